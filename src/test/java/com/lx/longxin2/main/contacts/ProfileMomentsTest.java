/*
 * Checks the moments controls reached from a friend's profile, with the friend set up through
 * annWithFriends. The permission screen's two switches each change a field of the local friend
 * row, and Bob's own query of his friend detail confirms that the server took the setting. A
 * request that cannot be sent must put its switch back. The last test uploads an avatar for Bob
 * and points his profile at it, then shows it full screen, saves it to the gallery folder and
 * opens his moments.
 */
package com.lx.longxin2.main.contacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.im.protobuf.message.contacts.FriendDetailObj;
import com.im.protobuf.message.contacts.QueryFriendDetailProto;
import com.im.protobuf.message.setting.StrangerGroupInfoSettingProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.MomentsPermissionActivity;
import com.lx.longxin2.main.contacts.ui.PreHeadActivity;
import com.lx.longxin2.main.databinding.ActivityFriendDetailBinding;
import com.lx.longxin2.main.databinding.ActivityMomentsPermissonBinding;
import com.lx.longxin2.main.explore.ui.OtherMomentsActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Objects;

import javax.imageio.ImageIO;

/** From a friend's profile: moments access both ways, his avatar full screen and saved, his moments. */
public class ProfileMomentsTest extends ContactsScreens {
    @Test
    public void keepsHimFromMyMomentsAndMeFromHis() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        FriendDetailActivity profile = start(FriendDetailActivity.class, new Intent().putExtra("userId", bob.userId));
        ActivityFriendDetailBinding screen = binding(profile);
        click(screen.rlMomentsPermission);
        MomentsPermissionActivity access = host.waitFor(MomentsPermissionActivity.class, 10000);
        ActivityMomentsPermissonBinding switches = binding(access);
        // swSeeMe sets pyqIsBeenAccess and swSeeHe sets pyqIsAccess, and each value is awaited in
        // the database because it is stored only after the server answers.
        tap(switches.swSeeMe);
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId).pyqIsBeenAccess == 2);
        tap(switches.swSeeHe);
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId).pyqIsAccess == 2);

        // Bob queries the server for his own detail of Ann, and a pyqisCanAccess of 2 shows that
        // the setting reached his side.
        FriendDetailObj.FriendDetail bobsView = bob.request(99906, 7011, QueryFriendDetailProto.QueryFriendDetailRequest.newBuilder()
                .setFriendUserId(SignedIn.userId()).build(), QueryFriendDetailProto.QueryFriendDetailResponse.getDefaultInstance()).getFriendDetail();
        assertEquals(2, bobsView.getPyqisCanAccess());

        click(switches.ivBack);
        host.waitFor(FriendDetailActivity.class, 10000);
        // The permission screen's result is handed to the profile explicitly through
        // deliverResult.
        deliverResult(access, profile);
        // With the result delivered, the profile shows the description row with the matching text.
        assertEquals("不让他(她)看朋友圈", screen.tvPerssionDecs.getText().toString());
        assertEquals(View.VISIBLE, screen.rlDecs.getVisibility());

        click(screen.rlMomentsPermission);
        access = host.waitFor(MomentsPermissionActivity.class, 10000);
        // Tapping swSeeMe again turns the setting back, and it is stored as 1.
        tap(((ActivityMomentsPermissonBinding) binding(access)).swSeeMe);
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bob.userId).pyqIsBeenAccess == 1);
    }

    @Test
    public void aSettingThatCannotBeSentPutsTheSwitchBack() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        MomentsPermissionActivity access = start(MomentsPermissionActivity.class, new Intent().putExtra("id", bob.userId));
        ActivityMomentsPermissonBinding switches = binding(access);
        // The link is dropped only after the screen has been bound, so the screen loads normally
        // and only the tap's request fails.
        IMCore.getInstance().getImNetService().uninit(); // no link: the request fails
        tap(switches.swSeeMe);
        host.waitForToast("连接超时，请稍后重试", 10000);
        // Half a second more gives the screen time to reset the switch after the toast.
        host.run(500);
        assertFalse(switches.swSeeMe.isChecked());
        assertFalse(IMCore.getDataBase().friendDao().getByUserId(bob.userId).pyqIsBeenAccess == 2); // as stored
    }

    @Test
    public void showsHisAvatarFullScreenSavesItAndOpensHisMoments() throws Exception {
        ImTestClient bob = annWithFriends("Bob")[0];
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "face.png");
        // An 8x8 RGB PNG written to the cache dir is enough as an avatar image.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        String key = "avatar/" + bob.userId + ".png";
        // The upload must return 0 before the profile is pointed at the key.
        assertEquals(0, IMCore.getInstance().getOssService().upFile("lx-person-data", key, png.getPath(), String.valueOf(bob.userId), null));
        // Bob points both avatar fields at the uploaded key, and Ann's friend row picks up the new
        // avatarUrl through the server, which is awaited next.
        bob.request(99905, 6012, StrangerGroupInfoSettingProto.StrangerGroupInfoSettingRequest.newBuilder().setNickname("Bob").setDesc("")
                .setAvatarUrl(key).setAvatarSmallUrl(key).build(), StrangerGroupInfoSettingProto.StrangerGroupInfoSettingResponse.getDefaultInstance());
        SignedIn.await(() -> key.equals(IMCore.getDataBase().friendDao().getByUserId(bob.userId).avatarUrl));

        FriendDetailActivity profile = start(FriendDetailActivity.class, new Intent().putExtra("userId", bob.userId));
        ActivityFriendDetailBinding screen = binding(profile);
        click(screen.head);
        PreHeadActivity preview = host.waitFor(PreHeadActivity.class, 10000);
        ViewPager pages = preview.findViewById(R.id.viewpage);
        // The page's image view exists only once the pager has built its page.
        SignedIn.await(() -> pages.findViewById(R.id.iv) != null);
        pages.findViewById(R.id.iv).performLongClick();
        // save_camer in the long-press dialog saves the image; the toast confirms it, and the
        // DCIM/lx folder must then hold at least one file.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.save_camer));
        SignedIn.await(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "lx");
        assertTrue(Objects.requireNonNull(saved.list()).length > 0);
        preview.finish();

        host.waitFor(FriendDetailActivity.class, 10000);
        click(screen.rlMoments);
        // rlMoments opens Bob's moments and passes his id as userId.
        assertEquals(bob.userId, host.waitFor(OtherMomentsActivity.class, 10000).getIntent().getLongExtra("userId", -1));
    }
}
