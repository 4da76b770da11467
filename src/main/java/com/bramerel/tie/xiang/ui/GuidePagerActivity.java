package com.bramerel.tie.xiang.ui;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.activity.BaseActivity;

/**
 * 首页
 */
public class GuidePagerActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }
}
