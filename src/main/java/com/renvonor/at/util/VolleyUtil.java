package com.renvonor.at.util;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.JsonParseException;
import com.renvonor.at.asynctask.IBaseUI;
import com.renvonor.at.common.VolleyRequestList;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class VolleyUtil {

    /**
     * Sends params (a form-encoded body, may be "") to url with the given Request.Method and hands
     * the answer to iBaseUI.afterBLExecuted(currentUI, answer): the raw body when responseClass is
     * String, else the body parsed into responseClass; null when the request or the parse failed.
     */
    public static void volleyParams(Context context, final Class<?> responseClass, final int currentUI, final IBaseUI iBaseUI,
                                    int method, String url, final String params) {
        StringRequest request = new StringRequest(method, url,
                response -> iBaseUI.afterBLExecuted(currentUI, parse(response, responseClass)),
                error -> {
                    LogUtil.d("request failed: " + error);
                    iBaseUI.afterBLExecuted(currentUI, null);
                }) {
            @Override
            public byte[] getBody() {
                return params.getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public String getBodyContentType() {
                return "application/x-www-form-urlencoded; charset=UTF-8";
            }
        };
        request.setShouldCache(false);
        VolleyRequestList.getInstance(context).addToRequestQueue(context, request);
    }

    private static Object parse(String response, Class<?> responseClass) {
        if (responseClass == String.class) {
            return response;
        }
        try {
            return GsonUtil.fromJson(response, responseClass);
        } catch (JsonParseException e) {
            return null;
        }
    }

    /**
     * A form body from names and values: form("a", "1", "b", "x y") is "a=1&b=x+y".
     */
    public static String form(String... namesAndValues) {
        StringBuilder body = new StringBuilder();
        try {
            for (int i = 0; i < namesAndValues.length; i += 2) {
                body.append(i == 0 ? "" : "&").append(namesAndValues[i]).append('=')
                        .append(URLEncoder.encode(String.valueOf(namesAndValues[i + 1]), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return body.toString();
    }
}
