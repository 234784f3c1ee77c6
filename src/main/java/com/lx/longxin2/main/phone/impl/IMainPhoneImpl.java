/*
 * Supplies the phone tab for the IMainPhone hook, building a new WorkFragment on each call instead
 * of reusing one instance.
 */
package com.lx.longxin2.main.phone.impl;

import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.main.databinding.FragmentWorkBinding;
import com.lx.longxin2.main.phone.api.IMainPhone;
import com.lx.longxin2.main.phone.fragment.WorkFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class IMainPhoneImpl implements IMainPhone {
    @Override
    public LxBaseFragment<FragmentWorkBinding, BaseViewModel> getPhoneFragment() {
        return new WorkFragment();
    }

}
