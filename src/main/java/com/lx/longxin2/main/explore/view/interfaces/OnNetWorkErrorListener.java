package com.lx.longxin2.main.explore.view.interfaces;

/**
 * Called when the network-error footer is tapped.
 */
public interface OnNetWorkErrorListener {
    void reload();
}
