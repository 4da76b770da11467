/*
 * Pairs an album name with its photo list for the home album list. The constructor keeps the
 * caller's list itself, not a copy.
 */
package com.bramerel.tie.xiang.ui.sticker.model;

import java.util.ArrayList;

/**
 * One photo album: a folder's name and its photos.
 */
public class Album {
    private String title;
    private ArrayList<PhotoItem> photos;

    public Album(String title, ArrayList<PhotoItem> photos) {
        this.title = title;
        this.photos = photos;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<PhotoItem> getPhotos() {
        return photos;
    }
}
