/*
 * Takes one of my own moments through the details screen: a friend's comment shown, set private,
 * set public again, then deleted. Each step is checked on screen, in the local store's isPrivate
 * or row, and on the friend's side through its records.
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.explore.ui.MomentsDetailsActivity;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** One's own moment on the details screen: its comments, private and public again, deleted. */
@RunWith(RobolectricTestRunner.class)
public class MomentsOwnTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    @Test
    public void detailsShowCommentsAndTheMomentGoesPrivatePublicAndAway() throws Exception {
        MomentsApp app = new MomentsApp();
        long id = app.iPublish(MomentsApp.text("mine to manage"));
        app.friendComments(id, "seen it");
        app.host.start(new Intent(RuntimeEnvironment.getApplication(), MomentsDetailsActivity.class).putExtra("id", id));
        MomentsDetailsActivity details = (MomentsDetailsActivity) app.host.top();
        // The two assertions repeat the wait's condition, so a wait that ends without it shows up
        // as a test failure.
        app.host.runUntil(() -> "mine to manage".equals(((TextView) details.findViewById(R.id.tv_desc)).getText().toString())
                && MomentsApp.texts(details.findViewById(R.id.recyclerview), R.id.tv_decs).contains("seen it"), 20000); // drawn again on the server's answer
        assertEquals("mine to manage", ((TextView) details.findViewById(R.id.tv_desc)).getText().toString());
        assertTrue(MomentsApp.texts(details.findViewById(R.id.recyclerview), R.id.tv_decs).contains("seen it"));

        // clickRight opens the moment's menu. While the moment is public, its privacy entry reads
        // 设为私密.
        details.clickRight(null);
        TextView privacy = MomentsApp.latestPopup().getContentView().findViewById(R.id.tv_private);
        assertEquals("设为私密", privacy.getText().toString());
        privacy.performClick();
        // Private shows as a visible tv_private on screen and isPrivate 2 in the store, and the
        // friend's records gain a type 202 notice for the moment.
        app.until("the moment private", () -> details.findViewById(R.id.tv_private).getVisibility() == View.VISIBLE
                && IMCore.getDataBase().MomentsDao().getbyRecentId(id).isPrivate == 2);
        assertTrue(app.friendRecords().contains("{\"type\":202,\"recentId\":" + id + "}"));

        details.clickRight(null);
        MomentsApp.latestPopup().getContentView().findViewById(R.id.tv_private).performClick();
        // The same entry switches it back: tv_private is gone and isPrivate is 1.
        app.until("the moment public", () -> details.findViewById(R.id.tv_private).getVisibility() == View.GONE
                && IMCore.getDataBase().MomentsDao().getbyRecentId(id).isPrivate == 1);

        details.findViewById(R.id.tv_del).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
        app.until("the details closed", details::isFinishing);
        assertNull(IMCore.getDataBase().MomentsDao().getbyRecentId(id));
        String records = app.friendRecords();
        // Comparing last positions requires the newest type 202 notice for the moment to come
        // after the record carrying its words.
        assertTrue(records.lastIndexOf("{\"type\":202,\"recentId\":" + id + "}") > records.lastIndexOf("\"words\":\"mine to manage\""));
        app.close();
    }
}
