/*
 * Callback that the adapters use to report a row tap by position, and a long press with its stored
 * touch-down point.
 */
package com.lx.longxin2.main.contacts.ui.adapter;

import android.view.View;

public interface RecycerViewOnItemClickListener {
     void onItemClick(View view, int position);
     void onLongClickListener(View view ,float x, float y, int position);
}
