/*
 * Exercises following between the app's signed-in user and other accounts that are driven through
 * their own ImTestClient sessions. The tests find a user by phone number and follow him from his
 * profile, follow back from the new-friends list, switch that list's filter while a new follower
 * arrives, and filter recently added friends by date. Each step acts on the screen and then waits
 * for the local follow, newFollow or friend table to reflect the server's answer, so the order of
 * steps matters. For example, a friend row for Bob is expected only after both sides have
 * followed. The other accounts' sessions close through try-with-resources.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.im.protobuf.message.contacts.UserFollowAddProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AddFriendsThreeActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;
import com.lx.longxin2.main.contacts.ui.SearchFriendActivity;
import com.lx.longxin2.main.databinding.ActivityAddFriendBinding;
import com.lx.longxin2.main.databinding.ActivityAddFriendsThreeBinding;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBinding;
import com.lx.longxin2.main.databinding.ContactsActivityNewFriendBinding;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Finding a user by number, following and unfollowing from his profile, the new-friends list and the recently added. */
public class FollowTest extends ContactsScreens {
    @Test
    public void findsAUserByNumberFollowsHimBecomesFriendsWhenHeFollowsBackAndUnfollows() throws Exception {
        String bobPhone = SignedIn.newUser("Bob");
        // app signs Ann in and returns her user id, which the other clients need in order to
        // follow her.
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        NewFriendActivity newFriends = start(NewFriendActivity.class, new Intent());
        ContactsActivityNewFriendBinding list = binding(newFriends);
        // The entry with this text opens SearchFriendActivity, and clicking its success row then
        // opens the found user's profile.
        click(withText(list.getRoot(), "搜索手机号添加好友"));
        ActivityAddFriendBinding search = binding(host.waitFor(SearchFriendActivity.class, 10000));
        search.etInputNumber.setText(bobPhone);
        click(search.llRootSearchSuccess);

        FriendDetailActivity profile = host.waitFor(FriendDetailActivity.class, 10000);
        ActivityFriendDetailBinding detail = binding(profile);
        // The profile is filled from the server, so the nickname is awaited before the follow
        // button is checked.
        SignedIn.await(() -> "Bob".contentEquals(detail.tvNikename.getText()));
        assertEquals(View.VISIBLE, detail.addFriend.getVisibility());
        click(detail.addFriend);
        // Once the follow goes through, the add button hides and the call row shows.
        SignedIn.await(() -> detail.addFriend.getVisibility() == View.GONE && detail.llCall.getVisibility() == View.VISIBLE);
        try (ImTestClient bob = ImTestClient.signIn(bobPhone, SignedIn.PASSWORD)) {
            // await yields the follow row as soon as it exists, and Ann's own follow is stored
            // with followType 1.
            assertEquals(1, SignedIn.await(() -> IMCore.getDataBase().followDao().getByUserId(bob.userId)).followType);
            // Bob following back returns 2, and only after that does a friend row for Bob appear.
            assertEquals(2, follow(bob, ann));
            SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId) != null);

