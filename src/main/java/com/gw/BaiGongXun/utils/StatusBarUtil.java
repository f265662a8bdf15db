/*
 * Makes an activity's status bar translucent on Android 4.4 and later.
 */
package com.gw.BaiGongXun.utils;

import android.app.Activity;
import android.os.Build;
import android.view.WindowManager;

/**
 * 状态栏
 */
public class StatusBarUtil {

    /**
     * 透明状态栏
     */
    public static void setStatusBarTranslucent(Activity activity) {
        // FLAG_TRANSLUCENT_STATUS was added in API 19, so on older versions the window is left
        // unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }
}
