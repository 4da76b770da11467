package com.bramerel.tie.xiang.ui.sticker.camera.ui;

import android.support.v7.app.AppCompatActivity;

public class ChooseActivity extends AppCompatActivity {
}
