/*
 * Wraps ADHelper's video call for the reward gate. Both public entry points lead to the same
 * private method, so the chosen source does not change what runs here. The new screen is started
 * from the given activity before that activity finishes. Video values other than 1 just finish it.
 */
package com.bramerel.tie.xiang.ad.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.by.zhangying.adhelper.ADHelper;
import com.bramerel.tie.xiang.bighead.activity.BigHeaderActivity;

/**
 * Plays a reward video through ADHelper; when it closes, video 1 opens BigHeaderActivity with
 * type 2, and the activity finishes.
 */
public class RewardVideoHelper {
    /**
     * Used only as the context for the intent's component.
     */
    private final Context mContext;

    private RewardVideoHelper(Context context) {
        mContext = context;
    }

    public static RewardVideoHelper create(Context context) {
        return new RewardVideoHelper(context);
    }

    public void loadRewardVideoPangolin(Activity activity, int video) {
        loadRewardVideo(activity, video);
    }

    public void loadRewardVideoTencent(Activity activity, int video) {
        loadRewardVideo(activity, video);
    }

    private void loadRewardVideo(Activity activity, int video) {
        ADHelper.getInstance().showVideoAD(activity, () -> {
            if (video == 1) {
                Intent intent = new Intent(mContext, BigHeaderActivity.class);
                intent.putExtra("type", 2);
                activity.startActivity(intent);
            }
            activity.finish();
        });
    }
}
