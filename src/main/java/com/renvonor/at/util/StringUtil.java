/*
 * True when a string is non-null and has at least one character.
 */
package com.renvonor.at.util;

public class StringUtil {

    public static boolean isNotEmpty(String str) {
        return !CheckUtils.isEmpty(str);
    }
}
