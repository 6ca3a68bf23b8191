/*
 * Owns the app's single Volley RequestQueue, created on first use from the application context,
 * and offers ways to queue requests with a tag and to cancel them by tag. getInstance(Context)
 * must run first; until then the no-argument getInstance returns null.
 */
package com.renvonor.at.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

public class VolleyRequestList {
    private static VolleyRequestList sInstance;
    private static RequestQueue mRequestQueue;
    Context context;
    public static final String TAG = "VolleyPatterns";
    static int versionCode;
    static String userAgent;
    static String androidID;
    protected VolleyRequestList(Context c) {
        context = c;
    }

    public static VolleyRequestList getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new VolleyRequestList(context.getApplicationContext());
            // ANDROID_ID is read only once, when the singleton is first created.
            androidID = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode;
            // Recomputed on every call: versionCode 12 on Android release 9 gives "Prometheus/12
            // Android/9". If the package lookup fails, the earlier values stay.
            userAgent = "Prometheus/"+context.getPackageManager().getPackageInfo(context.getPackageName(),0).versionCode + " Android/"+Build.VERSION.RELEASE;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return sInstance;
    }

    public static synchronized VolleyRequestList getInstance() {
        return sInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(context);
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // set the default tag if tag is empty
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Context context, Request<T> req) {
        req.setTag(context);
        // The initial timeout is 20000 ms with up to 2 retries. With the default backoff
        // multiplier of 1, each retry doubles the timeout: 20000, then 40000, then 80000 ms.
        req.setRetryPolicy(new DefaultRetryPolicy(
                20000,
                2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)
        );
        getRequestQueue().add(req);
    }

    public static void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            // Volley matches tags by identity, so passing an activity cancels requests queued with
            // that same activity as context. Nothing happens if no queue was ever created.
            mRequestQueue.cancelAll(tag);
        }
    }
}
