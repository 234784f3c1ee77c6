/*
 * Contract that hands out the fragment for the message home screen.
 */
package com.lx.longxin2.main.longxin.api;

import androidx.fragment.app.Fragment;

public interface IMainLongxin {
    Fragment getMsgHomeFragment();
}
