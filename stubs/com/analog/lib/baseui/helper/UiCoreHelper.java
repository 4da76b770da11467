/*
 * setProxy registers a new lifecycle callback on every call, so calling it twice forwards each
 * resume and pause twice; other lifecycle events never reach the proxy.
 */
package com.analog.lib.baseui.helper;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.analog.lib.baseui.proxy.IUiCoreProxy;

/**
 * Stand-in for the UI base library's UiCoreHelper: keeps the proxy and runs its resume and pause
 * hooks for every activity of the application.
 */
public class UiCoreHelper {
    private static IUiCoreProxy sProxy;

    public static void setProxy(IUiCoreProxy proxy) {
        sProxy = proxy;
        ((Application) proxy.getContext().getApplicationContext())
                .registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                    @Override
                    public void onActivityResumed(Activity activity) {
                        sProxy.onActivityResume(activity);
                    }

                    @Override
                    public void onActivityPaused(Activity activity) {
                        sProxy.onActivityPause(activity);
                    }

                    @Override
                    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    }

                    @Override
                    public void onActivityStarted(Activity activity) {
                    }

                    @Override
                    public void onActivityStopped(Activity activity) {
                    }

                    @Override
                    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                    }

                    @Override
                    public void onActivityDestroyed(Activity activity) {
                    }
                });
    }
}
