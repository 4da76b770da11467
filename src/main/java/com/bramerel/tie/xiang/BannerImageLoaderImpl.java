/*
 * Loads each banner image into its ImageView through GlideUtils, first applying a scale type fixed
 * at construction: FIT_XY unless another type is passed.
 */
package com.bramerel.tie.xiang;

import android.content.Context;
import android.widget.ImageView;

import com.analog.lib.baseui.utils.GlideUtils;
import com.youth.banner.loader.ImageLoader;

/**
 * 首页轮播图ImageLoader
 */
public class BannerImageLoaderImpl extends ImageLoader {

    private ImageView.ScaleType mScaleType;

    /**
     * 默认拉伸
     */
    public BannerImageLoaderImpl() {
        this.mScaleType = ImageView.ScaleType.FIT_XY;
    }

    public BannerImageLoaderImpl(ImageView.ScaleType mScaleType) {
        this.mScaleType = mScaleType;
    }

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Applied on every call so each view passed in gets the same scale type before the image
        // load starts.
        imageView.setScaleType(mScaleType);
        GlideUtils.load(context, imageView, path);
    }
}
