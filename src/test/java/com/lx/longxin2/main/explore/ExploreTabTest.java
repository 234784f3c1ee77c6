/*
 * Runs the explore tab inside MainActivity under Robolectric, with a MomentsApp as the signed-in
 * user and his friend acting over the raw protocol. It waits for the moments row to show the last
 * poster's head and the notices badge, then taps the moments, app and scanner entries in turn and
 * checks the screen each one opens. The scanner's read is handed to the fragment directly, and the
 * profile it leads to must be for the code's owner.
 */
package com.lx.longxin2.main.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.explore.fragment.ExploreFragment;
import com.lx.longxin2.main.explore.ui.MomentsActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.ui.activity.set.CustomCaptureActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The explore tab: the moments row with the last poster and the notices badge, the app row, the scanner. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTabTest {
    @BeforeClass
    public static void servers() {
        StandIns.start(); // before the app starts: the core reads the file store's address when it is made
    }

    @Test
    public void momentsRowAppRowAndScanner() throws Exception {
        MomentsApp app = new MomentsApp();
        // A moment of my own gives the friend something to comment on, which is what raises the
        // notices badge.
        long mine = app.iPublish(MomentsApp.text("mine"));
        MainActivity main = app.open(MainActivity.class);
        ExploreFragment explore = null;
        // The tab is found among the main screen's fragments; if several are ExploreFragment, the
        // last one is kept.
        for (Fragment f : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (f instanceof ExploreFragment) explore = (ExploreFragment) f;
        }
        View tab = explore.getView();
        // A new post by the friend must show a poster head on the moments row.
        app.friendPublishes("news");
        app.until("the last poster's head", () -> tab.findViewById(R.id.iv_moment_head).getVisibility() == View.VISIBLE);
        app.friendComments(mine, "hello");
        // One comment on my moment must make the badge read "1" and be visible.
        app.until("the notices badge", () -> "1".equals(((TextView) tab.findViewById(R.id.messages)).getText().toString())
                && tab.findViewById(R.id.messages).getVisibility() == View.VISIBLE);

        app.tap(tab.findViewById(R.id.rl_moments));
        app.host.waitFor(MomentsActivity.class, 20000).finish();

        app.tap(tab.findViewById(R.id.rl_app));
        WebViewActivity web = app.host.waitFor(WebViewActivity.class, 20000);
        // The URL must end with my user id, the file config's access token and devType=1, in that
        // order.
        assertTrue(web.getIntent().getStringExtra("web_view_url").endsWith("?userId=" + app.me + "&authToken="
                + IMCore.getInstance().getImFileConfigManager().getAccessToken() + "&devType=1"));
        web.finish();

        String code;
        long stranger;
        // A stranger signs in only to get his code; his link is closed before the scan.
        try (ImTestClient link = ImTestClient.signIn(SignedIn.newUser("Stranger"), SignedIn.PASSWORD)) {
            stranger = link.userId;
            code = link.request(IMCoreConstant.ROUTER_MYINFO, 6006, com.google.protobuf.Empty.getDefaultInstance(),
                    QdCodeQueryProto.QdCodeQueryResponse.getDefaultInstance()).getQdCode();
        }
        app.tap(tab.findViewById(R.id.ll_qe_code));
        app.until("the scanner started", () -> app.host.started.contains(CustomCaptureActivity.class));
        app.settle(); // the scan takes a moment (the profile it opens is a guarded entry too)
        // Request code 2000 with the codedContent extra carries an "addFriend:" code to the
        // fragment in the form the scanner's result would take.
        explore.onActivityResult(2000, Activity.RESULT_OK, new Intent().putExtra("codedContent", "addFriend:" + code)); // what it read
        FriendDetailActivity detail = app.host.waitFor(FriendDetailActivity.class, 20000);
        // The opened profile must be the stranger's, read from its userId extra.
        assertEquals(stranger, detail.getIntent().getLongExtra("userId", 0));
        app.close();
    }
}
