/*
 * Loads an image into an ImageView with Glide as a center-cropped bitmap, from either a path or
 * URL or a drawable resource id.
 */
package com.bramerel.tie.xiang.bighead.utils;

import android.widget.ImageView;

import com.analog.lib.baseui.utils.EmptyUtils;
import com.bumptech.glide.Glide;

/**
 * function: 用Glide将图片加载到ImageView
 */
public class GlideLoadPic {
    public static void GlideToIV(ImageView imageView, String urlPath) {
        // An empty path returns early and leaves whatever the view already shows.
        if (EmptyUtils.isEmpty(urlPath)) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(urlPath)
                .asBitmap()
                .centerCrop()
                .into(imageView);
    }

    public static void GlideToIV(ImageView imageView, int resId) {
        // 0 is never a valid resource id, so it is treated as no image.
        if (resId==0) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(resId)
                .asBitmap()
                .centerCrop()
                .into(imageView);
    }
}
