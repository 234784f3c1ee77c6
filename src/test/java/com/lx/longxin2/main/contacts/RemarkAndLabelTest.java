/*
 * Drives the remark and label screens as a signed-in app user with a friend Bob, then checks what
 * the local database and the server's tag list hold. Each test starts a screen, fills its bound
 * views and taps through, waiting with SignedIn.await or host.waitFor for screens to change before
 * it asserts on stored rows. Labels are followed across several screens: a finished picker's
 * result is passed back with deliverResult before the opener's views are checked. The two private
 * helpers read a label row's text and fetch the tag list from the server.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.contacts.FriendTagAddProto;
import com.im.protobuf.message.contacts.FriendTagListQueryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.LabelMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.AllLabelActivity;
import com.lx.longxin2.main.contacts.ui.ContactsAddLabelActivity;
import com.lx.longxin2.main.contacts.ui.DelLabelContactActivity;
import com.lx.longxin2.main.contacts.ui.EditLabelActivity;
import com.lx.longxin2.main.contacts.ui.RemarkInfoActivity;
import com.lx.longxin2.main.databinding.ActivityAddContactBinding;
import com.lx.longxin2.main.databinding.ActivityAllLableBinding;
import com.lx.longxin2.main.databinding.ActivityDelLabelContactBinding;
import com.lx.longxin2.main.databinding.ActivityEditLabelBinding;
import com.lx.longxin2.main.databinding.ActivityRemarkInfoBinding;
import com.lx.longxin2.main.databinding.ContactsAddLabelBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** A friend's remark, level, extra phones and labels; the label list: create, rename, fill, empty and delete. */
public class RemarkAndLabelTest extends ContactsScreens {
    @Test
    public void savesRemarkLevelAndExtraPhone() throws Exception {
        // bob is the app user's only friend, and the remark screen is opened for his user id.
        ImTestClient bob = annWithFriends("Bob")[0];
        RemarkInfoActivity screen = start(RemarkInfoActivity.class, new Intent().putExtra("userId", bob.userId));
        ActivityRemarkInfoBinding form = binding(screen);
        form.etRemark.setText("Bobby");
        // The level is set by tapping the third level icon, which is why flevel must come out as
        // 3.
        click(form.ivlevle3);
        RecyclerView phones = form.rvPhoneNumber;
        // The phone list starts with one row; tapping that row's iv_reduce view adds a second row,
        // whose input then takes the extra number.
        SignedIn.await(() -> phones.getChildCount() == 1);
        click(phones.getChildAt(0).findViewById(R.id.iv_reduce));
        SignedIn.await(() -> phones.getChildCount() == 2);
        ((EditText) phones.getChildAt(1).findViewById(R.id.et_add_phone_number)).setText("13500001111");
        // Saving finishes the screen, so waiting on isFinishing lets the friend row be read back
        // only after the save.
        click(form.rightSave);

        SignedIn.await(screen::isFinishing);
        Friend saved = IMCore.getDataBase().friendDao().getByUserId(bob.userId);
        assertEquals("Bobby", saved.remarkName);
        assertEquals(3, saved.flevel);
        assertEquals("13500001111", saved.remarkPhone);
    }

    @Test
    public void setsAFriendsLabelsFromNewAndExistingOnes() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        // A label "Family" is made on the server first, so the picker has an existing label to
        // select alongside the new "Work".
        IMCore.getInstance().getFriendService().friendTagAddRequest(FriendTagAddProto.FriendTagAddRequest.newBuilder().setTagName("Family").build()).blockingGet();

        RemarkInfoActivity remark = start(RemarkInfoActivity.class, new Intent().putExtra("userId", bob.userId));
        ActivityRemarkInfoBinding form = binding(remark);
        click(form.idFlowlayout);
        ContactsAddLabelActivity labels = host.waitFor(ContactsAddLabelActivity.class, 10000);
        ContactsAddLabelBinding picker = binding(labels);
        SignedIn.await(() -> withText(picker.idFlowlayoutSelect, "Family") != null);
        click(withText(picker.idFlowlayoutSelect, "Family"));
        // The last child of the added-labels layout is the text input for a new label name.
        EditText input = (EditText) picker.idFlowlayoutAdded.getChildAt(picker.idFlowlayoutAdded.getChildCount() - 1);
        input.setText("Work");
        // The done action commits the typed name as a label; running the host for 200 more lets it
        // appear before saving.
        input.onEditorAction(EditorInfo.IME_ACTION_DONE);
        host.run(200);
        click(picker.rightSave);
        SignedIn.await(labels::isFinishing);

