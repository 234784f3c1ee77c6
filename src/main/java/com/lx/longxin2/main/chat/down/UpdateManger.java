/*
 * showNoticeDialog is the entry point. Its only button starts a new thread that saves the package
 * as update.apk in the cache. Back on the UI thread, the installer is opened, or noUpdate is
 * called if the download failed. The context must be an Activity, since the result is posted
 * through runOnUiThread.
 */
package com.lx.longxin2.main.chat.down;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Forced update: asks to update, downloads the new package and hands it to the installer. When
 * the download fails the listener is told that no update took place.
 */
public class UpdateManger {

    public interface updateListener {
        void noUpdate();
    }

    private final Context mContext;
    private final updateListener mListener;

    public UpdateManger(Context context, updateListener listener) {
        mContext = context;
        mListener = listener;
    }

    public void showNoticeDialog(final String url) {
        // The dialog cannot be cancelled and has no negative button, so it can only be left by
        // updating.
        new AlertDialog.Builder(mContext)
                .setTitle("版本更新")
                .setMessage("发现新版本，请更新后使用")
                .setCancelable(false)
                .setPositiveButton("立即更新", (dialog, which) -> download(url))
                .show();
    }

    private void download(final String url) {
        // Uses the external cache folder if there is one, otherwise the internal cache; every
        // update overwrites the same file.
        final File apk = new File(mContext.getExternalCacheDir() != null ? mContext.getExternalCacheDir() : mContext.getCacheDir(), "update.apk");
        new Thread(() -> {
            boolean ok = false;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status or a missing body leaves ok false, so the listener gets
                // noUpdate.
                if (response.isSuccessful() && response.body() != null) {
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    ok = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean done = ok;
            ((Activity) mContext).runOnUiThread(() -> {
                if (done) {
                    install(apk);
                } else {
                    mListener.noUpdate();
                }
            });
        }).start();
    }

    private void install(File apk) {
        // getUriForFile needs a FileProvider with this authority whose paths cover the cache
        // folder chosen above; otherwise it throws.
        Uri uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI, and NEW_TASK allows the start
        // from any context.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
