/*
 * Checks likes, unlikes, comments and replies made from the feed, and copying and deleting one's
 * own comment. feedWith builds a fresh app holding one moment from the friend, opens the feed and
 * sets the app and list fields. rowView and comment then search those fields, so feedWith must run
 * first in each test. Effects on the friend's side are read back from app.friendRecords() as text
 * and matched by substrings of its JSON fields.
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.ui.MomentsActivity;
import com.lx.longxin2.main.explore.view.HeaderPullRefreshRecyclerView;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Likes and comments from the feed reach the friend who posted; one's own comment can be copied and deleted. */
@RunWith(RobolectricTestRunner.class)
public class MomentsLikeCommentTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    /**
     * Set by feedWith and null before it runs, so rowView and comment cannot be used before it.
     */
    private MomentsApp app;
    private HeaderPullRefreshRecyclerView list;

    private MomentsActivity feedWith(String words) throws Exception {
        app = new MomentsApp();
        app.friendPublishes(words);
        MomentsActivity feed = app.open(MomentsActivity.class);
        list = feed.findViewById(R.id.moments_recyclerview);
        // The wait ends once row finds a row carrying these words, that is, once the moment has
        // been drawn.
        app.until("the moment in the feed", () -> MomentsApp.row(list, words) != null);
        return feed;
    }

    private View rowView(int id, String words) {
        return MomentsApp.row(list, words).findViewById(id);
    }

    @Test
    public void likeAndUnlike() throws Exception {
        feedWith("like me");
        rowView(R.id.iv_operate, "like me").performClick();
        // The like entry sits in the popup opened from iv_operate. Once liked, the row reads Me
        // and the friend's records carry commentUserId equal to my id.
        app.tap(MomentsApp.latestPopup().getContentView().findViewById(R.id.ll_zan));
        app.until("my like under the moment", () -> ((TextView) rowView(R.id.tv_zan, "like me")).getText().toString().equals("Me"));
        assertTrue(app.friendRecords().contains("\"commentUserId\":" + app.me));

        rowView(R.id.iv_operate, "like me").performClick();
        View pop = MomentsApp.latestPopup().getContentView();
        // After a like, the same popup entry reads 取消, and tapping it removes the like. The row's
        // like area is then gone and the friend's records hold a type 302 entry.
        assertEquals("取消", ((TextView) pop.findViewById(R.id.tv_zan)).getText().toString());
        app.tap(pop.findViewById(R.id.ll_zan));
        app.until("the like gone", () -> rowView(R.id.ll_zan, "like me").getVisibility() == View.GONE);
        assertTrue(app.friendRecords().contains("\"type\":302"));
        app.close();
    }

    @Test
    public void commentWithAFaceReplyCopyAndDelete() throws Exception {
        MomentsActivity feed = feedWith("talk to me");
        rowView(R.id.iv_operate, "talk to me").performClick();
        MomentsApp.latestPopup().getContentView().findViewById(R.id.ll_pinlun).performClick();
        app.host.run(700);
        EditText edit = feed.findViewById(R.id.chat_edit);
        feed.findViewById(R.id.emotion_btn).performClick();
        GridView faces = feed.findViewById(R.id.face_grid);
        // getView with no recycled view builds the first face cell outside the grid. The test
        // clicks it and takes its text as what was put into the edit box, so mine is that face
        // followed by " nice".
        View face = faces.getAdapter().getView(0, null, faces);
        face.performClick();
        String faceText = ((TextView) face).getText().toString();
        edit.append(" nice");
        feed.findViewById(R.id.send_btn).performClick();
        String mine = faceText + " nice";
        app.until("my comment under the moment", () -> MomentsApp.texts(list, R.id.tv_comments).contains(mine));
        assertTrue(app.friendRecords().contains("\"comment\":\"" + mine + "\""));

        // The test stored one moment, so get(0) is the friend's moment, and its recentId is what
        // the friend comments on.
        app.friendComments(IMCore.getDataBase().MomentsDao().getAll().get(0).recentId, "from friend");
        app.until("the friend's comment", () -> MomentsApp.texts(list, R.id.tv_comments).contains("from friend"));
        // Tapping the friend's comment addresses the reply to them, which the hint shows. The
        // reply's record then names the friend in replyCommentUserId.
        comment("from friend").performClick();
        assertEquals("回复Friend：", edit.getHint().toString());
        edit.setText("thanks");
        app.host.run(1000); // a second send within a second is ignored
        feed.findViewById(R.id.send_btn).performClick();
        app.until("my reply", () -> MomentsApp.texts(list, R.id.tv_comments).contains("thanks"));
        assertTrue(app.friendRecords().contains("\"replyCommentUserId\":" + app.friendId));

        comment(mine).performLongClick();
        ListView items = MomentsApp.latestPopup().getContentView().findViewById(R.id.lv_pop);
        // In the long-press menu, position 0 copies the comment to the clipboard and position 1
        // deletes it. The menu is looked up again after the second long press, from the newest
        // popup.
        items.performItemClick(null, 0, 0);
        ClipboardManager clipboard = (ClipboardManager) feed.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(mine, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        comment(mine).performLongClick();
        items = MomentsApp.latestPopup().getContentView().findViewById(R.id.lv_pop);
        items.performItemClick(null, 1, 1);
        app.until("my comment gone", () -> !MomentsApp.texts(list, R.id.tv_comments).contains(mine));
        app.close();
    }

    /**
     * Searches only the list's current children, so a comment scrolled out of view is not found.
     * The first match in child order wins, and a miss fails the test with AssertionError.
     */
    private View comment(String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View found = find(list.getChildAt(i), text);
            if (found != null) return found;
        }
        throw new AssertionError("no comment " + text);
    }

    /**
     * Depth-first walk from view. A view with the tv_comments id is cast to TextView and must
     * match the text exactly. The children of any ViewGroup are searched in order, and null comes
     * back when nothing matches.
     */
    private static View find(View view, String text) {
        if (view.getId() == R.id.tv_comments && ((TextView) view).getText().toString().equals(text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
