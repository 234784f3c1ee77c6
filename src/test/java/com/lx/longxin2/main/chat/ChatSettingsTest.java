/*
 * Robolectric tests that sign Ann in on the app, make Bob her friend on his own ImTestClient link,
 * fill her store with Bob's texts or a group of Bob's, and then drive the chat settings, search
 * and complaint screens through one AppHost. Checks read the app's database, the screens and the
 * latest toast. The two fixtures, annWithBobsMessages and annInBobsGroup, run before any screen
 * opens. Both search tests go through openHit, and both complaint tests go through submit. bob is
 * set by whichever fixture a test uses and is closed after the sign-out that follows every test.
 */
package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.ComplainActivity;
import com.lx.longxin2.main.chat.ui.MucSettingActivity;
import com.lx.longxin2.main.chat.ui.SearchSingleChatMessageActivity;
import com.lx.longxin2.main.chat.ui.SingleChatSettingActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The one-to-one chat's settings screen, the text search of a chat and of a group, and complaints about a user or a group. */
@RunWith(RobolectricTestRunner.class)
public class ChatSettingsTest {
    @BeforeClass
    public static void servers() {
        // The fixtures call StandIns.start() again only to read its account store and to reach the
        // same running servers.
        StandIns.start();
    }

    /**
     * Bob's link, set by the fixture; it stays null when a test stops before the fixture runs,
     * which is why signOut checks it.
     */
    private ImTestClient bob;
    /**
     * JUnit makes a new instance for every test, so each test gets its own host and no activities
     * carry over.
     */
    private final AppHost host = new AppHost();

    @After
    public void signOut() throws Exception {
        SignedIn.signOut();
        if (bob != null) bob.close();
    }

