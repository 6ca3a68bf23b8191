/*
 * Parsed exam paper answer that keeps only the result code and a message.
 */
package com.renvonor.at.model;

/**
 * The exam paper answer: {"code":0,"message":...}.
 */
public class ReportInfo {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
