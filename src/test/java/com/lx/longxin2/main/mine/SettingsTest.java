/*
 * Exercises the settings screens through Robolectric as a signed-in user and checks each change on
 * the test servers or in the core's local database. Each test reaches the settings screen from the
 * me tab with settings(), then opens sub-screens with open(), which returns the opened activity.
 * Changes sent in the background are polled with SignedIn.await, either against the server profile
 * returned by profile() or against the local friend and blacklist tables. Friendships and blocks
 * are set up through SignedIn.friends or ImTestClient requests before the app signs in.
 */
package com.lx.longxin2.main.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.im.protobuf.message.contacts.UserBlackListAddProto;
import com.im.protobuf.message.setting.PrivateInfoQueryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.mine.ui.activity.set.AccountNumberActivity;
import com.lx.longxin2.main.mine.ui.activity.set.BindNewphoneActivity;
import com.lx.longxin2.main.mine.ui.activity.set.BlackListActivity;
import com.lx.longxin2.main.mine.ui.activity.set.ChangePhoneNumActivity;
import com.lx.longxin2.main.mine.ui.activity.set.DisturbModeActivity;
import com.lx.longxin2.main.mine.ui.activity.set.ModifyPasswordActivity;
import com.lx.longxin2.main.mine.ui.activity.set.NewMessageActivity;
import com.lx.longxin2.main.mine.ui.activity.set.PrivacyActivity;
import com.lx.longxin2.main.mine.ui.activity.set.SetMomentPerssionActivity;
import com.lx.longxin2.main.mine.ui.activity.set.SettingActivity;
import com.lx.longxin2.main.mine.ui.activity.set.ValidityPeriodOfTwoDimensionalCodeActivity;
import com.lx.longxin2.main.mine.ui.activity.set.WebViewActivity;
import com.lx.longxin2.testsupport.ImTestClient;
import com.lx.longxin2.testsupport.SignedIn;
import com.lx.longxin2.testsupport.StandIns;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Settings: password and phone number changes, message switches, do-not-disturb, privacy, blacklist, about, logout. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends MeTab {
    /**
     * Changes the password and checks the modify button's enabling rules along the way. It then
     * confirms that the app returns to login and that the new password signs in.
     */
    @Test
    public void aChangedPasswordSignsOutAndTheNewOneSignsIn() {
        String phone = SignedIn.newUser("Ann");
        SignedIn.app(phone);
        settings();
        open(R.id.setting_cl_account_number_and_security, AccountNumberActivity.class);
        open(R.id.setting_cl_modify_pwd, ModifyPasswordActivity.class);
        host.type(R.id.setting_et_old_pwd, SignedIn.PASSWORD);
        host.type(R.id.setting_et_new_pwd, "better456");
        host.type(R.id.setting_et_new_pwd_again, "better456");
        View modify = host.top().findViewById(R.id.setting_btn_modify);
        // With the new password typed into the old-password field, the button must stay disabled.
        host.type(R.id.setting_et_old_pwd, "better456");
        assertFalse(modify.isEnabled());
        host.type(R.id.setting_et_old_pwd, SignedIn.PASSWORD);
        // Once the correct old password is back, the tv_decs view must be gone.
        assertEquals(View.GONE, host.top().findViewById(R.id.tv_decs).getVisibility());
        // Emptying the old password, and below the confirmation, each disables the button again.
        host.type(R.id.setting_et_old_pwd, "");
        assertFalse(modify.isEnabled());
        host.type(R.id.setting_et_old_pwd, SignedIn.PASSWORD);
        host.type(R.id.setting_et_new_pwd_again, "");
        assertFalse(modify.isEnabled());
        host.type(R.id.setting_et_new_pwd_again, "better456");
        host.click(R.id.setting_btn_modify);
        // A successful change ends the session, and logIn with the new password must then succeed.
        host.waitFor(LoginActivity.class, 10000);
        host.logIn(phone, "better456");
    }

    /**
     * Rebinds the account to a new number using two SMS codes, one sent to the old number and one
     * to the new. The account keeps its user id and signs in with the new number.
     */
    @Test
    public void aChangedPhoneNumberSignsOutAndTheNewNumberSignsIn() throws Exception {
        String phone = SignedIn.newUser("Ann");
        long ann = SignedIn.app(phone);
        settings();
        open(R.id.setting_cl_account_number_and_security, AccountNumberActivity.class);
        open(R.id.setting_cl_bind_phone, ChangePhoneNumActivity.class);
        host.click(R.id.sign_btn_access_code);
        // The code is read from the server's record of the last SMS sent to that number, waiting
        // until one exists.
        host.type(R.id.sign_et_code2, SignedIn.await(() -> StandIns.start().accounts.lastSms(phone)));
        host.click(R.id.change_next);
        host.waitFor(BindNewphoneActivity.class, 10000);
        // The new number keeps the old one's last eight digits but starts with 137. For example,
        // 13900012345 becomes 13700012345, which differs from every number newUser makes, since
        // those start with 139.
        String newPhone = "137" + phone.substring(3);
        // On this screen sign_et_code2 takes the new phone number, not a code.
        host.type(R.id.sign_et_code2, newPhone);
        host.click(R.id.sign_btn_access_code);
        host.type(R.id.sign_et_code, SignedIn.await(() -> StandIns.start().accounts.lastSms(newPhone)));
        host.click(R.id.sign_btn_login);
        host.waitFor(LoginActivity.class, 10000);
        assertEquals(ann, StandIns.start().accounts.byPhone(newPhone).userId);
        host.logIn(newPhone, SignedIn.PASSWORD);
    }

    /**
     * Turns off one new-message switch, then enables do-not-disturb with a 23:30 start. The server
     * profile is checked after each change.
     */
    @Test
    public void messageSwitchesAndTheDoNotDisturbPeriodReachTheServer() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        settings();
        NewMessageActivity messages = open(R.id.setting_cl_new_message_reminder, NewMessageActivity.class);
        // Toggling the second SwitchButton on the screen must set msgVoice to 0 while msgPush
        // stays 1.
        MeTab.views(messages.getWindow().getDecorView(), SwitchButton.class).get(1).toggle();
        SignedIn.await(() -> profile(ann).getNewMsgRemindObj().getMsgVoice() == 0);
        assertEquals(1, profile(ann).getNewMsgRemindObj().getMsgPush());
        // Finishing the screen and waiting for SettingActivity puts it back on top before open()
        // clicks its next entry.
        messages.finish();
        host.waitFor(SettingActivity.class, 10000);

        DisturbModeActivity disturb = open(R.id.setting_cl_do_not_disturb_mode, DisturbModeActivity.class);
        ((SwitchButton) disturb.findViewById(R.id.setting_switch)).toggle();
        // Do-not-disturb settings are stored as a JSON string, so the checks look for exact
        // key-value fragments with quoted values.
        SignedIn.await(() -> profile(ann).getMsgDisturb().contains("\"msgDisturb\":\"1\""));
        host.click(R.id.setting_cl_start_time);
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(23, 30);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SignedIn.await(() -> profile(ann).getMsgDisturb().contains("\"msgDisturbTimeStart\":\"23:30\""));
        // Setting the start time must not reset the enabled flag written earlier.
        assertTrue(profile(ann).getMsgDisturb(), profile(ann).getMsgDisturb().contains("\"msgDisturb\":\"1\""));
    }

    /**
     * Toggles four privacy switches and awaits a 1 on each one's server field. It then picks a
     * moments range for strangers.
     */
    @Test
    public void privacySwitchesAndMomentRangesReachTheServer() throws Exception {
        long ann = SignedIn.app(SignedIn.newUser("Ann"));
        settings();
        PrivacyActivity privacy = open(R.id.setting_cl_privacy_settings, PrivacyActivity.class);
        ((SwitchButton) privacy.findViewById(R.id.sb_invisible)).toggle();
        SignedIn.await(() -> profile(ann).getIsInvisible() == 1);
        // This switch has no id of its own. It is the first SwitchButton inside the privacy
        // screen's setting_cl_modify_pwd row.
        MeTab.views(privacy.findViewById(R.id.setting_cl_modify_pwd), SwitchButton.class).get(0).toggle();
        SignedIn.await(() -> profile(ann).getIsEncrypt() == 1);
        ((SwitchButton) privacy.findViewById(R.id.setting_sw_allow)).toggle();
        SignedIn.await(() -> profile(ann).getPyqStrangerWatchTenCnt() == 1);
        ((SwitchButton) privacy.findViewById(R.id.setting_switch_updata_moments)).toggle();
        SignedIn.await(() -> profile(ann).getPyqModifyRemind() == 1);

        ValidityPeriodOfTwoDimensionalCodeActivity range = open(R.id.setting_cl_str_scope, ValidityPeriodOfTwoDimensionalCodeActivity.class);
        // choosePeriod selects item 2 and confirms with the given button text. The server must
        // then store 2 and the privacy screen must show the matching label.
        choosePeriod(range, 2, "完成");
        host.waitFor(PrivacyActivity.class, 10000);
        assertEquals(2, profile(ann).getPyqStrangerWatchOverTime());
        SignedIn.await(() -> "最近一个月".contentEquals(((TextView) privacy.findViewById(R.id.tv_str_scrop)).getText()));
    }

    /**
     * Picks friend Bob as someone who may not see the user's moments. Saving must leave
     * pyqIsBeenAccess set to 2 on Bob's local friend row.
     */
    @Test
    public void aFriendChosenNotToSeeMyMomentsIsSaved() throws Exception {
        String ann = SignedIn.newUser("Ann");
        long bobId = friendBob(ann);
        SignedIn.app(ann);
        // Waits until Bob's friend row has synced into the local database before the chooser is
        // opened.
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bobId));
        settings();
        open(R.id.setting_cl_privacy_settings, PrivacyActivity.class);
        SetMomentPerssionActivity notSeeingMe = open(R.id.setting_cl_moments_see_me, SetMomentPerssionActivity.class);
        RecyclerView tiles = notSeeingMe.findViewById(R.id.recycerview);
        // The first tile of the grid opens the contact chooser.
        host.tap(laidOut(tiles).getChildAt(0));
        AddContactActivity choose = host.waitFor(AddContactActivity.class, 10000);
        RecyclerView rows = choose.findViewById(R.id.recyerview);
        SignedIn.await(() -> MeTab.shows(rows, "Bob"));
        // Every row whose nickname reads Bob is clicked to select him.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if ("Bob".equals(((TextView) rows.getChildAt(i).findViewById(R.id.toNikeName)).getText().toString())) rows.getChildAt(i).performClick();
        }
        choose.findViewById(R.id.right_save).performClick();
        host.waitFor(SetMomentPerssionActivity.class, 10000);
        // The chooser's result is handed back to the permission screen explicitly before saving.
        MeTab.handBack(notSeeingMe, choose);
        host.click(R.id.btn_save);
        SignedIn.await(() -> IMCore.getDataBase().friendDao().getByUserId(bobId).pyqIsBeenAccess == 2);
        SignedIn.await(notSeeingMe::isFinishing);
    }

    @Test
    public void theBlacklistShowsABlockedUserAndRemovesHim() throws Exception {
        String ann = SignedIn.newUser("Ann");
        long bobId = friendBob(ann);
        try (ImTestClient client = ImTestClient.signIn(ann, SignedIn.PASSWORD)) {
            // Sends a blacklist-add request for Bob with the command numbers 99906 and 7008 as
            // they stand. The client is closed before the app signs in, so the blacklist loads
            // with one entry.
            client.request(99906, 7008, UserBlackListAddProto.UserBlackListAddRequest.newBuilder().setBlackUserId(bobId).build(),
                    UserBlackListAddProto.UserBlackListAddResponse.getDefaultInstance());
        }
        SignedIn.app(ann);
        settings();
        open(R.id.setting_cl_privacy_settings, PrivacyActivity.class);
        BlackListActivity blacklist = open(R.id.setting_cl_secret_chat, BlackListActivity.class);
        RecyclerView rows = blacklist.findViewById(R.id.srv_blacklist);
        // The adapter may not be set yet, so it is checked for null before its count is read.
        SignedIn.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        laidOut(rows);
        rows.getChildAt(0).performLongClick();
        ListView menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_pop);
        // The first item of the long-press popup list removes Bob, from the shown list and from
        // the local black table.
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        SignedIn.await(() -> rows.getAdapter().getItemCount() == 0);
        SignedIn.await(() -> IMCore.getDataBase().blackDao().getAll().isEmpty());
    }

    /**
     * Signs in through the login screen with host.logIn rather than SignedIn.app. The about page
     * URL must start with the HTTP server's /about/index for this user, and confirming logout must
     * return to login.
     */
    @Test
    public void aboutOpensTheAboutPageAndLogoutReturnsToLogin() {
        host.logIn(SignedIn.newUser("Ann"), SignedIn.PASSWORD);
        settings();
        WebViewActivity about = open(R.id.setting_cl_about_longxin, WebViewActivity.class);
        String url = about.getIntent().getStringExtra("web_view_url");
        assertTrue(url, url.startsWith(StandIns.start().http.url() + "/about/index?userId=" + SignedIn.userId()));
        about.finish();
        host.waitFor(SettingActivity.class, 10000);
        host.click(R.id.setting_withdraw_from_an_account);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_right).performClick();
        host.waitFor(LoginActivity.class, 10000);
        // A user id of 0 in the core shows that no one is signed in after logout.
        assertEquals(0, IMCore.getInstance().getMyInfoService().getUserId());
    }

    /** A new user Bob, made the user's friend; returns his id. */
    private static long friendBob(String phone) throws Exception {
        String bob = SignedIn.newUser("Bob");
        SignedIn.friends(phone, bob);
        return StandIns.start().accounts.byPhone(bob).userId;
    }

    /** The settings screen, reached from the me tab. */
    private void settings() {
        MeTab.open(host);
        host.click(R.id.cl_setting);
        host.waitFor(SettingActivity.class, 10000);
    }

    /**
     * Delegates to MeTab.open with this test's host and returns the activity of the given class
     * that the entry leads to.
     */
    private <T extends android.app.Activity> T open(int entry, Class<T> screen) {
        return MeTab.open(host, entry, screen);
    }

    /**
     * Returns the server-side profile builder for the user, fetched again on each call inside the
     * await lambdas.
     */
    private static PrivateInfoQueryProto.PrivateInfoQueryResponse.Builder profile(long userId) {
        return StandIns.start().profiles.profile(userId);
    }

}
