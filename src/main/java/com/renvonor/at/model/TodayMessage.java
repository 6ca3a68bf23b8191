package com.renvonor.at.model;

import java.util.List;

/**
 * One page of today's knowledge: {"list":[...],"total":n}.
 */
public class TodayMessage {
    private List<TodayMessageModel> list;

    public List<TodayMessageModel> getList() {
        return list;
    }
}
