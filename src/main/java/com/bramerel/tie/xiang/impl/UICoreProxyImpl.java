/*
 * Supplies the base UI library's hooks for this app: the application context, the three theme
 * colors, and lifecycle callbacks. These callbacks report each activity and fragment as an
 * analytics page and hide the soft keyboard when it pauses. Header, wait-dialog and placeholder
 * resource ids come back as 0, the color scheme is empty, and no login fragment is given.
 */
package com.bramerel.tie.xiang.impl;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.analog.lib.baseui.proxy.IUiCoreProxy;
import com.analog.lib.baseui.utils.KeyboardUtils;
import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.application.App;
import com.umeng.analytics.MobclickAgent;

import java.util.List;
import java.util.Map;

public class UICoreProxyImpl extends IUiCoreProxy {
    private Map<String, List<Object>> mCallMap;

    @Override
    public Context getContext() {
        return App.getContext();
    }

    @Override
    public int headerRightId() {
        return 0;
    }

    @Override
    public int headerIdRes() {
        return 0;
    }

    @Override
    public int headerTitleId() {
        return 0;
    }

    @Override
    public int headerRightIconId() {
        return 0;
    }

    @Override
    public int headerBackId() {
        return 0;
    }

    @Override
    public int headerBomLineId() {
        return 0;
    }

    @Override
    public int waitDialogRes() {
        return 0;
    }

    @Override
    public int colorAccent() {
        return R.color.colorAccent;
    }

    @Override
    public int colorPrimary() {
        return R.color.colorPrimary;
    }

    @Override
    public int colorPrimaryDark() {
        return R.color.colorPrimaryDark;
    }

    @Override
    public int[] colorSchemeResources() {
        return new int[0];
    }

    @Override
    public int glidePlaceholderRes() {
        return 0;
    }

    @Override
    public void onActivityResume(Activity activity) {
        // Activities report both the session resume and a page start, named by the fully qualified
        // class name; the matching pause must end the same name.
        MobclickAgent.onResume(activity);
        MobclickAgent.onPageStart(activity.getClass().getName());

    }

    @Override
    public void onActivityPause(Activity activity) {
        MobclickAgent.onPause(activity);
        MobclickAgent.onPageEnd(activity.getClass().getName());
        KeyboardUtils.hideSoftInput(activity);
    }

    @Override
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        // Adds nothing; result handling is left to the base class.
        super.onActivityResult(activity, requestCode, resultCode, data);
    }


    @Override
    public void onFragmentResume(Fragment fragment) {
        // Fragments report only page start and end, since their host activity's hooks already
        // report session resume and pause.
        MobclickAgent.onPageStart(fragment.getClass().getName());

    }

    @Override
    public void onFragmentPause(Fragment fragment) {
        MobclickAgent.onPageEnd(fragment.getClass().getName());
        KeyboardUtils.hideSoftInput(fragment.getActivity());
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public Class<? extends Fragment> loginFragment() {
        // No login screen is provided to the base library.
        return null;
    }

}
