/*
 * An ImageView that measures its height from its width once a positive width-to-height ratio is
 * set. setOriginalSize and setRatio both write the same ratio field, so the last valid call wins.
 */
package com.bramerel.tie.xiang;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

public class RatioImageView extends AppCompatImageView {

    // 原图片的宽高
    private int originalWidth, originalHeight;
    // 自定义的宽高比，比如1.25，1.5等
    private float ratio;

    public RatioImageView(Context context) {
        super(context);
    }

    public RatioImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 通过原图宽高比，保持原宽高比进行等比缩放
     */
    public void setOriginalSize(int originalWidth, int originalHeight) {
        // Non-positive sizes are ignored and leave the previous ratio in place; for example, 400
        // by 300 gives a ratio of 1.333.
        if (originalWidth > 0 && originalHeight > 0) {
            this.originalWidth = originalWidth;
            this.originalHeight = originalHeight;
            ratio = this.originalWidth * 1.0f / this.originalHeight;
        }
    }

    /**
     * 通过自定义宽高比，进行等比缩放显示
     */
    public void setRatio(float ratio) {
        if (ratio > 0) {
            this.ratio = ratio;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ratio 0 is the default and falls back to normal ImageView measuring.
        if (ratio > 0) {
            // 获取当前设置的宽高
            int parentWidth = MeasureSpec.getSize(widthMeasureSpec);
            int parentHeight = MeasureSpec.getSize(heightMeasureSpec);
            int height = parentHeight;
            // Height is the width divided by the ratio, truncated: width 300 with ratio 1.5 gives
            // 200. A width of 0 keeps the spec's height.
            if (parentWidth > 0) {
                height = (int) (parentWidth / ratio);//按宽高比计算高度
            }
            //高度根据使用者传来的参数适配
            setMeasuredDimension(parentWidth, height);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
