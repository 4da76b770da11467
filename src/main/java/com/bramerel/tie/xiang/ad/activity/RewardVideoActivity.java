/*
 * Chooses which reward-video source to load from AD_SHOW_ORDER and the two switch flags, and
 * passes along the int extra "video" (0 when absent). Order 1 uses only the source behind
 * AD_JRTT_OFF, order 2 only the one behind AD_Tencent_OFF, and orders 3 and 4 alternate between
 * them using the stored value "video". Whenever the chosen source is switched off, a video value
 * of 1 opens BigHeaderActivity with type 2; any other value just finishes.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.bramerel.tie.xiang.ad.helper.RewardVideoHelper;
import com.bramerel.tie.xiang.ad.util.Constants;
import com.bramerel.tie.xiang.ad.util.Tool;
import com.bramerel.tie.xiang.bighead.activity.BigHeaderActivity;

public class RewardVideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int video = getIntent().getIntExtra("video", 0);
        // The four order checks are separate ifs, but AD_SHOW_ORDER holds one value, so at most
        // one branch runs.
        if (Constants.AD_SHOW_ORDER == 1) {
            if (Constants.AD_JRTT_OFF) {
                RewardVideoHelper.create(getApplicationContext()).loadRewardVideoPangolin(this, video);
            } else {
                if (video == 1) {
                    Intent intent = new Intent(this, BigHeaderActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }

            }
        }
        if (Constants.AD_SHOW_ORDER == 2) {
            if (Constants.AD_Tencent_OFF) {
                RewardVideoHelper.create(getApplicationContext()).loadRewardVideoTencent(this, video);

            } else {
                if (video == 1) {
                    Intent intent = new Intent(this, BigHeaderActivity.class);
                    intent.putExtra("type", 2);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
            }
        }
        if (Constants.AD_SHOW_ORDER == 3) {
            // Order 3 tries the first source when the stored value is 0 and the second source
            // otherwise. The value becomes 1 only when the first source is on, so while it is off
            // every call tries it again. The else path always resets the value to 0. Starting at 0
            // with both sources on, the first call loads the first source and stores 1; the next
            // call loads the second source and stores 0.
            if (Tool.getShareValue("video") == 0) {
                if (Constants.AD_JRTT_OFF) {

                    Tool.setShareValue("video", 1);
                    RewardVideoHelper.create(getApplicationContext()).loadRewardVideoPangolin(this, video);
                } else {
                    if (video == 1) {
                        Intent intent = new Intent(this, BigHeaderActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            } else {
                Tool.setShareValue("video", 0);
                if (Constants.AD_Tencent_OFF) {

                    RewardVideoHelper.create(getApplicationContext()).loadRewardVideoTencent(this, video);
                } else {
                    if (video == 1) {
                        Intent intent = new Intent(this, BigHeaderActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }

        }
        if (Constants.AD_SHOW_ORDER == 4) {
            // Order 4 mirrors order 3. A stored 0 always flips to 1 and tries the second source. A
            // stored 1 goes back to 0 only if the first source is on; while it is off, every later
            // call lands in that branch again and either finishes or opens BigHeaderActivity.
            if (Tool.getShareValue("video") == 0) {
                Tool.setShareValue("video", 1);
                if (Constants.AD_Tencent_OFF) {
                    RewardVideoHelper.create(getApplicationContext()).loadRewardVideoTencent(this, video);
                } else {
                    if (video == 1) {
                        Intent intent = new Intent(this, BigHeaderActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            } else {
                if (Constants.AD_JRTT_OFF) {
                    Tool.setShareValue("video", 0);
                    RewardVideoHelper.create(getApplicationContext()).loadRewardVideoPangolin(this, video);
                } else {
                    if (video == 1) {
                        Intent intent = new Intent(this, BigHeaderActivity.class);
                        intent.putExtra("type", 2);
                        startActivity(intent);
                        finish();
                    } else {
                        finish();
                    }
                }
            }
        }


    }
}
