/*
 * A ViewPager adapter that builds one preview page per MomentsPrviewModel, choosing the fragment
 * by contentType: 1 is an image page, 2 a video page, 3 a PushImageFragment. Every fragment it
 * creates is also recorded by position for getFragment. getItemPosition returns POSITION_NONE for
 * all three page classes. As a result, notifyDataSetChanged after setmList rebuilds every page
 * from the new list.
 */
package com.lx.longxin2.main.explore.view.preview;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lx.longxin2.main.explore.fragment.PushImageFragment;

import java.util.List;

public class MomentsPreviewAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> fragments;
    private List<MomentsPrviewModel> mList;

    /**
     * Replaces the list only; the caller must call notifyDataSetChanged for the pager to refresh.
     */
    public void setmList(List<MomentsPrviewModel> mList) {
        this.mList = mList;
    }

    public MomentsPreviewAdapter(FragmentManager fm, List<MomentsPrviewModel> list) {
        super(fm);
        mList = list;
        fragments = new SparseArray<>(getCount());
    }

    @Override
    public Fragment getItem(int position) {
        MomentsPrviewModel momentsPrviewModel = mList.get(position);
        if (1 == momentsPrviewModel.contentType) {
            MomentsImageFragment momentsImageFragment = MomentsImageFragment.newIntance(momentsPrviewModel);
            fragments.put(position, momentsImageFragment);
            return momentsImageFragment;
        } else if (2 == momentsPrviewModel.contentType) {
            MomentsVideoFragment momentsVideoFragment = MomentsVideoFragment.newIntance(momentsPrviewModel);
            fragments.put(position, momentsVideoFragment);
            return momentsVideoFragment;
        } else if (3 == momentsPrviewModel.contentType) {
            PushImageFragment pushImageFragment = PushImageFragment.newIntance(momentsPrviewModel);
            fragments.put(position, pushImageFragment);
            return pushImageFragment;
        }
        // Any other contentType yields no fragment.
        return null;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Returns the last fragment created for that position, or null if none was created. Entries
     * are overwritten when a page is rebuilt and never removed when a page is destroyed.
     */
    public Fragment getFragment(int position) {
        return fragments.get(position);

    }

    @Override
    public int getItemPosition(Object object) {
        // The three page classes are matched by class name. POSITION_NONE makes the pager destroy
        // and recreate those pages on each data change instead of keeping them.
        if (object.getClass().getName().equals(MomentsVideoFragment.class.getName()) ||
                object.getClass().getName().equals(MomentsImageFragment.class.getName()) ||
                object.getClass().getName().equals(PushImageFragment.class.getName()))
            return POSITION_NONE;

        return super.getItemPosition(object);
    }
}
