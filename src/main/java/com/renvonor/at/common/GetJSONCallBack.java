/*
 * Receives a request's JSON result; GetJSONData passes null on failure.
 */
package com.renvonor.at.common;

import org.json.JSONObject;

public interface GetJSONCallBack {

    public void execute(JSONObject jsonObject);
}
