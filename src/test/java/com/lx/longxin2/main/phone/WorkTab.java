package com.lx.longxin2.main.phone;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.phone.fragment.WorkFragment;
import com.lx.longxin2.testsupport.SignedIn;

/** Test helper: the main screen's work tab and its dial pad, as the user reaches them. */
public final class WorkTab {
    private WorkTab() {
    }

    /** Taps the work tab of the main screen and returns the tab. */
    public static WorkFragment open(MainActivity main) {
        ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(2).performClick();
        SignedIn.runMainThread(300);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WorkFragment) return (WorkFragment) f;
        }
        throw new AssertionError("no work tab");
    }

    /** Keys the number in on the open dial pad. */
    public static void key(WorkFragment work, String number) {
        int[] keys = {R.id.dialnumber11, R.id.dialnumber1, R.id.dialnumber2, R.id.dialnumber3, R.id.dialnumber4,
                R.id.dialnumber5, R.id.dialnumber6, R.id.dialnumber7, R.id.dialnumber8, R.id.dialnumber9};
        for (char c : number.toCharArray()) {
            work.getView().findViewById(c == '*' ? R.id.dialnumber10 : c == '#' ? R.id.dialnumber12 : keys[c - '0']).performClick();
        }
    }
}
