/*
 * One row from a page of today's knowledge; the row adapter shows its name and summary.
 */
package com.renvonor.at.model;

/**
 * A row of today's knowledge.
 */
public class TodayMessageModel {
    private String id;
    private String name;
    private String summary;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getSummary() {
        return summary;
    }
}
