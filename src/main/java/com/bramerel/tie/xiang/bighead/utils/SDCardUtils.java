/*
 * Gives the folder where BigHeaderActivity writes its composed pictures.
 */
package com.bramerel.tie.xiang.bighead.utils;

import android.os.Environment;

import java.io.File;

/**
 * function: 大头贴作品的保存目录
 */
public class SDCardUtils {
    /**
     * The folder on the external storage that the big-head pictures are saved in, made when
     * missing.
     */
    public static String getZwydBigHeadRootDirectoryPath() {
        File dir = new File(Environment.getExternalStorageDirectory(), "ZwydBigHead");
        // mkdirs also makes any missing parent folders and leaves an existing folder as it is.
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
