/*
 * Tests the group list and AddContactActivity, the contact picker, whose mode is set by the uiType
 * extra. In the first test, Bob creates a room with Ann and posts a message into it. The test then
 * opens MyGroupActivity, long-presses the group to clear its messages, and starts a new group from
 * two picked friends. The second test runs the picker in three modes: as an invite to an existing
 * room, as a card chooser, and as a who-can-see selector, checking the result of each. The room
 * helper sends Bob's create request straight to the server.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.im.protobuf.message.room.RoomCreateProto;
import com.im.protobuf.message.sc.ChatMsgPullProto;
import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.GroupCreateActivity;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.MyGroupActivity;
import com.lx.longxin2.main.databinding.ActivityAddContactBinding;
import com.lx.longxin2.main.databinding.ContactsActivityMyGroupBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;

/** My groups, with clearing a group's messages, and the contact picker's modes. */
public class GroupsAndPickerTest extends ContactsScreens {
    @Test
    public void listsMyGroupsClearsAGroupsMessagesAndStartsANewGroup() throws Exception {
        ImTestClient[] bobAndCat = annWithFriends("Bob", "Cat");
        ImTestClient bob = bobAndCat[0], cat = bobAndCat[1];
        // Bob creates the room with Ann, identified by SignedIn.userId(), as the other member.
        long roomId = room(bob, "Readers", SignedIn.userId());
        // nanoTime serves as the message's serv id, which is then used to find the message in
        // Ann's database.
        long hello = System.nanoTime();
        // The content is JSON built by Gson from a one-entry map: {"text":"hello"}.
        bob.send(99908, 9002, RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder().setRoomId(roomId).setMsgType(1)
                .setContent(new Gson().toJson(Collections.singletonMap("text", "hello"))).setServId(hello).build());
        SignedIn.await(() -> IMCore.getDataBase().messageDao().getBySendServId(hello)); // the room's creation tip may come first

        MyGroupActivity groups = start(MyGroupActivity.class, new Intent());
        ContactsActivityMyGroupBinding screen = binding(groups);
        SignedIn.await(() -> withText(screen.recycerview, "Readers") != null);
        View readers = (View) withText(screen.recycerview, "Readers").getParent();
        // A long press is built by hand: a down event, then one second of looper time, then an up
        // event that carries the same down time.
        long down = SystemClock.uptimeMillis();
        readers.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        host.run(1000);
        readers.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        host.run(300);
        assertEquals(groups, host.top()); // the long press opens the menu, not the group as well
        ListView menu = shadowOf(groups.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // The first menu item clears the messages, and tv2 on the confirm dialog accepts.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv2));
        SignedIn.await(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Every message stored under the room's id is gone, not only the text message.
        assertTrue(IMCore.getDataBase().messageDao().getByRoomId(roomId).isEmpty());

        // rightMore opens the picker used for making a group.
        click(screen.rightMore);
        RecyclerView friends = ((ActivityAddContactBinding) binding(host.waitFor(AddContactActivity.class, 10000))).recyerview;
        pick(friends, "Bob");
        pick(friends, "Cat");
        click(((ActivityAddContactBinding) binding(host.top())).rightSave);
        // GroupCreateActivity receives the picked ids as strings, in the order they were picked.
        assertEquals(Arrays.asList(String.valueOf(bob.userId), String.valueOf(cat.userId)),
                host.waitFor(GroupCreateActivity.class, 10000).getIntent().getStringArrayListExtra("key_fridid_list"));
    }

    @Test
    public void invitesToAGroupPicksACardAndPicksWhoCanSee() throws Exception {
        ImTestClient[] bobAndCat = annWithFriends("Bob", "Cat");
        ImTestClient bob = bobAndCat[0], cat = bobAndCat[1];
        long roomId = room(bob, "Readers", SignedIn.userId());
        SignedIn.await(() -> IMCore.getDataBase().chatGroupDao().getByChatGroupId(roomId) != null);

        // uiType 2 together with room_id and funcaion_type 1 opens the picker as an invite to this
        // room.
        AddContactActivity invite = start(AddContactActivity.class, new Intent().putExtra("uiType", 2).putExtra("room_id", roomId).putExtra("funcaion_type", 1));
        ActivityAddContactBinding picker = binding(invite);
        pick(picker.recyerview, "Cat");
        click(picker.rightSave);
        // Saving finishes the picker, and a message for the room then showing up in Cat's own pull
        // shows that he was added.
        SignedIn.await(invite::isFinishing);
        SignedIn.await(() -> {
            for (ChatMsgPullProto.ChatMsgObj msg : cat.pull(0)) {
                if (msg.getRoomId() == roomId) return true;
            }
            return false;
        });

        // uiType 0 with destId set to Bob picks a card to send to Bob, and Bob himself is left out
        // of the list, which leaves one row.
        AddContactActivity card = start(AddContactActivity.class, new Intent().putExtra("uiType", 0).putExtra("destId", bob.userId));
        picker = binding(card);
        SignedIn.await(() -> picker(card).recyerview.getChildCount() == 1);
        pick(picker.recyerview, "Cat");
        // In this mode a pick ends the picker with a result straight away, with no save, and the
        // result carries Cat's id as cardUserId.
        assertEquals(Activity.RESULT_OK, shadowOf(card).getResultCode());
        assertEquals(cat.userId, shadowOf(card).getResultIntent().getLongExtra("cardUserId", -1));

        // uiType 100 with an empty JSON array as selectStr starts the selector with nobody chosen;
        // on save it returns the chosen ids as a JSON array of strings.
        AddContactActivity whoCanSee = start(AddContactActivity.class, new Intent().putExtra("uiType", 100).putExtra("pushType", 1).putExtra("selectStr", "[]"));
        pick(picker(whoCanSee).recyerview, "Bob");
        click(picker(whoCanSee).rightSave);
        assertEquals("[\"" + bob.userId + "\"]", shadowOf(whoCanSee).getResultIntent().getStringExtra("selectStr"));
    }

    /**
     * Fixes the binding type for the generic binding helper, so the call can be chained inline.
     */
    private static ActivityAddContactBinding picker(Activity activity) {
        return binding(activity);
    }

    /** A group the other user makes with himself and the given member; returns its id. */
    private static long room(ImTestClient owner, String name, long member) throws Exception {
        // The response's default instance tells request which message type to parse the answer as.
        return owner.request(99907, 8005, RoomCreateProto.RoomCreateRequest.newBuilder().setName(name).addMemberUserId(owner.userId)
                .addMemberUserId(member).build(), RoomCreateProto.RoomCreateResponse.getDefaultInstance()).getRoomId();
    }
}
