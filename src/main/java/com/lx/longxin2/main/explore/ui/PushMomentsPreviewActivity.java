/*
 * Previews a list of media models from the "msgs" extra in a ViewPager with an "index/total"
 * counter, and lets the user drop the current item. Removal first posts MOMENTS_DEL_PIC with the
 * index so listeners can remove the same position, then updates the local list and the counter,
 * closing the screen once nothing is left.
 */
package com.lx.longxin2.main.explore.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityPreviewPushMomentsBinding;
import com.lx.longxin2.main.explore.view.preview.MomentsPreviewAdapter;
import com.lx.longxin2.main.explore.view.preview.MomentsPrviewModel;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PushMomentsPreviewActivity extends LxBaseActivity<ActivityPreviewPushMomentsBinding, BaseViewModel> implements ViewPager.OnPageChangeListener {

    private MomentsPreviewAdapter mPreviewAdapter;
    private ViewPager mViewPage;
    private List<MomentsPrviewModel> mListData;


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The pager position is 0-based, so position 0 of 3 reads "1/3".
        binding.tvCountIndex.setText((position + 1) + "/" + mListData.size());
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_preview_push_moments;
    }
    @Override
    public int initVariableId() {
        return 0;
    }
    @Override
    public void initData() {
        super.initData();
        mListData = getIntent().getParcelableArrayListExtra("msgs");
        mViewPage = findViewById(R.id.viewpage);
        mPreviewAdapter = new MomentsPreviewAdapter(getSupportFragmentManager(), mListData);
        mViewPage.setAdapter(mPreviewAdapter);
        // The counter starts at the first isCurrent model; if none is flagged, the pager stays on
        // page 0 and the counter is set only by a later page change.
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isCurrent) {
                mViewPage.setCurrentItem(i);
                binding.tvCountIndex.setText((i + 1) + "/" + mListData.size());
                break;
            }
        }
        mViewPage.addOnPageChangeListener(this);
    }

    @Override
    public void initViewObservable() {

    }

    public static void startMe(Context context, ArrayList<? extends Parcelable> list) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, PushMomentsPreviewActivity.class)
                .putExtra("msgs", list));
    }

    public void delPic(View v) {
        if(mListData.isEmpty()){
            return;
        }
        // The index is posted before the local removal, so it still names the removed item's
        // position.
        IMBase.getInstance().getUiMessageService().post(
                new UIMessage().setMsg_id(UIMessage.MsgId.MOMENTS_DEL_PIC).setData(mViewPage.getCurrentItem()));
        // remove(int) deletes by position, keeping the local list aligned with the posted index.
        mListData.remove(mViewPage.getCurrentItem());
        if (mListData.size() > 0) {
            mPreviewAdapter.setmList(mListData);
            mPreviewAdapter.notifyDataSetChanged();
            // The counter uses the pager's current item after the data change, shown 1-based
            // against the new size.
            binding.tvCountIndex.setText((mViewPage.getCurrentItem() + 1) + "/" + mListData.size());
        } else {
            finish();
        }
    }
}
