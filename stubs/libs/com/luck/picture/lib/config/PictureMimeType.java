// Stand-in for PictureSelector v2 (com.luck.picture.lib): media kinds and file suffixes.
package com.luck.picture.lib.config;

public final class PictureMimeType {
    /** File suffix for photos taken with the camera. */
    public static final String PNG = ".png";

    private static final int TYPE_IMAGE = 1;

    private PictureMimeType() {
    }

    /** Media kind "images", as passed to openGallery / openCamera. */
    public static int ofImage() {
        return TYPE_IMAGE;
    }
}
