/*
 * Wraps android.util.Log at five levels, forwarding tag and message only while LOG_ENABLE is true.
 */
package com.galnoto.winning.qianggeng;

import android.util.Log;

public class Logger {

    /**
     * Compile-time constant shared by every method; setting it to false silences all logging from
     * this class at once.
     */
    private final static boolean LOG_ENABLE = true;     //用于打开和关闭log

    public static void i(String tag, String msg){
        if (LOG_ENABLE){
            Log.i(tag, msg);
        }
    }
    public static void v(String tag, String msg){
        if (LOG_ENABLE){
            Log.v(tag, msg);
        }
    }
    public static void d(String tag, String msg){
        if (LOG_ENABLE){
            Log.d(tag, msg);
        }
    }

    public static void w(String tag, String msg){
        if (LOG_ENABLE){
            Log.w(tag, msg);
        }
    }

    public static void e(String tag, String msg){
        if (LOG_ENABLE){
            Log.e(tag, msg);
        }
    }
}
