/*
 * Fills the toolbar and a text view from the intent extras, using "title" for the heading and
 * "flg" to pick which long text to show.
 */
package com.bramerel.tie.xiang.ad.activity;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.bramerel.tie.xiang.R;

/**
 * Shows the user agreement (flg 2) or the privacy statement (flg 1) under the title it is given.
 */
public class yinsiActivity extends BaseActivity {

    @Override
    protected void initWidget() {
        // The base set-up runs first, before the toolbar views are filled in.
        super.initWidget();
        ImageView onBack = findViewById(R.id.toolBar_onBack);
        onBack.setImageResource(R.drawable.icon_back);
        onBack.setOnClickListener(v -> finish());
        TextView title = findViewById(R.id.toolBar_title);
        // The heading is taken as given, so the caller decides what it says.
        title.setText(getIntent().getStringExtra("title"));
        title.setTextColor(Color.BLACK);
        TextView content = findViewById(R.id.tv_content);
        // A missing flg reads as 1, so any value but 2 shows the privacy statement.
        content.setText(getIntent().getIntExtra("flg", 1) == 2 ? R.string.user_agreement : R.string.privacy_statement);
    }

    @Override
    protected int getContentId() {
        return R.layout.activity_yinsi;
    }
}
