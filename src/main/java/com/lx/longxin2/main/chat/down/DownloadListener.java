/*
 * Reports how one download ends; every call carries the URL and the view passed to addDownload,
 * and the view may be null.
 */
package com.lx.longxin2.main.chat.down;

import android.view.View;

public interface DownloadListener {
    void onStarted(String url, View view);

    void onFailed(String url, FailReason failReason, View view);

    void onComplete(String url, String localPath, View view);

    void onCancelled(String url, View view);
}
