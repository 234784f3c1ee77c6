package com.lx.longxin2.main.mine.interf;

/**
 * Data side of drag and swipe, called by SimpleItemTouchHelperCallback with adapter positions.
 */
public interface ItemTouchHelperAdapter {
    /**
     * 表示当拖动选中之后判断数据是否执行移动
     *
     * @param fromPosition
     * @param toPosition
     * @return
     */
    boolean onItemMove(int fromPosition, int toPosition);

    /**
     * 表示当执行数据删除的处理操作
     *
     * @param position
     */
    void onItemDismiss(int position);
}