    /** Ann signed in, with two messages from her friend Bob stored. */
    private void annWithBobsMessages() throws Exception {
        String ann = SignedIn.newUser("Ann");
        bob = ChatMessageActivityTest.friendOf(ann, "Bob");
        // Bob sends to Ann's numeric user id, so it is looked up through the phone-number login
        // that newUser returned.
        long annId = StandIns.start().accounts.byPhone(ann).userId;
        bob.sendText(annId, "see you at the station");
        bob.sendText(annId, "bring the tickets");
        SignedIn.app(ann);
        // Waits until exactly both of Bob's texts are stored, so any screen opened next finds
        // them.
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(bob.userId, 0, 10).size() == 2);
    }

    @Test
    public void pinsMutesAndClearsTheChat() throws Exception {
        annWithBobsMessages();
        // The settings screen is told which friend it is for through the toUserId extra.
        SingleChatSettingActivity settings = (SingleChatSettingActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                SingleChatSettingActivity.class).putExtra("toUserId", bob.userId));
        assertEquals("Bob", ((TextView) settings.findViewById(R.id.tv_nikename)).getText().toString());
        // Each switch is checked on the stored friend row rather than on the screen, so the wait
        // ends only once the change has been saved.
        settings.findViewById(R.id.top_chat).performClick();
        SignedIn.await(() -> friend(bob.userId).isTopChat == 1);
        settings.findViewById(R.id.message_free).performClick();
        SignedIn.await(() -> friend(bob.userId).isNotDisturb == 1);
        // Clearing asks for confirmation; confirm() answers the dialog, and Bob's chat must then
        // have no stored messages.
        settings.findViewById(R.id.clearchatmessage).performClick();
        ChatMessageActivityTest.confirm();
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(bob.userId, 0, 10).isEmpty());
    }

    @Test
    public void aTextSearchHitOpensTheChatAtThatMessage() throws Exception {
        annWithBobsMessages();
        // The chat to search is named by Bob's id in string form, and false is passed because this
        // is a one-to-one chat.
        ChatMessageActivity chat = openHit((SearchSingleChatMessageActivity) host.start(
                SearchSingleChatMessageActivity.toSearchChatMessageActivity(RuntimeEnvironment.getApplication(), "", String.valueOf(bob.userId), false)));
        // A hit in a one-to-one search opens the chat with Bob's id as toUserId.
        assertEquals(bob.userId, chat.getIntent().getLongExtra("toUserId", 0));
    }

    @Test
    public void aGroupTextSearchFromItsSettingsOpensTheGroupChatAtThatMessage() throws Exception {
        long roomId = annInBobsGroup();
        // Starting from the settings row also tests that the row opens the group search.
        tapGroupSetting(roomId, R.id.sreach_message);
        ChatMessageActivity chat = openHit(host.waitFor(SearchSingleChatMessageActivity.class, 5000));
        assertEquals(roomId, chat.getIntent().getLongExtra("toUserId", 0));
        // The group chat is marked with isGroup in addition to carrying the room id.
        assertTrue(chat.getIntent().getBooleanExtra("isGroup", false));
    }

    /** Searches the open search screen for "tickets", taps its one hit and returns the chat opened at that message. */
    private ChatMessageActivity openHit(SearchSingleChatMessageActivity search) throws Exception {
        ((EditText) search.findViewById(R.id.et_title)).setText("tickets");
        // No search button is pressed: the hit rows are expected in this layout right after the
        // text is set.
        LinearLayout hits = search.findViewById(R.id.llview2);
        // Only the second of the two texts contains "tickets", so exactly one hit is expected.
        assertEquals(1, hits.getChildCount());
        assertTrue(((TextView) hits.getChildAt(0).findViewById(R.id.search_tv_desc)).getText().toString().contains("tickets"));
        hits.getChildAt(0).performClick();
        ChatMessageActivity chat = host.waitFor(ChatMessageActivity.class, 5000);
        // The chat opened from a hit carries the message's autoId. With -1 as the default, a
        // missing extra finds no row, and the next line fails.
        Message hit = IMCore.getDataBase().messageDao().getByAutoId(chat.getIntent().getLongExtra("autoId", -1));
        assertTrue(hit.content.contains("bring the tickets"));
        // Besides the extra, the chat has to actually show the message.
        SignedIn.await(() -> ChatMessageActivityTest.shownTexts(chat).contains("bring the tickets"));
        return chat;
    }

    @Test
    public void aComplaintAboutAUserIsSent() throws Exception {
        annWithBobsMessages();
        // A user complaint passes Bob's user id under the room_id key, with type 1.
        ComplainActivity complain = (ComplainActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ComplainActivity.class)
                .putExtra("room_id", bob.userId).putExtra("type", 1));
        // The expected success toast for a complaint.
        submit(complain, "投诉成功");
    }

    @Test
    public void aReportAboutAGroupIsSentFromItsSettings() throws Exception {
        // The group report is reached from the settings row, and its title tells it apart from the
        // user complaint.
        tapGroupSetting(annInBobsGroup(), R.id.rl_complain);
        ComplainActivity report = host.waitFor(ComplainActivity.class, 5000);
        assertEquals("举报", ((TextView) report.findViewById(R.id.tv_title)).getText().toString());
        submit(report, "举报成功");
    }

    /** Gives a reason, submits, and sees the screen close with the toast. */
    private static void submit(ComplainActivity complain, String toast) throws Exception {
        ((EditText) complain.findViewById(R.id.et_resion)).setText("spam");
        complain.findViewById(R.id.btn_submit).performClick();
        // Waiting for the screen to finish comes before reading the toast, so the toast checked is
        // the one given after the submit.
        SignedIn.await(complain::isFinishing);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Ann signed in, a member of Bob's group in which he wrote the same two texts; returns the room id. */
    private long annInBobsGroup() throws Exception {
        String ann = SignedIn.newUser("Ann");
        bob = ChatMessageActivityTest.friendOf(ann, "Bob");
        long annId = SignedIn.app(ann);
        // Bob creates the room on his own link, with himself and Ann as members, and the response
        // carries the new room id.
        long roomId = bob.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Hikers").setDesc("")
                .addMemberUserId(bob.userId).addMemberUserId(annId).build(), RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
        for (String text : new String[] {"see you at the station", "bring the tickets"}) {
            // Each text goes up as a type-1 room message with JSON content, and nanoTime gives
            // each one its own servId.
            bob.send(99909, 9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder().setRoomId(roomId).setMsgType(1)
                    .setContent("{\"text\":\"" + text + "\"}").setServId(System.nanoTime()).build());
        }
        // Waits for the second text and then for Ann's membership row, so the screens find both
        // the group and its messages.
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByRoomIdWithTime(roomId, 0, 10).stream().anyMatch(m -> m.content.contains("tickets")));
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, annId));
        return roomId;
    }

    /** Opens the group's settings and taps the row. */
    private void tapGroupSetting(long roomId, int row) {
        MucSettingActivity settings = (MucSettingActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MucSettingActivity.class)
                .putExtra("room_id", roomId));
        host.tap(settings.findViewById(row));
    }

    private static Friend friend(long userId) {
        // Reads the friend row again on every call, so the awaited conditions see the latest
        // stored state.
        return IMCore.getDataBase().friendDao().getByUserId(userId);
    }
}
