package com.lx.npsdk.ui.FloatWindow;

/**
 * What happens to a floating window: moved, shown, hidden, dismissed (destroyed), its move
 * animation, and shown because the app went to the background.
 */
public interface ViewStateListener {
    void onPositionUpdate(int x, int y);

    void onShow();

    void onHide();

    void onDismiss();

    void onMoveAnimStart();

    void onMoveAnimEnd();

    void onBackToDesktop();
}
