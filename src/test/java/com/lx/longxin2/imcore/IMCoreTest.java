/*
 * Runs the IM core through the IMCore singleton after a real sign-in. signInAlice registers two
 * new users as friends, connects Bob over his own ImTestClient and signs Alice into the app, and
 * each test then checks what the core stored or answered. Rows written by the core's background
 * sync are read through SignedIn.await instead of being read once. Service calls return Rx Singles
 * that are run on the io scheduler and blocked on. The alice, bob and bobLink fields carry what
 * signInAlice set up into the assertions and into signOut.
 */
package com.lx.longxin2.imcore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.contacts.QueryStrangerDetailProto;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.im.protobuf.message.pyq.RecentPublishProto;
import com.im.protobuf.message.room.RoomAddMemberProto;
import com.im.protobuf.message.room.RoomCreateProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;

import io.reactivex.schedulers.Schedulers;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

/** The IM core through IMCore against the stand-in servers: its start, the signed-in user's own database, and its services. */
@RunWith(RobolectricTestRunner.class)
public class IMCoreTest {
    /**
     * Starts the servers once for the class, before any test signs a user in.
     */
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Alice's user id, as returned by SignedIn.app and narrowed to int by signInAlice; the
     * expected database file name is also built from it.
     */
    private int alice;
    /**
     * Bob's user id, taken from his client link; the friend and room requests use it as the other
     * party.
     */
    private long bob;
    /**
     * Bob's own connection, kept open for the whole test and closed in signOut.
     */
    private ImTestClient bobLink;

    @After
    public void signOut() throws Exception {
        // Signs the app out first; bobLink is still null if a test failed before signInAlice set
        // it.
        SignedIn.signOut();
        if (bobLink != null) bobLink.close();
    }

    @Test
    public void signingInFillsTheDatabaseWithTheFriendListTheServerHolds() throws Exception {
        signInAlice();
        // The friend row arrives from the core's sync after sign-in, so the read waits for it
        // rather than querying once.
        Friend friend = SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob));
        assertEquals("Bob", friend.nickname);
        assertEquals(alice, IMCore.getInstance().getMyInfoService().getMyInfo().userId);
        // The database file is named per user: the MD5 of "mm" followed by the user id, plus
        // "_lx2info.db"; for user id 7 the expected name is toMD5("mm7") + "_lx2info.db".
        assertEquals(Md5Util.toMD5("mm" + alice) + "_lx2info.db", IMCore.getDataBase().getOpenHelper().getDatabaseName());
        // another user's database holds none of it; Alice's still does
        assertTrue(IMCore.getInstance().getImDatabaseManager().loadDatabase(alice + 1));
        // IMCore.getDataBase() now returns the database of user alice + 1, which has no row for
        // Bob.
        assertNull(IMCore.getDataBase().friendDao().getByUserId(bob));
        // Switching back opens Alice's file again, so the synced row is read at once without
        // waiting.
        assertTrue(IMCore.getInstance().getImDatabaseManager().loadDatabase(alice));
        assertEquals("Bob", IMCore.getDataBase().friendDao().getByUserId(bob).nickname);
    }

    @Test
    public void eachServiceAnswersARequest() throws Exception {
        signInAlice();
        // friend detail
        QueryFriendDetailProto.QueryFriendDetailResponse detail = IMCore.getInstance().getFriendService()
                .queryFriendDetailRequest_synchr(QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder().setFriendUserId(bob).build())
                .subscribeOn(Schedulers.io()).blockingGet();
        // The friend detail is answered by the server for Bob's id and carries his nickname.
        assertEquals("Bob", detail.getFriendDetail().getNickname());
        // follow
        long carol = StandIns.register("13800000003", "Carol", "pw3");
        assertEquals(1, IMCore.getInstance().getFollowService()
                .userFollowAddRequest(UserFollowAddProto.UserFollowAddRequest.newBuilder().setFollowUserId(carol).build())
                .subscribeOn(Schedulers.io()).blockingGet().getResult());
        // group create
        RoomCreateProto.RoomCreateResponse room = IMCore.getInstance().getGroupService()
                .roomCreateRequest(RoomCreateProto.RoomCreateRequest.newBuilder().setName("Team").setDesc("").addMemberUserId(bob).build())
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, room.getResult());
        assertEquals("Team", SignedIn.await(() -> IMCore.getDataBase().chatGroupDao().getByChatGroupId(room.getRoomId())).roomName);
        // moments publish
        long recentSeq = System.currentTimeMillis();
        RecentPublishProto.RecentPublishResponse recent = IMCore.getInstance().getMomentsService()
                .RecentPublishRequest(RecentPublishProto.RecentPublishRequest.newBuilder().setRecentSeq(recentSeq)
                        .setWords("hello moments").setMediaType(0).setIsPrivate(1).setWhichGroupWatch(1).setWhoWatchType(0).build(),
                        new LinkedHashMap<String, String>())
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(1, recent.getResult());
        assertEquals("hello moments", SignedIn.await(() -> IMCore.getDataBase().MomentsDao().getbyRecentId(recent.getRecentId())).words); // the moments sync may be rewriting the row, without its seq
        // a setting
        assertEquals(Integer.valueOf(0), IMCore.getInstance().getMyInfoService().qdCodeValidTimeSetting(3)
                .subscribeOn(Schedulers.io()).blockingGet());
        assertEquals(3, IMCore.getInstance().getMyInfoService().getMyInfo().qdCodeValidTime);
    }

    @Test
    public void aUserWhoIsNoFriendIsStoredAndCanBeAddedToAGroup() throws Exception {
        signInAlice();
        // Carol is registered but never made a friend, so her details can only come through the
        // stranger query, which stores her in the stranger table.
        long carol = StandIns.register(SignedIn.newUser("Carol"), "Carol", SignedIn.PASSWORD);
        IMCore.getInstance().getFriendService().queryStrangerDetailRequest(
                QueryStrangerDetailProto.QueryStrangerDetailRequest.newBuilder().setStrangerUserId(carol).build())
                .subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Carol", SignedIn.await(() -> IMCore.getDataBase().strangerDao().getByUserId(carol)).nickname);
        // The group starts with Bob only; Carol, who is no friend, is then added by the add-member
        // request, which is expected to return 1.
        long roomId = IMCore.getInstance().getGroupService()
                .roomCreateRequest(RoomCreateProto.RoomCreateRequest.newBuilder().setName("Team").setDesc("").addMemberUserId(bob).build())
                .subscribeOn(Schedulers.io()).blockingGet().getRoomId();
        assertEquals(1, IMCore.getInstance().getGroupService()
                .roomAddMemberRequest(RoomAddMemberProto.RoomAddMemberRequest.newBuilder().setRoomId(roomId).addMemberUserId(carol).build())
                .subscribeOn(Schedulers.io()).blockingGet().getResult());
    }

    /** Signs a new Alice in as the login screen does; a new Bob is her friend. */
    private void signInAlice() throws Exception {
        // New users for each call keep the tests' accounts apart; friends() links the two phones
        // before either of them signs in.
        String alicePhone = SignedIn.newUser("Alice"), bobPhone = SignedIn.newUser("Bob");
        SignedIn.friends(alicePhone, bobPhone);
        // Bob signs in over his own client before Alice does, and his id is taken from that link.
        bobLink = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD);
        bob = bobLink.userId;
        // Alice signs in through the app as the login screen does; the returned long id is
        // narrowed to int for the alice field.
        alice = (int) SignedIn.app(alicePhone);
    }
}
