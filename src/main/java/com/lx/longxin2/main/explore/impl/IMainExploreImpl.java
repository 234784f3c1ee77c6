/*
 * Supplies the explore tab's fragment to callers of the IMainExplore interface, creating a new
 * ExploreFragment on each call.
 */
package com.lx.longxin2.main.explore.impl;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.main.databinding.FragmentExploreBinding;
import com.lx.longxin2.main.explore.api.IMainExplore;
import com.lx.longxin2.main.explore.fragment.ExploreFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * IMainExploreImpl（首页发现模块 对外IMainExplore接口实现类）
 */
public class IMainExploreImpl implements IMainExplore {

    @Override
    public LxBaseFragment<FragmentExploreBinding, BaseViewModel> getExploreFragment() {
        // No instance is cached, so every call returns a separate fragment.
        return new ExploreFragment();
    }
}
