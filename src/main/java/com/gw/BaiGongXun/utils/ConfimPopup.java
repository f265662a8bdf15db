/*
 * Builds a full-screen confirmation popup whose two buttons each post a message with what set to 1
 * to mHandler, carrying an isConfim string of "no" for the cancel view or "yes" for the confirm
 * view, and then dismiss the popup. The constructor fills the prompt and second text views from
 * its arguments, keeping the layout's own text when an argument is an empty string. A caller
 * learns the choice only by putting its own Handler in mHandler before a button is tapped.
 */
package com.gw.BaiGongXun.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gw.BaiGongXun.R;

public class ConfimPopup extends PopupWindow{

    /**
     * Created while the constructor runs, so it uses that thread's Looper; the default instance
     * overrides no handleMessage, so the yes or no message reaches code only after this public
     * field is replaced.
     */
    public Handler mHandler = new Handler();

    public ConfimPopup(final Activity activity,String text,String secondText){
        //得到View
        View rootView = LayoutInflater.from(activity).inflate(R.layout.confim_popup,null);
        final TextView confimButtionfalse = (TextView) rootView.findViewById(R.id.cancel);
        final TextView adopte = (TextView) rootView.findViewById(R.id.confim);
        confimButtionfalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = 1;
                bundle.putString("isConfim","no");
                message.setData(bundle);
                mHandler.sendMessage(message);
                dismiss();
            }
        });
        adopte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Message message = new Message();
                Bundle bundle = new Bundle();
                message.what = 1;
                bundle.putString("isConfim","yes");
                message.setData(bundle);
                mHandler.sendMessage(message);
                dismiss();
            }
        });
        TextView confimText = (TextView) rootView.findViewById(R.id.confimText);
        SpannableStringBuilder builder = new SpannableStringBuilder(confimText.getText().toString());
        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#fe7405"));
        // The highlight covers only character index 10 (start inclusive, end exclusive) of the
        // layout's default text, which must be at least 11 characters long or setSpan throws.
        builder.setSpan(redSpan, 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        confimText.setText(builder);
        // A non-empty text replaces the whole prompt, dropping the highlighted default text set
        // above; an empty string keeps it.
        if(!"".equals(text)){
            confimText.setText(text);
        }
        TextView secTxt = (TextView) rootView.findViewById(R.id.secondTxt);
        if(!"".equals(secondText)){
            secTxt.setText(secondText);
        }
        this.setContentView(rootView);
        /*矫正View*/
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT); // 设置宽度为充满屏幕
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT); // 设置高度为充满屏幕
        //设置可触
        this.setFocusable(true);
        this.setOutsideTouchable(false);
        this.setTouchable(true);

    }
}
