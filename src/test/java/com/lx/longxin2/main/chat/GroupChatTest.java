/*
 * Robolectric tests of group chats. Ann is signed in on the app, while Bob, Carol and, in one
 * test, Dave act through their own ImTestClient links. Each test either drives the group screens
 * through an AppHost or calls the app's group service directly. It then checks the app's database,
 * the screens, or what the other members receive. annsTeam creates Ann's groups. groupsSettled
 * waits until the app's room modify version has reached the server's, so later taps act on current
 * data. roomText and roomMessage read what reached a member. pick and edit wrap the member-list
 * and text-editor screens that the settings open.
 */
package com.lx.longxin2.main.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.ImageView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.QueryModifyVersionProto;
import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.im.protobuf.message.room.RoomAddMemberProto;
import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.room.RoomMemberOutProto;
import com.im.protobuf.message.room.RoomModifyPullProto;
import com.im.protobuf.message.room.RoomNameSetProto;
import com.im.protobuf.message.room.RoomNicknameSetProto;
import com.im.protobuf.message.room.RoomScanQdCodeJoinProto;
import com.im.protobuf.message.room.RoomSetAllowInviteFriendProto;
import com.im.protobuf.message.room.RoomSetAllowPrivateChatProto;
import com.im.protobuf.message.room.RoomSetDelMemberNotifyProto;
import com.im.protobuf.message.room.RoomSetJoinVerifyProto;
import com.im.protobuf.message.room.RoomSetManagerProto;
import com.im.protobuf.message.room.RoomSetNoticeProto;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.ChatMsgPushProto;
import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.im.protobuf.message.sc.RoomModifyPackagePushProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.pojo.QueryMyRoomDetailResponsePojo;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.GroupCreateActivity;
import com.lx.longxin2.main.chat.ui.GroupListActivity;
import com.lx.longxin2.main.chat.ui.GroupMemberSelectActivity;
import com.lx.longxin2.main.chat.ui.GroupManagementActivity;
import com.lx.longxin2.main.chat.ui.InvitationDtailActivity;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.chat.ui.MucChatAllPersonActivity;
import com.lx.longxin2.main.chat.ui.MucCodeImageActivity;
import com.lx.longxin2.main.chat.ui.MucSettingActivity;
import com.lx.longxin2.main.chat.ui.UpdateGroupActivity;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.StandIns;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.Callable;

import io.reactivex.schedulers.Schedulers;

import org.json.JSONObject;

/** Groups: created from chosen friends, talked in, and run from the group settings screen. */
@RunWith(RobolectricTestRunner.class)
public class GroupChatTest {
    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Friends' links, set by annBobAndCarol and closed after every test; either is null when a
     * test stops before it is set.
     */
    private ImTestClient bob, carol;

    @After
    public void signOut() throws Exception {
        SignedIn.signOut();
        if (bob != null) bob.close();
        if (carol != null) carol.close();
    }

