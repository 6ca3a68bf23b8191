package com.renvonor.at.asynctask;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

/**
 * Base of the request tasks: the answer goes to the activity or fragment that made the task.
 */
public class BaseAsyncTask {
    protected IBaseUI iBaseUI;

    public BaseAsyncTask(Activity activity) {
        iBaseUI = (IBaseUI) activity;
    }

    public BaseAsyncTask(Fragment fragment) {
        iBaseUI = (IBaseUI) fragment;
    }

    public void doInBackground(Context context, int currentUI, Class<?> responseClass, String... param) {
    }
}
