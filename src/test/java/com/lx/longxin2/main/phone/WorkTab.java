package com.lx.longxin2.main.phone;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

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

    /**
     * Keys the number in on the open dial pad as a person would: each key starts a call-log query on the IO pool,
     * and its answer is let land in the list (up to 20 s for the whole number) before the next key is pressed.
     */
    public static void key(WorkFragment work, String number) {
        int[] keys = {R.id.dialnumber11, R.id.dialnumber1, R.id.dialnumber2, R.id.dialnumber3, R.id.dialnumber4,
                R.id.dialnumber5, R.id.dialnumber6, R.id.dialnumber7, R.id.dialnumber8, R.id.dialnumber9};
        RecyclerView.Adapter<?> log = ((RecyclerView) work.getView().findViewById(R.id.recycerview)).getAdapter();
        int[] answers = {0};
        RecyclerView.AdapterDataObserver counter = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                answers[0]++;
            }
        };
        log.registerAdapterDataObserver(counter);
        try {
            long end = System.currentTimeMillis() + 20000;
            for (char c : number.toCharArray()) {
                int before = answers[0];
                work.getView().findViewById(c == '*' ? R.id.dialnumber10 : c == '#' ? R.id.dialnumber12 : keys[c - '0']).performClick();
                while (answers[0] == before && System.currentTimeMillis() < end) SignedIn.runMainThread(50);
            }
        } finally {
            log.unregisterAdapterDataObserver(counter);
        }
    }
}
