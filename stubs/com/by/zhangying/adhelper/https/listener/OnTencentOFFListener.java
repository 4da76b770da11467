/*
 * ADRequestManager here only ever calls onTencentOffSuccess with 0.
 */
package com.by.zhangying.adhelper.https.listener;

/**
 * Stand-in for the ad service wrapper's second switch listener.
 */
public interface OnTencentOFFListener {
    void onTencentOffSuccess(int code);

    void onTencentOffFail(int code, String msg);
}
