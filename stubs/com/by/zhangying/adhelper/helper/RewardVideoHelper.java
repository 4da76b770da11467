/*
 * The class itself has no members.
 */
package com.by.zhangying.adhelper.helper;

/**
 * Stand-in for the ad service wrapper's reward video helper: only its close listener is used.
 */
public class RewardVideoHelper {
    public interface OnRewardVideoListener {
        void onVideoClose();
    }
}
