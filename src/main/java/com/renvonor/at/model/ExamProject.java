package com.renvonor.at.model;

/**
 * A row of the message centre.
 */
public class ExamProject {
}
