/*
 * Full-screen yes/no dialog with a native ad slot and no title. onCreate makes the window
 * transparent and full-size, binds the buttons, then loads the ad into the container. Yes runs the
 * caller's OnClickListener and dismisses, while no only dismisses. The Context must be an
 * Activity, because it is cast for the ad call.
 */
package com.bramerel.tie.xiang.ad.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.by.zhangying.adhelper.ADHelper;
import com.bramerel.tie.xiang.R;

public class ExitDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private final OnClickListener listener;
    private String TAG = "AddCityDialog";
    private Activity activity;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (listener != null) {
                listener.onClick();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    };
    private FrameLayout mADLayout;

    public ExitDialog(@NonNull Context context, OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exit);
        setCanceledOnTouchOutside(true);
        // Because this follows setCanceledOnTouchOutside(true), cancelling ends up off: back and
        // outside taps are ignored and the buttons are the only way out.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        // initView has run first, so mADLayout is non-null when passed to ADHelper.
        ADHelper.getInstance().showInfoAD((Activity) context, mADLayout, 20);
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // The listener runs before dismiss; with no listener, yes just closes the dialog.
                if (listener != null) {
                    listener.onClick();
                }
                dismiss();
                break;
            case R.id.btn_no:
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
