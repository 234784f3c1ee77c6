/*
 * Connects RecyclerView drag and swipe gestures to an ItemTouchHelperAdapter, which receives moves
 * through onItemMove and swipes through onItemDismiss. Grid layouts allow dragging in four
 * directions and no swiping; any other layout allows vertical drag and horizontal swipe. During a
 * swipe the row fades out as it moves. View holders that implement ItemTouchHelperViewHolder are
 * told when a gesture selects them and again when their view is cleared.
 */
package com.lx.longxin2.main.mine.interf;

import android.graphics.Canvas;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理列表项拖拽和滑动删除的回调
 */

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {
  /**
   * Opacity that clearView restores, and the starting point of the swipe fade.
   */
  public static final float ALPHA_FULL = 1.0f;

  /**
   * Receives every move this callback accepts and every completed swipe.
   */
  private final ItemTouchHelperAdapter mAdapter;

  public SimpleItemTouchHelperCallback(ItemTouchHelperAdapter adapter) {
    this.mAdapter = adapter;
  }

  @Override
  public boolean isLongPressDragEnabled() {
    return true;
  }

  @Override public boolean isItemViewSwipeEnabled() {
    return true;
  }
  /**
   * 是否处理滑动事件 以及拖拽和滑动的方向 如果是列表类型的RecyclerView的只存在UP和DOWN，如果是网格类RecyclerView则还应该多有LEFT和RIGHT
   *
   * @param recyclerView recyclerView
   * @param viewHolder   viewHolder
   * @return 做了方向处理的标志
   */
  @Override public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {

    // For grids the swipe flags are 0, so swiping stays off even though isItemViewSwipeEnabled
    // returns true.
    if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
      final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
      final int swipeFlags = 0;
      return makeMovementFlags(dragFlags, swipeFlags);
    } else {
      final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
      final int swipeFlags = ItemTouchHelper.START | ItemTouchHelper.END;
      return makeMovementFlags(dragFlags, swipeFlags);
    }


  }

  /**
   * 拖拽切换时候会被调用 因为此时做了数据的交换操作，此时需要把改变通知出去
   *
   * @param recyclerView recyclerView
   * @param source       source
   * @param target       target
   * @return true
   */
  @Override
  public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
    //viewType和view的复用机制是绑定的，所以如果viewType不同的话，就不执行移动
    if (source.getItemViewType() != target.getItemViewType()) {
      // Refusing the move leaves both items in place and does not call the adapter.
      return false;
    }
    // The adapter is told the source and target positions before true tells ItemTouchHelper the
    // move was accepted.
    mAdapter.onItemMove(source.getAdapterPosition(),
        target.getAdapterPosition());
    return true;
  }

  /**
   * 滑动后状态改变的时候回调用
   *
   * @param viewHolder viewHolder
   * @param direction  direction
   */
  @Override
  public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    // A swipe toward either side dismisses the item; the direction is ignored.
    mAdapter.onItemDismiss(viewHolder.getAdapterPosition());
  }

  @Override
  public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY,
      int actionState, boolean isCurrentlyActive) {
    if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
      // Alpha drops in step with horizontal distance. On a 400 px wide row, dX of -100 gives 1 -
      // 100/400 = 0.75, and a swipe the full width gives 0.
      final float alpha = ALPHA_FULL - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
      viewHolder.itemView.setAlpha(alpha);
      // The swiped row's position is set here directly, so super is not called for swipes.
      viewHolder.itemView.setTranslationX(dX);
    } else {
      //这个控制影响拖动的速度，方向等等一些信息的计算
      super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }
  }

  @Override
  public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
    // Only the start of a drag or swipe calls onItemSelected; in the idle state the view holder
    // may be null.
    if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {

      if (viewHolder instanceof ItemTouchHelperViewHolder) {
        ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
        itemViewHolder.onItemSelected();
      }
    }

    // super runs after the holder is notified, whatever the state.
    super.onSelectedChanged(viewHolder, actionState);
  }

  @Override
  public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
    super.clearView(recyclerView, viewHolder);

    // A partial swipe leaves the view faded, and views get reused, so full opacity is restored
    // here.
    viewHolder.itemView.setAlpha(ALPHA_FULL);

    if (viewHolder instanceof ItemTouchHelperViewHolder) {
      ItemTouchHelperViewHolder itemViewHolder = (ItemTouchHelperViewHolder) viewHolder;
      itemViewHolder.onItemClear();
    }
  }
}
