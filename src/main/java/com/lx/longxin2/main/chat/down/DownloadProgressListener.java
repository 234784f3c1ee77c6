/*
 * Receives the bytes received so far and the total size of one download.
 */
package com.lx.longxin2.main.chat.down;

import android.view.View;

public interface DownloadProgressListener {
    void onProgressUpdate(String url, View view, int current, int total);
}