    /** Ann (signed in on the app) with her friends Bob and Carol on their own links. */
    private void annBobAndCarol() throws Exception {
        String ann = SignedIn.newUser("Ann");
        bob = ChatMessageActivityTest.friendOf(ann, "Bob");
        carol = ChatMessageActivityTest.friendOf(ann, "Carol");
        SignedIn.app(ann);
        // Waits on Carol, the friend added second, before the test continues.
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(carol.userId));
    }

    @Test
    public void aGroupCreatedFromFriendsOpensItsChatWhereMembersTalk() throws Exception {
        annBobAndCarol();
        // The create screen takes the chosen friends as user ids in string form.
        ArrayList<String> chosen = new ArrayList<>();
        chosen.add(String.valueOf(bob.userId));
        chosen.add(String.valueOf(carol.userId));
        AppHost host = new AppHost();
        GroupCreateActivity create = (GroupCreateActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), GroupCreateActivity.class)
                .putStringArrayListExtra("key_fridid_list", chosen));
        ((EditText) create.findViewById(R.id.group_name)).setText("Team");
        create.findViewById(R.id.group_btn_modify).performClick();
        // Creating the group opens its chat, with the new room id as toUserId.
        ChatMessageActivity chat = host.waitFor(ChatMessageActivity.class, 10000);
        long roomId = chat.getIntent().getLongExtra("toUserId", 0);
        // Waits for Ann's own membership row before she sends.
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, SignedIn.userId()));

        ((EditText) chat.findViewById(R.id.chat_edit)).setText("hello team");
        chat.findViewById(R.id.send_btn).performClick();
        // Both members get Ann's text on their own links; roomText reads the next type-1 message
        // of this room.
        assertEquals("hello team", roomText(bob, roomId));
        assertEquals("hello team", roomText(carol, roomId));

        bob.send(99909, 9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder().setRoomId(roomId).setMsgType(1)
                .setContent("{\"text\":\"hi from Bob\"}").setServId(System.nanoTime()).build());
        // Runs the host in up to 50 steps of run(100), stopping early once Bob's message shows;
        // the assertion after it fails if it never showed.
        for (int i = 0; i < 50 && !ChatMessageActivityTest.shownTexts(chat).contains("hi from Bob"); i++) host.run(100);
        assertTrue(ChatMessageActivityTest.shownTexts(chat).contains("hi from Bob"));
        assertEquals("Team", ((TextView) chat.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void typingAtPicksAMemberWhoseNameGoesIntoTheMessage() throws Exception {
        annBobAndCarol();
        // Carol is the last member given, so annsTeam waits for her row.
        long roomId = annsTeam(bob.userId, carol.userId);
        AppHost host = new AppHost();
        ChatMessageActivity chat = (ChatMessageActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class)
                .putExtra("toUserId", roomId).putExtra("isGroup", true));
        host.run(500);
        EditText edit = chat.findViewById(R.id.chat_edit);
        // Typing a lone @ opens the member picker.
        edit.setText("@");
        GroupMemberSelectActivity members = host.waitFor(GroupMemberSelectActivity.class, 5000);
        RecyclerView rows = members.findViewById(R.id.recyerview);
        host.runUntil(() -> ChatMessageActivityTest.showsNamed(rows, "Carol"), 10000);
        ChatMessageActivityTest.tapNamed(rows, "Carol");
        host.waitFor(ChatMessageActivity.class, 5000);
        // After the pick, the edit holds the name followed by a space, and append adds the rest
        // after it.
        SignedIn.await(() -> "@Carol ".equals(edit.getText().toString()));
        edit.append("see you");
        chat.findViewById(R.id.send_btn).performClick();
        // Carol receives the text with the mention in place.
        assertEquals("@Carol see you", roomText(carol, roomId));
    }

    @Test
    public void theOwnerRenamesMutesAllPinsAndDismisses() throws Exception {
        annBobAndCarol();
        long roomId = annsTeam(bob.userId);
        AppHost host = new AppHost();
        MucSettingActivity settings = settings(host, roomId);

        edit(host, settings, R.id.rl_group_name, "Dream Team");
        // The stored name is checked first and the screen after it, since the screen may refresh
        // later than the store.
        assertEquals("Dream Team", SignedIn.await(() -> group(roomId, g -> "Dream Team".equals(g.roomName))).roomName);
        host.runUntil(() -> "Dream Team".equals(((TextView) settings.findViewById(R.id.group_name)).getText().toString()), 10000);
        assertEquals("Dream Team", ((TextView) settings.findViewById(R.id.group_name)).getText().toString());

        settings.findViewById(R.id.sw_all_banned).performClick();
        SignedIn.await(() -> group(roomId, g -> g.isForbidTalk == 1));
        settings.findViewById(R.id.sw_top).performClick();
        SignedIn.await(() -> group(roomId, g -> g.isTopChat == 1));
        // Lets the rename, mute and pin reach the app fully before the group is dismissed.
        groupsSettled();

        // For the owner, btn1 dismisses the group. After the confirm, the app returns to
        // MainActivity and the group's row is deleted.
        settings.findViewById(R.id.btn1).performClick();
        ChatMessageActivityTest.confirm();
        host.waitFor(MainActivity.class, 10000);
        SignedIn.await(() -> IMCore.getDataBase().chatGroupDao().getByChatGroupId(roomId) == null);
    }

    @Test
    public void aRenameOrNicknameTheServerRefusesKeepsTheOldNames() throws Exception {
        SignedIn.app(SignedIn.newUser("Ann"));
        ChatGroup gone = new ChatGroup(); // a group the app still holds but the server no longer has
        gone.roomId = 1;
        gone.roomName = "Team";
        IMCore.getDataBase().chatGroupDao().insert(gone);
        GroupMember me = new GroupMember();
        me.roomId = 1;
        me.userId = SignedIn.userId();
        me.name = "Ann";
        IMCore.getDataBase().groupMemberDao().insert(me);
        // Both requests go straight to the group service and block off the main thread. This test
        // expects result 2 for a room the server does not have, and both local rows must keep
        // their old values.
        assertEquals(2, IMCore.getInstance().getGroupService().roomNameSetRequest(RoomNameSetProto.RoomNameSetRequest.newBuilder()
                .setRoomId(1).setName("Dream Team").build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        assertEquals("Team", group(1, g -> true).roomName);
        assertEquals(2, IMCore.getInstance().getGroupService().roomNicknameSetRequest(RoomNicknameSetProto.RoomNicknameSetRequest.newBuilder()
                .setRoomId(1).setNickname("Annie").build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        // The member row still has the name it was inserted with.
        assertEquals("Ann", member(1, SignedIn.userId(), m -> true).name);
    }

    @Test
    public void theOwnerDescribesTheGroupAndPostsANoticeTheMembersGet() throws Exception {
        annBobAndCarol();
        long roomId = annsTeam(bob.userId);
        AppHost host = new AppHost();
        MucSettingActivity settings = settings(host, roomId);

        edit(host, settings, R.id.rl_group_desc, "Weekend hikes");
        SignedIn.await(() -> group(roomId, g -> "Weekend hikes".equals(g.description)));
        // The description shows on the settings screen once it refreshes.
        host.runUntil(() -> "Weekend hikes".equals(((TextView) settings.findViewById(R.id.group_desc)).getText().toString()), 10000);
        assertEquals("Weekend hikes", ((TextView) settings.findViewById(R.id.group_desc)).getText().toString());

        edit(host, settings, R.id.rl_notice, "Meet at nine");
        SignedIn.await(() -> group(roomId, g -> "Meet at nine".equals(g.notice)));
        // A notice also goes to the members as a room message of type 211, whose JSON holds the
        // notice text under context.
        ChatMsgPullProto.ChatMsgObj posted = roomMessage(bob, roomId, 211);
        assertEquals("Meet at nine", new JSONObject(posted.getContent()).getString("context"));
    }

    @Test
    public void aMemberSetsHisNicknameMutesClearsAndLeaves() throws Exception {
        annBobAndCarol();
        // Here Bob owns the group and Ann is only a member, so btn1 carries the member's leave
        // text.
        long roomId = bob.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Bob's Club").setDesc("")
                .addMemberUserId(bob.userId).addMemberUserId(SignedIn.userId()).build(), RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
        long welcome = System.nanoTime();
        bob.send(99909, 9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder().setRoomId(roomId).setMsgType(1)
                .setContent("{\"text\":\"welcome\"}").setServId(welcome).build());
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getBySendServId(welcome)); // the room's creation tip may come first
        // Bob's member row is awaited as well, so the settings have the member list.
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, bob.userId));
        SignedIn.runMainThread(1000);
        AppHost host = new AppHost();
        host.start(new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class).putExtra("toUserId", roomId).putExtra("isGroup", true));
        // The title bar's right icon opens the group settings.
        host.click(R.id.title_right_iv);
        MucSettingActivity settings = host.waitFor(MucSettingActivity.class, 5000);
        assertEquals("退出群聊", ((TextView) settings.findViewById(R.id.btn1)).getText().toString());

        edit(host, settings, R.id.rl_my_group_name, "Annie");
        // A member's own group nickname is stored as remarkName on that member's row.
        SignedIn.await(() -> member(roomId, SignedIn.userId(), m -> "Annie".equals(m.remarkName)));

        settings.findViewById(R.id.sw_message_free).performClick();
        SignedIn.await(() -> group(roomId, g -> g.isNotDisturb == 1));
        settings.findViewById(R.id.clearchatmessage).performClick();
        ChatMessageActivityTest.confirm();
        // Clearing must leave no stored messages for this room.
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getDescLimitByRoomIdWithTime(roomId, 0, 10).isEmpty());
        groupsSettled();

        long bye = System.nanoTime();
        bob.send(99909, 9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder().setRoomId(roomId).setMsgType(1)
                .setContent("{\"text\":\"bye\"}").setServId(bye).build());
        // Proves that the bye message is stored before the leave, so its later absence shows that
        // the leave deleted it.
        offMain(() -> IMCore.getDataBase().messageDao().getBySendServId(bye) != null);
        settings.findViewById(R.id.btn1).performClick();
        ChatMessageActivityTest.confirm();
        offMain(() -> IMCore.getDataBase().messageDao().getBySendServId(bye) == null); // the leave deletes the group's messages
        SignedIn.await(() -> "退群成功".equals(ShadowToast.getTextOfLatestToast())); // the server's answer can come after the push that closes the screen
        SignedIn.await(settings::isFinishing);
        // After leaving, Ann has no membership row in the room.
        assertNull(IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, SignedIn.userId()));
        host.waitFor(MainActivity.class, 10000);
        MucChatAllPersonActivity people = (MucChatAllPersonActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                MucChatAllPersonActivity.class).putExtra("room_id", roomId));
        ((EditText) people.findViewById(R.id.et_text)).setText("Bob"); // no members of a group left: nothing to search
        // Zero child views means the search produced no rows.
        assertEquals(0, ((RecyclerView) people.findViewById(R.id.recycerview)).getChildCount());
    }

    @Test
    public void theOwnerMutesPromotesHidesRemovesHandsOverAndSetsSwitches() throws Exception {
        annBobAndCarol();
        long roomId = annsTeam(bob.userId, carol.userId);
        AppHost host = new AppHost();

        // The function codes used here, as the assertions show them: 2 mutes a member, 4 gives
        // role 2, 5 hides, 1 removes, and 3 hands over after a confirm.
        pick(host, roomId, 2, "Carol");
        SignedIn.await(() -> member(roomId, carol.userId, m -> m.isForbidTalk == 1));
        pick(host, roomId, 4, "Bob");
        SignedIn.await(() -> member(roomId, bob.userId, m -> m.role == 2));
        pick(host, roomId, 5, "Bob");
        SignedIn.await(() -> member(roomId, bob.userId, m -> m.isInVisibleMan == 1));
        pick(host, roomId, 1, "Carol");
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, carol.userId) == null);

        // This screen takes the room under the roomId key, not under room_id as the other screens
        // do.
        GroupManagementActivity switches = (GroupManagementActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                GroupManagementActivity.class).putExtra("roomId", roomId));
        // Each click is followed by a wait for its stored flag. Need-verify becomes 1, and invite,
        // private chat and delete notice each become 0.
        switches.findViewById(R.id.sw_muc_submit).performClick();
        SignedIn.await(() -> group(roomId, g -> g.isNeedVerify == 1));
        switches.findViewById(R.id.sw_muc_yq).performClick();
        SignedIn.await(() -> group(roomId, g -> g.isAllowInviteFriend == 0));
        switches.findViewById(R.id.sw_muc_chatmessage).performClick();
        SignedIn.await(() -> group(roomId, g -> g.isAllowPrivateMessage == 0));
        switches.findViewById(R.id.sw_muc_delete_notice).performClick();
        SignedIn.await(() -> group(roomId, g -> g.delMemberNotify == 0));
        switches.finish();

        // Handing over needs a confirm. Afterwards Bob has role 1 and Ann has role 3.
        pick(host, roomId, 3, "Bob");
        ChatMessageActivityTest.confirm();
        SignedIn.await(() -> member(roomId, bob.userId, m -> m.role == 1));
        SignedIn.await(() -> member(roomId, SignedIn.userId(), m -> m.role == 3));
    }

    @Test
    public void settingTheManagersOfOneGroupKeepsTheManagersOfAnother() throws Exception {
        annBobAndCarol();
        long first = annsTeam(bob.userId);
        // managers returns the server's result; 1 is expected here.
        assertEquals(1, managers(first, bob.userId));
        SignedIn.await(() -> member(first, bob.userId, m -> m.role == 2));
        long second = annsTeam(carol.userId);
        assertEquals(1, managers(second, carol.userId));
        // Making Carol the second group's manager must leave Bob's role 2 in the first group
        // untouched.
        assertEquals(2, member(first, bob.userId, m -> true).role);
    }

    @Test
    public void settingsAMemberMayNotChangeStayAsTheServerHasThem() throws Exception {
        annBobAndCarol();
        long roomId = bob.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Bob's Club").setDesc("")
                .addMemberUserId(bob.userId).addMemberUserId(SignedIn.userId()).build(), RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
        SignedIn.await(() -> group(roomId, g -> true));
        // Settling first means the values checked below are the ones the server has.
        groupsSettled();
        // Ann is only a member here. Each request returns result 4, and each stored value stays as
        // the server has it: need-verify 0, the three switches 1, and the notice empty.
        assertEquals(4, IMCore.getInstance().getGroupService().roomSetJoinVerifyRequest(RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest.newBuilder()
                .setRoomId(roomId).setIsNeedVerify(1).build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        assertEquals(0, group(roomId, g -> true).isNeedVerify);
        assertEquals(4, IMCore.getInstance().getGroupService().roomSetAllowPrivateChatRequest(RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest.newBuilder()
                .setRoomId(roomId).setAllowPrivateChat(0).build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        assertEquals(1, group(roomId, g -> true).isAllowPrivateMessage);
        assertEquals(4, IMCore.getInstance().getGroupService().roomSetAllowInviteFriendRequest(RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest.newBuilder()
                .setRoomId(roomId).setAllowInviteFriend(0).build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        assertEquals(1, group(roomId, g -> true).isAllowInviteFriend);
        assertEquals(4, IMCore.getInstance().getGroupService().roomSetDelMemberNotifyRequest(RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest.newBuilder()
                .setRoomId(roomId).setDelMemberNotify(0).build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        assertEquals(1, group(roomId, g -> true).delMemberNotify);
        assertEquals(4, IMCore.getInstance().getGroupService().roomSetNoticeRequest(RoomSetNoticeProto.RoomSetNoticeRequest.newBuilder()
                .setRoomId(roomId).setNotice("Meet at nine").build()).subscribeOn(Schedulers.io()).blockingGet().getResult());
        assertEquals("", group(roomId, g -> true).notice);
    }

    @Test
    public void theOwnerInvitesAFriendFromTheMemberHeads() throws Exception {
        annBobAndCarol();
        long roomId = annsTeam(bob.userId);
        AppHost host = new AppHost();
        MucSettingActivity settings = settings(host, roomId);
        host.run(300);
        RecyclerView heads = settings.findViewById(R.id.recycerview);
        // Taps the second-to-last head, which opens the friend chooser.
        heads.getChildAt(heads.getChildCount() - 2).performClick();
        AddContactActivity choose = host.waitFor(AddContactActivity.class, 5000);
        RecyclerView rows = choose.findViewById(R.id.recyerview);
        host.runUntil(() -> ChatMessageActivityTest.showsNamed(rows, "Carol"), 10000);
        ChatMessageActivityTest.tapNamed(rows, "Carol");
        // Saving the chooser adds Carol, and her member row then arrives.
        choose.findViewById(R.id.right_save).performClick();
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, carol.userId));
    }

    @Test
    public void theOwnerConfirmsAMembersInvitation() throws Exception {
        annBobAndCarol();
        long roomId = annsTeam(bob.userId);
        // With join verification on, Bob's invitation does not add Carol at once, and his request
        // returns result 2.
        IMCore.getInstance().getGroupService().roomSetJoinVerifyRequest(RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest.newBuilder()
                .setRoomId(roomId).setIsNeedVerify(1).build()).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals(2, bob.request(99907, 8007, RoomAddMemberProto.RoomAddMemberRequest.newBuilder().setRoomId(roomId).addMemberUserId(carol.userId).build(),
                RoomAddMemberProto.RoomAddMemberResponse.getDefaultInstance()).getResult());
        AppHost host = new AppHost();
        ChatMessageActivity chat = (ChatMessageActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class)
                .putExtra("toUserId", roomId).putExtra("isGroup", true));
        RecyclerView rows = chat.findViewById(R.id.recycerview);
        // Polls the chat's visible rows for a tip whose text ends in the link text.
        TextView tip = SignedIn.await(() -> {
            for (int i = 0; i < rows.getChildCount(); i++) {
                TextView text = rows.getChildAt(i).findViewById(R.id.chat_content_tv);
                if (text != null && text.getText().toString().endsWith("去确认")) return text;
            }
            return null;
        });
        assertEquals("“Bob”想邀请“Carol”加入群聊，去确认", tip.getText().toString());
        // Carol is not yet a member while the invitation waits for the owner.
        assertNull(IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, carol.userId));

        Spanned text = (Spanned) tip.getText();
        // Clicks the clickable span that covers the link text, as a tap on that part of the tip
        // would.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if ("去确认".equals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString())) link.onClick(tip);
        }
        InvitationDtailActivity invitation = host.waitFor(InvitationDtailActivity.class, 5000);
        assertEquals("邀请\"Carol\"进\"Team\"群", ((TextView) invitation.findViewById(R.id.tv_desc)).getText().toString());
        // tv_right confirms the invitation; the screen finishes with the success toast, and
        // Carol's member row arrives.
        invitation.findViewById(R.id.tv_right).performClick();
        SignedIn.await(invitation::isFinishing);
        assertEquals("确认邀请成功", ShadowToast.getTextOfLatestToast());
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, carol.userId));
    }

    @Test
    public void theGroupsQrCodeLetsAFriendJoin() throws Exception {
        annBobAndCarol();
        long roomId = annsTeam(bob.userId);
        AppHost host = new AppHost();
        host.tap(settings(host, roomId).findViewById(R.id.muc_code));
        MucCodeImageActivity code = host.waitFor(MucCodeImageActivity.class, 5000);
        // The code image is decoded from its pixels with ZXing, and the PURE_BARCODE hint suits an
        // image that holds only the code.
        Bitmap qr = ((BitmapDrawable) ((ImageView) code.findViewById(R.id.code_view)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels))),
                Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        // The decoded text is addGroup: followed by the group's stored qdCode.
        assertEquals("addGroup:" + group(roomId, g -> true).qdCode, text);

        // Carol joins with the part of the text after the prefix.
        carol.request(99907, 8009, RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest.newBuilder().setRoomQdCode(text.substring("addGroup:".length())).build(),
                RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse.getDefaultInstance());
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, carol.userId));
    }

    @Test
    public void aRoomQrCodeLetsAnnJoinAndOpensTheRoomChat() throws Exception {
        annBobAndCarol();
        // Bob's room has only Bob, so Ann's app has no row for it, and its code has to come from
        // Bob's own modify pull.
        long roomId = bob.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Bob's Club").setDesc("")
                .addMemberUserId(bob.userId).build(), RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
        String qdCode = null;
        // Bob pulls from version 0 and reads the pushed package. Each record is JSON, and only the
        // record whose roomObj has this roomId supplies qdCode.
        bob.request(99907, 8001, RoomModifyPullProto.RoomModifyPullRequest.newBuilder().setClientVersion(0).build(),
                RoomModifyPullProto.RoomModifyPullResponse.getDefaultInstance());
        for (String record : bob.awaitPush(8102, RoomModifyPackagePushProto.RoomModifyPackagePushRequest.getDefaultInstance(), 10000)
                .getModifyContentList()) {
            JSONObject room = new JSONObject(record).optJSONObject("roomObj");
            if (room != null && room.getLong("roomId") == roomId) qdCode = room.getString("qdCode");
        }
        String code = qdCode;
        // Ann looks the room up by code through the group service, and the response and path
        // become the invitation screen's extras.
        QueryMyRoomDetailResponsePojo detail = IMCore.getInstance().getGroupService().queryMyRoomDetailRequest(
                QueryMyRoomDetailProto.QueryMyRoomDetailRequest.newBuilder().setQdCode(code).build()).subscribeOn(Schedulers.io()).blockingGet();
        AppHost host = new AppHost();
        InvitationRoomActivity invitation = (InvitationRoomActivity) host.start(new Intent(RuntimeEnvironment.getApplication(),
                InvitationRoomActivity.class).putExtra("qr_code", code).putExtra("user_data", detail.getResponse()).putExtra("room_path", detail.getPath()));
        assertEquals("Bob's Club", ((TextView) invitation.findViewById(R.id.name)).getText().toString());
        // The member count shows only Bob.
        assertEquals("(1人)", ((TextView) invitation.findViewById(R.id.tv_number)).getText().toString());
        // Joining opens the room's chat, and the group's row is then stored with Bob's name for
        // it.
        invitation.findViewById(R.id.button1).performClick();
        ChatMessageActivity chat = host.waitFor(ChatMessageActivity.class, 10000);
        assertEquals(roomId, chat.getIntent().getLongExtra("toUserId", 0));
        assertEquals("Bob's Club", SignedIn.await(() -> group(roomId, g -> true)).roomName);
    }

    @Test
    public void theHeadOfASenderWhoLeftAGroupWithoutPrivateChatOpensHisProfile() throws Exception {
        annBobAndCarol();
        // Dave signs in only on his own link, is not made Ann's friend, and is closed when the try
        // block ends.
        try (ImTestClient dave = ImTestClient.signIn(SignedIn.newUser("Dave"), SignedIn.PASSWORD)) {
            long roomId = annsTeam(bob.userId, dave.userId);
            IMCore.getInstance().getGroupService().roomSetAllowPrivateChatRequest(RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest.newBuilder()
                    .setRoomId(roomId).setAllowPrivateChat(0).build()).subscribeOn(Schedulers.io()).blockingGet();
            // Private chat is turned off and stored before Dave writes and leaves.
            SignedIn.await(() -> group(roomId, g -> g.isAllowPrivateMessage == 0));
            long bye = System.nanoTime();
            dave.send(99909, 9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder().setRoomId(roomId).setMsgType(1)
                    .setContent("{\"text\":\"I am off\"}").setServId(bye).build());
            SignedIn.await(() -> IMCore.getDataBase().messageDao().getBySendServId(bye));
            dave.request(99907, 8011, RoomMemberOutProto.RoomMemberOutRequest.newBuilder().setRoomId(roomId).build(),
                    RoomMemberOutProto.RoomMemberOutResponse.getDefaultInstance());
            // Dave leaves. His member row goes from Ann's store while his message stays.
            SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, dave.userId) == null);
            groupsSettled();

            AppHost host = new AppHost();
            ChatMessageActivity chat = (ChatMessageActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), ChatMessageActivity.class)
                    .putExtra("toUserId", roomId).putExtra("isGroup", true));
            host.runUntil(() -> ChatMessageActivityTest.shownTexts(chat).contains("I am off"), 10000);
            // Tapping the head of a sender who is no longer a member, in a group without private
            // chat, is expected to start his profile.
            ChatMessageActivityTest.bubbleOf(chat, "I am off").findViewById(R.id.chat_head_iv).performClick();
            // Reads the intent that Robolectric recorded for the latest activity start.
            Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(FriendDetailActivity.class.getName(), profile.getComponent().getClassName());
            assertEquals(dave.userId, profile.getLongExtra("userId", 0));
        }
    }

    /** A group of Ann's with the members, and the app's copy of it loaded. */
    private long annsTeam(long... members) throws Exception {
        // Ann is the first member of every group made here, followed by the given members.
        RoomCreateProto.RoomCreateRequest.Builder team = RoomCreateProto.RoomCreateRequest.newBuilder().setName("Team").setDesc("")
                .addMemberUserId(SignedIn.userId());
        for (long member : members) team.addMemberUserId(member);
        long roomId = IMCore.getInstance().getGroupService().roomCreateRequest(team.build()).subscribeOn(Schedulers.io()).blockingGet().getRoomId();
        // Waits for the last given member's row, so at least one member is needed; with none, the
        // index is -1 and throws.
        SignedIn.await(() -> IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, members[members.length - 1]));
        groupsSettled();
        return roomId;
    }

    /** Names the room's managers through the app's group service; returns the server's result. */
    private static int managers(long roomId, long... userIds) {
        RoomSetManagerProto.RoomSetManagerRequest.Builder request = RoomSetManagerProto.RoomSetManagerRequest.newBuilder().setRoomId(roomId);
        for (long userId : userIds) request.addMemberUserId(userId);
        // Blocks off the main thread and returns only the result code from the server's response.
        return IMCore.getInstance().getGroupService().roomSetManagerRequest(request.build()).subscribeOn(Schedulers.io()).blockingGet().getResult();
    }

    /**
     * Runs the app until it holds every change of its groups that the server has and its screens are refreshed with
     * them, as they are before a user's next tap (a late refresh rebinds the member heads while a leave removes them;
     * the owner's role may come after the members).
     */
    private static void groupsSettled() throws Exception {
        // The server's room modify version for Ann, read from the gate's versions function and
        // cast to its response type.
        long server = ((QueryModifyVersionProto.QueryModifyVersionResponse) StandIns.start().gate.versions.apply(SignedIn.userId())).getRoomModifyVersion();
        // Using >= lets the wait end even if the app already holds a later change.
        SignedIn.await(() -> IMCore.getInstance().getMyInfoService().getMyInfo().roomModifyVersion >= server);
        SignedIn.runMainThread(300);
    }

    /** Waits until the app's background work makes the condition hold, without running the main thread: the screens have not heard of it yet. */
    private static void offMain(Callable<Boolean> condition) throws Exception {
        // Polls the condition on the test thread every 10 ms for up to 10 s. An exception from the
        // condition ends the wait and fails the test.
        for (long end = System.currentTimeMillis() + 10000; !condition.call(); Thread.sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("not there in time");
        }
    }

    private static MucSettingActivity settings(AppHost host, long roomId) {
        return (MucSettingActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), MucSettingActivity.class).putExtra("room_id", roomId));
    }

    /** Opens the settings row's editor, enters the text, saves and comes back to the settings. */
    private static void edit(AppHost host, MucSettingActivity settings, int row, String text) {
        host.tap(settings.findViewById(row));
        UpdateGroupActivity editor = host.waitFor(UpdateGroupActivity.class, 5000);
        ((EditText) editor.findViewById(R.id.etText)).setText(text);
        editor.findViewById(R.id.right_save).performClick();
        // Returns once the settings are in front again, so the caller's next check comes after the
        // save.
        host.waitFor(MucSettingActivity.class, 5000);
    }

    /** Opens the member list for the function, ticks the member and saves. */
    private static void pick(AppHost host, long roomId, int function, String name) {
        // funcaion_type selects what saving does to the picked member; the codes used are listed
        // where the tests call pick.
        GroupListActivity list = (GroupListActivity) host.start(new Intent(RuntimeEnvironment.getApplication(), GroupListActivity.class)
                .putExtra("room_id", roomId).putExtra("funcaion_type", function));
        RecyclerView rows = list.findViewById(R.id.recyerview);
        // The list may fill late, so it waits for the name to show before tapping it.
        host.runUntil(() -> ChatMessageActivityTest.showsNamed(rows, name), 10000);
        ChatMessageActivityTest.tapNamed(rows, name);
        list.findViewById(R.id.right_save).performClick();
    }

    private static GroupMember member(long roomId, long userId, java.util.function.Predicate<GroupMember> wanted) {
        GroupMember member = IMCore.getDataBase().groupMemberDao().getByRoomIdAndUserId(roomId, userId);
        // Null both when there is no row and when the row does not match, so it can serve as a
        // wait condition.
        return member != null && wanted.test(member) ? member : null;
    }

    private static ChatGroup group(long roomId, java.util.function.Predicate<ChatGroup> wanted) {
        ChatGroup group = IMCore.getDataBase().chatGroupDao().getByChatGroupId(roomId);
        // Like member: null when the group is missing or does not match.
        return group != null && wanted.test(group) ? group : null;
    }

    /** The text of the next message of the room that reaches the member. */
    private static String roomText(ImTestClient member, long roomId) throws Exception {
        // The content is JSON, and its text field is returned.
        return new JSONObject(roomMessage(member, roomId, 1).getContent()).getString("text");
    }

    /** The next message of the type in the room that reaches the member. */
    private static ChatMsgPullProto.ChatMsgObj roomMessage(ImTestClient member, long roomId, int type) throws Exception {
        // Waits for a push and then pulls with its msgSeq minus one, so the pushed message is part
        // of what is returned.
        long seq = member.awaitPush(9101, ChatMsgPushProto.ChatMsgPushRequest.getDefaultInstance(), 10000).getMsgSeq();
        for (ChatMsgPullProto.ChatMsgObj msg : member.pull(seq - 1)) {
            if (msg.getRoomId() == roomId && msg.getMsgType() == type) return msg;
        }
        // When the pull has no message of this room and type, it waits for the next push and tries
        // again.
        return roomMessage(member, roomId, type);
    }
}
