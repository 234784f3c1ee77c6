/*
 * Drives the first step of password recovery: the bound phone number is checked locally, posted to
 * the phone verification endpoint, and on result code "2" the user is sent to
 * ForgetPasswordActivity with the number. The hosting activity must assign act, mCustomDialog and
 * the error text through setErrorPhone before the next-step command fires, because the command
 * uses them directly. The progress dialog is shown at the start of each attempt and dismissed on
 * every exit path: local rejection, either server branch, or a network error.
 */
package com.lx.longxin2.main.main.viewholder;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.ui.ForgetPasswordActivity;
import com.lx.longxin2.main.main.utils.PromptStrUtil;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgetViewModel extends BaseViewModel {

    public ObservableField<String> phoneNum = new ObservableField<>();
    /**
     * Message shown when the local mobile-number check fails; it stays null until setErrorPhone is
     * called.
     */
    private String errorPhone;


    public ObservableField<Integer> isShow = new ObservableField(View.GONE);
    public ObservableField<Integer> isShow1 = new ObservableField(View.GONE);
    public ObservableField<Integer> isShow2 = new ObservableField(View.GONE);
    public Activity act;
    public CustomDialog mCustomDialog;

    public ForgetViewModel(@NonNull Application application) {
        super(application);
    }

    //下一步的点击事件
    public BindingCommand loginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            mCustomDialog.show();

            // The number is normalised by formatPhoneNum only for this check; the request below
            // sends phoneNum as typed.
            if (!RegexUtils.isMobileExact(RegexUtils.formatPhoneNum(phoneNum.get()))) {

                ToastUtils.showLong(errorPhone);
                mCustomDialog.dismiss();
                return;
            }


            Map<String, String> postBody = new LinkedHashMap<>();
            postBody.put("telephone", phoneNum.get());

            String str = new Gson().toJson(postBody);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), str);

            //校验手机号信息
            RegRequest.getInstance().verifyPhone(ForgetViewModel.this, body, new IResponse<CodeResult>() {

                @Override
                public void accept(CodeResult result) {
                    // Only code "2" continues to the reset screen; any other code is turned into
                    // toast text by PromptStrUtil.checkTeleStr.
                    if ("2".equals(result.getResult())) {

                        //执行跳转功能
                        Intent intent = new Intent(act, ForgetPasswordActivity.class);
                        // act is dereferenced here without a null check, unlike the failure branch
                        // below, so it must already be assigned.
                        intent.putExtra("number", phoneNum.get());
                        act.startActivity(intent);

                        mCustomDialog.dismiss();

                    } else {
                        mCustomDialog.dismiss();
                        if (act != null) {
                            ToastUtils.showLong(PromptStrUtil.checkTeleStr(result.getResult()));
                        }
                    }
                }

                @Override
                public void throwable(Exception e) {
                    mCustomDialog.dismiss();
                    ToastUtils.showLong("网络连接错误");

                }
            });

        }
    });
    //返回按钮的点击事件
    public BindingCommand backOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // Both back and go-to-login only finish this screen, returning to whatever started it.
            finish();
        }
    });

 //去登录的点击事件
    public BindingCommand toLoginOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });
    //电话号码后面的那个删除按钮
    public BindingCommand delete = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            phoneNum.set("");
        }
    });

    public void setErrorPhone(String errorPhone) {
        this.errorPhone = errorPhone;
    }
}