        List<String> names = new ArrayList<>();
        // Each of Bob's label memberships is mapped to its label's name, so the check below
        // compares names, not ids.
        for (LabelMember member : IMCore.getDataBase().labelMemberDao().getByUserId(bob.userId).blockingGet()) {
            names.add(IMCore.getDataBase().labelDao().getByLabelId(member.labelId).labelName);
        }
        // The list is the failure message, so a wrong result shows which labels were stored;
        // exactly two are expected.
        assertTrue(names.toString(), names.size() == 2 && names.contains("Work") && names.contains("Family"));
        // The picker's result is handed to the remark screen, whose flow layout must then show
        // both names.
        deliverResult(labels, remark);
        SignedIn.await(() -> withText(form.idFlowlayout, "Work") != null && withText(form.idFlowlayout, "Family") != null);
    }

    @Test
    public void createsRenamesFillsEmptiesAndDeletesALabel() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        AllLabelActivity all = start(AllLabelActivity.class, new Intent());
        // A row's text is the name, two spaces, then the member count in parentheses: "Friends"
        // with Bob in it reads "Friends  (1)".
        RecyclerView rows = ((ActivityAllLableBinding) binding(all)).recycerview;

        // The entry with this text starts a new label by picking its members first and then naming
        // it on the edit screen.
        click(withText(all.getWindow().getDecorView(), "新建标签"));
        RecyclerView friends = ((ActivityAddContactBinding) binding(host.waitFor(AddContactActivity.class, 10000))).recyerview;
        pick(friends, "Bob");
        click(((ActivityAddContactBinding) binding(host.top())).rightSave);
        ActivityEditLabelBinding edit = binding(host.waitFor(EditLabelActivity.class, 10000));
        edit.etLabel.setText("Friends");
        click(edit.rightSave);
        host.waitFor(AllLabelActivity.class, 10000);
        SignedIn.await(() -> rows.getChildCount() == 1 && "Friends  (1)".equals(text(rows.getChildAt(0))));

        click(rows.getChildAt(0));
        EditLabelActivity editor = host.waitFor(EditLabelActivity.class, 10000);
        edit = binding(editor);
        edit.etLabel.setText("Pals");
        RecyclerView members = edit.recycerview;
        // With one member the editor's list holds four children, the third opening the removal
        // screen and the fourth holding the delete control; with no members it holds two, the
        // first opening the add screen.
        SignedIn.await(() -> members.getChildCount() == 4);
        click(members.getChildAt(2));
        DelLabelContactActivity remove = host.waitFor(DelLabelContactActivity.class, 10000);
        pick(((ActivityDelLabelContactBinding) binding(remove)).recyerview, "Bob");
        click(((ActivityDelLabelContactBinding) binding(remove)).rightSave);
        host.waitFor(EditLabelActivity.class, 10000);
        // The removal screen's result goes back to the editor, and the list shrinks from four
        // children to two once Bob is gone.
        deliverResult(remove, editor);
        SignedIn.await(() -> members.getChildCount() == 2);
        click(edit.rightSave);
        host.waitFor(AllLabelActivity.class, 10000);
        SignedIn.await(() -> "Pals  (0)".equals(text(rows.getChildAt(0))));
        // The server must show both the rename and zero members; get(0) relies on this being the
        // only label.
        assertEquals("Pals", tags().get(0).getTagName());
        assertEquals(0, tags().get(0).getUserIdCount());

        click(rows.getChildAt(0));
        editor = host.waitFor(EditLabelActivity.class, 10000);
        ActivityEditLabelBinding refill = binding(editor);
        SignedIn.await(() -> refill.recycerview.getChildCount() == 2);
        click(refill.recycerview.getChildAt(0));
        AddContactActivity add = host.waitFor(AddContactActivity.class, 10000);
        pick(((ActivityAddContactBinding) binding(add)).recyerview, "Bob");
        click(((ActivityAddContactBinding) binding(add)).rightSave);
        host.waitFor(EditLabelActivity.class, 10000);
        deliverResult(add, editor);
        click(refill.rightSave);
        host.waitFor(AllLabelActivity.class, 10000);
        SignedIn.await(() -> "Pals  (1)".equals(text(rows.getChildAt(0))));
        // Adding Bob back is checked on the row's count and by his id being the label's first user
        // id.
        assertEquals(bob.userId, tags().get(0).getUserId(0));

        click(rows.getChildAt(0));
        editor = host.waitFor(EditLabelActivity.class, 10000);
        ActivityEditLabelBinding last = binding(editor);
        SignedIn.await(() -> last.recycerview.getChildCount() == 4);
        click(last.recycerview.getChildAt(3).findViewById(R.id.tv_del));
        // Deleting asks for confirmation in a dialog; tapping its tv2 view confirms, after which
        // no row and no server tag remain.
        click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.tv2));
        host.waitFor(AllLabelActivity.class, 10000);
        SignedIn.await(() -> rows.getChildCount() == 0);
        assertEquals(0, tags().size());
    }

    /**
     * Returns null for a missing row, since getChildAt gives null past the end and the await
     * conditions read row 0 before the list fills.
     */
    private static String text(View row) {
        return row == null ? null : ((TextView) row.findViewById(R.id.label_name)).getText().toString();
    }

    /**
     * Asks the server for the tag list through the app's friend service and blocks until it
     * arrives.
     */
    private static List<FriendTagListQueryProto.TagObj> tags() {
        return IMCore.getInstance().getFriendService().friendTagListQueryRequest().blockingGet().getTagObjList();
    }
}
