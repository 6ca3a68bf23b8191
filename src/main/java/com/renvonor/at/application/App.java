/*
 * Application singleton that sets up shared services when the process starts and offers app-wide
 * helpers: a stack of open screens, request cancelling by tag, and string settings kept in a
 * private preferences file named "config". onCreate stores the instance before anything else, so
 * getInstance returns null until it has run. The database and the image loader are ready for every
 * screen created after it.
 */
package com.renvonor.at.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.renvonor.at.common.VolleyRequestList;
import com.renvonor.at.util.GreenDaoManager;

import java.util.Stack;

public class App extends Application {
    private static App instance;
    /**
     * Screens in the order they were created; finishActivity closes the newest.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        GreenDaoManager.init(this);
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    public void setOnActivityCreate(Activity activity) {
        activityStack.push(activity);
    }

    /**
     * Does nothing when the stack is empty, so an extra call cannot throw.
     */
    public void finishActivity() {
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }

    public void cancelAllRequests(Object tag) {
        VolleyRequestList.cancelPendingRequests(tag);
    }

    /**
     * Returns null for a key that was never set.
     */
    public String getConfig(String key) {
        return getSharedPreferences("config", Context.MODE_PRIVATE).getString(key, null);
    }

    /**
     * apply writes to disk in the background, but a getConfig made right after already sees the
     * new value.
     */
    public void setConfig(String key, String value) {
        getSharedPreferences("config", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}
