/*
 * Uses the system density and rounds half up.
 */
package com.analog.lib.baseui.utils;

import android.content.res.Resources;

/**
 * Stand-in for the UI base library's SizeUtils.
 */
public class SizeUtils {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
