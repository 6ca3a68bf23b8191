/*
 * Requests an exam paper for the fragment that made the task. For request code 1 it posts the
 * project, subject and question number as a form to the paper address and passes the fragment as
 * receiver under code 1. Any other code sends nothing.
 */
package com.renvonor.at.asynctask;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.renvonor.at.commom.NetWork;
import com.renvonor.at.util.VolleyUtil;

/**
 * 1: the exam paper for projectId, subjectId and questionNo (param[0], [1], [2]).
 */
public class ExaminationPapersAsyncTask extends BaseAsyncTask {

    public ExaminationPapersAsyncTask(Fragment fragment) {
        super(fragment);
    }

    @Override
    public void doInBackground(Context context, int currentUI, Class<?> responseClass, String... param) {
        super.doInBackground(context, currentUI, responseClass, param);
        // param must hold at least three values here, or indexing throws.
        if (currentUI == 1) {
            VolleyUtil.volleyParams(context, responseClass, 1, iBaseUI, Request.Method.POST, NetWork.PAPER,
                    VolleyUtil.form("projectId", param[0], "subjectId", param[1], "questionNo", param[2]));
        }
    }
}
