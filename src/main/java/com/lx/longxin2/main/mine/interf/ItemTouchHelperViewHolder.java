/*
 * Hooks a view holder gets when a touch gesture picks it up and when that gesture ends.
 */
package com.lx.longxin2.main.mine.interf;

public interface ItemTouchHelperViewHolder {
    /**
     * 选中元素时候调用
     */
    void onItemSelected();

    /**
     * 完成动作时候调用
     */
    void onItemClear();
}
