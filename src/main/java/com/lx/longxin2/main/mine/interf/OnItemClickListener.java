/*
 * List-row callback for moves, deletions and clicks by position, plus a scroll notice and a
 * forward request.
 */
package com.lx.longxin2.main.mine.interf;

import android.view.View;

public interface OnItemClickListener {

  void onItemMove(int fromPosition, int targetPosition);

  void onItemDelete(int position);

  void onItemClick(View view, int position);

  void onScrolled();

  void onItemForward(int position);
}
