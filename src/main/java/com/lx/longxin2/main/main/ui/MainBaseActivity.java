package com.lx.longxin2.main.main.ui;

import androidx.databinding.ViewDataBinding;

import com.lx.longxin2.base.base.ui.LxBaseActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of the start screens (guide, login, register, loading); it behaves as LxBaseActivity.
 */
public abstract class MainBaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends LxBaseActivity<V, VM> {
}
