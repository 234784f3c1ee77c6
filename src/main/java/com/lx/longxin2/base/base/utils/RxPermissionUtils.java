package com.lx.longxin2.base.base.utils;

import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Asks for several permissions at once and reports the combined answer.
 */
public class RxPermissionUtils {

    public interface PermissionResult {
        /** Every permission was granted. */
        void granted();

        /** One was refused, and the system may still ask again. */
        void should();

        /** One was refused with "don't ask again". */
        void dontAsk();
    }

    public static void checkPermissionRequestEachCombined(FragmentActivity activity, final PermissionResult result, String... permissions) {
        new RxPermissions(activity).requestEachCombined(permissions).subscribe(permission -> {
            if (permission.granted) {
                result.granted();
            } else if (permission.shouldShowRequestPermissionRationale) {
                result.should();
            } else {
                result.dontAsk();
            }
        });
    }
}
