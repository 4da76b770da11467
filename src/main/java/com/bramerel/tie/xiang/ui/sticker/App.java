/*
 * Sets up Universal Image Loader with its default configuration; this must run before
 * ImageLoaderUtils shows any image.
 */
package com.bramerel.tie.xiang.ui.sticker;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * The sticker module's set-up: makes Universal Image Loader ready for the album screens.
 */
public class App {
    public static void initApp(Context context) {
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
    }
}
