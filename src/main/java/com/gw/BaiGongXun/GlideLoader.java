/*
 * Adapts Glide to the image selector's ImageLoader interface. Each picker thumbnail loads from its
 * path and is centre-cropped into the given view.
 */
package com.gw.BaiGongXun;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.yancy.imageselector.ImageLoader;

/**
 * 选图页面用 Glide 加载图片
 */
public class GlideLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        Glide.with(context).load(path).centerCrop().into(imageView);
    }
}
