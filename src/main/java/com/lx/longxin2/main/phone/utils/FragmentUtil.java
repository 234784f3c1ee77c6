/*
 * Switches which fragment is visible in a container. The target is added once, tagged with its
 * class name, and is only shown on later calls; an optional other fragment is hidden in the same
 * transaction. The given transaction is committed at the end, so callers must pass a fresh one
 * each time.
 */
package com.lx.longxin2.main.phone.utils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public class FragmentUtil {
    private static final String TAG = "FragmentUtil";

    public static void switchFragment(FragmentTransaction fragmentTransaction,
                                      Fragment targetFragment,
                                      Fragment hideFragment,
                                      int resId) {
        // Add the target on first use, otherwise just show it; hide the other one if given
        if (!targetFragment.isAdded()) {
            if (hideFragment == null) {
                if (!targetFragment.isAdded() ) {
                    // Using the class name as the tag means two instances of the same fragment
                    // class would share one tag.
                    fragmentTransaction.add(resId, targetFragment, targetFragment.getClass().getName());
                }
            } else {
                fragmentTransaction.hide(hideFragment).add(resId, targetFragment, targetFragment.getClass().getName());
            }
        } else {
            if (hideFragment == null) {
                fragmentTransaction.show(targetFragment);
            } else {
                fragmentTransaction.hide(hideFragment).show(targetFragment);
            }
        }
        // commit() schedules the changes to run later, not immediately, and a committed
        // transaction cannot be committed again.
        fragmentTransaction.commit();
    }
}
