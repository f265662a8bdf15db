/*
 * Shrinks an image file for upload in two steps. getSmallBitmap decodes it with a sample size from
 * calculateInSampleSize to roughly 480x800, and getCompressImage then re-encodes it as JPEG at
 * falling quality until it fits about 100 KB.
 */
package com.gw.BaiGongXun.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/**
 * 上传前压缩图片
 */
public class PictureUtil {

    private static final int REQ_WIDTH = 480;
    private static final int REQ_HEIGHT = 800;
    private static final int MAX_KB = 100;

    /**
     * 按 480x800 缩小采样后读图
     */
    public static Bitmap getSmallBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first decode only fills outWidth and outHeight without allocating pixels; the second
        // decode uses the computed sample size.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        options.inSampleSize = calculateInSampleSize(options, REQ_WIDTH, REQ_HEIGHT);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 缩小采样后再按质量压缩到 100KB 以内
     */
    public static Bitmap getCompressImage(String filePath) {
        Bitmap bitmap = getSmallBitmap(filePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops 100, 90, and so on down to 10, and stops there even if the image is still
        // larger. Integer division lets anything under 101 KB pass: 102400 bytes counts as 100 and
        // ends the loop.
        while (baos.toByteArray().length / 1024 > MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decoding the JPEG bytes back keeps the sampled pixel dimensions; only the quality loss
        // carries over.
        return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()));
    }

    private static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // Example: height 3000 and width 2000 give round(3.75)=4 and round(4.17)=4, so the
            // minimum is 4 and the image decodes at a quarter of each side, about 750x500.
            int heightRatio = Math.round((float) height / (float) reqHeight);
            int widthRatio = Math.round((float) width / (float) reqWidth);
            inSampleSize = Math.min(heightRatio, widthRatio);
        }
        return inSampleSize;
    }
}
