/*
 * Parses JSON into a given class by handing it to GsonUtil.
 */
package com.renvonor.at.util;

public class ParseJsonUtil {

    public static <T> T parseJsonToClass(String json, Class<T> cls) {
        return GsonUtil.fromJson(json, cls);
    }
}
