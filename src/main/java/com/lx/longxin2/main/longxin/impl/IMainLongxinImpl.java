/*
 * Implements IMainLongxin by returning a fresh MsgFragment on every call, never a cached instance.
 */
package com.lx.longxin2.main.longxin.impl;

import androidx.fragment.app.Fragment;

import com.lx.longxin2.main.longxin.api.IMainLongxin;
import com.lx.longxin2.main.longxin.ui.fragment.MsgFragment;

public class IMainLongxinImpl implements IMainLongxin {
    @Override
    public Fragment getMsgHomeFragment() {
        return new MsgFragment();
    }
}
