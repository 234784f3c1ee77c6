/*
 * Tests a friend's profile actions, most of them reached through the bottom sheet that the setting
 * button opens; sheetItem picks each action by its text. Blacklisting and taking back are checked
 * on screen and through the value that Bob's follow call returns. Reporting, sending Bob's card,
 * chatting and calling are each checked by the screen or the server message they lead to. The call
 * is checked from the call event that Bob pulls after a version push.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPullProto;
import com.im.protobuf.message.vv.VVCallVersionModifyPushProto;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.adapter.MessageType;
import com.lx.longxin2.main.chat.ui.ChatMessageActivity;
import com.lx.longxin2.main.chat.ui.ComplainActivity;
import com.lx.longxin2.main.chat.ui.ForwardContactSelectorActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.npsdk.ui.activity.NPMainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The profile's sheet and buttons: blacklist and back, report, the card sent into a chat, a chat, a call. */
public class ProfileSheetTest extends ContactsScreens {
    @Test
    public void blacklistsAndTakesBackThenReports() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        FriendDetailActivity profile = start(FriendDetailActivity.class, new Intent().putExtra("userId", bob.userId));
        ActivityFriendDetailBinding screen = binding(profile);

        sheetItem(screen, "加入黑名单");
        // Blacklisting asks for confirmation, and tv2 accepts it.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv2));
        SignedIn.await(() -> screen.tvBlack.getVisibility() == View.VISIBLE);
        // Bob's follow towards Ann now returns 3, and 4 once the blacklisting is taken back, so
        // the server's answer tracks each change.
        assertEquals(3, follow(bob, SignedIn.userId()));

        sheetItem(screen, "移出黑名单");
        SignedIn.await(() -> screen.tvBlack.getVisibility() == View.GONE);
        assertEquals(4, follow(bob, SignedIn.userId()));

        sheetItem(screen, "投诉");
        // ComplainActivity receives Bob's id in its room_id extra.
        assertEquals(bob.userId, host.waitFor(ComplainActivity.class, 10000).getIntent().getLongExtra("room_id", -1));
    }

    @Test
    public void sendsTheCardIntoAChatOpensTheChatAndCalls() throws Exception {
        ImTestClient[] bobAndCat = annWithFriends("Bob", "Cat");
        ImTestClient bob = bobAndCat[0], cat = bobAndCat[1];
        FriendDetailActivity profile = start(FriendDetailActivity.class, new Intent().putExtra("userId", bob.userId));
        ActivityFriendDetailBinding screen = binding(profile);

        sheetItem(screen, "发送名片");
        Activity picker = host.waitFor(ForwardContactSelectorActivity.class, 10000);
        // The forward picker's result is set by hand, with Cat's id and contactType 0, and is
        // delivered to the profile, which then sends Bob's card to Cat.
        picker.setResult(Activity.RESULT_OK, new Intent().putExtra("userId", cat.userId).putExtra("contactType", 0));
        picker.finish();
        host.waitFor(FriendDetailActivity.class, 10000);
        deliverResult(picker, profile);
        // Cat's pull must hold a card message whose content contains Bob's id in quotes.
        SignedIn.await(() -> {
            for (ChatMsgPullProto.ChatMsgObj msg : cat.pull(0)) {
                if (msg.getMsgType() == MessageType.CARD_TYPE && msg.getContent().contains("\"" + bob.userId + "\"")) return true;
            }
            return false;
        });

        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        click(screen.llCall);
        // In the dialog that llCall opens, the collectionCancel item is the one that starts the
        // call.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.collectionCancel));
        host.waitFor(NPMainActivity.class, 10000);
        // Bob waits for the version push and then pulls from one version back, so the first
        // content item is the newest change, the call; its params field is itself a JSON string.
        long version = bob.awaitPush(5106, VVCallVersionModifyPushProto.VVCallVersionModifyPushRequest.getDefaultInstance(), 10000).getVvModifyVersion();
        JsonObject call = new JsonParser().parse(bob.request(99914, 5006, VVCallVersionModifyPullProto.VVCallVersionModifyPullRequest.newBuilder()
                .setClientVersion(version - 1).build(), VVCallVersionModifyPullProto.VVCallVersionModifyPullResponse.getDefaultInstance()).getContent(0)).getAsJsonObject();
        JsonObject params = new JsonParser().parse(call.get("params").getAsString()).getAsJsonObject();
        // The call must carry optType 101 and callType 1, with Ann as the caller.
        assertEquals(101, call.get("optType").getAsInt());
        assertEquals(SignedIn.userId(), params.get("callFromUserId").getAsLong());
        assertEquals(1, params.get("callType").getAsInt());
        host.top().finish();
        host.waitFor(FriendDetailActivity.class, 10000);

        click(screen.llSendChatmessage);
        assertEquals(bob.userId, host.waitFor(ChatMessageActivity.class, 10000).getIntent().getLongExtra("toUserId", -1));
        // Opening the chat finishes the profile.
        assertTrue(profile.isFinishing());
    }

    /**
     * Opens the sheet and clicks the view in its window that has the given text.
     */
    private void sheetItem(ActivityFriendDetailBinding screen, String text) {
        click(screen.setting);
        click(withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text));
    }
}
