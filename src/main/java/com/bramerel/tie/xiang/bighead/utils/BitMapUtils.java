/*
 * Builds a 1000×1000 composite on a white canvas from one BigHeadBean. The photo is stretched to
 * 900×900 at (50,50), and the icon to 250×250 at (750,750), so it overlaps the photo's lower-right
 * corner. The text is drawn below the photo. Returns null when either image cannot be decoded.
 */
package com.bramerel.tie.xiang.bighead.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bramerel.tie.xiang.R;
import com.bramerel.tie.xiang.bighead.bean.BigHeadBean;

/**
 * function: 通过操作Canvas合成一个较大图，将图片，图标，及文本合成
 */
public class BitMapUtils {
    public static Bitmap syntheticImg(Context context, BigHeadBean bean) {
        String BHImgPath = bean.getBHImgPath();
        int BHIcon = bean.getBHIcon();
        String BHTagTxt = bean.getBHTagTxt();
        if (BHTagTxt == null) {
            BHTagTxt = "";
        }
        Bitmap headBmp = null;
        // Without a path, the bundled default logo is used instead of a photo.
        if (BHImgPath == null) {
            headBmp = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_default_logo);
        } else {
            headBmp = BitmapFactory.decodeFile(BHImgPath);
        }
        Bitmap iconBmp = BitmapFactory.decodeResource(context.getResources(), BHIcon);
        if(headBmp==null||iconBmp==null){//不执行以下代码，避免报错，返回null
            return null;
        }
        // 创建一个bitmap
        Bitmap newBmp = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newBmp);
        // 背景为白色
        canvas.drawColor(context.getResources().getColor(R.color.white));
        Bitmap scaledHeadBmp = getScaledBitmap(headBmp, 900);
        // 尺寸已符合时返回的是原图，不能回收
        if (scaledHeadBmp != headBmp) {
            headBmp.recycle();
        }
        canvas.drawBitmap(scaledHeadBmp, 50, 50, null);
        Bitmap scaledIconBmp = getScaledBitmap(iconBmp,250);
        if (scaledIconBmp != iconBmp) {
            iconBmp.recycle();
        }
        canvas.drawBitmap(scaledIconBmp, 750, 750, null);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(context.getResources().getColor(R.color.black));
        paint.setTextSize(45);
        // The baseline at y=990 sits in the strip under the photo, which ends at y=950 (50 + 900).
        // The text starts at the same left margin as the photo.
        canvas.drawText(BHTagTxt, 50, 990, paint);
        //保存全部图层
        canvas.save();
        //完成图层合成
        canvas.restore();
        return newBmp;
    }


    /**
     * Stretches to a size×size square without keeping the aspect ratio, so 1200×800 becomes
     * 900×900. A bitmap already that size is returned as is.
     */
    public static Bitmap getScaledBitmap(Bitmap bitmap, int size) {
        if (bitmap.getWidth() == size && bitmap.getHeight() == size) {
            return bitmap;
        } else {
            return Bitmap.createScaledBitmap(bitmap, size, size, true);
        }
    }


}
