package com.bramerel.tie.xiang.bighead.activity;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.ad.activity.BaseActivity;

/**
 * 大头贴制作
 */
public class BigHeaderActivity extends BaseActivity {
    @Override
    protected int getContentId() {
        return R.layout.activity_launcher;
    }
}
