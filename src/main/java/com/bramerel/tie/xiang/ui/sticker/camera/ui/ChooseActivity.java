/*
 * Reads one album's photos from the "list" extra and shows them in a three-column grid built in
 * code, with no layout file. An inline BaseAdapter over that list makes the image cells, loaded
 * through ImageLoaderUtils, which needs the sticker App's initApp to have run. A tap passes the
 * photo's path to OtherActivity.
 */
package com.bramerel.tie.xiang.ui.sticker.camera.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.bramerel.tie.xiang.RatioImageView;
import com.bramerel.tie.xiang.ui.sticker.common.util.ImageLoaderUtils;
import com.bramerel.tie.xiang.ui.sticker.model.PhotoItem;
import com.bramerel.tie.xiang.ui.sticker.ui.OtherActivity;

import java.util.ArrayList;

/**
 * The photos of one album in a grid; a tap shows the photo.
 */
public class ChooseActivity extends AppCompatActivity {
    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // PhotoItem implements Serializable, so the whole list can travel as one extra.
        ArrayList<PhotoItem> list = (ArrayList<PhotoItem>) getIntent().getSerializableExtra("list");
        GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells arrive already set up, so only new ones get the ratio and the
                // crop. Every cell gets its image set again, because a reused view may still show
                // another photo.
                RatioImageView view = (RatioImageView) convertView;
                if (view == null) {
                    view = new RatioImageView(ChooseActivity.this);
                    view.setRatio(1);
                    view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
                // Passing null takes Universal Image Loader's default display options.
                ImageLoaderUtils.displayLocalImage(list.get(position).getImageUri(), view, null);
                return view;
            }
        });
        grid.setOnItemClickListener((parent, view, position, id) ->
                startActivity(new Intent(this, OtherActivity.class).putExtra("path", list.get(position).getImageUri())));
        setContentView(grid);
    }
}
