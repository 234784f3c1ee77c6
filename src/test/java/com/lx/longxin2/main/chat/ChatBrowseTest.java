/*
 * Tests the chat attachment browser and the stranger inbox through AppHost, which starts
 * activities and runs the main looper while the core's background work reaches the database. Each
 * test signs a new Ann into the app while messages to or from the client held in other are already
 * sent, and waits until her database holds them before opening any screen. tapOnly opens
 * SearchChatAttachedMessageActivity filtered by message types and taps its single row.
 * inboxWithDavesMessage opens StrangerMsgActivity once a stranger's message is stored. After each
 * test, signOut signs the app out and closes the other client.
 */
package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.mucfile.MucFileDetails;
import com.lx.longxin2.main.chat.mucfile.bean.MucFileBean;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.SearchChatAttachedMessageActivity;
import com.lx.longxin2.main.chat.ui.StrangerMsgActivity;
import com.lx.longxin2.main.chat.ui.preview.PreviewActivity;
import com.lx.longxin2.main.chat.util.SendUtil;
import com.lx.longxin2.main.mine.ui.activity.collect.NavigationActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A chat's pictures, files and places browsed and opened, and the inbox of messages from strangers. */
@RunWith(RobolectricTestRunner.class)
public class ChatBrowseTest {
    /**
     * Starts the servers once for the class.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * The other user's client, set by each test and closed in signOut.
     */
    private ImTestClient other;
    /**
     * A new host for each test instance; its constructor detaches the screens that earlier tests'
     * apps left open from the UI-message service.
     */
    private final AppHost host = new AppHost();

    @After
    public void signOut() throws Exception {
        // Signs out before closing the client; other is null if the test failed before setting it.
        SignedIn.signOut();
        if (other != null) other.close();
    }

    @Test
    public void aChatsPicturesAreListedAndOpenInThePreview() throws Exception {
        String ann = SignedIn.newUser("Ann");
        // friendOf makes Bob Ann's friend and returns his client, whose userId is the chat's other
        // party.
        other = ChatMessageActivityTest.friendOf(ann, "Bob");
        SignedIn.app(ann);
        // A picture built from a local file and a text are both sent to Bob, so the browse filter
        // has to leave out one of the two.
        Message sent = MessageType.sendPicBuild(ChatMessageActivityTest.picture("beach.png").getPath(), RuntimeEnvironment.getApplication());
        SendUtil.sendSingleChat(sent, other.userId);
        SendUtil.sendSingleChat(MessageType.sendTextBuild("not a picture"), other.userId);
        // Waits until both sent messages are in Ann's database for the chat with Bob.
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(other.userId, 0, 10).size() == 2);

