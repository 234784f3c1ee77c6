/*
 * Builds the ListAdapter for one page from that page's item list.
 */
package com.lx.longxin2.main.chat.ui.view;

import android.widget.ListAdapter;

import java.util.List;

interface PagerGridAdapterFactory<T>  {

    ListAdapter createPagerGridAdapter(List<T> list);
}
