/*
 * Backs a registration form in which the bound fields hold the password, nickname, phone number
 * and verification code. The success command checks these fields and sends a JSON registration
 * request. When the result is "1", it closes the register and login screens and opens a new login
 * screen. The caller must assign act and mCustomDialog before that command runs, because both are
 * used without null checks. The dialog is shown first and dismissed on each exit path of that
 * command.
 */
package com.lx.longxin2.main.main.viewholder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.ui.LoginActivity;
import com.lx.longxin2.main.main.ui.RegisterActivity;
import com.lx.longxin2.main.main.utils.PromptStrUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendCodeViewModel extends BaseViewModel {
    public ObservableField<String> pws = new ObservableField<String>();
    public ObservableField<String> code = new ObservableField<String>();
    public ObservableField<String> phoneNum = new ObservableField<String>();
    public ObservableField<String> etCode = new ObservableField<String>();
    public ObservableField<String> nick = new ObservableField<String>();

    public ObservableField<Integer> drawableId = new ObservableField<Integer>();

    public ObservableField<Boolean> loginEable = new ObservableField<Boolean>(false);

    private String errorPhone;
    private Application application;
    public Activity act;

    private Double longitude;
    private Double laitude;

    public CustomDialog mCustomDialog;

    public SendCodeViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
        drawableId.set(R.drawable.registered_closed);
    }

    public void setErrorPhone(String errorPhone) {
        this.errorPhone = errorPhone;
    }

    public BindingCommand changePassWordDisplayCommand = new BindingCommand<Object>(() -> {
    });


    /**
     * 返回操作
     */
    public BindingCommand backOnClickCommand = new BindingCommand<Object>(() -> finish());

    /**
     * 登录
     */
    public BindingCommand loginOnClickCommand = new BindingCommand<Object>(() -> AppManager.getAppManager().finishActivity());

    /*
       激活该账户
     */
    public BindingCommand successOnClickCommand = new BindingCommand<Object>(new BindingAction() {
        @Override
        public void call() {
            // The dialog is shown before validation, so each early return below must dismiss it,
            // or the dialog stays on screen.
            mCustomDialog.show();
            //密码
            if (!RegexUtils.isConformityRulePwd(pws.get())) {
                ToastUtils.showLong(Utils.getContext().getResources().getString(R.string.password_rule_tip));
                mCustomDialog.dismiss();
                return;
            }
            //昵称
            if (TextUtils.isEmpty(nick.get())) {

                ToastUtils.showLong("昵称不能为空");
                mCustomDialog.dismiss();
                return;
            }

            // LinkedHashMap keeps insertion order, so the JSON keys come out in the order they are
            // put here.
            Map<String, String> paramsMap = new LinkedHashMap<>();
            paramsMap.put("telephone", phoneNum.get());
            paramsMap.put("verifyCode", etCode.get());
            paramsMap.put("nickname", nick.get());
            // The value sent is the MD5 digest of a fixed prefix joined to the typed password, not
            // the raw text.
            paramsMap.put("password",Md5Util.toMD5("PASSWORD_SALT_PLACEHOLDER"+pws.get()));
            paramsMap.put("resisterCome","1");
            Gson gson = new Gson();
            String strEntity = gson.toJson(paramsMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);

            // Passes this view model to registerPhone, and the outcome comes back through the
            // callback: accept for a server reply, throwable for a failed call.
            RegRequest.getInstance().registerPhone(SendCodeViewModel.this, requestBody, new IResponse<CodeResult>() {
                @Override
                public void accept(CodeResult response) {
                    // The result is compared as a string, so any other value, including null,
                    // takes the failure branch. That branch asks PromptStrUtil for a message
                    // matching the code.
                    if ("1".equals(response.getResult())) {
                        ToastUtils.showLong("注册成功");
                        // Both older screens are closed before a new LoginActivity is started
                        // through act, so act must still be a live activity at this point.
                        AppManager.getAppManager().finishActivity(RegisterActivity.class);
                        AppManager.getAppManager().finishActivity(LoginActivity.class);
                        Intent intent =new Intent(getApplication(),LoginActivity.class);
                        act.startActivity(intent);
                        finish();
                        mCustomDialog.dismiss();
                    } else {
                        mCustomDialog.dismiss();
                        ToastUtils.showLong(PromptStrUtil.registerFailureStr(response.getResult()));
                    }
                }

                @Override
                public void throwable(Exception e) {
                    // Covers any exception from the request, and each one is shown with the same
                    // network error message.
                    mCustomDialog.dismiss();
                    ToastUtils.showLong("网络连接错误");
                }
            });
        }
    });

    //根据条件改变登陆按钮的状态
    private void loginEnableStatus(boolean status) {
        loginEable.set(status);
    }
}
