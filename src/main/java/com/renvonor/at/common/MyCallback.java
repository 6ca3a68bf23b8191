/*
 * Adapts GetJSONCallBack to the nested Myback interface, forwarding each result unchanged, null
 * included.
 */
package com.renvonor.at.common;

import android.content.Context;

import org.json.JSONObject;

public class MyCallback implements GetJSONCallBack {
    Context mContext;
    Myback myback;

    public MyCallback (Context context,Myback myback){
        this.myback = myback;
        this.mContext = context;
    }

    public MyCallback (Context context,Myback myback,Boolean isNext ){
        this.myback = myback;
        this.mContext = context;
        // Because of unboxing, a null isNext throws NullPointerException here.
        isNext.booleanValue();
    }

    @Override
    public void execute(JSONObject jsonObject) {

        // With a null myback, the result is silently dropped.
        if(myback!= null) {
            myback.execute(jsonObject);
        }
    }

    public interface  Myback {
        public void execute(JSONObject jsonObject);
    }
}
