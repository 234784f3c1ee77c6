/*
 * Pages through a list of image strings and creates one MyinfoImageFragment per position from the
 * string at that index; a null list yields zero pages.
 */
package com.lx.longxin2.main.mine.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lx.longxin2.main.mine.ui.activity.personalInfo.MyinfoImageFragment;

import java.util.List;

public class MyinfoImageAdapter extends FragmentStatePagerAdapter {
    List<String> images;

    public MyinfoImageAdapter(FragmentManager fragmentManager,List<String> list) {
        super(fragmentManager);
        images = list;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return  MyinfoImageFragment.newIntance(images.get(position));
    }

    @Override
    public int getCount() {
        // Returns 0 for a null list, so getItem is never asked for a page.
        return images == null?0:images.size();
    }
}
