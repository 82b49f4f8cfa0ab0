// Stand-in for the framework's string helpers.
package com.tormeria.framework.utils;

public class StringUtil {

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
