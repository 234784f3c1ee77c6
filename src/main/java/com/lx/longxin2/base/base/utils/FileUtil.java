package com.lx.longxin2.base.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.lx.longxin2.base.base.base.ContextHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Files of the base module: saved bitmaps, gallery pictures, deleting.
 */
public class FileUtil {

    /** Saves the bitmap as a JPEG in the app's picture folder; its path, or "" for none. */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return "";
        }
        File dir = ContextHolder.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = ContextHolder.getContext().getFilesDir();
        }
        File file = new File(dir, System.currentTimeMillis() + "_" + (int) (Math.random() * 10000) + ".jpg");
        return writeJpeg(bitmap, file) ? file.getAbsolutePath() : "";
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Saves the bitmap in the public DCIM/lx folder and tells the media scanner about it. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                "lx" + File.separator + System.currentTimeMillis() + ".jpg");
        boolean ok = writeJpeg(bitmap, file);
        if (ok) {
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
        toast(context, ok ? "图片已保存到相册" : "保存失败");
    }

    /**
     * Saves a picture from a local path or a URL in the gallery, in the background. With a secret
     * the bytes are first opened with 3DES under the secret's MD5 (as the picture loader does).
     */
    public static void downImageToGallery(final Context context, final String pathOrUrl, final String secret) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap bitmap = null;
                try {
                    byte[] data = readAll(new File(pathOrUrl).exists() ? new FileInputStream(pathOrUrl) : new URL(pathOrUrl).openStream());
                    if (!TextUtils.isEmpty(secret)) {
                        byte[] plain = DesUtil.tDesDecrypt(data, Md5Util.toMD5(secret).getBytes("UTF-8"), "CBC", "PKCS5Padding");
                        if (plain != null) {
                            data = plain;
                        }
                    }
                    bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (bitmap != null) {
                    saveImageToGallery(context, bitmap);
                } else {
                    toast(context, "保存失败");
                }
            }
        }).start();
    }

    private static byte[] readAll(InputStream in) throws Exception {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static void toast(final Context context, final String text) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /** The view drawn into a bitmap of its size. */
    public static Bitmap captureView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void delFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            new File(path).delete();
        }
    }

    /** Deletes everything inside the folder, keeping the folder. */
    public static void delAllFile(String path) {
        File[] files = new File(path).listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                delAllFile(f.getAbsolutePath());
            }
            f.delete();
        }
    }

    /** The extension of a file name ("a/b.jpg" gives "jpg"), "" if it has none. */
    public static String getFormatName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        return dot >= 0 && dot > fileName.lastIndexOf('/') ? fileName.substring(dot + 1) : "";
    }
}
