/*
 * Checks the contacts tab for Ann, whose friends are Bob and Cat, with Cat set to friend level 2
 * and a new follower, Dan. The list shows a header row and then the friends in order of name. The
 * level filter popup counts all friends and the level-2 friends, and picking level 2 leaves only
 * Cat. The header rows open the new-friends, groups and labels screens, and returning from new
 * friends clears the unread badge. Hosting, taps, follows and sign-out come from ContactsScreens.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.contacts.UserFriendRemarkProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AllLabelActivity;
import com.lx.longxin2.main.contacts.ui.MyGroupActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.contacts.ui.adapter.ContactsAdapter;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Test;

/** The contacts tab: friends A–Z with the level filter, and the header rows. */
public class ContactsHomeTest extends ContactsScreens {
    @Test
    public void listsFriendsByInitialFiltersByLevelAndOpensTheHeaderRows() throws Exception {
        // Cat is befriended before Bob, so finding Bob at position 1 shows that the list sorts
        // rather than keeping insertion order.
        String ann = SignedIn.newUser("Ann"), cat = SignedIn.newUser("Cat"), bob = SignedIn.newUser("Bob");
        SignedIn.friends(ann, cat);
        SignedIn.friends(ann, bob);
        MainActivity main = host.logIn(ann, SignedIn.PASSWORD);
        // newUser returns the phone number, so Cat's user id is looked up by phone in the server's
        // accounts.
        long catId = StandIns.start().accounts.byPhone(cat).userId;
        // The remark request is sent only once Cat's friend row is stored locally.
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(catId));
        // Sets Cat's level to 2 and leaves both remark fields empty; blockingGet waits for the
        // reply.
        IMCore.getInstance().getFriendService().userFriendRemarkRequest(UserFriendRemarkProto.UserFriendRemarkRequest.newBuilder()
                .setFriendUserId(catId).setFriendLevel(2).setRemarkName("").setRemarkPhone("").build()).blockingGet();
        // Dan's follow is the one new follower that the header row's badge must show as "1"; his
        // client is closed right after.
        try (ImTestClient dan = ImTestClient.signIn(SignedIn.newUser("Dan"), SignedIn.PASSWORD)) {
            follow(dan, SignedIn.userId());
        }

        // The second tab of the bottom bar is the contacts tab.
        click(((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(1));
        RecyclerView list = main.findViewById(R.id.rv_contacts_info);
        // Three items are the header row plus Bob and Cat.
        SignedIn.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3
                && "1".equals(((TextView) list.getChildAt(0).findViewById(R.id.tv_item_un_read)).getText().toString()));
        assertEquals("Bob", name(list, 1));
        assertEquals("Cat", name(list, 2));

        // the popup counts what the list's latest load counted: wait for a load made after Cat's level was set
        host.runUntil(() -> ((ContactsAdapter) list.getAdapter()).getmData().get(2).flevel == 2, 10000);
        click(main.findViewById(R.id.iv_contacts_filter));
        View popup = shadowOf(main.getApplication()).getLatestPopupWindow().getContentView();
        // The first count covers both friends; the second covers only Cat, the one friend at level
        // 2.
        assertEquals("(2)", ((TextView) popup.findViewById(R.id.gx_count)).getText().toString());
        assertEquals("(1)", ((TextView) popup.findViewById(R.id.gx2_count)).getText().toString());
        // After the level-2 filter, two items remain: the header row and Cat.
        click(popup.findViewById(R.id.gx_2));
        SignedIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Cat", name(list, 1));

        click(list.getChildAt(0).findViewById(R.id.cl_new_friends));
        host.waitFor(NewFriendActivity.class, 10000).finish();
        host.waitFor(MainActivity.class, 10000);
        // Visiting the new-friends screen hides the unread badge.
        SignedIn.await(() -> list.getChildAt(0).findViewById(R.id.tv_item_un_read).getVisibility() == View.GONE);
        click(list.getChildAt(0).findViewById(R.id.cl_my_groups));
        host.waitFor(MyGroupActivity.class, 10000).finish();
        host.waitFor(MainActivity.class, 10000);
        click(list.getChildAt(0).findViewById(R.id.cl_my_labels));
        assertTrue(host.waitFor(AllLabelActivity.class, 10000) != null);
    }

    /**
     * Looks the row up by adapter position through the layout manager, not by child index.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) list.getLayoutManager().findViewByPosition(position).findViewById(R.id.iv_contacts_name)).getText().toString();
    }
}
