/*
 * Runs a report request in the background: for UI code 1 it posts to the URL given as the first
 * parameter through VolleyUtil, passing iBaseUI and code 1 along; other codes do nothing.
 */
package com.galnoto.winning;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.renvonor.at.asynctask.BaseAsyncTask;
import com.renvonor.at.util.VolleyUtil;

public class ReportAsyncTask1 extends BaseAsyncTask {

    public ReportAsyncTask1(Activity activity) {
        super(activity);
    }

    public ReportAsyncTask1(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void doInBackground(Context context, int currentUI, Class<?> responseClass, String... param) {
        super.doInBackground(context, currentUI, responseClass, param);
        switch (currentUI) {
            case 1:
                // Code 1 requires param to hold at least one element, the target URL.
                String url = param[0];
                VolleyUtil.volleyParams(context, responseClass, 1, iBaseUI, Request.Method.POST, url, "");
                break;
            default:
                break;
        }
    }
}
