/*
 * Application entry point: it installs multidex as the base context attaches. Then onCreate
 * configures UMConfigure analytics with logging and encryption off and automatic page collection.
 * It stores itself statically for getContext, and passes itself to the sticker module's initApp
 * before setting the UI core proxy.
 */
package com.bramerel.tie.xiang.ad.application;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import com.analog.lib.baseui.helper.UiCoreHelper;
import com.bramerel.tie.xiang.impl.UICoreProxyImpl;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

public class App extends MultiDexApplication {
    private static Context context;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs at the earliest application hook, so classes in secondary dex files can load during
        // onCreate.
        MultiDex.install(this);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate() {
        super.onCreate();
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        UMConfigure.setLogEnabled(false);
        UMConfigure.setEncryptEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        context = this;
        com.bramerel.tie.xiang.ui.sticker.App.initApp(this);
        initUiCore();
    }


    private void initUiCore() {
        UiCoreHelper.setProxy(new UICoreProxyImpl());
    }

    /**
     * Null until onCreate has assigned it.
     */
    public static Context getContext() {
        return context;
    }
}
