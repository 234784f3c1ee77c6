/*
 * Completes password recovery: the new password is checked against the local rule, then salted,
 * MD5-hashed and posted to the reset endpoint with the phone number and the entered verification
 * code. On result code "1" it closes both ForgetActivity and this screen; otherwise it shows a
 * message mapped from the code. phoneNum, etCode and pwd are filled by data binding or the hosting
 * activity, and act and mCustomDialog must be set before the success command fires.
 */
package com.lx.longxin2.main.main.viewholder;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.ui.ForgetActivity;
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

public class FotgetPasswordViewModel extends BaseViewModel {

    public ObservableField<String> pwd = new ObservableField<>(); //新密码

    public ObservableField<String> code = new ObservableField<>();//验证码

    public ObservableField<String> codeInput = new ObservableField<>();//输入的验证码


    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> etCode = new ObservableField<>();
    public ObservableField<Integer> isShowTime = new ObservableField(View.INVISIBLE);
    public Activity act;
    public CustomDialog mCustomDialog;


    //返回的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //登录的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

        }
    });

    //成功 的点击事件
    public BindingCommand successOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // The dialog is shown before validation, so every early return below has to dismiss it
            // again.
            mCustomDialog.show();
            // A failed rule check stops here with the localized pwd_rule_tip string and sends
            // nothing.
            if (!RegexUtils.isConformityRulePwd(pwd.get())) {
                ToastUtils.showLong(Utils.getContext().getResources().getString(R.string.pwd_rule_tip));
                mCustomDialog.dismiss();
                return;
            }
            Map<String, String> postBody = new LinkedHashMap<>();
            postBody.put("telephone", phoneNum.get());
            postBody.put("verifyCode", etCode.get());
            // Only the hash leaves the device; the fixed prefix and MD5 match what LoginViewModel
            // applies at login, so a password set here hashes the same way when it is later used
            // to sign in.
            postBody.put("newPwd", Md5Util.toMD5("PASSWORD_SALT_PLACEHOLDER" + pwd.get()));
            String str = new Gson().toJson(postBody);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);
            RegRequest.getInstance().reSetPass(FotgetPasswordViewModel.this, body, new IResponse<CodeResult>() {
                @Override
                public void accept(CodeResult result) {
                    // On "1", ForgetActivity is finished through AppManager before this screen
                    // finishes, so neither recovery screen is left on the back stack.
                    if ("1".equals(result.getResult())) {
                        ToastUtils.showLong("修改密码成功");
                        AppManager.getAppManager().finishActivity(ForgetActivity.class);
                        finish();
                        mCustomDialog.dismiss();
                    } else {
                        mCustomDialog.dismiss();
                        if (act != null) {
                            ToastUtils.showLong(PromptStrUtil.retPassFailureStr(result.getResult()));
                        }
                    }

                }

                @Override
                public void throwable(Exception e) {
                    // Network failures clear the dialog and show a fixed text; the entered fields
                    // stay as they were, so the user can retry.
                    mCustomDialog.dismiss();
                    ToastUtils.showLong("网络连接错误");

                }
            });
        }
    });

    public FotgetPasswordViewModel(@NonNull Application application) {
        super(application);
    }
}
