package com.bramerel.tie.xiang.ui.sticker.base;

import android.support.v7.app.AppCompatActivity;

/**
 * Base of the sticker module's screens; each sets its own content view.
 */
public class BaseActivity extends AppCompatActivity {
}
