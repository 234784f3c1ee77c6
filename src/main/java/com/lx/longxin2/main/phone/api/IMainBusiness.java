package com.lx.longxin2.main.phone.api;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.main.databinding.FragmentBussinessBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public interface IMainBusiness {

    /**
     * Returns the business tab shown for any other configured business code.
     */
    LxBaseFragment<FragmentBussinessBinding, BaseViewModel> getBusinessFragment();
}
