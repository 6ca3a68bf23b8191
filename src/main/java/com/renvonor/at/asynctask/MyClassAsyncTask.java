/*
 * Asks the server for a teacher's classes by posting a form to the single-method address, with the
 * activity as receiver under code 1. Any other code sends nothing.
 */
package com.renvonor.at.asynctask;

import android.app.Activity;
import android.content.Context;

import com.android.volley.Request;
import com.renvonor.at.commom.NetWork;
import com.renvonor.at.util.VolleyUtil;

/**
 * 1: the classes of the teacher whose id is param[0].
 */
public class MyClassAsyncTask extends BaseAsyncTask {

    public MyClassAsyncTask(Activity activity) {
        super(activity);
    }

    @Override
    public void doInBackground(Context context, int currentUI, Class<?> responseClass, String... param) {
        super.doInBackground(context, currentUI, responseClass, param);
        // param[0] must be present; an empty param array throws here.
        if (currentUI == 1) {
            VolleyUtil.volleyParams(context, responseClass, 1, iBaseUI, Request.Method.POST, NetWork.SINGLE,
                    VolleyUtil.form("method", "listAuthClazz", "teacherId", param[0]));
        }
    }
}
