/*
 * ADRequestManager here only ever calls onOffSuccess with 0.
 */
package com.by.zhangying.adhelper.https.listener;

/**
 * Stand-in for the ad service wrapper's first switch listener.
 */
public interface OnOFFListener {
    void onOffSuccess(int code);

    void onOffFail(int code, String msg);
}
