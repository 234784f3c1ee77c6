/*
 * Implements the business-tab hook by building a new BusinessFragment on every call. Nothing is
 * cached, so each caller gets its own instance.
 */
package com.lx.longxin2.main.phone.impl;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.main.databinding.FragmentBussinessBinding;
import com.lx.longxin2.main.phone.api.IMainBusiness;
import com.lx.longxin2.main.phone.fragment.BusinessFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class IMainBusinessImpl implements IMainBusiness {

    @Override
    public LxBaseFragment<FragmentBussinessBinding, BaseViewModel> getBusinessFragment() {
        return new BusinessFragment();
    }

}
