/*
 * Dialog showing a native ad above a single acknowledgement view; tapping it dismisses the dialog
 * and starts a rewarded video. The window is transparent, full width and as tall as its content.
 * Both ad calls cast the constructor's Context to Activity, so it must be one.
 */
package com.bramerel.tie.xiang.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.bramerel.tie.xiang.R;

public class SaveDialog extends Dialog implements View.OnClickListener {
    private final Context context;
    private Activity activity;

    public SaveDialog(@NonNull Context context, Activity activity) {
        super(context);
        this.context = context;
        this.activity = activity;
    }

    private FrameLayout mADLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_ad);
        setCanceledOnTouchOutside(true);
        // Coming after setCanceledOnTouchOutside(true), this turns cancelling off, so back and
        // outside taps leave the dialog open.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initView();
        ADHelper.getInstance().showInfoAD((Activity) context, mADLayout, 20);
    }

    private void initView() {
        mADLayout = findViewById(R.id.ll_ad_layout);
        findViewById(R.id.tv_dialog_know).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        dismiss();
        ADHelper.getInstance().showVideoAD((Activity) context, new RewardVideoHelper.OnRewardVideoListener() {
            @Override
            public void onVideoClose() {
            }
        });
    }
}
