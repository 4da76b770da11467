/*
 * Serializable so that a list of photos can pass between screens as a single intent extra.
 */
package com.bramerel.tie.xiang.ui.sticker.model;

import java.io.Serializable;

/**
 * One photo of an album: the path of its file.
 */
public class PhotoItem implements Serializable {
    private String imageUri;

    public PhotoItem(String imageUri) {
        this.imageUri = imageUri;
    }

    public String getImageUri() {
        return imageUri;
    }
}
