package com.lx.longxin2.main.mine.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.TextUtils;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Draws a QR code with zxing: the given colours, an optional logo in the middle, and optionally
 * the dark modules painted from a picture.
 */
public class QRCodeUtil {

    /**
     * @param errorCorrection "L", "M", "Q" or "H"
     * @param margin          quiet zone in modules
     * @param logo            drawn centred, at most a quarter of the code's width; may be null
     * @param darkPicture     when not null, dark modules take this picture's pixels
     * @return the code, or null for empty content, a bad size or content zxing cannot encode
     */
    public static Bitmap createQRCodeBitmap(String content, int width, int height, String characterSet,
                                            String errorCorrection, String margin, int colorDark, int colorLight,
                                            Bitmap logo, Bitmap darkPicture) {
        if (TextUtils.isEmpty(content) || width <= 0 || height <= 0) return null;
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        if (!TextUtils.isEmpty(characterSet)) hints.put(EncodeHintType.CHARACTER_SET, characterSet);
        if (!TextUtils.isEmpty(errorCorrection)) hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.valueOf(errorCorrection));
        if (!TextUtils.isEmpty(margin)) hints.put(EncodeHintType.MARGIN, Integer.parseInt(margin));
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, com.google.zxing.BarcodeFormat.QR_CODE, width, height, hints);
        } catch (WriterException | IllegalArgumentException e) {
            return null;
        }
        Bitmap picture = darkPicture == null ? null : Bitmap.createScaledBitmap(darkPicture, width, height, false);
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                boolean dark = matrix.get(x, y);
                pixels[y * width + x] = !dark ? colorLight : picture != null ? picture.getPixel(x, y) : colorDark;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            int size = Math.min(Math.max(logo.getWidth(), logo.getHeight()), Math.min(width, height) / 4);
            int left = (width - size) / 2, top = (height - size) / 2;
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + size, top + size), null);
        }
        return bitmap;
    }
}
