/*
 * Configures the shared ImagePicker singleton for rectangular cropping with Glide loading. It then
 * switches between single-pick-with-crop and multi-pick-without-crop modes and sets crop-box and
 * output sizes. init must run first, since every other method uses the static field it fills.
 * Settings stay on the singleton for later pickers.
 */
package com.bramerel.tie.xiang.bighead.utils;

import android.content.Context;

import com.analog.lib.baseui.utils.SizeUtils;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.view.CropImageView;
import com.bramerel.tie.xiang.bighead.interfaces.GlideLoader;

/**
 * function:图片选择器工具
 */
public class ImagePickerUtils {
    private static ImagePicker imagePicker;

    public static void init() {
        imagePicker = ImagePicker.getInstance();
        //显示矩形框
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        imagePicker.setImageLoader(new GlideLoader());
    }

    public static void setOneSelected() {
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);
    }

    public static void setMoreSelected(int selectLimit) {
        imagePicker.setShowCamera(true);       //显示拍照按钮
        imagePicker.setCrop(false);            //不裁剪
        imagePicker.setMultiMode(true);
        imagePicker.setSelectLimit(selectLimit);//限制选择图片的最大数量

    }

    /**
     * length is in dp and converted to pixels, giving a square crop box.
     */
    public static void setFocusLength(Context context, float length) {
        imagePicker.setFocusWidth(SizeUtils.dp2px(length));//裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(SizeUtils.dp2px(length));//裁剪框的高度。单位像素（圆形自动取宽高最小值）
    }

    /**
     * length is used directly as pixels for a square output file.
     */
    public static void setOutLength(int length) {
        imagePicker.setOutPutX(length);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(length);//保存文件的高度。单位像素
    }

}
