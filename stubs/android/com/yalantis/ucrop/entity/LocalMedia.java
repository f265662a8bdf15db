// Stands for PictureSelector's LocalMedia: one picked picture file.
package com.yalantis.ucrop.entity;

public class LocalMedia {

    private final String mPath;

    public LocalMedia(String path) {
        mPath = path;
    }

    public String getPath() {
        return mPath;
    }
}
