/*
 * Contract through which other code obtains the mine module's home Fragment.
 */
package com.lx.longxin2.main.mine.api;

import androidx.fragment.app.Fragment;

public interface IMainMine {
    Fragment getMineHomeFragment();
}
