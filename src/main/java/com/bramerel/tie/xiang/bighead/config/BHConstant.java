/*
 * Shared constants: a capture request code and a preferences key.
 */
package com.bramerel.tie.xiang.bighead.config;

/**
 * function: 一些常量
 */
public class BHConstant {
    public static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 0x11;
    public static final String SPDATA = "custom_bh_data";
}
