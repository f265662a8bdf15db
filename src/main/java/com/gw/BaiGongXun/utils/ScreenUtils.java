/*
 * Returns the current display width and height in pixels from the context's resources, which
 * follow the present orientation.
 */
package com.gw.BaiGongXun.utils;

import android.content.Context;

/**
 * 屏幕宽高
 */
public class ScreenUtils {

    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenH(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
