/*
 * Builds search data through raw-protocol users, then checks the sections the search screen fills
 * and the "more" screens they lead to. The llview1, llview2 and llview3 sections hold friends,
 * groups and chat records; each test types into the title field and waits on child counts. All
 * data is made before the app signs in as Ann, and the first wait holds until her local store has
 * it.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.protobuf.message.room.RoomCreateProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.SearchActivity;
import com.lx.longxin2.main.contacts.ui.SearchChatMessageActivity;
import com.lx.longxin2.main.contacts.ui.SearchGroupMessageActivity;
import com.lx.longxin2.main.contacts.ui.SearchLxrActivity;
import com.lx.longxin2.main.databinding.ActivitySearchBinding;
import com.lx.longxin2.main.databinding.ActivitySearchChatMessageBinding;
import com.lx.longxin2.main.databinding.ActivitySearchGroupMessageBinding;
import com.lx.longxin2.main.databinding.ActivitySearchLxrBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Test;

/** The search screen: friends, groups by name and by member, chat records, and the "more" screens. */
public class SearchTest extends ContactsScreens {
    @Test
    public void findsFriendsGroupsMembersAndChatRecordsAndShowsTheRestOnTheMoreScreens() throws Exception {
        String ann = SignedIn.newUser("Ann");
        long annId = StandIns.start().accounts.byPhone(ann).userId;
        // Every name but "Leo" contains "Li"; only the first four become Ann's friends, so Leo is
        // found only through his message.
        String[] names = {"Lily", "Lina", "Lisa", "Liam", "Leo"};
        for (int i = 0; i < names.length; i++) {
            String phone = SignedIn.newUser(names[i]);
            if (i < 4) SignedIn.friends(ann, phone);
            try (ImTestClient talker = ImTestClient.signIn(phone, SignedIn.PASSWORD)) {
                // Each of the five sends Ann one text containing "Li club", giving five
                // conversations for that search.
                talker.sendText(annId, "see you at the Li club");
                talker.pull(0);
                // The loop body runs only for Lily (i is 0), making four rooms "Li club 1" to "Li
                // club 4" with her and Ann as members.
                for (int n = 1; i == 0 && n <= 4; n++) {
                    talker.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Li club " + n).addMemberUserId(talker.userId)
                            .addMemberUserId(annId).build(), RoomCreateProto.RoomCreateResponse.getDefaultInstance());
                }
            }
        }
        SignedIn.app(ann);
        // The wait needs five conversations holding "Li club" and four group memberships matching
        // Lily before the screen opens.
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getChatSearchGroupInfoList("Li club").size() == 5
                && IMCore.getDataBase().groupMemberDao().getRecordSearchStringWithPinYin("Lily").size() == 4);

        SearchActivity search = start(SearchActivity.class, new Intent());
        ActivitySearchBinding screen = binding(search);
        screen.etTitle.setText("Li");
        // With "Li" each section has five children, the fifth being its "more" entry, which the
        // next lines check by its tv_more text.
        SignedIn.await(() -> screen.llview1.getChildCount() == 5 && screen.llview2.getChildCount() == 5 && screen.llview3.getChildCount() == 5);
        assertEquals("更多联系人", text(screen.llview1.getChildAt(4), R.id.tv_more));
        assertEquals("更多群聊", text(screen.llview2.getChildAt(4), R.id.tv_more));
        assertEquals("更多聊天记录", text(screen.llview3.getChildAt(4), R.id.tv_more));

        click(screen.llview1.getChildAt(4));
        ActivitySearchLxrBinding friends = binding(host.waitFor(SearchLxrActivity.class, 10000));
        // The friends "more" screen is filled by an adapter, so its count is read from the adapter
        // rather than from child views.
        SignedIn.await(() -> friends.rvContactsInfo.getAdapter() != null && friends.rvContactsInfo.getAdapter().getItemCount() == 5);
        host.top().finish();
        host.waitFor(SearchActivity.class, 10000);

        click(screen.llview2.getChildAt(4));
        ActivitySearchGroupMessageBinding groups = binding(host.waitFor(SearchGroupMessageActivity.class, 10000));
        // The four "Li club n" rooms give four group rows.
        SignedIn.await(() -> rows(groups.llview2) == 4);
        host.top().finish();
        host.waitFor(SearchActivity.class, 10000);

        click(screen.llview3.getChildAt(4));
        ActivitySearchChatMessageBinding records = binding(host.waitFor(SearchChatMessageActivity.class, 10000));
        // One record row per sender gives five.
        SignedIn.await(() -> rows(records.llview3) == 5);
        host.top().finish();
        host.waitFor(SearchActivity.class, 10000);

        // Searching "Lily" finds groups by member, shown with the "包含:Lily" text, while the
        // friends section narrows to Lily alone.
        screen.etTitle.setText("Lily");
        SignedIn.await(() -> withText(screen.llview2, "包含:Lily"));
        host.runUntil(() -> screen.llview1.getChildCount() == 2, 10000); // the friends section has a query of its own
        assertEquals(5, screen.llview2.getChildCount());
        assertEquals(2, screen.llview1.getChildCount());
    }

    @Test
    public void showsANameWithAnAmpersandAsItIs() throws Exception {
        annWithFriends("Sam & Max");
        ActivitySearchBinding screen = binding(start(SearchActivity.class, new Intent()));
        screen.etTitle.setText("am");
        SignedIn.await(() -> screen.llview1.getChildCount() == 2);
        // Child 0 of the section is its title and child 1 the one matching friend's row, whose
        // name must show the "&" unchanged.
        assertEquals("Sam & Max", text(screen.llview1.getChildAt(1), R.id.iv_contacts_name));
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The result rows of a section, its title left out. */
    private static int rows(LinearLayout section) {
        // Only children holding an iv_contacts_name view are counted, so the section title is not
        // taken as a row.
        int rows = 0;
        for (int i = 0; i < section.getChildCount(); i++) {
            if (section.getChildAt(i).findViewById(R.id.iv_contacts_name) != null) rows++;
        }
        return rows;
    }
}
