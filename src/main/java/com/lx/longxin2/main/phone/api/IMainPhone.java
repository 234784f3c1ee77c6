package com.lx.longxin2.main.phone.api;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.main.databinding.FragmentWorkBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public interface IMainPhone {

    /**
     * Returns the work tab shown when the business code is "10000".
     */
    LxBaseFragment<FragmentWorkBinding, BaseViewModel> getPhoneFragment();
}
