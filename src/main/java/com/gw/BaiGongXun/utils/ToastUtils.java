/*
 * Shows the given text as a short-duration system toast in the given context.
 */
package com.gw.BaiGongXun.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 系统样式的短提示
 */
public class ToastUtils {

    public static void showShortToast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}
