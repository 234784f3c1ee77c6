/*
 * Base activity that passes itself and its intent to ActivityAnimationHelper.animScaleUp on
 * create, and holds back finish() until the scale-down listener reports its end. Subclasses call
 * interceptKeyEvent before a key press to either swallow it or route it to onKeyDown/onKeyUp.
 * dispatchKeyEvent clears that choice on ACTION_UP. stopDispatchKeyEvent is a separate switch that
 * swallows every key event until it is turned off.
 */
package com.lx.longxin2.base.base.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.anim.AbsAnimationListener;
import com.lx.longxin2.base.base.ui.anim.ActivityAnimationHelper;

import me.goldze.mvvmhabit.base.BaseViewModel;

public abstract class LxPicBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LxBaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityAnimationHelper.animScaleUp(this,getIntent());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void finish() {
        // The real finish runs only inside onAnimationEnd; LxPicBaseActivity.super reaches the
        // Activity's finish instead of calling this override again.
        ActivityAnimationHelper.animScaleDown(this, new AbsAnimationListener() {
            @Override
            public void onAnimationEnd() {
                LxPicBaseActivity.super.finish();
            }
        }, getCurrentLoactions());
    }

    /**
     * The default null is handed to animScaleDown; subclasses override this to supply the location
     * array for the closing animation.
     */
    public int[] getCurrentLoactions(){
        return null;
    }

    private boolean isInterceptKeyEventHandleSelf = false;

    private boolean isInterceptKeyEvent = false;

    /**
     * Arms interception for the next press only. With true, down and up events go to
     * onKeyDown/onKeyUp and their results are returned; with false, both are consumed.
     */
    protected final void interceptKeyEvent(boolean isInterceptKeyEventHandleSelf) {
        this.isInterceptKeyEventHandleSelf = isInterceptKeyEventHandleSelf;
        this.isInterceptKeyEvent = true;
    }

    // When set, every key event is swallowed without dispatching
    private boolean isStopDispatchKeyEvent = false;

    public void stopDispatchKeyEvent(boolean isStop) {
        isStopDispatchKeyEvent = isStop;
    }

    // Hook called for each key event before it is dispatched
    protected void onDispatchKeyEvent(KeyEvent event) {
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (isStopDispatchKeyEvent) {
            return true;
        }

        onDispatchKeyEvent(event);

        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (isInterceptKeyEventHandleSelf) {
                return onKeyDown(event.getKeyCode(), event);
            } else if (isInterceptKeyEvent) {
                return true;
            }
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            boolean actionUp = false;
            if (isInterceptKeyEventHandleSelf) {
                actionUp = onKeyUp(event.getKeyCode(), event);
            } else if (isInterceptKeyEvent) {
                actionUp = true;
            }

            // Interception lasts for a single key press
            isInterceptKeyEvent = false;
            isInterceptKeyEventHandleSelf = false;

            if(actionUp){
                return true;
            }
        }

        return super.dispatchKeyEvent(event);
    }
}
