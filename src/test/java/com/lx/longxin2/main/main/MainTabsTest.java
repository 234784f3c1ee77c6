/*
 * Signs in through AppHost and checks the main screen in two ways. The first test checks which
 * fragment in frameLayout is visible after each bottom tab is clicked. The second checks the
 * dialog, and the return to login, after the same account signs in from a client phone.
 */
package com.lx.longxin2.main.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.fragment.ConstactsHomeFragment;
import com.lx.longxin2.main.explore.fragment.ExploreFragment;
import com.lx.longxin2.main.longxin.ui.fragment.MsgFragment;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.ui.fragment.MineHomeFragment;
import com.lx.longxin2.main.phone.fragment.WorkFragment;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen: its bottom tabs, and a kickout when the account signs in elsewhere. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * The visible tab is the first fragment in frameLayout that is not hidden; if none is, the
     * method returns null, which fails the equality check.
     */
    private static Class<?> shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.frameLayout && !f.isHidden()) {
                return f.getClass();
            }
        }
        return null;
    }

    @Test
    public void tabsSwitchBetweenMessagesContactsTheBusinessMomentsAndMe() {
        StandIns.register("13800000080", "Fay", "abc12345");
        MainActivity main = host.logIn("13800000080", "abc12345");
        ViewGroup bar = main.findViewById(R.id.pager_bottom_tab);
        // the stand-in configures business "10000": the work tab
        Class<?>[] tabs = {MsgFragment.class, ConstactsHomeFragment.class, WorkFragment.class, ExploreFragment.class, MineHomeFragment.class};
        assertEquals(MsgFragment.class, shown(main));
        // Clicks from MineHomeFragment at index 4 down to MsgFragment at 0, so every click moves
        // away from the tab shown before it, including the first one away from the starting
        // messages tab.
        for (int i = tabs.length - 1; i >= 0; i--) {
            bar.getChildAt(i).performClick();
            host.run(200);
            assertEquals(tabs[i], shown(main));
        }
    }

    @Test
    public void aKickoutShowsWhereTheAccountSignedInThenLogin() throws Exception {
        StandIns.register("13800000090", "Gus", "abc12345");
        host.logIn("13800000090", "abc12345");
        // The client signs in and closes at once; only its sign-in matters.
        ImTestClient.signIn("13800000090", "abc12345").close(); // the account signs in on another device
        // Polls for up to 10 seconds, 100 ms at a time, until the latest dialog has a content
        // view.
        long end = System.currentTimeMillis() + 10000;
        while ((ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.content) == null)
                && System.currentTimeMillis() < end) {
            host.run(100);
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        String shown = ((TextView) dialog.findViewById(R.id.content)).getText().toString();
        // The content must hold the sign-in time in yyyy-MM-dd HH:mm:ss form inside the
        // surrounding text; on failure the message shows the actual text.
        assertTrue(shown, shown.matches(".*于\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d在Android设备上登录.*"));
        dialog.findViewById(R.id.tv2).performClick();
        host.waitFor(LoginActivity.class, 10000);
    }
}
