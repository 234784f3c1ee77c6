/*
 * Checks what scanning a code on the new-friends screen does, feeding the read text to scan with
 * an "addFriend:" or "addGroup:" prefix. Bob uses the raw protocol client to get his own code and
 * to make a room and learn its code, while the app runs as Ann. The first test follows a friend
 * code to Bob's profile and a group code to the invitation screen. The second checks the toast
 * shown for each kind of friend code that makes no friend, an expired code included.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Empty;
import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.room.RoomModifyPullProto;
import com.im.protobuf.message.sc.RoomModifyPackagePushProto;
import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.im.protobuf.message.setting.QdCodeValidTimeSettingProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBinding;
import com.lx.longxin2.main.databinding.ContactsActivityNewFriendBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;

import org.junit.Test;

import io.reactivex.schedulers.Schedulers;

/** Adding a friend and joining a group by a scanned code, from the new-friends screen. */
public class ScanTest extends ContactsScreens {
    @Test
    public void addsTheFriendWhoseCodeIsScannedAndJoinsTheGroupWhoseCodeIsScanned() throws Exception {
        String ann = SignedIn.newUser("Ann");
        ImTestClient bob = ImTestClient.signIn(SignedIn.newUser("Bob"), SignedIn.PASSWORD);
        String bobsCode = bob.request(99905, 6006, Empty.getDefaultInstance(), QdCodeQueryProto.QdCodeQueryResponse.getDefaultInstance()).getQdCode();
        // Bob creates the room "Readers" with himself as its only member.
        long roomId = bob.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Readers").addMemberUserId(bob.userId).build(),
                RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
        // Pulling room changes from version 0 makes the server push the room records that carry
        // the room's code.
        bob.request(99907, 8001, RoomModifyPullProto.RoomModifyPullRequest.newBuilder().setClientVersion(0).build(),
                RoomModifyPullProto.RoomModifyPullResponse.getDefaultInstance());
        String roomCode = null;
        // Each pushed record is JSON; one with a roomObj holds the room's qdCode, and a later such
        // record overwrites an earlier one.
        for (String record : bob.awaitPush(8102, RoomModifyPackagePushProto.RoomModifyPackagePushRequest.getDefaultInstance(), 10000).getModifyContentList()) {
            JsonObject json = new JsonParser().parse(record).getAsJsonObject();
            if (json.has("roomObj")) roomCode = json.getAsJsonObject("roomObj").get("qdCode").getAsString();
        }

        SignedIn.app(ann);
        NewFriendActivity newFriends = start(NewFriendActivity.class, new Intent());
        ContactsActivityNewFriendBinding screen = binding(newFriends);
        // A friend code opens Bob's profile; the waits then need both his friend row stored and
        // his nickname shown.
        scan(newFriends, screen.code, "addFriend:" + bobsCode);
        ActivityFriendDetailBinding profile = binding(host.waitFor(FriendDetailActivity.class, 10000));
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId) != null);
        SignedIn.await(() -> "Bob".contentEquals(profile.tvNikename.getText()));
        // Closing the profile goes back to the new-friends screen so that the same screen can scan
        // again.
        host.top().finish();
        host.waitFor(NewFriendActivity.class, 10000);

        scan(newFriends, screen.code, "addGroup:" + roomCode);
        InvitationRoomActivity invitation = host.waitFor(InvitationRoomActivity.class, 10000);
        assertEquals("Readers", ((TextView) invitation.findViewById(R.id.name)).getText().toString());
        // Accepting the invitation joins the room, which shows once the group is in the local
        // database under Bob's room id.
        click(invitation.findViewById(R.id.button1));
        SignedIn.await(() -> IMCore.getDataBase().chatGroupDao().getByChatGroupId(roomId) != null);
        bob.close();
    }

    @Test
    public void tellsWhyAScannedFriendCodeMakesNoFriend() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        // Ann already has Bob as a friend, so his code must give the already-a-friend toast.
        String bobsCode = code(bob);
        String ownCode = IMCore.getInstance().getMyInfoService().QdCodeQueryRequest().subscribeOn(Schedulers.io()).blockingGet().getQdCode();
        try (ImTestClient carl = ImTestClient.signIn(SignedIn.newUser("Carl"), SignedIn.PASSWORD)) {
            // Carl blocks the signed-in user, so scanning his code must give the blocked toast;
            // the try closes Carl's link after all checks.
            carl.request(99906, 7008, UserBlackListAddProto.UserBlackListAddRequest.newBuilder().setBlackUserId(SignedIn.userId()).build(),
                    UserBlackListAddProto.UserBlackListAddResponse.getDefaultInstance());
            NewFriendActivity newFriends = start(NewFriendActivity.class, new Intent());
            ContactsActivityNewFriendBinding screen = binding(newFriends);
            // Each pair is a scanned code and the toast it must give: a friend, a user who blocked
            // Ann, the code "u0" that matches no user, and Ann's own code.
            String[][] answers = {{bobsCode, "对方已是你好友"}, {code(carl), "目标用户已将你拉黑"}, {"u0", "不存在此用户"}, {ownCode, "自己不能添加自己为好友"}};
            for (String[] answer : answers) {
                scan(newFriends, screen.code, "addFriend:" + answer[0]);
                host.waitForToast(answer[1], 10000);
            }

            // Bob sets his code's valid time to 1 and then asks for a fresh code; the wait
            // compares that code's expiry timestamp with the wall clock in milliseconds before
            // scanning it.
            bob.request(99905, 6005, QdCodeValidTimeSettingProto.QdCodeValidTimeSettingRequest.newBuilder().setQdCodeValidTime(1).build(),
                    QdCodeValidTimeSettingProto.QdCodeValidTimeSettingResponse.getDefaultInstance());
            QdCodeQueryProto.QdCodeQueryResponse shortLived = bob.request(99905, 6006, Empty.getDefaultInstance(), QdCodeQueryProto.QdCodeQueryResponse.getDefaultInstance());
            SignedIn.await(() -> System.currentTimeMillis() > shortLived.getExpiryTimestamp());
            scan(newFriends, screen.code, "addFriend:" + shortLived.getQdCode());
            host.waitForToast("二维码已过期", 10000);
        }
    }

    /**
     * Asks the server for the given user's code over that user's own link.
     */
    private static String code(ImTestClient user) throws Exception {
        return user.request(99905, 6006, Empty.getDefaultInstance(), QdCodeQueryProto.QdCodeQueryResponse.getDefaultInstance()).getQdCode();
    }
}
