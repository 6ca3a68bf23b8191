package com.renvonor.at.model;

/**
 * The exam projects that a teacher may see.
 */
public class ListAuthProjectByTeacherId {
}
