package com.lx.longxin2.main.main;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.AppHost;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.ui.LoadingActivity;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.main.ui.RegisterActivity;
import com.lx.longxin2.main.main.ui.SendCodeActivity;
import com.lx.longxin2.testsupport.StandIns;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** A new user registers with the SMS code the account service sends, then logs in with the password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterLoginTest {
    static {
        StandIns.start();
    }

    private final AppHost host = new AppHost();

    @Before
    public void viewModelsOfThisTestsApplication() throws Exception {
        // the factory singleton would keep an earlier test's Application (a device has only one)
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
    }

    @Test
    public void registersWithSmsCodeThenLogsIn() {
        String phone = "13700000001";
        register(phone, "Ann", "abc12345");
        host.waitForToast("注册成功", 10000);

        host.waitFor(LoginActivity.class, 10000);
        host.type(R.id.sign_et_num, phone);
        host.type(R.id.sign_et_code, "abc12345");
        host.click(R.id.sign_btn_login);
        host.waitFor(LoadingActivity.class, 10000);
        assertEquals(StandIns.start().accounts.byPhone(phone).userId, IMCore.getInstance().getImFileConfigManager().getUserId());
    }

    @Test
    public void wrongCodeTakenNumberAndWrongPasswordAreRefused() {
        StandIns.register("13700000002", "Bo", "abc12345");
        host.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        host.type(R.id.sign_et_num, "13700000002");
        host.type(R.id.sign_et_code, "abc99999");
        host.click(R.id.sign_btn_login);
        host.waitForToast("账号或密码错误", 10000);

        host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        host.type(R.id.sign_et_register_num, "13700000002");
        host.click(R.id.sign_cb_register);
        host.click(R.id.sign_btn_login);
        host.waitForToast("该手机号已注册", 10000);

        host.start(new Intent(RuntimeEnvironment.getApplication(), SendCodeActivity.class).putExtra("number", "13700000003"));
        host.type(R.id.sign_verify_code, "000000");
        host.type(R.id.sign_et_nick, "Cy");
        host.type(R.id.sign_et_num, "abc12345");
        host.click(R.id.sign_btn_login);
        host.waitForToast("短信验证码过期或错误", 10000);
    }

    /** Number screen, then the code screen with the code the service sent to the phone. */
    private void register(String phone, String nickname, String password) {
        host.start(new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class));
        host.type(R.id.sign_et_register_num, phone);
        host.click(R.id.sign_cb_register);
        host.click(R.id.sign_btn_login);
        host.waitFor(SendCodeActivity.class, 10000);
        for (int i = 0; i < 100 && StandIns.start().accounts.lastSms(phone) == null; i++) {
            host.run(100);
        }
        host.type(R.id.sign_verify_code, StandIns.start().accounts.lastSms(phone));
        host.type(R.id.sign_et_nick, nickname);
        host.type(R.id.sign_et_num, password);
        host.click(R.id.sign_btn_login);
    }
}
