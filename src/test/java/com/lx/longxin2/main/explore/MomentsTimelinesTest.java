/*
 * Drives the moments screens through MomentsApp. Each test builds its own app, publishes moments
 * or comments as the user and as the friend, opens an activity and polls its views until the
 * expected texts show. The first test checks that each timeline lists only its owner's moment. The
 * second runs one scenario in order: a long comment on the user's moment creates an unread notice,
 * and the feed shows both the notice and the folded comment. It then checks the full text, the
 * limited audience, the unread list (which marks the notice read) and the list of all notices,
 * which is then cleared.
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.ui.CommentsActivity;
import com.lx.longxin2.main.explore.ui.FilterActivity;
import com.lx.longxin2.main.explore.ui.MomentsActivity;
import com.lx.longxin2.main.explore.ui.MyMomentsActivity;
import com.lx.longxin2.main.explore.ui.OtherMomentsActivity;
import com.lx.longxin2.main.explore.ui.QuanwenActivity;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Timelines (mine, the friend's), comment notices (unread, then all, cleared), a long comment in full, the people a moment is limited to. */
@RunWith(RobolectricTestRunner.class)
public class MomentsTimelinesTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    /**
     * Each timeline's condition compares against a one-element list, so the other person's moment
     * showing there fails the wait just as the owner's moment missing would.
     */
    @Test
    public void myTimelineAndTheFriends() throws Exception {
        MomentsApp app = new MomentsApp();
        app.iPublish(MomentsApp.text("my own words"));
        app.friendPublishes("friend words");
        MyMomentsActivity my = app.open(MyMomentsActivity.class);
        app.until("my moment on my timeline", () -> MomentsApp.texts(my.findViewById(R.id.moments_recyclerview), R.id.tv_word).equals(
                java.util.Collections.singletonList("my own words")));
        // The friend's timeline is chosen by the userId extra and is read from whatever activity
        // is on top afterwards.
        app.host.start(new Intent(RuntimeEnvironment.getApplication(), OtherMomentsActivity.class).putExtra("userId", app.friendId));
        View other = app.host.top().findViewById(R.id.moments_recyclerview);
        app.until("the friend's moment on his timeline", () -> MomentsApp.texts(other, R.id.tv_word).equals(
                java.util.Collections.singletonList("friend words")));
        app.close();
    }

    @Test
    public void noticesTheFullCommentAndTheLimitList() throws Exception {
        MomentsApp app = new MomentsApp();
        long id = app.iPublish(MomentsApp.text("read me"));
        StringBuilder longText = new StringBuilder("first line");
        for (int i = 2; i <= 12; i++) longText.append("\nline ").append(i);
        app.friendComments(id, longText.toString());
        // Watch type 1 together with the friend's id makes the moment whose iv_fan later opens the
        // list of people it is limited to.
        app.iPublish(MomentsApp.text("for the friend only").setWhoWatchType(1).addWhoWatchUserIds(app.friendId));
        // getUnRead is checked for null before isEmpty because the first result may be null before
        // the notice arrives.
        app.until("the notice in the store", () -> IMCore.getDataBase().newCommentaryDao().getUnRead() != null
                && !IMCore.getDataBase().newCommentaryDao().getUnRead().isEmpty());
        MomentsActivity feed = app.open(MomentsActivity.class);
        RecyclerView list = feed.findViewById(R.id.moments_recyclerview);
        app.until("the notice row", () -> MomentsApp.texts(list, R.id.tv_count).contains("1条新消息"));
        View tvAll = app.showRow(list, "read me").findViewById(R.id.tv_all);
        app.until("the long comment folded", () -> tvAll.getVisibility() == View.VISIBLE);
        app.tap(tvAll);
        QuanwenActivity full = app.host.waitFor(QuanwenActivity.class, 20000);
        // The full view must give back the text unchanged, newlines included.
        assertEquals(longText.toString(), ((TextView) full.findViewById(R.id.tv_quanwen)).getText().toString());
        full.finish();

        app.tap(app.showRow(list, "for the friend only").findViewById(R.id.iv_fan));
        FilterActivity limited = app.host.waitFor(FilterActivity.class, 20000);
        app.until("the friend listed", () -> MomentsApp.texts(limited.findViewById(R.id.recyerview), R.id.tv_name).contains("Friend"));
        limited.finish();

        // Tapping rows further down scrolled the notice row out of view; RecyclerView.findViewById
        // only finds attached children, so the list goes back to the top before tv_count is looked
        // up.
        list.scrollToPosition(0);
        // The notice row's ll_info (tv_count's parent), not the cover header's, which has the same id.
        app.until("the notice row shown", () -> list.findViewById(R.id.tv_count) != null);
        app.tap((View) list.findViewById(R.id.tv_count).getParent());
        CommentsActivity unread = app.host.waitFor(CommentsActivity.class, 20000);
        app.until("the comment noticed", () -> MomentsApp.texts(unread.findViewById(R.id.recyerview), R.id.tv_comments).contains(longText.toString()));
        // Opening the unread list is what empties the store's unread notices; this wait proves it.
        app.until("the notice read", () -> IMCore.getDataBase().newCommentaryDao().getUnRead().isEmpty());
        unread.finish();
        // The same notice, now read, must still be reachable from the message icon on the user's
        // own timeline.
        app.tap(app.open(MyMomentsActivity.class).findViewById(R.id.iv_new_message));
        CommentsActivity all = app.host.waitFor(CommentsActivity.class, 20000);
        app.until("the read notice among all", () -> MomentsApp.texts(all.findViewById(R.id.recyerview), R.id.tv_comments).contains(longText.toString()));
        all.findViewById(R.id.tv_ok).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick(); // 确认
        app.until("the notices cleared", () -> MomentsApp.texts(all.findViewById(R.id.recyerview), R.id.tv_comments).isEmpty());
        // After the confirmation, no read notices remain in the store either, not only in the
        // list.
        assertTrue(IMCore.getDataBase().newCommentaryDao().getReadedCount() == 0);
        app.close();
    }
}
