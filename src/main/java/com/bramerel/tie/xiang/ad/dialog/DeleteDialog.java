/*
 * Full-screen confirmation dialog with a caller-supplied title, a native ad slot and yes/no
 * buttons. onCreate inflates the layout, makes the window transparent and full-size, wires the
 * views, then asks ADHelper to fill the ad container. Yes invokes the caller's OnClickListener and
 * dismisses, while no only dismisses. The Context passed in must be an Activity, because it is
 * cast for the ad call.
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
import android.widget.TextView;

import com.by.zhangying.adhelper.ADHelper;
import com.bramerel.tie.xiang.R;

public class DeleteDialog extends Dialog implements View.OnClickListener {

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
    private String mTitleText;
    private TextView title;

    public DeleteDialog(@NonNull Context context, String titleText, OnClickListener listener) {
        super(context);
        this.listener = listener;
        this.mTitleText = titleText;
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_delete);
        setCanceledOnTouchOutside(true);
        // Called after setCanceledOnTouchOutside(true), this turns cancelling off again, so
        // neither the back key nor an outside tap closes the dialog; only the buttons do.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
        // Runs after initView, so mADLayout is already bound; 20 is passed through to ADHelper
        // unchanged.
        ADHelper.getInstance().showInfoAD((Activity) context, mADLayout, 20);
    }

    private void initView() {
        mADLayout = findViewById(R.id.fl_ad);
        findViewById(R.id.btn_yes).setOnClickListener(this);
        findViewById(R.id.btn_no).setOnClickListener(this);
        title = findViewById(R.id.tv_title);
        title.setText(mTitleText);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_yes:
                // The callback runs before dismiss, so it can still use the dialog while it is
                // showing; a null listener makes yes behave like no.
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
