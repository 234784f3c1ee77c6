/*
 * Launch screen that decides where the app goes next. A launcher intent arriving in a task where
 * this activity is not the root is dropped. With no stored login (first run, user id 0, or an
 * empty access token or session key), it hands off to StartPageHandler after 2 s. Otherwise it
 * loads the online user data, then the business config, then the system config, storing results in
 * the IM file config manager, and finally opens the main activity. Failure of either config
 * request still opens the main activity; failure of the user data load logs out and opens login.
 */
package com.lx.longxin2.main.main.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.router.Router;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.main.api.IMainMain;
import com.lx.longxin2.main.main.handler.StartPageHandler;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.BusinessConfigResult;
import com.lx.longxin2.main.main.net.model.SystemConfigureResult;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SplashActivity extends Activity {
    /**
     * Intent extra key; a nonzero value forces full startup even when this activity is not the
     * task root.
     */
    public static final String NEED_REINIT = "needReInit";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int needReInit = getIntent().getIntExtra(NEED_REINIT, 0);
        // When the task already exists and the launcher sends a MAIN/LAUNCHER intent, this
        // instance would sit on top of it; finishing at once leaves the existing task as it was
        // instead of rerunning startup.
        if (!isTaskRoot() && needReInit == 0) {
            Intent intent = getIntent();
            if (intent != null) {
                String action = intent.getAction();
                if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN.equals(action)) {
                    finish();
                    return;
                }
            }
        }
        StartPageHandler handler = new StartPageHandler(this);
        boolean isFirst;
        isFirst = IMCore.getInstance().getImFileConfigManager().getIsFirst();
        if (!isFirst) {
            // A cleared first-run flag still counts as first run if any stored credential is
            // missing: user id 0, an empty access token or an empty session key.
            isFirst = IMCore.getInstance().getImFileConfigManager().getUserId() == 0 || TextUtils.isEmpty(IMCore.getInstance().getImFileConfigManager().getAccessToken()) || TextUtils.isEmpty(IMCore.getInstance().getImFileConfigManager().getSessionKey());
        }

        if (isFirst) {

            // The flag is cleared before the handoff, so the next launch goes through the
            // credential check instead.
            IMCore.getInstance().getImFileConfigManager().setIsFirst(false);
            // Message 1001 is sent after 2000 ms, and the handler decides what follows. This path
            // returns without starting the network service or loading user data.
            handler.sendEmptyMessageDelayed(1001, 2000);

            return;
        }
        IMCore.getInstance().getMyInfoService().setAuto(false);
        //初始化网络管理
        IMCore.getInstance().getImNetService().init();

        // The navigation interface is looked up once here and used by both callbacks below.
        IMainMain iMainMain = Router.getInstance().getObject(IMainMain.class);
        // The user data load runs on the io scheduler and its result arrives on the main thread,
        // where the callbacks start activities. An emitted 0 means success and starts the config
        // chain with the stored token and user id. Any other value, or an error, logs out and
        // opens login.
        IMCore.getInstance().getMyInfoService().getOnlineInitializeInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                //初始化用户数据
                if (integer == 0) {
                    String accessToken = IMCore.getInstance().getImFileConfigManager().getAccessToken();
                    int userId = IMCore.getInstance().getImFileConfigManager().getUserId();
                    queryBusinessConfig(accessToken, userId + "");
                } else {

                    ToastUtils.showLong("初始化用户数据失败");
                    IMCore.getInstance().getMyInfoService().logout();
                    iMainMain.toLoginActivity(SplashActivity.this);
                    finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

                throwable.printStackTrace();
                ToastUtils.showLong("初始化用户数据失败");
                IMCore.getInstance().getMyInfoService().logout();
                iMainMain.toLoginActivity(SplashActivity.this);
                finish();
            }
        });


    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Logs the instance when the garbage collector finalizes it.
        Log.i("finalize", "" + SplashActivity.this);
    }

    /*查询子系统配置*/
    private void queryBusinessConfig(String accessToken, String userId) {
        IMainMain iMainMain = Router.getInstance().getObject(IMainMain.class);
        // The body carries the user id, device type "1" and auth token as JSON, in insertion
        // order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("userId", userId);
        map.put("devType", "1");
        map.put("authToken", accessToken);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        RegRequest.getInstance().queryBusinessConfig(body, new IResponse<BusinessConfigResult>() {
            @Override
            public void accept(BusinessConfigResult businessConfigResult) {

                if ("1".equals(businessConfigResult.getResult())) {
                    IMCore.getInstance().getImFileConfigManager().setBusinessCode(businessConfigResult.getBusinessCode());
                    IMCore.getInstance().getImFileConfigManager().setBusinessName(businessConfigResult.getBusinessName());
                    IMCore.getInstance().getImFileConfigManager().setbusinessUrl(businessConfigResult.getBusinessUrl());
                    IMCore.getInstance().getImFileConfigManager().setBussinessIconCheckedPicUrl(businessConfigResult.getBussinessIconCheckedPicUrl());
                    IMCore.getInstance().getImFileConfigManager().setBussinessIconNoCheckedPicUrl(businessConfigResult.getBussinessIconNoCheckedPicUrl());
                } else {
                    // On any result other than "1", only the business code is overwritten with an
                    // empty string; the name, URL and icon fields keep their previous values.
                    IMCore.getInstance().getImFileConfigManager().setBusinessCode("");

                }

                // The system config is requested after either result. A network error skips it and
                // opens the main activity directly.
                getSysteConfig();
            }

            @Override
            public void throwable(Exception throwable) {
                iMainMain.toMainActivity(SplashActivity.this);
                finish();

            }
        });
    }

    /*查询系统设置*/
    private void getSysteConfig() {
        IMainMain iMainMain = Router.getInstance().getObject(IMainMain.class);

        Map<String, String> map = new LinkedHashMap<>();
        long timestamp = System.currentTimeMillis();
        map.put("devType", "1");
        map.put("timestamp", timestamp + "");
        // The sign hashes device type "1", the timestamp sent in the body and a fixed suffix.
        map.put("sign", Md5Util.toMD5("1" + timestamp + "YOUR_SIGN_SECRET"));
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RegRequest.getInstance().systemConfigInfo(body, new IResponse<SystemConfigureResult>() {
            @Override
            public void accept(SystemConfigureResult systemConfigureResult) {

                // Values are stored only on result "1"; otherwise the ones stored earlier stay.
                // The main activity opens either way.
                if ("1".equals(systemConfigureResult.getResult())) {
                    IMCore.getInstance().getImFileConfigManager().setFileServiceUrl(systemConfigureResult.fileServiceUrl);
                    IMCore.getInstance().getImFileConfigManager().setFileValidTime(systemConfigureResult.fileValidTime);
                    IMCore.getInstance().getImFileConfigManager().setVideoLen(systemConfigureResult.videoLen);
                    IMCore.getInstance().getImFileConfigManager().setAudioLen(systemConfigureResult.audioLen);
                    IMCore.getInstance().getImFileConfigManager().setRoomUserCount(systemConfigureResult.roomUserCount);
                    IMCore.getInstance().getImFileConfigManager().setRoomVipUserCount(systemConfigureResult.roomVipUserCount);
                    IMCore.getInstance().getImFileConfigManager().setRoomCount(systemConfigureResult.roomCount);
                    IMCore.getInstance().getImFileConfigManager().setRoomVipCount(systemConfigureResult.roomVipCount);
                    IMCore.getInstance().getImFileConfigManager().setSsoUrl(systemConfigureResult.ssoUrl);
                    IMCore.getInstance().getImFileConfigManager().setSmsUrl(systemConfigureResult.smsUrl);
                    IMCore.getInstance().getImFileConfigManager().setAboutH5Url(systemConfigureResult.aboutH5Url);
                    IMCore.getInstance().getImFileConfigManager().setGateAddrUrl(systemConfigureResult.gateAddrUrl);
                    IMCore.getInstance().getImFileConfigManager().setAppH5Url(systemConfigureResult.appIndexH5Url);
                    IMCore.getInstance().getImFileConfigManager().setWalletUrl(systemConfigureResult.walletUrl);


                }

                // Finishing removes the splash from the back stack, so Back from the main activity
                // does not return here.
                iMainMain.toMainActivity(SplashActivity.this);
                finish();

            }

            @Override
            public void throwable(Exception throwable) {

                // Log.e throws on a null message, so guard it
                Log.e("", String.valueOf(throwable.getMessage()));
                iMainMain.toMainActivity(SplashActivity.this);
                finish();
            }
        });
    }


}
