/*
 * Both go straight to Glide with no options.
 */
package com.analog.lib.baseui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for the UI base library's GlideUtils: loads a path, uri or resource id with Glide.
 */
public class GlideUtils {
    public static void load(Context context, ImageView imageView, Object path) {
        Glide.with(context).load(path).into(imageView);
    }

    public static void load(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
