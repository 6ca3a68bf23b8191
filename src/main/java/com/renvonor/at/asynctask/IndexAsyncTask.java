package com.renvonor.at.asynctask;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.android.volley.Request;
import com.renvonor.at.commom.NetWork;
import com.renvonor.at.util.VolleyUtil;

/**
 * Home screen: 1 loads the banner and the news as one JSON array, 2 one page (pageIndex,
 * pageSize) of today's knowledge. Both answers are handed on as raw strings.
 */
public class IndexAsyncTask extends BaseAsyncTask {

    public IndexAsyncTask(Fragment fragment) {
        super(fragment);
    }

    public void doInBackground(Context context, int currentUI, String... param) {
        switch (currentUI) {
            case 1:
                VolleyUtil.volleyParams(context, String.class, 1, iBaseUI, Request.Method.POST, NetWork.MULTIPLE_DATA, "methods=banner,news");
                break;
            case 2:
                VolleyUtil.volleyParams(context, String.class, 2, iBaseUI, Request.Method.GET, NetWork.listTodayKnowledge(param[0], param[1]), "");
                break;
            default:
                break;
        }
    }
}
