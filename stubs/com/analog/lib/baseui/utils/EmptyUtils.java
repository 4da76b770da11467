/*
 * Null and zero-length text both count as empty.
 */
package com.analog.lib.baseui.utils;

/**
 * Stand-in for the UI base library's EmptyUtils.
 */
public class EmptyUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
