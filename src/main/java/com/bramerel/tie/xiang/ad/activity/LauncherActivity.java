/*
 * Launch screen that settles permissions and two ad switch flags before moving on. initData shows
 * UserPolicyDialog when IS_FIRST_START reads false, then requests permissions on Android M and
 * above, or goes straight to requestOFF below it. requestOFF is passed this activity as listener;
 * onOffSuccess or onOffFail set AD_JRTT_OFF and call requestTencentOFF, whose callbacks set
 * AD_Tencent_OFF and call skipToGuidePagerActivity. Failed switch requests and refused permissions
 * still lead on to the opening ad and GuidePagerActivity.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;

import com.by.zhangying.adhelper.ADHelper;
import com.by.zhangying.adhelper.dialog.PermissionDialog;
import com.by.zhangying.adhelper.https.ADRequestManager;
import com.by.zhangying.adhelper.https.listener.OnOFFListener;
import com.by.zhangying.adhelper.https.listener.OnTencentOFFListener;
import com.nostra13.universalimageloader.utils.L;
import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.dialog.UserPolicyDialog;
import com.bramerel.tie.xiang.ad.util.Constants;
import com.bramerel.tie.xiang.ad.util.Logger;
import com.bramerel.tie.xiang.ad.util.SharedPreUtils;
import com.bramerel.tie.xiang.ui.GuidePagerActivity;

public class LauncherActivity extends BaseActivity implements OnOFFListener, OnTencentOFFListener {

    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }

    /**
     * All three must be granted for the direct path; any refusal goes through the retry logic
     * below.
     */
    private final String[] PERMISSIONS = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    private final int PERMISSION_CODE = 200;
    private String TAG = "LaunchActivity";
    /**
     * Stays true until the user accepts the retry dialog, so that dialog asks for permissions
     * again at most once.
     */
    private boolean isFirst = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        if (!SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false)) {
            // Both branches end in the same permission request or switch request. The first-start
            // branch only waits for the dialog's confirm callback before doing so.
            new UserPolicyDialog(this, () -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(PERMISSIONS, PERMISSION_CODE);
                } else {
                    ADRequestManager.getInstance().requestOFF(this, "YOUR_APP_ID");
                }
            }).show();
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(PERMISSIONS, PERMISSION_CODE);
            } else {
                ADRequestManager.getInstance().requestOFF(this, "YOUR_APP_ID");
            }
        }
    }

    /**
     * 申请权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_CODE:
                // Rationale flags are filled only on M and above; below M they stay false.
                boolean[] shouldShowRequestPermissionRationales = new boolean[permissions.length];
                for (int i = 0; i < permissions.length; i++) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        shouldShowRequestPermissionRationales[i] = shouldShowRequestPermissionRationale(permissions[i]);
                    }
                }
                onRequestPermissionsResult(permissions, grantResults, shouldShowRequestPermissionRationales);
                break;
            default:
                break;
        }
    }

    /**
     * 申请权限的结果
     */
    public void onRequestPermissionsResult(String[] permissions, int[] grantResults, boolean[] shouldShowRequestPermissionRationale) {
        int successNum = 0;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_GRANTED) successNum++;
        }
        // Counts grants rather than checking each entry. With three permissions and two granted, 2
        // is not 3, so on the first pass the retry dialog appears.
        if (successNum == permissions.length) {
            ADRequestManager.getInstance().requestOFF(this, "YOUR_APP_ID");
        } else if (isFirst) {
            new PermissionDialog(this, new PermissionDialog.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.M)
                @Override
                public void onClick() {
                    isFirst = false;
                    requestPermissions(PERMISSIONS, PERMISSION_CODE);
                }

                // Declining the retry still goes on to the switch requests without the
                // permissions.
                @Override
                public void onCancel() {
                    ADRequestManager.getInstance().requestOFF(LauncherActivity.this, "YOUR_APP_ID");
                }
            }).show();
        } else {
            ADRequestManager.getInstance().requestOFF(this, "YOUR_APP_ID");
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public void onOffSuccess(int code) {
        L.e("code = " + code);
        // Only code 1 turns the flag on; any other code turns it off.
        if (code == 1) {
            Constants.AD_JRTT_OFF = true;
        } else {
            Constants.AD_JRTT_OFF = false;
        }
        ADRequestManager.getInstance().requestTencentOFF(this, "YOUR_APP_ID");

    }

    @Override
    public void onOffFail(int code, String msg) {
        // On failure AD_JRTT_OFF is left unchanged, and the second request still runs.
        L.e("onOffFail = " + msg);
        ADRequestManager.getInstance().requestTencentOFF(this, "YOUR_APP_ID");
    }


    private void skipToGuidePagerActivity() {
        // The two flags from the requests and AD_SHOW_ORDER go to ADHelper before the opening ad
        // is shown. The guide page opens, and this activity finishes, only in that ad's callback.
        ADHelper.init(this, Constants.AD_JRTT_OFF, Constants.AD_Tencent_OFF, Constants.AD_SHOW_ORDER, Constants.getID());
        ADHelper.createPageFactory(this).showCoopenAD(this, () -> {
            startActivity(new Intent(this, GuidePagerActivity.class));
            finish();
        });
    }


    @Override
    public void onTencentOffSuccess(int code) {
        Logger.outPut(TAG, "Tencetcode = " + code);
        if (code == 1) {
            Constants.AD_Tencent_OFF = true;
        } else {
            Constants.AD_Tencent_OFF = false;
        }
        skipToGuidePagerActivity();

    }

    @Override
    public void onTencentOffFail(int code, String msg) {
        Logger.outPut(TAG, "onTencentOffFail = " + msg);
        skipToGuidePagerActivity();
    }
}
