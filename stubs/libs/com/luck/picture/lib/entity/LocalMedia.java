// Stand-in for PictureSelector v2 (com.luck.picture.lib): one picked or photographed item.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * A local file picked in the gallery or taken with the camera. This stand-in does not compress,
 * so isCompressed() is false and getCompressPath() null: callers use getPath().
 */
public class LocalMedia implements Serializable {
    private final String path;

    public LocalMedia(String path) {
        this.path = path;
    }

    /** Absolute path of the local file. */
    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return null;
    }

    public boolean isCompressed() {
        return false;
    }
}
