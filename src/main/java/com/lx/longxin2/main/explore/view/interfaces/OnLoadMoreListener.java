package com.lx.longxin2.main.explore.view.interfaces;

/**
 * Called when the list is scrolled to its end while load-more is enabled and more rows may exist.
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
