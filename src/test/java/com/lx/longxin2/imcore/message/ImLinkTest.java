/*
 * Tests the app's long connection to the gate. Before the class a user is made for the app and Bob
 * signs in over his own ImTestClient. Before each test the app signs in as that same user, and
 * after each test it signs out. Heartbeats are checked by moving Robolectric's system clock and
 * reading the gate's heartbeat counter. Chat is checked in both directions: the app sends to Bob,
 * who receives a push and pulls the message, and Bob sends to the app, whose database stores it.
 */
package com.lx.longxin2.imcore.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.ChatMsgPushProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.imcore.message.impl.NioNetManager;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The app's IM link to the gate server: signed in, kept up by heartbeats, carrying chat both ways. */
@RunWith(RobolectricTestRunner.class)
public class ImLinkTest {
    private static String mePhone;
    private static long me;
    private static long bobId;
    private static ImTestClient bob;

    @BeforeClass
    public static void servers() throws Exception {
        // Only the phone is kept here, so that the app signs in with it anew before each test.
        mePhone = SignedIn.newUser("Me");
        bob = ImTestClient.signIn(SignedIn.newUser("Bob"), SignedIn.PASSWORD);
        bobId = bob.userId;
    }

    @AfterClass
    public static void bobLeaves() throws Exception {
        bob.close();
    }

    @Before
    public void signedIn() {
        // The app's own id is read again on each sign-in.
        me = SignedIn.app(mePhone);
    }

    /** Signs out, so that the next sign-in's link does not get the earlier one kicked out while the app still reads it. */
    @After
    public void signOut() throws InterruptedException {
        SignedIn.signOut();
    }

    @Test
    public void linkStaysUpThroughHeartbeats() throws Exception {
        // The count is read before the clock moves, so the test can look for exactly one more
        // heartbeat.
        int before = StandIns.start().gate.heartbeats.get();
        // after 3 min without sending, the link sends a heartbeat (the clock moves on again if the app sent meanwhile)...
        for (int i = 0; i < 150 && StandIns.start().gate.heartbeats.get() == before; i++) {
            if (i % 50 == 0) ShadowSystemClock.advanceBy(Duration.ofMinutes(3).plusSeconds(5));
            Thread.sleep(50);
        }
        // Exactly one heartbeat was sent.
        assertEquals(before + 1, StandIns.start().gate.heartbeats.get());
        Thread.sleep(500);
        // ...and drops after 4 min without reading, unless the heartbeat was answered
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        Thread.sleep(500);
        assertEquals(NioNetManager.NioNetState.AUTHED, IMCore.getInstance().getImNetService().getLongConnectState());
    }

    @Test
    public void textSentByTheAppReachesTheOtherUser() throws Exception {
        // The app generates the servId, and Bob's pulled copy must carry the same value.
        long servId = IMCore.getInstance().getChatMsgService().GenServId();
        IMCore.getInstance().getChatMsgService().singleChatUpDeliveryRequest(SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder()
                .setTo(bobId).setMsgType(1).setContent("{\"text\":\"hello Bob\"}").setServId(servId).build(), null);

        // Bob waits up to 10 s for push 9101, then pulls from one below the pushed sequence and
        // expects this message first.
        long seq = bob.awaitPush(9101, ChatMsgPushProto.ChatMsgPushRequest.getDefaultInstance(), 10000).getMsgSeq();
        ChatMsgPullProto.ChatMsgObj got = bob.pull(seq - 1).get(0);
        assertEquals(me, got.getFrom());
        assertEquals(servId, got.getServId());
        assertEquals("{\"text\":\"hello Bob\"}", got.getContent());
    }

    @Test
    public void textFromTheOtherUserIsStoredByTheApp() throws Exception {
        // sendText returns the message's servId, and the app's row is looked up by that id.
        long servId = bob.sendText(me, "hi there");
        Message stored = null;
        // Polls up to 100 times at 100 ms, about 10 s; if the message never arrives, stored stays
        // null and the assertion below throws.
        for (int i = 0; i < 100 && stored == null; i++) {
            Thread.sleep(100);
            stored = IMCore.getDataBase().messageDao().getByServId(servId);
        }
        assertEquals(bobId, stored.fromId);
        assertTrue(stored.content.contains("hi there"));
    }
}
