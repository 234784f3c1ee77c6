/*
 * Chat file helpers. getPath turns a picked document's Uri into a readable file path, saveBitmap
 * and copyFile write files, and downImageToGallery loads an image from disk or the network on a
 * background thread and adds it to the gallery. All of them share copy for streaming, and download
 * and readFile build on it to load whole contents into memory.
 */
package com.lx.longxin2.main.chat.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import com.lx.longxin2.base.base.utils.DesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Chat file helpers. ROOT_PATH is the app's chat folder, set by the chat screen on first use.
 */
public class FileUtil {

    /**
     * While it stays empty, saveBitmap uses the public pictures folder instead.
     */
    public static String ROOT_PATH = "";

    public static boolean isExist(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * A readable file path for a picked document: the file itself for file: and media URIs, else a
     * copy of the content in the cache folder.
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file: URIs already carry the filesystem path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        // The downloads provider may give document ids of the form "raw:" plus a real path. That
        // path is returned as it is, with no query.
        if (DocumentsContract.isDocumentUri(context, uri) && "com.android.providers.downloads.documents".equals(uri.getAuthority())) {
            String id = DocumentsContract.getDocumentId(uri);
            if (id.startsWith("raw:")) {
                return id.substring(4);
            }
        }
        // Some providers expose the file path in the DATA column. It is used only when that file
        // exists; otherwise the content is copied.
        String path = queryData(context, uri);
        if (isExist(path)) {
            return path;
        }
        return copyToCache(context, uri);
    }

    private static String queryData(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                return index == -1 ? null : cursor.getString(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        // Timestamped fallback for when the provider gives no usable display name.
        String name = "file_" + System.currentTimeMillis();
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !TextUtils.isEmpty(cursor.getString(0))) {
                // Only the last path part of the display name is kept, and "." or ".." are
                // refused, so the copy stays inside the cache folder.
                String display = new File(cursor.getString(0)).getName();
                if (!TextUtils.isEmpty(display) && !".".equals(display) && !"..".equals(display)) {
                    name = display;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An earlier copy with the same name in the cache folder is overwritten.
        File dest = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(dest)) {
            // openInputStream may return null; dest has already been created empty by then, since
            // both resources open before this check.
            if (in == null) {
                return null;
            }
            copy(in, out);
            return dest.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saves the bitmap as a JPEG under ROOT_PATH (or the pictures folder) and returns its path;
     * null for a null bitmap or a failed write.
     */
    public static String saveBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        String dir = TextUtils.isEmpty(ROOT_PATH) ? Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath() : ROOT_PATH;
        // The millisecond timestamp in the name keeps saves made at different moments apart.
        File file = new File(dir, "pic_" + System.currentTimeMillis() + ".jpg");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100; an IOException while writing or closing gives null
            // instead of the path.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts an image into the gallery. A local file is taken as it is; an address is downloaded and,
     * with a secret, decrypted with MD5(secret) like every stored chat file.
     */
    public static void downImageToGallery(Context context, String pathOrUrl, String secret) {
        // Only the application context is used inside the thread, so the calling screen is not
        // kept referenced while it works.
        final Context appContext = context.getApplicationContext();
        new Thread(() -> {
            boolean saved = false;
            try {
                byte[] data;
                // Any existing file path is read as it is and never decrypted; anything else is
                // treated as a URL.
                if (isExist(pathOrUrl)) {
                    data = readFile(new File(pathOrUrl));
                } else {
                    data = download(pathOrUrl);
                    if (!TextUtils.isEmpty(secret)) {
                        data = DesUtil.tDesDecrypt(data, Md5Util.toMD5(secret).getBytes("UTF-8"), "CBC", "PKCS5Padding");
                    }
                }
                // Data that does not decode as an image leaves saved false, the same as any
                // exception, so the toast reports failure.
                Bitmap bitmap = data == null ? null : BitmapFactory.decodeByteArray(data, 0, data.length);
                if (bitmap != null) {
                    saved = MediaStore.Images.Media.insertImage(appContext.getContentResolver(), bitmap, "IMG_" + System.currentTimeMillis(), "") != null;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean ok = saved;
            // The toast is posted to the main thread because this code runs on the worker thread.
            new Handler(Looper.getMainLooper()).post(() -> ToastUtils.showShort(ok ? "图片已保存到相册" : "保存失败"));
        }).start();
    }

    public static boolean copyFile(String oldPath, String newPath) {
        File source = new File(oldPath);
        if (!source.exists()) {
            return false;
        }
        File dest = new File(newPath);
        // getParentFile is null for a bare file name, which is then written without creating any
        // folder.
        if (dest.getParentFile() != null) {
            dest.getParentFile().mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(dest)) {
            copy(in, out);
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    static byte[] download(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        // Reads the whole body into memory; connection errors pass to the caller, and disconnect
        // runs either way.
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    static byte[] readFile(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(in, out);
            return out.toByteArray();
        }
    }

    /**
     * Copies in 8 KB chunks until read returns -1; neither stream is closed here, which the
     * callers do with try-with-resources.
     */
    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            out.write(buffer, 0, n);
        }
    }
}
