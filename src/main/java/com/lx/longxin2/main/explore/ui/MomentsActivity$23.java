/*
 * Runnable that records which moment and list position were acted on in MomentsActivity, measures
 * where the tapped view ends on screen, then opens the input bar or scrolls the moments list.
 */
package com.lx.longxin2.main.explore.ui;

import android.view.View;

import com.lx.longxin2.imcore.database.api.Entity.Moments;
import com.lx.longxin2.main.databinding.ActivityMomentsBinding;

class MomentsActivity$23 implements Runnable {
    final MomentsActivity this$0;
    final Moments val$item;
    final int val$pos;
    final View val$view;

    MomentsActivity$23(MomentsActivity momentsActivity, Moments moments, int i, View view) {
        this.this$0 = momentsActivity;
        this.val$item = moments;
        this.val$pos = i;
        this.val$view = view;
    }

    @Override
    public void run() {
        this.this$0.mItemModel = this.val$item;
        this.this$0.clickPos = this.val$pos;
        int[] location = new int[2];
        this.val$view.getLocationOnScreen(location);
        // Stores the view's bottom edge in screen coordinates; a view whose top is at y 800 with
        // height 120 gives 920.
        this.this$0.clickedViewLocationY = location[1] + this.val$view.getHeight();
        // 0 is View.VISIBLE, so the input is shown only when the bar is hidden; otherwise the list
        // scrolls to the stored position.
        if (((ActivityMomentsBinding) this.this$0.binding).llInput.getVisibility() != 0) {
            this.this$0.showInput();
        } else if (this.this$0.mItemModel != null
                && ((ActivityMomentsBinding) this.this$0.binding).momentsRecyclerview.getChildCount() > 0) {
            ((ActivityMomentsBinding) this.this$0.binding).momentsRecyclerview.smoothScrollToPosition(this.val$pos);
        }
    }
}
