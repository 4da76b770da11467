/*
 * Holds static settings shared across screens. The switch fields are mutable statics, so their
 * values last for the life of the process and tests set them back by hand.
 */
package com.bramerel.tie.xiang.ad.util;

/**
 * Preference keys and the ad switches. The switches are set by LauncherActivity from the two
 * switch requests; AD_SHOW_ORDER picks the reward video source (1 Pangolin only, 2 Tencent only,
 * 3 and 4 alternate the two, starting with Pangolin or Tencent).
 */
public class Constants {
    public static final String IS_FIRST_START = "is_first_start";
    public static boolean AD_JRTT_OFF = false;
    public static boolean AD_Tencent_OFF = false;
    public static int AD_SHOW_ORDER = 3;

    public static String getID() {
        return "YOUR_APP_ID";
    }
}
