/*
 * Shows a screen-wide share board popup whose six clickable views all route to one onClick, where
 * each listed view id just dismisses the board. The three constructors store the activity, link,
 * name and optional subtitle and picture link, then call initView, which must run last because it
 * reads mName and falls back to the app name when it is empty. onClick derives a title and
 * subtitle from these fields on every click before dispatching on the view id.
 */
package com.gw.BaiGongXun.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.gw.BaiGongXun.R;

public class CustomShareBoard extends PopupWindow implements
        View.OnClickListener {

    private Activity mActivity;
    private String mURL;
    private String mName;
    /**
     * Empty by default, so boards built by the shorter constructors take the app name as subtitle
     * in onClick.
     */
    private String subtitle = "";
    private String pirUrl = "";

    public CustomShareBoard(Activity activity, String URL, String mName) {
        super(activity);
        this.mActivity = activity;
        this.mURL = URL;
        this.mName = mName;
        initView(activity);
    }
    public CustomShareBoard(Activity activity, String URL, String mName, String subtitle) {
        super(activity);
        this.mActivity = activity;
        this.mURL = URL;
        this.mName = mName;
        this.subtitle = subtitle;
        initView(activity);
    }
    public CustomShareBoard(Activity activity, String URL, String mName, String subtitle, String pictureUrl) {
        super(activity);
        this.mActivity = activity;
        this.mURL = URL;
        this.mName = mName;
        this.subtitle = subtitle;
        this.pirUrl = pictureUrl;
        initView(activity);
    }

    private void initView(Context context) {
        if(TextUtil.isEmpty(mName)){
            mName = mActivity.getResources().getString(R.string.app_name);
        }

        View view = LayoutInflater.from(context).inflate(R.layout.layout_share,null);
        view.findViewById(R.id.friends).setOnClickListener(this);
        view.findViewById(R.id.weixin).setOnClickListener(this);
        view.findViewById(R.id.qqhaoyou).setOnClickListener(this);
        view.findViewById(R.id.xinlang).setOnClickListener(this);
        view.findViewById(R.id.cancelshare).setOnClickListener(this);
        view.findViewById(R.id.dismissId).setOnClickListener(this);
        setContentView(view);//绑定自定义界面到这个弹窗实例中
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        setFocusable(true);
        setOutsideTouchable(true);
        // The background drawable is set together with outside touch so that taps outside the
        // board can dismiss it.
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        setAnimationStyle(R.style.AnimationFade);
    }

    @Override
    public void onClick(final View v) {
        String subTitle;
        String title;


        // Title is always mName; subtitle is the app name when subtitle is empty or equals "0",
        // otherwise the given text, so "0" and "" both yield the app name.
        if(!"".equals(subtitle)){
            title = mName;
            if("0".equals(subtitle)){
                subTitle = mActivity.getResources().getString(R.string.app_name);
            }else {
                subTitle = subtitle;
            }
        }else {
            title = mName;
            subTitle = mActivity.getResources().getString(R.string.app_name);
        }
        String url = mURL;
        if(TextUtil.isEmpty(pirUrl)) {
        }

        // Each of the six listed ids dismisses the board; any other id leaves it open.
        switch (v.getId()){
            case R.id.friends:
                dismiss();
                break;
            case R.id.qqhaoyou:
                dismiss();
                break;
            case R.id.weixin:
                dismiss();
                break;
            case R.id.xinlang:
                dismiss();
                break;
            case R.id.cancelshare:
                dismiss();
                break;
            case R.id.dismissId:
                dismiss();
                break;
            default:
                break;

        }
    }
}
