/*
 * Wraps Volley for JSON calls through a lazily created singleton. It sends GET or form POST
 * requests through VolleyRequestList, tagged with the caller's context, and reports each outcome
 * to a GetJSONCallBack. On success the callback gets the parsed object. Network errors,
 * unparseable bodies and, for POST, any errcode other than 200 all reach the callback as null, so
 * callers must check for null. Volley delivers results later, after the sending method has
 * returned.
 */
package com.renvonor.at.common;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class GetJSONData {
    private static GetJSONData sInstance;
    Context mContext;

    protected GetJSONData(Context context) {
        mContext = context;
    }

    /**
     * Only the first call's context is used, and only as its application context, so no activity
     * is held; later calls return the same instance whatever they pass.
     */
    public static GetJSONData getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new GetJSONData(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Returns null until getInstance(Context) has run once.
     */
    public static synchronized GetJSONData getInstance() {
        return sInstance;
    }

    public void getJSONByVolley(Context context, String url, final GetJSONCallBack callback) {

        JsonObjectRequest request = new JsonObjectRequest(
                Request.Method.GET,
                url,
                null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject jsonObject) {
                        // Exceptions thrown by the callback are caught and printed here, so a
                        // failing handler does not break Volley's delivery. Unlike the POST path,
                        // the object is not checked for errcode.
                        try {
                            callback.execute(jsonObject);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        callback.execute(null);
                    }
                });

        // Caching is off, so every GET reaches the server instead of returning a stored response.
        request.setShouldCache(false);
        VolleyRequestList.getInstance(context).addToRequestQueue(context, request);
    }

    public void PostJSONByVolley(Context context,
                                 String url,
                                 final Map<String, String> paramters,
                                 final GetJSONCallBack callback) {

        StringRequest request = new StringRequest(
                Request.Method.POST,
                url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only errcode "200" passes the object on. It is compared as a string,
                            // so a numeric 200 also matches. A missing errcode or errmsg, or a
                            // non-JSON body, throws JSONException, and the callback gets null.
                            if (jsonObject.get("errcode").toString().equals("200")) {
                                callback.execute(jsonObject);
                            } else {
                                jsonObject.get("errmsg").toString();
                                callback.execute(null);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            callback.execute(null);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        callback.execute(null);
                    }
                }) {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Returned to Volley, which form-encodes it as the POST body; a null or empty map
                // sends no body.
                return paramters;
            }
        };
        VolleyRequestList.getInstance(context).addToRequestQueue(context, request);
    }
}
