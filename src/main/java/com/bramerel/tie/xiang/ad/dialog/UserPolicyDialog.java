/*
 * Full-screen agree/disagree dialog with two links. Agreeing dismisses it, stores true under
 * Constants.IS_FIRST_START through SharedPreUtils, then calls the listener's displayAd.
 * Disagreeing ends the process, and the two links open yinsiActivity with title and flg extras.
 */
package com.bramerel.tie.xiang.ad.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewGroup;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.activity.yinsiActivity;
import com.bramerel.tie.xiang.ad.util.Constants;
import com.bramerel.tie.xiang.ad.util.SharedPreUtils;

public class UserPolicyDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private OnDialogDismissListener listener;
    private String TAG = "UserPolicyDialog";

    public UserPolicyDialog(@NonNull Context androidContext, OnDialogDismissListener listener) {
        super(androidContext);
        this.context = androidContext;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_user_policy);
        setCanceledOnTouchOutside(true);
        // Follows setCanceledOnTouchOutside(true) and switches cancelling back off, so back and
        // outside taps cannot bypass the agree/disagree choice.
        setCancelable(false);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getResources().getColor(R.color.transparent)));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_dialog_disagree).setOnClickListener(this);
        findViewById(R.id.tv_dialog_agree).setOnClickListener(this);
        findViewById(R.id.tv_yonghu).setOnClickListener(this);
        findViewById(R.id.tv_yinsi).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_agree:
                dismiss();
                // The flag is written before displayAd, so the stored choice is in place whatever
                // the listener does next.
                SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
                if (listener != null) {
                    listener.displayAd();
                }
                break;
            case R.id.tv_dialog_disagree:
                // Terminates the whole process at once with status 0; nothing after this runs.
                System.exit(0);
                break;
            case R.id.tv_yonghu: {
                // Both links start yinsiActivity from the dialog's Context and differ only in the
                // title extra and flg (2 here, 1 for tv_yinsi); the dialog is not dismissed.
                Intent intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "用户协议");
                intent.putExtra("flg", 2);
                context.startActivity(intent);
            }
            break;
            case R.id.tv_yinsi: {
                Intent intent = new Intent(context, yinsiActivity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("flg", 1);
                context.startActivity(intent);
            }
            break;
        }
    }

    /**
     * Fired only when the user agrees, after the dialog is dismissed and the flag saved.
     */
    public interface OnDialogDismissListener {
        void displayAd();
    }
}
