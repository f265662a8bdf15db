/*
 * Shows a bottom popup with a confirm label above a NumberPicker listing the items of a list, and
 * reports the picked index through OnWheelViewClick when confirm is tapped.
 */
package com.gw.BaiGongXun.pickerview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * 底部滚轮选择框
 */
public class Util {

    public interface OnWheelViewClick {
        void onClick(View view, int postion);
    }

    /**
     * 在屏幕底部弹出滚轮，点“确定”后回调所选位置
     */
    public static void alertBottomWheelOption(Context context, ArrayList<?> list, final OnWheelViewClick click) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);

        final PopupWindow popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        final TextView confirm = new TextView(context);
        confirm.setText("确定");
        confirm.setGravity(Gravity.END);
        // 15 dp in pixels; at density 2.0 this is 30 px.
        int padding = (int) (15 * context.getResources().getDisplayMetrics().density);
        confirm.setPadding(padding, padding, padding, padding);
        layout.addView(confirm);

        final NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        // With an empty list no range or labels are set, so the picker stays at 0 and confirm
        // still reports position 0; callers must check the list size before indexing.
        if (!list.isEmpty()) {
            String[] values = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                // Each item shows its String.valueOf text, so a null item reads as "null".
                values[i] = String.valueOf(list.get(i));
            }
            wheel.setMaxValue(values.length - 1);
            wheel.setDisplayedValues(values);
        }
        wheel.setWrapSelectorWheel(false);
        layout.addView(wheel);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // Dismisses first, then reports wheel.getValue(), the index into list; picking the
                // third item gives 2.
                click.onClick(v, wheel.getValue());
            }
        });

        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // The context must be an Activity, or this cast throws.
        View parent = ((Activity) context).getWindow().getDecorView();
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }
}
