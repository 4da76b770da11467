package com.lzy.imagepicker.view;

/**
 * Stand-in for the image picker's crop view: only its frame styles are used, and there is no crop
 * screen here.
 */
public class CropImageView {
    /**
     * Only the Style enum exists here, while the real class is a cropping ImageView.
     */
    public enum Style {RECTANGLE, CIRCLE}
}
