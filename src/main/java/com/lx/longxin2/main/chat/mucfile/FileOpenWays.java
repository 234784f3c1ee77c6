/*
 * Opens an existing file through an ACTION_VIEW chooser. The file is shared through the app's
 * FileProvider, with its MIME type taken from the extension. A missing file or the lack of a
 * matching app ends in a short toast instead.
 */
package com.lx.longxin2.main.chat.mucfile;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Opens a downloaded file in an app that can show its type.
 */
public class FileOpenWays {

    public FileOpenWays(Context context) {
    }

    public void openFile(Context context, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        // The text after the last dot, lowercased for the MimeTypeMap lookup; a path with no dot
        // gives "", which finds no type.
        String ext = path.lastIndexOf('.') == -1 ? "" : path.substring(path.lastIndexOf('.') + 1).toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, mime == null ? "*/*" : mime);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(Intent.createChooser(intent, "打开文件").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可以打开此文件的应用");
        }
    }
}
