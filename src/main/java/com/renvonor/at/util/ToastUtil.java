/*
 * Shows a short toast through the application context, not an activity.
 */
package com.renvonor.at.util;

import android.widget.Toast;

import com.renvonor.at.application.App;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }
}
