/*
 * Defines a single accessor that hands out an explore fragment typed only as the LxBaseFragment
 * base.
 */
package com.lx.longxin2.main.explore.api;

import com.lx.longxin2.base.base.ui.LxBaseFragment;

public interface IMainExplore {

    LxBaseFragment getExploreFragment();
}
