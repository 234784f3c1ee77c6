/*
 * Compresses image files with the Compressor library. The path and single-File overloads end in
 * the named overload, which keeps the source file name and writes into an "lx/image" folder on
 * external storage. The width-and-height overload writes to Compressor's default folder instead.
 * Every overload returns null when the source file does not exist or compression throws.
 */
package com.lx.longxin2.main.mine.utils;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import id.zelory.compressor.Compressor;

import java.io.File;

public class CompressUtil {


    public static File compressImage(Context context, String absolutePath) {

        return compressImage(context, new File(absolutePath));
    }

    public static File compressImage(Context context, File portraitFile) {
        String name = portraitFile.getName();
        return compressImage(context, portraitFile, name);
    }

    public static File compressImage(Context context, File portraitFile, int maxWidth, int maxHeight) {
        File compressFile = null;
        try {
            if (!portraitFile.exists()) return null;

            // No destination is set here, so the output goes to Compressor's default directory
            // under the source file's name.
            compressFile = new Compressor(context)
                    .setMaxWidth(maxWidth)
                    .setMaxHeight(maxHeight)
                    .compressToFile(portraitFile, portraitFile.getName());
        } catch (Exception e) {
            e.printStackTrace();
        }

        return compressFile;
    }

    public static File compressImage(Context context, File portraitFile, String newName) {
        File compressFile = null;
        try {
            if (!portraitFile.exists()) return null;

            String destinationDirectoryPath;
            // Above KitKat the app-specific external files directory is used, otherwise the public
            // external storage root. If getExternalFilesDir returns null, the resulting
            // NullPointerException is caught below and null is returned.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
                destinationDirectoryPath = context.getExternalFilesDir(File.separator + "lx").getPath() + File.separator + "image";
            } else {
                destinationDirectoryPath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "lx" + File.separator + "image";
            }

            compressFile = new Compressor(context)
                    .setDestinationDirectoryPath(destinationDirectoryPath)
                    .compressToFile(portraitFile, newName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return compressFile;
    }
}
