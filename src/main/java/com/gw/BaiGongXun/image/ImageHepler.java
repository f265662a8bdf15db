/*
 * Loads an image from a path or URL into a view with Glide, falling back to the pic_bg drawable
 * when loading fails.
 */
package com.gw.BaiGongXun.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gw.BaiGongXun.R;

public class ImageHepler
{


    public static void showImage(Context mContext,String imagePath,View imageView)
    {

        try {
            // The view is cast to ImageView; any exception thrown here, such as a failed cast, is
            // only logged.
            Glide.with(mContext).load(imagePath).error(R.drawable.pic_bg).into((ImageView)imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
