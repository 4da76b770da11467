package com.martin.ads.omoshiroilib.util;

import android.os.Environment;

/**
 * Stand-in for the camera library's SDCardUtils: the external storage's path.
 */
public class SDCardUtils {
    public static String getSDCardPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }
}
