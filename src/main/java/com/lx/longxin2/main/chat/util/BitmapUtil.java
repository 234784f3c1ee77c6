package com.lx.longxin2.main.chat.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapUtil {

    /**
     * Decodes the file at roughly the requested size, sampling down by powers of two first.
     */
    public static Bitmap decodeBitmapFromFile(String path, int reqWidth, int reqHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int inSampleSize = 1;
        while (reqWidth > 0 && reqHeight > 0 && options.outWidth / (inSampleSize * 2) >= reqWidth
                && options.outHeight / (inSampleSize * 2) >= reqHeight) {
            inSampleSize *= 2;
        }
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        Bitmap src = BitmapFactory.decodeFile(path, options);
        if (src == null || reqWidth <= 0 || reqHeight <= 0) {
            return src;
        }
        return createScaleBitmap(src, reqWidth, reqHeight, inSampleSize);
    }

    /**
     * Scales src to the given size, recycling src when a new bitmap was made. inSampleSize is the
     * sampling already applied while decoding.
     */
    public static Bitmap createScaleBitmap(Bitmap src, int dstWidth, int dstHeight, int inSampleSize) {
        Bitmap dst = Bitmap.createScaledBitmap(src, dstWidth, dstHeight, inSampleSize > 1);
        if (src != dst) {
            src.recycle();
        }
        return dst;
    }
}
