// Stands for PictureSelector's FunctionConfig: keeps how many pictures may be picked.
package com.luck.picture.lib.model;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.List;

public class FunctionConfig {

    private int mMaxSelectNum = 9;

    int getMaxSelectNum() {
        return mMaxSelectNum;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
    }

    /**
     * Each setter from here on ignores its argument, where the library's config keeps it; only the
     * picking limit is kept.
     */
    public void setType(int type) {
    }

    public void setCompress(boolean compress) {
    }

    public void setEnablePixelCompress(boolean enabled) {
    }

    public void setEnableQualityCompress(boolean enabled) {
    }

    public void setSelectMode(int mode) {
    }

    public void setShowCamera(boolean show) {
    }

    public void setEnablePreview(boolean enabled) {
    }

    public void setEnableCrop(boolean enabled) {
    }

    public void setPreviewVideo(boolean preview) {
    }

    public void setCheckNumMode(boolean checkNum) {
    }

    public void setCompressQuality(int quality) {
    }

    public void setImageSpanCount(int count) {
    }

    public void setSelectMedia(List<LocalMedia> selectMedia) {
    }

    public void setCompressFlag(int flag) {
    }
}
