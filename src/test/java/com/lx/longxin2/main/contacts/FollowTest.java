package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.contacts.ui.SearchFriendActivity;
import com.lx.longxin2.main.databinding.ActivityAddFriendBinding;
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
import org.robolectric.shadows.ShadowDialog;

/** Finding a user by number, following and unfollowing from his profile, and the new-friends list. */
@RunWith(RobolectricTestRunner.class)
public class FollowTest {
    private final ContactsScreens app = new ContactsScreens();

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    @After
    public void signOut() {
        IMCore.getInstance().getMyInfoService().logout();
    }

    @Test
    public void findsAUserByNumberFollowsHimBecomesFriendsWhenHeFollowsBackAndUnfollows() throws Exception {
        String bobPhone = SignedIn.newUser("Bob");
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        NewFriendActivity newFriends = (NewFriendActivity) app.host.start(new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
        ContactsActivityNewFriendBinding list = ContactsScreens.binding(newFriends);
        app.click(ContactsScreens.withText(list.getRoot(), "搜索手机号添加好友"));
        ActivityAddFriendBinding search = ContactsScreens.binding(app.host.waitFor(SearchFriendActivity.class, 10000));
        search.etInputNumber.setText(bobPhone);
        app.click(search.llRootSearchSuccess);

        FriendDetailActivity profile = app.host.waitFor(FriendDetailActivity.class, 10000);
        ActivityFriendDetailBinding detail = ContactsScreens.binding(profile);
        SignedIn.await(() -> "Bob".contentEquals(detail.tvNikename.getText()));
        assertEquals(View.VISIBLE, detail.addFriend.getVisibility());
        app.click(detail.addFriend);
        SignedIn.await(() -> detail.addFriend.getVisibility() == View.GONE && detail.llCall.getVisibility() == View.VISIBLE);
        try (ImTestClient bob = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD)) {
            assertEquals(1, IMCore.getDataBase().followDao().getByUserId(bob.userId).followType);
            assertEquals(2, ContactsScreens.follow(bob, ann));
            SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId) != null);

            app.click(detail.setting);
            TextView unfollow = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.collectionCancel);
            assertEquals("取消关注", unfollow.getText().toString());
            app.click(unfollow);
            SignedIn.await(profile::isFinishing);
            SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId) == null);
        }
    }

    @Test
    public void followsBackFromTheNewFriendsListAndClearsItOnLeaving() throws Exception {
        String annPhone = SignedIn.newUser("Ann");
        try (ImTestClient eve = ImTestClient.signIn(SignedIn.newUser("Eve"), SignedIn.PASSWORD);
             ImTestClient dan = ImTestClient.signIn(SignedIn.newUser("Dan"), SignedIn.PASSWORD)) {
            long ann = SignedIn.app(annPhone);
            ContactsScreens.follow(eve, ann);
            SignedIn.await(() -> IMCore.getDataBase().followDao().getByUserId(eve.userId) != null);
            ContactsScreens.follow(dan, ann);
            SignedIn.await(() -> IMCore.getDataBase().newFollowDao().getCount() == 1);

            NewFriendActivity newFriends = (NewFriendActivity) app.host.start(new Intent(RuntimeEnvironment.getApplication(), NewFriendActivity.class));
            RecyclerView rows = ((ContactsActivityNewFriendBinding) ContactsScreens.binding(newFriends)).recycerview;
            SignedIn.await(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
            View row = (View) ContactsScreens.withText(rows, "Dan").getParent().getParent();
            assertEquals(View.VISIBLE, row.findViewById(R.id.colltion).getVisibility());
            app.click(row.findViewById(R.id.colltion));
            SignedIn.await(() -> rows.getAdapter().getItemCount() == 1);
            assertNotNull(IMCore.getDataBase().friendDao().getByUserId(dan.userId));

            newFriends.finish();
            SignedIn.await(() -> IMCore.getDataBase().newFollowDao().getCount() == 0);
            assertNull(IMCore.getDataBase().newFollowDao().getByUserId(dan.userId));
        }
    }
}
