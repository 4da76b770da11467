/*
 * Checks the launcher's start flow under Robolectric: the policy dialog on first start, the
 * request for three permissions, a single retry after a denial, the policy pages, and how the
 * switch answers set the ad flags in Constants. answer feeds results for the last permission
 * request back to the activity. assertOpensHome checks that the next started screen is
 * GuidePagerActivity and that the launcher is finishing.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.dialog.UserPolicyDialog;
import com.bramerel.tie.xiang.ad.util.Constants;
import com.bramerel.tie.xiang.ad.util.SharedPreUtils;
import com.bramerel.tie.xiang.ui.GuidePagerActivity;
import com.by.zhangying.adhelper.dialog.PermissionDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};
    /**
     * Only the second of the three permissions is denied, which is enough to count as a denial.
     */
    private static final int[] DENIED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED};

    /**
     * Returns the request it answered, so tests can count the permissions or tell two requests
     * apart.
     */
    private static ShadowActivity.PermissionsRequest answer(LauncherActivity activity, int[] results) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return request;
    }

    private static void assertOpensHome(LauncherActivity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(GuidePagerActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void firstStartAgreeAndGrantOpensHome() {
        // Both flags are set true first, so the later asserts show that the launch itself cleared
        // them.
        Constants.AD_JRTT_OFF = true;
        Constants.AD_Tencent_OFF = true;
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof UserPolicyDialog);
        // No permissions are asked for until the policy is agreed.
        assertNull(shadowOf(activity).getLastRequestedPermission());

        dialog.findViewById(R.id.tv_dialog_agree).performClick();
        // Agreeing stores true under IS_FIRST_START, which later starts read to skip the dialog.
        assertTrue(SharedPreUtils.getInstance().getBoolean(Constants.IS_FIRST_START, false));
        assertEquals(3, answer(activity, GRANTED).requestedPermissions.length);
        // Both switch requests answered "off" (code 0), which clears both flags.
        assertFalse(Constants.AD_JRTT_OFF);
        assertFalse(Constants.AD_Tencent_OFF);
        assertOpensHome(activity);
    }

    @Test
    public void laterStartAsksPermissionsWithoutDialog() {
        // True here marks the policy as already agreed, so the launch goes straight to
        // permissions.
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        assertNull(ShadowDialog.getLatestDialog());
        answer(activity, GRANTED);
        assertOpensHome(activity);
    }

    @Test
    public void firstDenialOffersRetryAndSecondDenialGoesOn() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        ShadowActivity.PermissionsRequest first = answer(activity, DENIED);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PermissionDialog);
        assertFalse(activity.isFinishing());

        // button1 is the dialog's positive button, and pressing it asks for the permissions again.
        dialog.findViewById(android.R.id.button1).performClick();
        ShadowActivity.PermissionsRequest second = answer(activity, DENIED);
        // A new request object shows a real second ask, not the first request read again.
        assertTrue(second != first);
        // No new dialog appears after the second denial; the flow stops asking and goes home.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertOpensHome(activity);
    }

    @Test
    public void policyLinksOpenAgreementAndStatement() {
        // No flag is stored here, so the launch is a first start and the policy dialog shows;
        // Robolectric gives each test fresh preferences.
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        int[][] links = {{R.id.tv_yonghu, R.string.user_agreement}, {R.id.tv_yinsi, R.string.privacy_statement}};
        String[] titles = {"用户协议", "隐私声明"};
        for (int i = 0; i < links.length; i++) {
            dialog.findViewById(links[i][0]).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // The intent the link started is replayed into yinsiActivity to check the title extra
            // and the flg choice of text.
            yinsiActivity page = Robolectric.buildActivity(yinsiActivity.class, intent).setup().get();
            assertEquals(titles[i], ((TextView) page.findViewById(R.id.toolBar_title)).getText().toString());
            assertEquals(page.getString(links[i][1]), ((TextView) page.findViewById(R.id.tv_content)).getText().toString());
            page.findViewById(R.id.toolBar_onBack).performClick();
            assertTrue(page.isFinishing());
        }
        // Opening the pages leaves the policy dialog showing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void onlyCodeOneTurnsASwitchOn() {
        SharedPreUtils.getInstance().putBoolean(Constants.IS_FIRST_START, true);
        LauncherActivity activity = Robolectric.setupActivity(LauncherActivity.class);
        // The switch callbacks are called directly with chosen codes.
        activity.onTencentOffSuccess(1);
        assertTrue(Constants.AD_Tencent_OFF);
        activity.onOffSuccess(1);
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffFail(-1, "timeout");
        // A failed request leaves the flag as it was.
        assertTrue(Constants.AD_JRTT_OFF);
        activity.onOffSuccess(2);
        // A code other than 1 turns the flag off.
        assertFalse(Constants.AD_JRTT_OFF);
        assertFalse(Constants.AD_Tencent_OFF);
    }
}
