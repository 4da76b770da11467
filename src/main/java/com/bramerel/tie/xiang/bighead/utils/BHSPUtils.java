/*
 * Keeps a single JSON string in the private preferences file custom_bh_sp_data under the key
 * BHConstant.SPDATA; each save replaces the previous value, and reads fall back to the given
 * default.
 */
package com.bramerel.tie.xiang.bighead.utils;

import android.content.Context;

import com.bramerel.tie.xiang.bighead.config.BHConstant;

/**
 * function: 以SharedPreferences保存传递页面数据
 */
public class BHSPUtils {
    public static void saveBHBean(Context context, String jsonStr) {
        // apply writes to disk in the background, so the call returns before the write finishes.
        context.getSharedPreferences("custom_bh_sp_data", Context.MODE_PRIVATE).edit().
                putString(BHConstant.SPDATA, jsonStr).apply();
    }

    public static String getBHBean(Context context, String defValue) {
        return context.getSharedPreferences("custom_bh_sp_data", Context.MODE_PRIVATE).
                getString(BHConstant.SPDATA, defValue);
    }
}
