/*
 * Wraps Universal Image Loader for image files stored on the device.
 */
package com.bramerel.tie.xiang.ui.sticker.common.util;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderUtils {
    /**
     * Shows the image file at the local path with Universal Image Loader; null options take its
     * defaults.
     */
    public static void displayLocalImage(String path, ImageView imageView, DisplayImageOptions options) {
        ImageLoader.getInstance().displayImage("file://" + path, imageView, options);
    }
}
