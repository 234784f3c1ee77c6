/*
 * Supplies the mine-home screen for the IMainMine API, building a new MineHomeFragment on every
 * call.
 */
package com.lx.longxin2.main.mine.impl;

import androidx.fragment.app.Fragment;

import com.lx.longxin2.main.mine.api.IMainMine;
import com.lx.longxin2.main.mine.ui.fragment.MineHomeFragment;

public class IMainMineImpl implements IMainMine {

  @Override public Fragment getMineHomeFragment() {
    return new MineHomeFragment();
  }
}
