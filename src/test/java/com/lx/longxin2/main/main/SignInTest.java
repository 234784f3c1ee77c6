/*
 * Walks the sign-in screens with AppHost against the StandIns servers: the guide on first launch,
 * registration with its SMS code, log-ins by password and by code, the password reset, and a later
 * launch with a kept session. Codes are not known in advance. Each flow requests a code through
 * the UI, and then sms polls the accounts StandIns holds for the last code sent to that number.
 * Flows that reach LoadingActivity are waited through to MainActivity, for the reason given in the
 * registration test.
 */
package com.lx.longxin2.main.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.ForgetActivity;
import com.lx.longxin2.main.main.ui.ForgetPasswordActivity;
import com.lx.longxin2.main.main.ui.LoadingActivity;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.main.ui.MainActivity;
import com.lx.longxin2.main.main.ui.RegisterActivity;
import com.lx.longxin2.main.main.ui.SendCodeActivity;
import com.lx.longxin2.main.main.ui.WelcomeGuideActivity;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start chain: guide, register, log in (password and SMS code), forgotten password, stored session. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private final AppHost host = new AppHost();

    @BeforeClass
    public static void servers() {
        StandIns.start();
    }

    /**
     * Polls for up to 10 seconds, running the host 100 ms at a time; returns null if no code has
     * arrived by then.
     */
    private String sms(String phone) {
        long end = System.currentTimeMillis() + 10000;
        while (StandIns.start().accounts.lastSms(phone) == null && System.currentTimeMillis() < end) {
            host.run(100);
        }
        return StandIns.start().accounts.lastSms(phone);
    }

    private void start(Class<?> screen) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    private void logIn(String phone, String password) {
        // sign_et_code is the password field of the password form; the code form uses the fields
        // whose ids end in 2.
        host.type(R.id.sign_et_num, phone);
        host.type(R.id.sign_et_code, password);
        host.click(R.id.sign_btn_login);
    }

    @Test
    public void firstStartShowsTheGuideWhoseLastPageLeadsToLogin() {
        host.start(AppHost.launcherIntent());
        WelcomeGuideActivity guide = host.waitFor(WelcomeGuideActivity.class, 10000);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Three guide pages; index 2 is the last one, set without animation.
        assertEquals(3, pager.getAdapter().getCount());
        pager.setCurrentItem(2, false);
        host.run(200);
        View into = null;
        // ViewPager keeps neighbouring pages as children too, so the tv_into of the shown page is
        // found by its visibility, not by child index; if none is visible, into stays null and the
        // click throws.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View v = pager.getChildAt(i).findViewById(R.id.tv_into);
            if (v.getVisibility() == View.VISIBLE) {
                into = v;
            }
        }
        into.performClick();
        host.waitFor(LoginActivity.class, 10000);
    }

    @Test
    public void registersANumberRefusingATakenNumberAndAWrongCode() {
        StandIns.register("13800000010", "Old", "abc12345");
        start(LoginActivity.class);
        host.waitFor(LoginActivity.class, 5000);
        host.clickText("注册新用户");
        host.waitFor(RegisterActivity.class, 5000);
        ((CheckBox) host.top().findViewById(R.id.sign_cb_register)).setChecked(true);
        host.type(R.id.sign_et_register_num, "13800000010");
        host.click(R.id.sign_btn_login);
        // A number that is already registered is refused with a toast, and the register form stays
        // open.
        host.waitForToast("该手机号已注册", 10000);

        host.type(R.id.sign_et_register_num, "13800000011");
        host.click(R.id.sign_btn_login);
        host.waitFor(SendCodeActivity.class, 10000);
        String code = sms("13800000011");
        // Types a code that must differ from the real one: "1111" when the sent code is "0000",
        // otherwise "0000".
        host.type(R.id.sign_verify_code, code.equals("0000") ? "1111" : "0000");
        host.type(R.id.sign_et_nick, "Ann");
        host.type(R.id.sign_et_num, "abc12345");
        host.click(R.id.sign_btn_login);
        host.waitForToast("短信验证码过期或错误", 10000);

        // The same screen is reused; only the code is typed again, and the nickname and password
        // typed above stay in their fields.
        host.type(R.id.sign_verify_code, code);
        host.click(R.id.sign_btn_login);
        host.waitForToast("注册成功", 10000);
        host.waitFor(LoginActivity.class, 10000);
        // The account keeps the nickname typed on the code screen.
        assertEquals("Ann", StandIns.start().accounts.byPhone("13800000011").nickname);

        // the password set at registration logs in
        host.type(R.id.sign_et_num, "13800000011");
        host.type(R.id.sign_et_code, "abc12345");
        host.click(R.id.sign_btn_login);
        host.waitFor(LoadingActivity.class, 10000);
        // and the loading ends on Main: left running, it would sign out the next test's user on the same core
        host.waitFor(MainActivity.class, 30000);
    }

    @Test
    public void logsInWithThePasswordThroughLoadingToMainRefusingAWrongOne() {
        StandIns.register("13800000020", "Bea", "abc12345");
        start(LoginActivity.class);
        host.waitFor(LoginActivity.class, 5000);
        logIn("13800000020", "wrong123");
        host.waitForToast("账号或密码错误", 10000);
        logIn("13800000020", "abc12345");
        host.waitFor(LoadingActivity.class, 10000);
        MainActivity main = host.waitFor(MainActivity.class, 30000);
        // The core's stored user id must be the registered account's, which confirms the session
        // belongs to this number.
        assertEquals(StandIns.start().accounts.byPhone("13800000020").userId, IMCore.getInstance().getImFileConfigManager().getUserId());
        // 龙信, 通讯录, the configured business (工作), 探索, 我
        assertEquals(5, ((android.view.ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildCount());
    }

    @Test
    public void logsInWithAnSmsCode() {
        StandIns.register("13800000030", "Cai", "abc12345");
        start(LoginActivity.class);
        host.waitFor(LoginActivity.class, 5000);
        // sign_tv_accout switches to the SMS form, whose fields and buttons end in 2; the code is
        // requested before sms reads it.
        host.click(R.id.sign_tv_accout);
        host.type(R.id.sign_et_num2, "13800000030");
        host.click(R.id.sign_btn_access_code);
        host.type(R.id.sign_et_code2, sms("13800000030"));
        host.click(R.id.sign_btn_login2);
        host.waitFor(MainActivity.class, 30000);
    }

    @Test
    public void resetsAForgottenPasswordAndLogsInWithTheNewOne() {
        StandIns.register("13800000040", "Dai", "abc12345");
        start(LoginActivity.class);
        host.waitFor(LoginActivity.class, 5000);
        host.clickText("忘记密码");
        host.waitFor(ForgetActivity.class, 5000);
        host.type(R.id.sign_et_register_num, "13800000040");
        host.click(R.id.sign_btn_login);
        host.waitFor(ForgetPasswordActivity.class, 10000);
        // The reset screen takes the SMS code and the new password together.
        host.type(R.id.sign_verify_code, sms("13800000040"));
        host.type(R.id.sign_forget_et_num, "new12345");
        host.click(R.id.sign_forget_btn_login);
        host.waitForToast("修改密码成功", 10000);
        host.waitFor(LoginActivity.class, 10000);
        // Logging in with the new password proves the reset reached the server.
        logIn("13800000040", "new12345");
        host.waitFor(MainActivity.class, 30000);
    }

    @Test
    public void aLaterStartWithAStoredSessionOpensMain() {
        StandIns.register("13800000050", "Eve", "abc12345");
        host.logIn("13800000050", "abc12345");
        IMCore.getInstance().getImFileConfigManager().setIsFirst(false); // what the first start wrote
        // the earlier run's link ends with its process; left up, the gate would kick it out when the later start signs in
        IMCore.getInstance().getImNetService().uninit();
        // A second host relaunches on the same core, which already holds the session and the
        // cleared first-start flag, so the launch must reach MainActivity without the login
        // screen.
        AppHost later = new AppHost();
        later.start(AppHost.launcherIntent());
        later.waitFor(MainActivity.class, 30000);
    }
}
