/*
 * Supplies a pager with one fragment per Message4Preview, built when that position is first
 * needed: video messages get a VideoFragment, all others an ImageFragment.
 */
package com.lx.longxin2.main.chat.ui.preview.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.preview.ImageFragment;
import com.lx.longxin2.main.chat.ui.preview.Message4Preview;
import com.lx.longxin2.main.chat.ui.preview.VideoFragment;

import java.util.List;

/**
 * One page per previewed message: a video page for video messages (MsgType 4), else a picture page.
 */
public class PreviewAdapter extends FragmentStatePagerAdapter {

    /**
     * Kept as passed, not copied, so a caller that changes the list must notify the adapter.
     */
    private final List<Message4Preview> mList;

    public PreviewAdapter(FragmentManager fm, List<Message4Preview> list) {
        super(fm);
        mList = list;
    }

    @Override
    public Fragment getItem(int position) {
        Message4Preview message = mList.get(position);
        if (message.MsgType == MessageType.VIDEO_TYPE) {
            return VideoFragment.newIntance(message);
        }
        return ImageFragment.newIntance(message);
    }

    @Override
    public int getCount() {
        // A null list shows no pages instead of failing.
        return mList == null ? 0 : mList.size();
    }
}
