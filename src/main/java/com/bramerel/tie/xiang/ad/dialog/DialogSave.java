/*
 * Full-screen dialog with a native ad slot, a yes button and a close icon that can be hidden.
 * onCreate sets up a transparent full-size window, binds the views, then loads the ad into the
 * container. Yes dismisses and starts a rewarded video through ADHelper, while close only
 * dismisses. The Context must be an Activity, since both ad calls cast it.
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
import android.widget.ImageView;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.helper.RewardVideoHelper;
import com.bramerel.tie.xiang.R;

public class DialogSave extends Dialog implements View.OnClickListener {

    private final Context context;
    private Activity activity;
    private boolean hideClose = false;
    private ImageView mIv_close;

    public DialogSave(@NonNull Context context, boolean hideClose) {
        super(context);
        this.context = context;
        this.hideClose = hideClose;
    }

    private FrameLayout mADLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_save);
        setCanceledOnTouchOutside(true);
        // Set after the outside-touch flag, this leaves the dialog uncancelable, so back and
        // outside taps do nothing and only the two views close it.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        ADHelper.getInstance().showInfoAD((Activity) context, mADLayout, 20);
    }

    private void initView() {
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.iv_close).setOnClickListener(this);

        mIv_close = findViewById(R.id.iv_close);
        if (hideClose) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout, so the rest of the
            // dialog does not shift.
            mIv_close.setVisibility(View.INVISIBLE);
        } else {
            mIv_close.setVisibility(View.VISIBLE);
        }

        mADLayout = findViewById(R.id.fl_ad);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                dismiss();
                // The dialog is dismissed before the video starts; the close callback is empty, so
                // nothing happens when the video ends.
                ADHelper.getInstance().showVideoAD((Activity) context, new RewardVideoHelper.OnRewardVideoListener() {
                    @Override
                    public void onVideoClose() {
                    }
                });
                break;
            case R.id.iv_close:
                dismiss();
                break;

        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }


    public interface OnClickListener {
        void onClick();
    }

}
