/*
 * Runs the login screen: password login and verification-code login each post the phone, device
 * type and brand to their own endpoint, and on result code "1" store the token, session key, user
 * id and phone in IMCore's config manager. A successful login then calls getGateAddr, which
 * fetches gateway addresses, saves them, and opens LoadingActivity whether or not that request
 * worked. loginEnableStatus pairs each button flag with the progress dialog, so mCustomDialog must
 * be set by the host before any login command runs. The constructor pre-fills the phone with the
 * number saved by the last successful login.
 */
package com.lx.longxin2.main.main.viewholder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.net.model.SystemConfigureResult;
import com.lx.longxin2.main.main.ui.ForgetActivity;
import com.lx.longxin2.main.main.ui.LoadingActivity;
import com.lx.longxin2.main.main.ui.RegisterActivity;
import com.lx.longxin2.main.main.utils.PromptStrUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginViewModel extends BaseViewModel {

    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> pws = new ObservableField<>();
    public ObservableField<String> pws2 = new ObservableField<>();
    public ObservableField<String> code = new ObservableField<>(); //验证码
    public ObservableField<Integer> isShow = new ObservableField(View.INVISIBLE);
    /**
     * Holds state the view observes, here the password-visibility switch flipped by
     * passwordShowSwitchOnClickCommand.
     */
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * loginEnableStatus sets this false when a password login starts; its failure paths and
     * getGateAddr set it back to true.
     */
    public ObservableField<Boolean> loginEable = new ObservableField<>(false);
    /**
     * Counterpart for code login: set false when it starts, and set true again only on its own
     * failure paths.
     */
    public ObservableField<Boolean> loginEable2 = new ObservableField<>(false);
    public Activity act;
    public CustomDialog mCustomDialog;
    private Application application;
    private String errorPhone;
    private Double laitude;
    private Double longitude;

    public void setErrorPhone(String errorPhone) {
        this.errorPhone = errorPhone;
    }

    //显示密码的点击事件
    public BindingCommand passwordShowSwitchOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            //显示密码的开关
            uc.pSwitchObservable.set(!uc.pSwitchObservable.get());
        }
    });

    //账号密码登陆的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // An empty password ends the command silently, before the button is disabled or the
            // dialog shown.
            if (TextUtils.isEmpty(pws.get())) return;
            loginEnableStatus(loginEable, false);
            Map<String, String> postBody = new LinkedHashMap<>();
            // Calling trim on phone.get() here means a null phone field would throw; the
            // constructor sets it to at least an empty string.
            postBody.put("telephone", phone.get().trim());
            postBody.put("devType", "1");
            // The trimmed password is prefixed with a fixed string and MD5-hashed; the server
            // receives only that hash, the same form the reset screen sends as newPwd.
            postBody.put("password", Md5Util.toMD5("PASSWORD_SALT_PLACEHOLDER" + pws.get().trim()));
            postBody.put("devBrand", Build.MANUFACTURER);

            String paramsString = new Gson().toJson(postBody);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsString);
            RegRequest.getInstance().loginSimple(LoginViewModel.this, requestBody, new IResponse<CodeResult>() {

                @Override
                public void accept(CodeResult result) {
                    if ("1".equals(result.getResult())) {

                        // Credentials are stored before the gateway lookup, and the trimmed phone
                        // becomes the value the constructor pre-fills next time.
                        IMCore.getInstance().getImFileConfigManager().setAccessToken(result.getAuthToken());
                        IMCore.getInstance().getImFileConfigManager().setSessionKey(result.getSessionkey());
                        // userId arrives as a string; Integer.valueOf throws NumberFormatException
                        // if it is not a decimal integer.
                        IMCore.getInstance().getImFileConfigManager().setUserId(Integer.valueOf(result.userId));
                        IMCore.getInstance().getImFileConfigManager().setLastPhone(phone.get().trim());
                        getGateAddr(result.getAuthToken(), result.userId);
                    } else {
                        //使用账号和密码登陆
                        loginEnableStatus(loginEable, true);

                        // The failure text comes from PromptStrUtil.loginFailureStr keyed by the
                        // result code, and is shown only while act is set.
                        if (act != null) {
                            ToastUtils.showLong(PromptStrUtil.loginFailureStr(result.getResult()));
                        }

                    }
                }

                @Override
                public void throwable(Exception e) {
                    loginEnableStatus(loginEable, true);
                    ToastUtils.showLong("网络连接错误");
                }
            });
        }
    });
    //验证码登录的点击事件
    public BindingCommand loginOnClickCommand2 = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Code login has no empty check like password login, and it sends the phone and code
            // untrimmed.
            loginEnableStatus(loginEable2, false);
            Map<String, String> postBody = new LinkedHashMap<>();

            postBody.put("telephone", phone.get());
            postBody.put("devType", "1");
            postBody.put("verifyCode", pws2.get());
            postBody.put("devBrand", Build.MANUFACTURER);
            String paramsString = new Gson().toJson(postBody);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsString);
            RegRequest.getInstance().loginQuick(LoginViewModel.this, requestBody, new IResponse<CodeResult>() {
                @Override
                public void accept(CodeResult result) {
                    if ("1".equals(result.getResult())) {

                        IMCore.getInstance().getImFileConfigManager().setAccessToken(result.getAuthToken());
                        IMCore.getInstance().getImFileConfigManager().setSessionKey(result.getSessionkey());
                        IMCore.getInstance().getImFileConfigManager().setUserId(Integer.valueOf(result.userId));
                        IMCore.getInstance().getImFileConfigManager().setLastPhone(phone.get().trim());
                        getGateAddr(result.getAuthToken(), result.userId);

                    } else {
                        //使用快捷的方式登陆
                        loginEnableStatus(loginEable2, true);

                        if (act != null) {
                            // Code login maps its result codes through a separate message table,
                            // loginFailureStr4Fast.
                            ToastUtils.showLong(PromptStrUtil.loginFailureStr4Fast(result.getResult()));
                        }
                    }
                }

                @Override
                public void throwable(Exception e) {
                    loginEnableStatus(loginEable2, true);
                    ToastUtils.showLong("网络连接错误");
                }
            });
        }
    });


    public BindingCommand registerOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Started from the application context rather than an Activity, which Android allows
            // only with FLAG_ACTIVITY_NEW_TASK.
            Intent intent = new Intent(getApplication(), RegisterActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });

    public BindingCommand forgetPasswordOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Uses act rather than the application, so no new-task flag is needed, but act must be
            // assigned.
            Intent intent = new Intent(act, ForgetActivity.class);
            act.startActivity(intent);
        }
    });

    //这个是将手机号删除的按钮
    public BindingCommand delete = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phone.set("");
        }
    });


    public class UIChangeObservable {
        //密码开关观察者
        public ObservableBoolean pSwitchObservable = new ObservableBoolean(false);

    }


    public LoginViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        // Reads the phone saved by the last successful login; a missing value becomes "" so that
        // the trim calls in the login commands do not hit null.
        String lastPhone = IMCore.getInstance().getImFileConfigManager().getLastPhone();
        phone.set(lastPhone == null ? "" : lastPhone);
    }

    /**
     * Keeps the button and the dialog in step: status false disables the button and shows the
     * dialog, true enables it and dismisses the dialog.
     */
    private void loginEnableStatus(ObservableField<Boolean> observableField, boolean status) {
        observableField.set(status);
        if (status) {
            mCustomDialog.dismiss();
        } else {
            mCustomDialog.show();
        }
    }


    private void getGateAddr(String token, String userId) {
        Map<String, String> postBody = new LinkedHashMap<>();
        postBody.put("userId", userId);
        postBody.put("devType", "1");
        postBody.put("authToken", token);
        // The app's version name goes with the request; it is null if the package lookup fails.
        postBody.put("version", getVersionName());


        String paramsString = new Gson().toJson(postBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), paramsString);
        RegRequest.getInstance().getGateAddr(this, requestBody, new IResponse<SystemConfigureResult>() {

            @Override
            public void accept(SystemConfigureResult result) {
                // Gateway data is stored only on result "1"; on any other code the previously
                // saved addresses stay as they were.
                if ("1".equals(result.getResult())) {
                    // Ports and IPs are saved as comma-joined strings, in the order the server
                    // listed them.
                    IMCore.getInstance().getImFileConfigManager().setServerPort(arrayToString(result.gatePorts));
                    IMCore.getInstance().getImFileConfigManager().setServerAddress(arrayToString(result.gateIps));
                    IMCore.getInstance().getImFileConfigManager().setGateDomain(result.gateDomain);
                }
                // Navigation happens on every response, so a failed lookup still moves on to
                // LoadingActivity with whatever is already saved.
                startActivity(LoadingActivity.class);
                finish();

                loginEnableStatus(loginEable, true);
            }

            @Override
            public void throwable(Exception e) {
                // A network error takes the same route to LoadingActivity as a response does.
                startActivity(LoadingActivity.class);
                finish();
                loginEnableStatus(loginEable, true);

            }
        });
    }

    //将数组变成字符串
    private String arrayToString(String[] data) {
        // Joins with commas, for example {"a","b"} gives "a,b". The check tests the built string,
        // not the position, so {"","b"} gives "b" with no comma, and an empty array gives "".
        String str = "";
        for (String s : data) {
            if (TextUtils.isEmpty(str)) {
                str += s;
            } else {
                str += ",";
                str += s;
            }
        }
        return str;
    }

    //获取当前版本号
    public String getVersionName() {
        // Returns packageInfo.versionName, or null when the lookup throws NameNotFoundException.
        PackageManager packageManager = getApplication().getPackageManager();
        PackageInfo packageInfo;
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(getApplication().getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