        // The filter on types 3 and 4 must list exactly one row, and tapping it opens the preview.
        tapOnly(3, 4);
        PreviewActivity preview = host.waitFor(PreviewActivity.class, 5000);
        // The preview pages only the chat's one picture.
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) preview.findViewById(R.id.viewpage)).getAdapter().getCount());
    }

    @Test
    public void aChatsFilesAndPlacesAreListedAndOpen() throws Exception {
        String ann = SignedIn.newUser("Ann");
        other = ChatMessageActivityTest.friendOf(ann, "Bob");
        // Ann's id is read from the server's accounts, because she is not signed into the app yet.
        long annId = StandIns.start().accounts.byPhone(ann).userId;
        // Bob sends two raw deliveries, of types 7 and 5, before Ann signs in; the await below
        // waits until both reach her database.
        other.send(99908, 9001, SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder().setTo(annId).setMsgType(7).setServId(System.nanoTime())
                .setContent("{\"fileName\":\"f1.pdf\",\"fileSize\":\"9\",\"localName\":\"Agenda.pdf\",\"secret\":\"4321\"}").build());
        other.send(99908, 9001, SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder().setTo(annId).setMsgType(5).setServId(System.nanoTime())
                .setContent("{\"longitude\":\"121.5\",\"latitude\":\"31.2\",\"name\":\"The Bund\",\"address\":\"Shanghai\"}").build());
        SignedIn.app(ann);
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(other.userId, 0, 10).size() == 2);

        // The file row opens MucFileDetails, whose "data" extra carries the message's localName as
        // the name, together with its secret field.
        tapOnly(7);
        MucFileDetails file = host.waitFor(MucFileDetails.class, 5000);
        MucFileBean bean = (MucFileBean) file.getIntent().getSerializableExtra("data");
        assertEquals("Agenda.pdf", bean.getName());
        assertEquals("4321", bean.getSecret());
        // Finished, the file screen is not stopped when tapOnly starts the next browse screen;
        // AppHost destroys it at its next step.
        file.finish();
        tapOnly(5);
        NavigationActivity place = host.waitFor(NavigationActivity.class, 5000);
        // The place's name and longitude reach NavigationActivity as intent extras.
        assertEquals("The Bund", place.getIntent().getStringExtra("baidu_address_name"));
        assertEquals(121.5, place.getIntent().getDoubleExtra("baidu_longitude", 0), 0);
    }

    /** Lists the chat's messages of the types, which must be one, and taps it. */
    private void tapOnly(int... types) {
        // The types go in the "msgType" extra as an int array, and the other user's id goes in as
        // a string.
        SearchChatAttachedMessageActivity browse = (SearchChatAttachedMessageActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                SearchChatAttachedMessageActivity.class).putExtra("toUserID", String.valueOf(other.userId)).putExtra("msgType", types)
                .putExtra("isGroup", false));
        RecyclerView items = browse.findViewById(R.id.rv_message_info);
        // Waits up to 10 s for rows, which the list loads in the background.
        host.runUntil(() -> items.getChildCount() > 0, 10000);
        // The adapter's count, not the number of shown children, proves that exactly one message
        // matched.
        assertEquals(1, items.getAdapter().getItemCount());
        host.tap(items.getChildAt(0));
    }

    /** Ann signed in with a message from the stranger Dave, and her stranger inbox open. */
    private StrangerMsgActivity inboxWithDavesMessage() throws Exception {
        // Dave signs in only on his own client and is never made Ann's friend, so his text lands
        // in her stranger tables.
        String ann = SignedIn.newUser("Ann");
        String davePhone = SignedIn.newUser("Dave");
        other = ImTestClient.signIn(davePhone, SignedIn.PASSWORD);
        other.sendText(StandIns.start().accounts.byPhone(ann).userId, "hello from a stranger");
        SignedIn.app(ann);
        // Waits for Dave's row in the stranger-number table that the inbox lists.
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId));
        StrangerMsgActivity inbox = (StrangerMsgActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), StrangerMsgActivity.class));
        // Waits up to 10 s until the inbox shows a row.
        host.runUntil(() -> ((RecyclerView) inbox.findViewById(R.id.recyclerview)).getChildCount() > 0, 10000);
        return inbox;
    }

    @Test
    public void aStrangersMessageWaitsInTheStrangerInboxAndOpensHisChat() throws Exception {
        StrangerMsgActivity inbox = inboxWithDavesMessage();
        RecyclerView rows = inbox.findViewById(R.id.recyclerview);
        // The inbox holds one row, and its description is Dave's text.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("hello from a stranger", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_item_msg_desc)).getText().toString());
        host.tap(rows.getChildAt(0));
        ChatMessageActivity chat = host.waitFor(ChatMessageActivity.class, 5000);
        // The chat opens for Dave through the "toUserId" extra.
        assertEquals(other.userId, chat.getIntent().getLongExtra("toUserId", 0));
        // Waits until the chat shows a text; the list then holds Dave's message only.
        host.runUntil(() -> !ChatMessageActivityTest.shownTexts(chat).isEmpty(), 10000);
        assertEquals("[hello from a stranger]", ChatMessageActivityTest.shownTexts(chat).toString());
    }

    @Test
    public void theStrangerInboxSearchesPinsMarksReadAndDeletesAChat() throws Exception {
        StrangerMsgActivity inbox = inboxWithDavesMessage();
        RecyclerView rows = inbox.findViewById(R.id.recyclerview);
        EditText search = inbox.findViewById(R.id.et_text);
        // The search filters the adapter at once: no row for "Eve", and Dave's row for "Da".
        search.setText("Eve");
        assertEquals(0, rows.getAdapter().getItemCount());
        search.setText("Da");
        assertEquals(1, rows.getAdapter().getItemCount());
        // Clearing the search brings the full list back, and running 500 ms lets the rows show
        // again before the menus use the first one.
        search.setText("");
        host.run(500);
        menu(rows, R.id.top);
        // Pinning sets isTopChat to 1 on Dave's stranger-number row.
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId).isTopChat == 1);
        IMCore.getDataBase().recentContactDao().delete(IMCore.getDataBase().recentContactDao().getByContactType(3)); // the inbox's row left the chat list
        menu(rows, R.id.read);
        // Marking the chat read clears its unread msgCount.
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId).msgCount == 0);
        menu(rows, R.id.delete);
        // Deleting asks for confirmation first, and ChatMessageActivityTest.confirm accepts it.
        ChatMessageActivityTest.confirm();
        // The delete removes the stranger-number row and the inbox row, and then Dave's messages
        // from the chat.
        SignedIn.await(() -> IMCore.getDataBase().strangerNumberDao().getByUserId(other.userId) == null);
        assertEquals(0, rows.getAdapter().getItemCount());
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByUserIdWithTime(other.userId, 0, 10).isEmpty());
    }

    /** Long-presses the first row and picks the item of its menu. */
    private void menu(RecyclerView rows, int item) {
        // Runs 300 ms so that pending updates settle, long-presses the first shown row and runs
        // 100 ms so the popup opens.
        host.run(300);
        rows.getChildAt(0).performLongClick();
        host.run(100);
        // Clicks the item in the popup Robolectric recorded last, then runs 300 ms so the chosen
        // action starts.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        host.run(300);
    }
}
