/*
 * A full-screen pager that steps through previewable messages. initData reads the parcelled list
 * under "msgs", sorts it by time, hands it to PreviewAdapter and jumps to the first entry flagged
 * isCurrent, keeping its autoId. getCurrentLoactions reports the stored screen position of the
 * page now shown.
 */
package com.lx.longxin2.main.chat.ui.preview;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import cn.jzvd.Jzvd;

import com.lx.longxin2.base.base.ui.LxPicBaseActivity;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.preview.adapter.PreviewAdapter;
import com.lx.longxin2.main.databinding.ActivityPreviewBinding;

import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PreviewActivity extends LxPicBaseActivity<ActivityPreviewBinding, BaseViewModel> {

    private List<Message4Preview> mListData;
    private PreviewAdapter mPreviewAdapter;
    private ViewPager mViewPage;
    public long firstCueentItem = -1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_preview;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public boolean needSetStatusBar() {
        Window window = getWindow();
        // The window becomes fullscreen here as a side effect of the status-bar query.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        return false;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        mListData = getIntent().getParcelableArrayListExtra("msgs");
        // Sorting has to happen before the adapter and the search below, so page indices follow
        // time order.
        Collections.sort(mListData);
        mViewPage = (ViewPager) findViewById(R.id.viewpage);

        mPreviewAdapter = new PreviewAdapter(getSupportFragmentManager(), mListData);
        mViewPage.setAdapter(mPreviewAdapter);
        // If no message is flagged current, the pager stays on page 0 and firstCueentItem stays
        // -1.
        for (int i = 0; i < mListData.size(); i++) {
            if (mListData.get(i).isCurrent) {
                mViewPage.setCurrentItem(i);
                firstCueentItem = mListData.get(i).autoId;
                break;
            }
        }


    }


    @Override
    public int[] getCurrentLoactions() {
        int[] loactions = new int[2];
        loactions[0] = mListData.get(mViewPage.getCurrentItem()).locationX;
        loactions[1] = mListData.get(mViewPage.getCurrentItem()).locationY;
        return loactions;

    }


    @Override
    public void onBackPressed() {
        // When the Jzvd video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
