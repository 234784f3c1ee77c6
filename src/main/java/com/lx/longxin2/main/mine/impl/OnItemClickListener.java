/*
 * Callback for list rows that reports moves between positions, deletions, and clicks along with
 * the clicked view.
 */
package com.lx.longxin2.main.mine.impl;

import android.view.View;

public interface OnItemClickListener {

  void onItemMove(int fromPosition, int targetPosition);

  void onItemDelete(int position);

  void onItemClick(View view, int position);
}
