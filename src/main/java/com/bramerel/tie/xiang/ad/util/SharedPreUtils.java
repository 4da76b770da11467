package com.bramerel.tie.xiang.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.tie.xiang.ad.application.App;

/**
 * The app's preferences, in the SharedPreferences of App.getContext().
 */
public class SharedPreUtils {
    private static SharedPreUtils sInstance;
    private final SharedPreferences mPreferences;

    private SharedPreUtils() {
        mPreferences = App.getContext().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public static synchronized SharedPreUtils getInstance() {
        if (sInstance == null) {
            sInstance = new SharedPreUtils();
        }
        return sInstance;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mPreferences.edit().putBoolean(key, value).apply();
    }
}
