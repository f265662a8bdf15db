// Stands for PictureSelector's PictureConfig: hands back the pictures a test picked; none means the user backed out.
package com.luck.picture.lib.model;

import android.content.Context;

import com.yalantis.ucrop.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class PictureConfig {

    private static PictureConfig sInstance = new PictureConfig();
    private static List<String> sPicked = new ArrayList<>();

    private FunctionConfig mConfig = new FunctionConfig();

    public interface OnSelectResultCallback {
        void onSelectSuccess(List<LocalMedia> resultList);
    }

    /** Sets the files the user picks from now on; empty for backing out. */
    public static void setPicked(List<String> paths) {
        sPicked = paths;
    }

    public static void init(FunctionConfig config) {
        sInstance.mConfig = config;
    }

    public static PictureConfig getPictureConfig() {
        return sInstance;
    }

    public void openPhoto(Context context, OnSelectResultCallback callback) {
        if (sPicked.isEmpty()) {
            return;
        }
        List<LocalMedia> result = new ArrayList<>();
        for (String path : sPicked) {
            if (result.size() < mConfig.getMaxSelectNum()) {
                result.add(new LocalMedia(path));
            }
        }
        callback.onSelectSuccess(result);
    }
}
