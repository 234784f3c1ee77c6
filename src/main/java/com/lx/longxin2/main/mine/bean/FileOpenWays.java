/*
 * Checks that the file exists and derives its MIME type from the lower-cased extension. It wraps
 * the path in a Uri suited to the Android version and starts an ACTION_VIEW intent. It toasts when
 * the file is missing or no app can open it.
 */
package com.lx.longxin2.main.mine.bean;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Opens a local file in another app chosen by the file's MIME type.
 */
public class FileOpenWays {

    private final Context context;

    public FileOpenWays(Context context) {
        this.context = context;
    }

    public void openFile(Context ctx, String path) {
        File file = new File(path);
        if (!file.exists()) {
            ToastUtils.showShort("文件不存在");
            return;
        }
        String name = file.getName();
        // Takes the text after the last dot, e.g. "Report.PDF" gives "pdf"; a name without a dot
        // yields "".
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Uri uri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(file)
                : FileProvider.getUriForFile(ctx, "com.lx.chat.fileprovider", file);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type == null ? "*/*" : type);
        // The read grant lets the receiving app open the content Uri, and NEW_TASK allows starting
        // from a non-activity context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            ctx.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("没有可打开此文件的应用");
        }
    }
}
