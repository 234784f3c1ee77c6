/*
 * Callback contract with three no-argument events: back to desktop, hide and show.
 */
package com.lx.npsdk.ui.FloatWindow;

interface LifecycleListener {
    void onBackToDesktop();

    void onHide();

    void onShow();

}
