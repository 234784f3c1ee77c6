/*
 * Tells image files apart by their extension, first against a fixed list and then through the
 * platform's MIME map.
 */
package com.lx.longxin2.main.chat.util;

import android.webkit.MimeTypeMap;

public class MediaFileHelper {

    private static final String[] IMAGE_EXTENSIONS = {"jpg", "jpeg", "png", "gif", "bmp", "webp", "heic"};

    /**
     * Decided by the file extension, e.g. "/a/b.JPG" is an image and "/a/b.mp4" is not.
     */
    public static boolean isImageFileType(String path) {
        if (path == null || path.lastIndexOf('.') == -1) {
            return false;
        }
        // The extension is lowercased first, so "PNG" matches the list. A path ending in a dot
        // gives an empty extension.
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        for (String image : IMAGE_EXTENSIONS) {
            if (image.equals(ext)) {
                return true;
            }
        }
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        return mime != null && mime.startsWith("image/");
    }
}
