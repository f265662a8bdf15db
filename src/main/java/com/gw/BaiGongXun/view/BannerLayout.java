/*
 * Image carousel built on ViewFlipper. setViewUrls replaces all children with one full-size,
 * center-cropped ImageView per URL and has Glide fill each one asynchronously. When there is more
 * than one image, it also starts automatic flipping.
 */
package com.gw.BaiGongXun.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 图片轮播：按地址加载图片，自动轮换
 */
public class BannerLayout extends ViewFlipper {

    /**
     * Milliseconds between flips, passed to setFlipInterval.
     */
    private static final int INTERVAL = 3000;

    public BannerLayout(Context context) {
        super(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置图片地址
     */
    public void setViewUrls(List<String> urls) {
        // Clearing first makes each call replace the slides rather than add to them.
        removeAllViews();
        for (String url : urls) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(imageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            Glide.with(getContext()).load(url).into(imageView);
        }
        // With zero or one URL, flipping is not started, so a single image stays put.
        if (urls.size() > 1) {
            setFlipInterval(INTERVAL);
            startFlipping();
        }
    }
}
