/*
 * Gives each fragment view its own loading dialog, created when the view is built and dismissed
 * when the view is torn down.
 */
package com.lx.longxin2.base.base.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the app's tab fragments: a loading dialog ready before initData.
 */
public abstract class LxBaseFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {

    protected CustomDialog mCustonDialog;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Built from the fragment's context each time a view is created, so a fragment that
        // recreates its view gets a new dialog.
        mCustonDialog = DialogUtil.showLoadingDialog(getContext(), false);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dismissed before the view goes away, so a showing dialog is not left on screen after its
        // view is gone.
        if (mCustonDialog != null && mCustonDialog.isShowing()) {
            mCustonDialog.dismiss();
        }
        super.onDestroyView();
    }
}
