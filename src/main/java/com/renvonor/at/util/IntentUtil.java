package com.renvonor.at.util;

import android.content.Intent;

import com.renvonor.at.application.App;

/**
 * Opens screens from the application context, so a new task flag is set.
 */
public class IntentUtil {

    public static void startActivity(Class<?> cls) {
        startActivity(cls, new Intent());
    }

    public static void startActivity(Class<?> cls, Intent intent) {
        intent.setClass(App.getInstance(), cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(intent);
    }
}
