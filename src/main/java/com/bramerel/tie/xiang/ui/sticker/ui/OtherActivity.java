/*
 * Full-screen viewer for a single image: it decodes the file whose path arrives in the "path"
 * extra into imageView2 and closes when that image is tapped.
 */
package com.bramerel.tie.xiang.ui.sticker.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bramerel.tie.xiang.R;

public class OtherActivity extends  AppCompatActivity{

    @BindView(R.id.imageView2)
    ImageView imageView2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other);
        ButterKnife.bind(this);
        imageView2.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("path")));

        // finishAfterTransition plays the reverse shared-element transition where the platform
        // supports it, and otherwise simply finishes.
        findViewById(R.id.imageView2).setOnClickListener(v->{ActivityCompat.finishAfterTransition(OtherActivity.this);});


    }
}
