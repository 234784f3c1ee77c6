/*
 * addDownload first checks the cache folder. A missing file is fetched, optionally decrypted and
 * written on a pool of three threads. Every callback is posted through a main-looper Handler.
 * Files are named by the last path segment of the URL alone, so init must set the folder before
 * any download.
 */
package com.lx.longxin2.main.chat.down;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.lx.longxin2.base.base.utils.DesUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/**
 * Fetches chat media (voice, video) into the folder given to init. A stored file is 3DES-CBC
 * encrypted with MD5(secret); it is decrypted before it is written. A file already downloaded is
 * handed back at once. Callbacks come on the main thread.
 */
public class Downloader {

    private static final Downloader sInstance = new Downloader();
    /**
     * At most three downloads run at once; the others wait in the pool's queue.
     */
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(3);
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mDir;

    public static Downloader getInstance() {
        return sInstance;
    }

    public void init(String dir) {
        mDir = dir;
        new File(dir).mkdirs();
    }

    public void addDownload(String url, DownloadListener listener, DownloadProgressListener progressListener, String secret) {
        addDownload(url, null, listener, progressListener, secret);
    }

    public void addDownload(final String url, final View view, final DownloadListener listener,
                            final DownloadProgressListener progressListener, final String secret) {
        if (TextUtils.isEmpty(url)) {
            // Even this early failure is posted, so no listener is ever called from inside
            // addDownload.
            post(() -> listener.onFailed(url, new FailReason(FailReason.FailType.UNKNOWN, new IOException("no url")), view));
            return;
        }
        // The name is everything after the last '/'. For example, .../voice/abc.m4a is stored as
        // abc.m4a, and a query string would become part of the name.
        final File target = new File(mDir, url.substring(url.lastIndexOf('/') + 1));
        // A zero-length file counts as missing and is fetched again.
        if (target.exists() && target.length() > 0) {
            post(() -> listener.onComplete(url, target.getAbsolutePath(), view));
            return;
        }
        post(() -> listener.onStarted(url, view));
        final String dir = mDir;
        mExecutor.execute(() -> {
            try {
                byte[] data = fetch(url, view, progressListener);
                if (!TextUtils.isEmpty(secret)) {
                    // The key is the MD5 string of the secret, as UTF-8 bytes. A null or empty
                    // secret leaves the data as it was fetched.
                    data = DesUtil.tDesDecrypt(data, Md5Util.toMD5(secret).getBytes("UTF-8"), "CBC", "PKCS5Padding");
                }
                new File(dir).mkdirs();
                // The data is written to a .part file and then renamed, so the cache check never
                // takes a half-written file as finished.
                File part = new File(target.getAbsolutePath() + ".part");
                try (FileOutputStream out = new FileOutputStream(part)) {
                    out.write(data);
                }
                if (!part.renameTo(target)) {
                    throw new IOException("cannot write " + target);
                }
                post(() -> listener.onComplete(url, target.getAbsolutePath(), view));
            } catch (IOException e) {
                post(() -> listener.onFailed(url, new FailReason(FailReason.FailType.IO_ERROR, e), view));
            } catch (Exception e) {
                post(() -> listener.onFailed(url, new FailReason(FailReason.FailType.DECODING_ERROR, e), view));
            }
        });
    }

    private byte[] fetch(String url, View view, DownloadProgressListener progressListener) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 throws an IOException and so ends as IO_ERROR.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            // The length is -1 when the server sends none, and then no progress is posted.
            int total = connection.getContentLength();
            // The whole file is held in memory, because the decryption step takes the complete
            // byte array.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                    out.write(buffer, 0, n);
                    if (progressListener != null && total > 0) {
                        // Copied into a final local, so each posted update carries the count at
                        // that read, not a later size.
                        final int current = out.size();
                        post(() -> progressListener.onProgressUpdate(url, view, current, total));
                    }
                }
            }
            return out.toByteArray();
        } finally {
            connection.disconnect();
        }
    }

    private void post(Runnable runnable) {
        mHandler.post(runnable);
    }
}
