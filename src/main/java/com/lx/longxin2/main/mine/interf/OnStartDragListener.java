package com.lx.longxin2.main.mine.interf;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 该接口的作用就是告诉ItemTouchHelper开始拖动了
 */
public interface OnStartDragListener {

    /**
     * Item的手指拖动
     * ViewHolder
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
