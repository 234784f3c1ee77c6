package com.lx.longxin2.main.mine.ui.activity.certification;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Cuts the portrait out of a photo of an ID card's front side. The OCR camera returns the card
 * cropped to its edges, so the portrait sits in the card's fixed photo box on the right.
 */
public class FaceHelper {

    /**
     * Writes the portrait next to the card photo as "<name>_face.jpg".
     *
     * @return the portrait's path, or null when the photo cannot be read or written
     */
    public static String genFaceBitmap(String cardPath) {
        Bitmap card = BitmapFactory.decodeFile(cardPath);
        if (card == null) return null;
        int w = card.getWidth(), h = card.getHeight();
        int left = (int) (w * 0.60f), top = (int) (h * 0.10f);
        Bitmap face = Bitmap.createBitmap(card, left, top, (int) (w * 0.94f) - left, (int) (h * 0.80f) - top);
        File out = new File(new File(cardPath).getParentFile(), new File(cardPath).getName().replaceAll("\\.\\w+$", "") + "_face.jpg");
        try (FileOutputStream stream = new FileOutputStream(out)) {
            face.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getAbsolutePath();
    }
}
