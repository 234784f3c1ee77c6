package com.lx.longxin2.main.mine.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Album pick, camera capture and crop through the system's apps. Output files live in the app's
 * files directory (its external files directory before Android N) and from Android N on are shared
 * through the app's FileProvider.
 */
public class CameraUtil {

    public static final int MEDIA_TYPE_IMAGE = 1;
    private static final String AUTHORITY = "com.lx.chat.fileprovider";
    /** The file behind the last Uri handed out by getOutputMediaFileUri. */
    private static String filePath;

    public static void pickImageSimple(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * A new, empty output file and its Uri; crop marks a crop result. getFilePath returns the file
     * afterwards.
     */
    public static Uri getOutputMediaFileUri(Context context, int type, boolean crop) {
        File dir = new File(Build.VERSION.SDK_INT < Build.VERSION_CODES.N
                ? context.getExternalFilesDir(null) : context.getFilesDir(), "images");
        dir.mkdirs();
        String prefix = crop ? "CROP_" : type == MEDIA_TYPE_IMAGE ? "IMG_" : "VID_";
        File file = new File(dir, prefix + System.currentTimeMillis() + (type == MEDIA_TYPE_IMAGE ? ".jpg" : ".mp4"));
        filePath = file.getAbsolutePath();
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file)
                : FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    public static String getFilePath(Context context) {
        return filePath;
    }

    public static void captureImage(Activity activity, Uri output, int requestCode) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /** Aspect values of 0 leave the crop frame free. */
    public static void cropImage(Activity activity, Uri input, Uri output, int requestCode,
                                 int aspectX, int aspectY, int outputX, int outputY) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.putExtra("crop", "true");
        if (aspectX > 0 && aspectY > 0) {
            intent.putExtra("aspectX", aspectX);
            intent.putExtra("aspectY", aspectY);
        }
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", "JPEG");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * The file behind a picked image: the path of a file Uri, the media store's path, or else a
     * copy in the cache directory. Null when it cannot be read.
     */
    public static String getImagePathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) return uri.getPath();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null && new File(cursor.getString(0)).canRead()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
            // no path column: copy below
        }
        File copy = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
