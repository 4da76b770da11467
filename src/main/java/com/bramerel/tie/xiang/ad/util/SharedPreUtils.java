/*
 * Reads and writes boolean flags through one shared instance. Each call fetches the app_data
 * preferences anew from App.getContext(), so that context must exist before the first use. apply
 * saves in the background, while reads see the new value at once.
 */
package com.bramerel.tie.xiang.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.bramerel.tie.xiang.ad.application.App;

/**
 * The app's preferences, in the SharedPreferences of App.getContext().
 */
public class SharedPreUtils {
    private static final SharedPreUtils INSTANCE = new SharedPreUtils();

    public static SharedPreUtils getInstance() {
        return INSTANCE;
    }

    private SharedPreferences preferences() {
        return App.getContext().getSharedPreferences("app_data", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }
}
