/*
 * Stores int values in the private share_data preferences, which are kept apart from
 * SharedPreUtils' app_data. A key never written reads as 0.
 */
package com.bramerel.tie.xiang.ad.util;

import android.content.Context;

import com.bramerel.tie.xiang.ad.application.App;

public class Tool {
    public static int getShareValue(String key) {
        return App.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE).getInt(key, 0);
    }

    public static void setShareValue(String key, int value) {
        App.getContext().getSharedPreferences("share_data", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }
}
