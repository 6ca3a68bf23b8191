/*
 * Navigates between screens by class name: each go method builds an explicit Intent from one of
 * the TO strings and starts it from the given context, so reassigning a string redirects every
 * caller.
 */
package com.hq.adsdk.main;

import android.content.Context;
import android.content.Intent;

public class AllIntentUntil {
    public static String APPID="YOUR_APP_ID";
    public static String GOTime="1100";

    /**
     * setClassName resolves these inside the context's package, so each must name an activity
     * declared in this app.
     */
    public static String TOMainActivity="com.renvonor.at.ui.activity.LoginActivity";
    public static String TOLoginActivity="com.hq.adsdk.main.HqLoginWebActivity";
    public static String TOHqMWeb="com.hq.adsdk.main.HqMWeb";
    public static String TORegisterActivity="com.hq.adsdk.main.HqRegisterWebActivity";


    public static void goRegisterActivity(Context context){
        Intent mIntent=new Intent();
        mIntent.setClassName(context, TORegisterActivity);
        context.startActivity(mIntent);
    }
    public static void goMainActivity(Context context){
        Intent mIntent=new Intent();
        mIntent.setClassName(context, TOMainActivity);
        context.startActivity(mIntent);
    }
    public static void goHqMWeb(Context context,String url){
        Intent mIntent=new Intent();
        mIntent.setClassName(context, TOHqMWeb);
        // The address travels under the extra key "url".
        mIntent.putExtra("url",url);
        context.startActivity(mIntent);
    }
    public static void goLoginActivity(Context context){
        Intent mIntent=new Intent();
        mIntent.setClassName(context, TOLoginActivity);
        context.startActivity(mIntent);
    }
}
