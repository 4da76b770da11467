/*
 * BigHeaderActivityTest sets only path, leaving name null.
 */
package com.lzy.imagepicker;

import java.io.Serializable;

/**
 * Stand-in for the image picker's picked image: its name and path.
 */
public class ImageItem implements Serializable {
    public String name;
    public String path;
}
