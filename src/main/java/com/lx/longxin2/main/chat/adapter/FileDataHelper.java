/*
 * Reads an image file's pixel width and height by fully decoding it, then recycles the bitmap.
 */
package com.lx.longxin2.main.chat.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class FileDataHelper {
    /**
     * 从路径得到图片的宽和高
     *
     * @param path
     * @return
     */
    public static int[] getImageParamByIntsFile(String path) {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        int[] ints = new int[2];
        // decodeFile gives null for a missing or undecodable file, so the caller gets {0, 0}.
        if (bitmap == null) {
            return ints;
        }
        ints[0] = bitmap.getWidth(); //图片的宽
        ints[1] = bitmap.getHeight();//图片的高
        bitmap.recycle();
        return ints;
    }
}
