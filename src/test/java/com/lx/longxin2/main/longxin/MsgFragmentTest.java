/*
 * Exercises the message tab while client phones (ImTestClient) act as the other users and the app,
 * run by AppHost, is signed in against servers started by StandIns. Tests read the outcome from
 * the views (the title and the rows of the recyclerview) and from the recent-contact table through
 * row. The menu and pick helpers work the long-press popup. The above helper waits for the list to
 * reach a given order, so a test acts only after the ordering it depends on has happened. The
 * later tests create fresh users with SignedIn instead of fixed phone numbers.
 */
package com.lx.longxin2.main.longxin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.sc.ChatCancelUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.mine.ui.activity.set.CustomCaptureActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The message tab: recent chats with unread counts, the link state in the title, the row menu and the "+" menu. */
@RunWith(RobolectricTestRunner.class)
public class MsgFragmentTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /** The user follows the other; following each other makes them friends. */
    private static void follow(String phone, long other) throws Exception {
        try (ImTestClient user = ImTestClient.signIn(phone, "abc12345")) {
            user.request(99906, 7002, UserFollowAddProto.UserFollowAddRequest.newBuilder().setFollowUserId(other).build(),
                    UserFollowAddProto.UserFollowAddResponse.getDefaultInstance());
        }
    }

    /**
     * Looks up the chat by contact type 0 and the other user's id; it returns null once the chat
     * is deleted, which the delete test asserts.
     */
    private RecentContact row(long id) {
        return IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(0, id);
    }

    /** Long-presses the chat's row, once shown, and picks the item of its menu. */
    private void menu(RecyclerView list, String item) throws Exception {
        // The lambda returns null until a row titled Bob is attached, so the wait ends only when
        // that row is laid out; the name is fixed whichever chat a caller means.
        View row = SignedIn.await(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if ("Bob".contentEquals(((TextView) list.getChildAt(i).findViewById(R.id.tv_item_msg_name)).getText())) {
                    return list.getChildAt(i);
                }
            }
            return null;
        });
        row.performLongClick();
        // Lets the popup appear before pick reads the latest popup window.
        host.run(100);
        pick(item);
    }

    /** Picks the item of the row menu shown. */
    private void pick(String item) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View option = null;
        // Matches the wanted label against the three menu entries; the last match wins, and if
        // none matches option stays null and performClick throws, which fails the test.
        for (int id : new int[]{R.id.top, R.id.read, R.id.delete}) {
            if (item.contentEquals(((TextView) popup.getContentView().findViewById(id)).getText())) {
                option = popup.getContentView().findViewById(id);
            }
        }
        option.performClick();
        // Gives the click's effect time to reach the database before the caller asserts on row.
        host.run(300);
    }

    @Test
    public void showsRecentChatsAndPinsMarksAndDeletesThem() throws Exception {
        long amy = StandIns.register("13800000060", "Amy", "abc12345");
        long bob = StandIns.register("13800000061", "Bob", "abc12345");
        // Two follows, one each way, make the users friends before the app signs in.
        follow("13800000060", bob);
        follow("13800000061", amy);
        MainActivity main = host.logIn("13800000060", "abc12345");
        TextView title = main.findViewById(R.id.tv_msg_title);
        SignedIn.await(() -> "龙信".contentEquals(title.getText()));

        try (ImTestClient bobsPhone = ImTestClient.signIn("13800000061", "abc12345")) {
            bobsPhone.sendText(amy, "hello");
            bobsPhone.sendText(amy, "are you there");
            // The two texts from the other user put their count, 2, into the title.
            SignedIn.await(() -> "龙信（2）".contentEquals(title.getText()));
            RecyclerView list = main.findViewById(R.id.recyclerview);

            menu(list, "置顶聊天");
            assertEquals(1, row(bob).isTopChat);
            menu(list, "标为已读");
            assertEquals(0, row(bob).msgCount);
            // Marking the chat unread gives a count of 1, not the 2 received earlier.
            menu(list, "标为未读");
            assertEquals(1, row(bob).msgCount);
            menu(list, "删除该聊天");
            // Deleting asks for confirmation; tv2 on the latest dialog confirms it.
            ShadowDialog.getLatestDialog().findViewById(R.id.tv2).performClick();
            host.run(300);
            assertNull(row(bob));
        }
    }

    /** The row of the chat with the first user, once it shows above the other's. */
    private static View above(RecyclerView list, String upper, String lower) throws Exception {
        // Walks the rows from top to bottom, remembering the upper name when it is seen and
        // returning that row when the lower name is reached. With rows [Cid, Bob] and upper Bob,
        // the scan returns null at Cid, so the wait goes on until the order flips.
        return SignedIn.await(() -> {
            View up = null;
            for (int i = 0; i < list.getChildCount(); i++) {
                CharSequence name = ((TextView) list.getChildAt(i).findViewById(R.id.tv_item_msg_name)).getText();
                if (upper.contentEquals(name)) up = list.getChildAt(i);
                if (lower.contentEquals(name)) return up;
            }
            return null;
        });
    }

    @Test
    public void aLongPressOpensNoChatAndItsMenuPinsThatChatAfterTheListReorders() throws Exception {
        String amy = SignedIn.newUser("Amy"), bob = SignedIn.newUser("Bob"), cid = SignedIn.newUser("Cid");
        SignedIn.friends(amy, bob);
        SignedIn.friends(amy, cid);
        MainActivity main = host.logIn(amy, SignedIn.PASSWORD);
        long amyId = SignedIn.userId();
        try (ImTestClient bobsPhone = ImTestClient.signIn(bob, SignedIn.PASSWORD); ImTestClient cidsPhone = ImTestClient.signIn(cid, SignedIn.PASSWORD)) {
            RecyclerView list = main.findViewById(R.id.recyclerview);
            cidsPhone.sendText(amyId, "hi");
            // Waits for the first chat to be in the store before the second message is sent, so
            // the two arrive in a known order.
            SignedIn.await(() -> row(cidsPhone.userId));
            // More than a second passes before the second message, keeping the two message times
            // apart.
            host.run(1100);
            bobsPhone.sendText(amyId, "hello");
            View bobsRow = above(list, "Bob", "Cid");
            long down = SystemClock.uptimeMillis();
            // A long press made of raw touch events: down, a 1000 ms hold, then up with the same
            // down time. The check is that this does not start the chat, while the menu it opens
            // is used below.
            bobsRow.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
            host.run(1000);
            bobsRow.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
            host.run(300);
            assertFalse(host.started.contains(ChatMessageActivity.class));

            // a newer message moves the other chat above it while the menu is open
            cidsPhone.sendText(amyId, "again");
            above(list, "Cid", "Bob");
            pick("置顶聊天");
            assertEquals(1, row(bobsPhone.userId).isTopChat);
            assertEquals(0, row(cidsPhone.userId).isTopChat);
        }
    }

    @Test
    public void aFriendsMessageIsNotifiedAndARecallBeforeANewerMessageKeepsThatAsThePreview() throws Exception {
        String ann = SignedIn.newUser("Ann"), bob = SignedIn.newUser("Bob");
        SignedIn.friends(ann, bob);
        MainActivity main = host.logIn(ann, SignedIn.PASSWORD);
        long annId = SignedIn.userId();
        // Puts the keyguard in restricted input mode, the state in which this test expects the
        // notification.
        shadowOf(main.getSystemService(KeyguardManager.class)).setInRestrictedInputMode(true);
        try (ImTestClient bobsPhone = ImTestClient.signIn(bob, SignedIn.PASSWORD)) {
            long first = bobsPhone.sendText(annId, "first");
            // Takes the first notification posted; the await ends once one exists.
            Notification note = SignedIn.await(() -> shadowOf(main.getSystemService(NotificationManager.class)).getAllNotifications().stream().findFirst().orElse(null));
            assertEquals("Bob", note.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("first", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

            bobsPhone.sendText(annId, "second");
            bobsPhone.request(99911, 9006, ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest.newBuilder().setServId(first).build(),
                    ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse.getDefaultInstance());
            // Waits for the stored copy of the first message to carry receiveFlag 5 after the
            // request that names its server id.
            Message recalled = SignedIn.await(() -> {
                Message m = IMCore.getDataBase().messageDao().getByServId(first);
                return m != null && m.receiveFlag == 5 ? m : null;
            });
            // the recall is the message after "second"
            SignedIn.await(() -> IMCore.getInstance().getMyInfoService().getMyInfo().msgModifyVersion >= recalled.msgSN + 2);
            // The preview stays on the newer message instead of following the recalled one.
            assertEquals("second", row(bobsPhone.userId).LastChatMsg);
        }
    }

    @Test
    public void thePlusMenuOpensGroupCreationAddingAFriendAndTheScanner() {
        StandIns.register("13800000070", "Cid", "abc12345");
        host.logIn("13800000070", "abc12345");
        // Each round opens the "+" popup through iv_msg_filter, taps one item and waits for its
        // screen. It then finishes that screen and runs 200 ms, so the main screen is back before
        // the next round.
        host.click(R.id.iv_msg_filter);
        host.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.createmuc));
        host.waitFor(AddContactActivity.class, 5000);
        host.top().finish();
        host.run(200);
        host.click(R.id.iv_msg_filter);
        host.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.addfriedn));
        host.waitFor(NewFriendActivity.class, 5000);
        host.top().finish();
        host.run(200);
        host.click(R.id.iv_msg_filter);
        host.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.saoyisao));
        host.run(500);
        assertTrue(host.started.contains(CustomCaptureActivity.class));
    }
}
