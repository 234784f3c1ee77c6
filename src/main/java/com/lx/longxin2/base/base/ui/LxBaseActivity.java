package com.lx.longxin2.base.base.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.R;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.activity.BaseActivity;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

/**
 * Base of the app's screens: a loading dialog ready before initData, and the status bar set from
 * the hooks below.
 */
public abstract class LxBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM> {

    public CustomDialog mCustonDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mCustonDialog = DialogUtil.showLoadingDialog(this, false);
        super.onCreate(savedInstanceState);
        if (needSetStatusBar()) {
            StatusBarUtils.setStatusBar(this, initStatusBarColor(), initDark(), isUseFullScreenMode());
        }
    }

    /**
     * Colour resource of the status bar.
     */
    public int initStatusBarColor() {
        return R.color.white;
    }

    /**
     * Whether the content is laid out under the status bar.
     */
    public boolean isUseFullScreenMode() {
        return false;
    }

    public boolean needSetStatusBar() {
        return true;
    }

    /**
     * Whether the status bar draws dark icons.
     */
    protected boolean initDark() {
        return true;
    }

    /**
     * The title bar's back button (android:onClick="back").
     */
    public void back(View view) {
        finish();
    }

    /**
     * Whether a touch lands outside the focused text field, so that the keyboard can be closed.
     */
    protected boolean isShouldHideKeyboard(View v, MotionEvent event) {
        if (!(v instanceof EditText)) {
            return false;
        }
        int[] l = new int[2];
        v.getLocationInWindow(l);
        return event.getX() < l[0] || event.getX() > l[0] + v.getWidth()
                || event.getY() < l[1] || event.getY() > l[1] + v.getHeight();
    }

    @Override
    protected void onDestroy() {
        if (mCustonDialog != null && mCustonDialog.isShowing()) {
            mCustonDialog.dismiss();
        }
        super.onDestroy();
    }
}
