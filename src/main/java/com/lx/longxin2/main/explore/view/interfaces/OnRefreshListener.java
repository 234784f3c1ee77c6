package com.lx.longxin2.main.explore.view.interfaces;

/**
 * Called when the list is pulled past the refresh threshold, or refreshed from code.
 */
public interface OnRefreshListener {
    void onRefresh();
}
