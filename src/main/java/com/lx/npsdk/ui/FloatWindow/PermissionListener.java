/*
 * Callback reporting the outcome of a permission request as either success or failure.
 */
package com.lx.npsdk.ui.FloatWindow;

public interface PermissionListener {

    void onSuccess();

    void onFail();
}