            // his profile opened anew, as a friend's: the one opened before may yet take the late answer of a stranger query
            profile.finish();
            FriendDetailActivity friendProfile = start(FriendDetailActivity.class, new Intent().putExtra("userId", bob.userId));
            click(((ActivityFriendDetailBinding) binding(friendProfile)).setting);
            // The setting button opens a bottom sheet whose collectionCancel view holds the
            // unfollow action; its text is checked before it is clicked.
            TextView unfollow = ((BottomSheetDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.collectionCancel);
            assertEquals("取消关注", unfollow.getText().toString());
            click(unfollow);
            // Unfollowing closes the profile, and the friend row disappears once the server has
            // answered.
            SignedIn.await(friendProfile::isFinishing);
            SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId) == null);
        }
    }

    @Test
    public void followsBackFromTheNewFriendsListAndClearsItOnLeaving() throws Exception {
        String annPhone = SignedIn.newUser("Ann");
        try (ImTestClient eve = ImTestClient.signIn(SignedIn.newUser("Eve"), SignedIn.PASSWORD);
             ImTestClient dan = ImTestClient.signIn(SignedIn.newUser("Dan"), SignedIn.PASSWORD)) {
            long ann = SignedIn.app(annPhone);
            follow(eve, ann);
            // Eve's follow is awaited in the follow table before Dan follows, so the two arrive in
            // a fixed order; the new-follow table then holds a single entry.
            SignedIn.await(() -> IMCore.getDataBase().followDao().getByUserId(eve.userId) != null);
            follow(dan, ann);
            SignedIn.await(() -> IMCore.getDataBase().newFollowDao().getCount() == 1);

            NewFriendActivity newFriends = start(NewFriendActivity.class, new Intent());
            RecyclerView rows = ((ContactsActivityNewFriendBinding) binding(newFriends)).recycerview;
            SignedIn.await(() -> rows.getAdapter() != null && rows.getChildCount() == 2);
            // withText finds the name's text view, and two parents up is the row itself, whose
            // colltion button follows back.
            View row = (View) withText(rows, "Dan").getParent().getParent();
            assertEquals(View.VISIBLE, row.findViewById(R.id.colltion).getVisibility());
            click(row.findViewById(R.id.colltion));
            // Following back drops Dan from the list and adds him as a friend.
            SignedIn.await(() -> rows.getAdapter().getItemCount() == 1);
            SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(dan.userId));

            // Leaving the screen empties the new-follow table, Dan's entry included.
            newFriends.finish();
            SignedIn.await(() -> IMCore.getDataBase().newFollowDao().getCount() == 0);
            assertNull(IMCore.getDataBase().newFollowDao().getByUserId(dan.userId));
        }
    }

    @Test
    public void keepsTheChosenFilterWhenSomeoneNewFollows() throws Exception {
        String annPhone = SignedIn.newUser("Ann");
        try (ImTestClient eve = ImTestClient.signIn(SignedIn.newUser("Eve"), SignedIn.PASSWORD);
             ImTestClient bob = ImTestClient.signIn(SignedIn.newUser("Bob"), SignedIn.PASSWORD);
             ImTestClient dan = ImTestClient.signIn(SignedIn.newUser("Dan"), SignedIn.PASSWORD)) {
            long ann = SignedIn.app(annPhone);
            follow(eve, ann);
            // Ann follows Bob directly through the follow service and blocks until the server
            // answers, so the list holds one person who follows her and one she follows.
            IMCore.getInstance().getFollowService().userFollowAddRequest(UserFollowAddProto.UserFollowAddRequest.newBuilder()
                    .setFollowUserId(bob.userId).build()).blockingGet();
            NewFriendActivity newFriends = start(NewFriendActivity.class, new Intent());
            ContactsActivityNewFriendBinding screen = binding(newFriends);
            SignedIn.await(() -> withText(screen.recycerview, "Eve") != null && withText(screen.recycerview, "Bob") != null);
            // The title's right icon opens a filter popup, and its addfriedn item is the filter
            // that leaves one row.
            click(screen.ivTitleRight);
            click(shadowOf(newFriends.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.addfriedn));
            SignedIn.await(() -> screen.recycerview.getAdapter().getItemCount() == 1); // those who follow Ann

            // A new follower must appear in the list while the chosen filter stays in force, so
            // Bob is still left out.
            follow(dan, ann);
            SignedIn.await(() -> withText(screen.recycerview, "Dan"));
            assertNull(withText(screen.recycerview, "Bob"));
        }
    }

    @Test
    public void listsTheFriendsAddedInTheLastSevenDays() throws Exception {
        // annWithFriends returns one client per named friend, in the order given.
        ImTestClient[] bobAndCat = annWithFriends("Bob", "Cat");
        Friend cat = IMCore.getDataBase().friendDao().getByUserId(bobAndCat[1].userId);
        // Cat's friend time is set 169 hours back (7*24+1 hours, or 608,400,000 ms), which is one
        // hour past the seven-day window; it is written as text in yyyy-MM-dd HH:mm:ss form.
        cat.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis() - (7 * 24 + 1) * 3600_000L));
        IMCore.getDataBase().friendDao().update(cat);

        NewFriendActivity newFriends = start(NewFriendActivity.class, new Intent());
        // This entry opens AddFriendsThreeActivity, whose list must keep Bob and leave out Cat.
        click(withText(((ContactsActivityNewFriendBinding) binding(newFriends)).getRoot(), "近期新增好友"));
        RecyclerView rows = ((ActivityAddFriendsThreeBinding) binding(host.waitFor(AddFriendsThreeActivity.class, 10000))).recyerview;
        SignedIn.await(() -> withText(rows, "Bob"));
        assertNull(withText(rows, "Cat"));
    }
}
