/*
 * Empty defaults for each callback, so callers override only what they need, such as
 * onAnimationEnd.
 */
package com.lx.longxin2.base.base.ui.anim;

public abstract class AbsAnimationListener implements OnAnimationListener {
    @Override
    public void onAnimationPrepare() {

    }

    @Override
    public void onAnimationStart() {

    }

    @Override
    public void onAnimationEnd() {

    }
}
