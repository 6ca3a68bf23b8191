/*
 * Sends debug messages to Logger under one fixed tag.
 */
package com.renvonor.at.util;

import com.galnoto.winning.qianggeng.Logger;

public class LogUtil {
    private static final String TAG = "renvonor";

    public static void d(String msg) {
        Logger.d(TAG, msg);
    }
}
