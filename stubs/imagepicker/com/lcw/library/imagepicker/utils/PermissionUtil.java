// Stand-in for lcw image picker's PermissionUtil (com.lcw.library.imagepicker) as the call screen uses it: may the app draw over other apps.
package com.lcw.library.imagepicker.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class PermissionUtil {

    public static boolean hasPermission(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context);
    }

    /** Asked again after the system settings screen returns. */
    public static boolean hasPermissionOnActivityResult(Context context) {
        return hasPermission(context);
    }
}
