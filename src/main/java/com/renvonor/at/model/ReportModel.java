package com.renvonor.at.model;

/**
 * A row of the report screen.
 */
public class ReportModel {
}
