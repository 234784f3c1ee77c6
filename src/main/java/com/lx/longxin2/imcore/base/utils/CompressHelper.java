package com.lx.longxin2.imcore.base.utils;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes image resources down to a requested size.
 */
public class CompressHelper {
    private static volatile CompressHelper inst = null;

    public static CompressHelper getInstance() {
        if (null == inst) {
            synchronized (CompressHelper.class) {
                if (null == inst) {
                    inst = new CompressHelper();
                }
            }
        }
        return inst;
    }

    /** The resource decoded with the largest power-of-two reduction that stays above w x h, then scaled to w x h. */
    public Bitmap compressResource(Resources res, int resId, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(res, resId, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= reqWidth && options.outHeight / (sample * 2) >= reqHeight) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeResource(res, resId, options);
        if (bitmap == null) {
            return null;
        }
        return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
    }
}
