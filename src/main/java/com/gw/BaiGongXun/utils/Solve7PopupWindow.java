/*
 * A PopupWindow that, on Android 7.0 (API 24) and above, resets its height before a drop-down show
 * so that it fills only the screen below its anchor.
 */
package com.gw.BaiGongXun.utils;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 解决 Android 7.0 上全屏高度的 PopupWindow 调用 showAsDropDown 时盖住锚点的问题
 */
public class Solve7PopupWindow extends PopupWindow {

    public Solve7PopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect rect = new Rect();
            anchor.getGlobalVisibleRect(rect);
            // For example, a 1920-pixel-high display with the anchor's visible bottom at 300 gives
            // a height of 1620.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - rect.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }
}
