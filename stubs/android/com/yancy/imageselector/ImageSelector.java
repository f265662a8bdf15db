// Stands for ImageSelector: asks for pictures with request code 1002; the answer carries "select_result".
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static final int IMAGE_REQUEST_CODE = 1002;

    public static void open(Activity activity, ImageConfig config) {
        // Opens the system content picker, not the library's own picker screen.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, config.mutiSelect);
        intent.putExtra("max_select_count", config.maxSize);
        intent.putStringArrayListExtra("default_list", config.pathList);
        activity.startActivityForResult(intent, IMAGE_REQUEST_CODE);
    }
}
