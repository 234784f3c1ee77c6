/*
 * Drives the moments feed screen against a fresh MomentsApp in each test. The moments are put in
 * place first, then the feed is opened. Each step waits on the adapter's item count or on the
 * texts shown, not on a fixed delay. The counts read as one header row, the moments, then one
 * footer row, so a full page of ten is 1 + 10 + 1 = 12 items. Every test ends with app.close().
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.ui.MomentsActivity;
import com.lx.longxin2.main.explore.ui.MomentsDetailsActivity;
import com.lx.longxin2.main.explore.view.HeaderPullRefreshRecyclerView;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** The feed: pages of ten from the local store (the next one whole after a delete), a friend's new moment after a pull, the sex filter, moments posted before I sign in. */
@RunWith(RobolectricTestRunner.class)
public class MomentsFeedTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    @Test
    public void pagesFromTheStoreAddsTheNewMomentOnAPullAndFilters() throws Exception {
        MomentsApp app = new MomentsApp();
        // Eleven moments make one full page of ten, with one left over for the second page.
        for (int i = 1; i <= 11; i++) app.friendPublishes("words " + i);
        MomentsActivity feed = app.open(MomentsActivity.class);
        HeaderPullRefreshRecyclerView list = feed.findViewById(R.id.moments_recyclerview);
        app.until("the first page", () -> list.getAdapter().getItemCount() == 1 + 10 + 1); // header, ten moments, footer

        // Scrolling to the last item, the footer, asks for the next page: 11 moments give 1 + 11 +
        // 1 = 13 items.
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        app.until("the second page", () -> list.getAdapter().getItemCount() == 1 + 11 + 1);

        app.host.run(1100); // a later second than the others
        app.friendPublishes("newest words");
        list.refresh();
        // Index 0 holds only if the new moment sorts ahead of the eleven, which the extra second
        // run before publishing it provides.
        app.until("the new moment on top", () -> MomentsApp.texts(list, R.id.tv_desc).indexOf("newest words") == 0);

        ((View) list.findViewById(R.id.tv_type2).getParent()).performClick();
        // The filter label's parent is the area that opens the filter popup. ll_2 is the row whose
        // choice the label then reads as 只看女生, and no moment matches it here.
        MomentsApp.latestPopup().getContentView().findViewById(R.id.ll_2).performClick();
        app.until("only women's moments (none)", () -> MomentsApp.texts(list, R.id.tv_desc).isEmpty());
        assertTrue(MomentsApp.texts(feed.getWindow().getDecorView(), R.id.tv_type2).contains("只看女生"));
        app.close();
    }

    @Test
    public void aMomentDeletedInItsDetailsLeavesTheNextPageWhole() throws Exception {
        MomentsApp app = new MomentsApp();
        long newest = 0;
        // newest keeps the id returned by the last of the eleven calls, and the details screen is
        // then opened on that moment.
        for (int i = 1; i <= 11; i++) newest = app.iPublish(MomentsApp.text("mine " + i));
        MomentsActivity feed = app.open(MomentsActivity.class);
        HeaderPullRefreshRecyclerView list = feed.findViewById(R.id.moments_recyclerview);
        app.until("the first page", () -> list.getAdapter().getItemCount() == 1 + 10 + 1);

        app.host.start(new Intent(RuntimeEnvironment.getApplication(), MomentsDetailsActivity.class).putExtra("id", newest));
        MomentsDetailsActivity details = (MomentsDetailsActivity) app.host.top();
        app.until("the delete entry", () -> details.findViewById(R.id.tv_del).getVisibility() == View.VISIBLE);
        details.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        // The deleted row leaves 1 + 9 + 1 = 11 items. Ten moments remain, so the next page must
        // bring exactly the one not yet shown, back to 12, which checks that none is skipped.
        app.until("the moment gone from the feed", () -> list.getAdapter().getItemCount() == 1 + 9 + 1);
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        app.until("the tenth moment on the next page", () -> list.getAdapter().getItemCount() == 1 + 10 + 1);
        app.close();
    }

    @Test
    public void momentsPostedBeforeISignInShowInTheFeed() throws Exception {
        MomentsApp app = new MomentsApp("while I was away", "and later");
        // The feed is opened only after pyqMofidyVersion rises above zero, so the screen first
        // reads the local side after the download has changed it.
        app.until("the moments' download", () -> IMCore.getInstance().getMyInfoService().getMyInfo().pyqMofidyVersion > 0);
        MomentsActivity feed = app.open(MomentsActivity.class);
        HeaderPullRefreshRecyclerView list = feed.findViewById(R.id.moments_recyclerview);
        app.until("both moments in the feed", () -> MomentsApp.texts(list, R.id.tv_desc).containsAll(Arrays.asList("and later", "while I was away")));
        app.close();
    }
}
