/*
 * Listeners run synchronously inside the show call, so the splash end or video close happens
 * before it returns.
 */
package com.by.zhangying.adhelper;

import android.app.Activity;
import android.content.Context;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.helper.RewardVideoHelper;

/**
 * Stand-in for the ad service wrapper's ADHelper. No ads exist here: the splash ends at once, info
 * ads leave their container empty and a reward video closes at once.
 */
public class ADHelper {
    private static final ADHelper INSTANCE = new ADHelper();

    public static ADHelper getInstance() {
        return INSTANCE;
    }

    public static void init(Context context, boolean jrttOff, boolean tencentOff, int showOrder, String id) {
    }

    public static ADHelper createPageFactory(Activity activity) {
        return INSTANCE;
    }

    public void showCoopenAD(Activity activity, OnCoopenListener listener) {
        listener.onCoopenEnd();
    }

    public void showInfoAD(Activity activity, FrameLayout container, int margin) {
    }

    public void showVideoAD(Activity activity, RewardVideoHelper.OnRewardVideoListener listener) {
        listener.onVideoClose();
    }

    public interface OnCoopenListener {
        void onCoopenEnd();
    }
}
