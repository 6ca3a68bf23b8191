/*
 * Tells whether a string is null or has no characters.
 */
package com.renvonor.at.util;

public class CheckUtils {

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
