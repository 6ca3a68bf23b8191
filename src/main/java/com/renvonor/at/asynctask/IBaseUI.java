package com.renvonor.at.asynctask;

/**
 * A screen that takes the answer of a request made for it.
 */
public interface IBaseUI {
    void afterBLExecuted(int currentUI, Object result);
}
