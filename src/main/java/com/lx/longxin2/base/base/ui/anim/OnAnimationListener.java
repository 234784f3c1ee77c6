/*
 * Callbacks for the three stages of an animation: preparing, starting and ending.
 */
package com.lx.longxin2.base.base.ui.anim;

public interface OnAnimationListener {
    /**
     * 动画准备开始
     */
    void onAnimationPrepare();

    /**
     * 动画开始回调
     */
    void onAnimationStart();

    /**
     * 动画结束回调
     */
    void onAnimationEnd();
}
