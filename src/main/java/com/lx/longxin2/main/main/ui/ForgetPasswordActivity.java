/*
 * Second step of password recovery. On start it reads the phone from the intent, shows it masked
 * and requests an SMS code at once. A successful request starts a 60-second countdown that hides
 * the resend link, and resend repeats the same request. onDestroy cancels the timer and clears the
 * view model's link back.
 */
package com.lx.longxin2.main.main.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityForgetPwdBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.utils.PromptStrUtil;
import com.lx.longxin2.main.main.viewholder.FotgetPasswordViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 忘记密码第二步：短信验证码和新密码（extra "number" 为手机号）
 */
public class ForgetPasswordActivity extends MainBaseActivity<ActivityForgetPwdBinding, FotgetPasswordViewModel> {
    /**
     * False at start, so the password field begins masked; each changePwsDisplay call flips it.
     */
    private boolean mPwdShown;

    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division gives whole seconds left, e.g. 59500 ms shows 59.
            binding.signTvForgetCountDown.setText(String.format(getResources().getString(R.string.sign_send_count_down), millisUntilFinished / 1000));
            binding.signTvForgetRetrunSend.setVisibility(View.GONE);
            viewModel.isShowTime.set(View.VISIBLE);
        }

        @Override
        public void onFinish() {
            // The resend link reappears only when the countdown ends.
            binding.signTvForgetRetrunSend.setVisibility(View.VISIBLE);
            viewModel.isShowTime.set(View.GONE);
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.act = this;
        viewModel.mCustomDialog = DialogUtil.showLoadingDialog(this, false);
        String num = getIntent().getStringExtra("number");
        // Spaces are stripped, so "123 4567 8901" is stored and sent as "12345678901".
        viewModel.phoneNum.set(num.replaceAll(" ", ""));
        // Keeps the first three and last four of eleven digits, e.g. "12345678901" becomes "123
        // **** 8901"; a number with fewer than 11 digits shows unchanged.
        binding.signTvForgetNum.setText(viewModel.phoneNum.get().replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1 **** $2"));
        getCode();
    }

    private void getCode() {
        Map<String, String> map = new LinkedHashMap<>();
        long timestamp = System.currentTimeMillis();
        map.put("telephone", viewModel.phoneNum.get());
        map.put("vedifyType", "3");
        map.put("timestamp", timestamp + "");
        // The sign is the MD5 of the phone, the verify type, the timestamp and a fixed string,
        // joined in that order; changing any part or the order gives a different digest.
        map.put("sign", Md5Util.toMD5(viewModel.phoneNum.get() + "3" + timestamp + "YOUR_SIGN_SECRET"));
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        RegRequest.getInstance().sendSmCode(viewModel, body, new IResponse<CodeResult>() {
            @Override
            public void accept(CodeResult codeResult) {
                // Only result "1" starts the countdown; any other code is turned into a message by
                // PromptStrUtil and toasted.
                if ("1".equals(codeResult.getResult())) {
                    timer.start();
                } else {
                    ToastUtils.showLong(PromptStrUtil.sendSmsVerifyCodeFailureStr(codeResult.getResult()));
                }
            }

            @Override
            public void throwable(Exception throwable) {
            }
        });
    }

    public void resend(View view) {
        getCode();
    }

    public void changePwsDisplay(View v) {
        mPwdShown = !mPwdShown;
        binding.signIvPwsDisplay.setImageResource(mPwdShown ? R.drawable.registered_eyes : R.drawable.registered_closed);
        binding.signForgetEtNum.setTransformationMethod(mPwdShown ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        // Puts the cursor back at the end of the text after the transformation method is swapped.
        binding.signForgetEtNum.setSelection(binding.signForgetEtNum.length());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks that would otherwise write to the binding and view model
        // after the screen is gone.
        timer.cancel();
        viewModel.act = null;
    }
}
