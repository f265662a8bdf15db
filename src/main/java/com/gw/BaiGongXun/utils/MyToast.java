/*
 * Shows a toast built from the toast_content layout at the bottom of the screen, 50 pixels up, and
 * cancels it one second later from a Timer thread whatever duration was asked. longToast and
 * shortToast only pick the Toast duration constant and pass a fixed drawable id.
 */
package com.gw.BaiGongXun.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.gw.BaiGongXun.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 自定义布局的Toast，显示在屏幕底部，一秒后自动取消
 */
public class MyToast {

    public static WindowManager windowManager;

    public static void setToast(Context context, int image, String text, int duration){
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setGravity(Gravity.BOTTOM, 0, 50);
        LinearLayout toastView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.toast_content, null);
        TextView tv = (TextView) toastView.findViewById(R.id.toast);
        tv.setText(text);
        toast.setView(toastView);
        toast.show();

        final Toast to = toast;
        // A fresh Timer per toast; cancelling it inside the task ends its background thread once
        // the toast is hidden.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                to.cancel();
                timer.cancel();
            }
        }, 1000);
    }

    public static void longToast(Context context, String text) {
        setToast(context, R.drawable.roundrect_blue, text, Toast.LENGTH_LONG);
    }

    public static void shortToast(Context context, String text) {
        setToast(context, R.drawable.roundrect_blue, text, Toast.LENGTH_SHORT);
    }

}
