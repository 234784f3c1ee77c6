package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.Empty;
import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.room.RoomModifyPullProto;
import com.im.protobuf.message.sc.RoomModifyPackagePushProto;
import com.im.protobuf.message.setting.QdCodeQueryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.InvitationRoomActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBinding;
import com.lx.longxin2.main.databinding.ContactsActivityNewFriendBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Adding a friend and joining a group by a scanned code, from the new-friends screen. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void signOut() {
        IMCore.getInstance().getMyInfoService().logout();
    }

    @Test
    public void addsTheFriendWhoseCodeIsScannedAndJoinsTheGroupWhoseCodeIsScanned() throws Exception {
        ContactsScreens app = new ContactsScreens();
        String ann = SignedIn.newUser("Ann");
        ImTestClient bob = ImTestClient.signIn(SignedIn.newUser("Bob"), SignedIn.PASSWORD);
        String bobsCode = bob.request(99905, 6006, Empty.getDefaultInstance(), QdCodeQueryProto.QdCodeQueryResponse.getDefaultInstance()).getQdCode();
        long roomId = bob.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName("Readers").addMemberUserId(bob.userId).build(),
                RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
        bob.request(99907, 8001, RoomModifyPullProto.RoomModifyPullRequest.newBuilder().setClientVersion(0).build(),
                RoomModifyPullProto.RoomModifyPullResponse.getDefaultInstance());
        String roomCode = null;
        for (String record : bob.awaitPush(8102, RoomModifyPackagePushProto.RoomModifyPackagePushRequest.getDefaultInstance(), 10000).getModifyContentList()) {
            JsonObject json = new JsonParser().parse(record).getAsJsonObject();
            if (json.has("roomObj")) roomCode = json.getAsJsonObject("roomObj").get("qdCode").getAsString();
        }

        SignedIn.app(ann);
        NewFriendActivity newFriends = (NewFriendActivity) app.host.start(new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
        ContactsActivityNewFriendBinding screen = ContactsScreens.binding(newFriends);
        app.scan(newFriends, screen.code, "addFriend:" + bobsCode);
        ActivityFriendDetailBinding profile = ContactsScreens.binding(app.host.waitFor(FriendDetailActivity.class, 10000));
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId) != null);
        SignedIn.await(() -> "Bob".contentEquals(profile.tvNikename.getText()));
        app.host.top().finish();
        app.host.waitFor(NewFriendActivity.class, 10000);

        app.scan(newFriends, screen.code, "addGroup:" + roomCode);
        InvitationRoomActivity invitation = app.host.waitFor(InvitationRoomActivity.class, 10000);
        assertEquals("Readers", ((TextView) invitation.findViewById(R.id.name)).getText().toString());
        app.click(invitation.findViewById(R.id.button1));
        SignedIn.await(() -> IMCore.getDataBase().chatGroupDao().getByChatGroupId(roomId) != null);
        bob.close();
    }
}
