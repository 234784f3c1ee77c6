/*
 * Second registration step, which requests an SMS code for the phone number passed in the "number"
 * intent extra. It then collects password, nickname and code, and enables the submit button once
 * all three fit their length limits. getCode posts a signed JSON request and, on a result of "1",
 * starts a 60-second countdown that hides the resend link until it finishes; resend calls getCode
 * again. The activity is the TextWatcher for all three fields, so every edit reruns checkInput,
 * and onDestroy cancels the countdown.
 */
package com.lx.longxin2.main.main.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivitySendCodeBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.utils.PromptStrUtil;
import com.lx.longxin2.main.main.viewholder.SendCodeViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SendCodeActivity extends MainBaseActivity<ActivitySendCodeBinding, SendCodeViewModel> implements TextWatcher {
    /**
     * Counts down 60 s with a tick every second. onTick shows whole seconds left (e.g. 42300 ms
     * shows 42) and keeps the resend link hidden while counting.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        //参数1millisInfuture:为计时的总时间，参数2countDownInterval为间隔时间即每隔此时间会回调一次onTick方法
        @Override
        public void onTick(long millisUntilFinished) {
            //设置TextView显示的内容
            binding.signTvSendCountDown.setText(String.format(getResources().getString(R.string.sign_send_count_down), (millisUntilFinished / 1000)));
            binding.signTvSendRetrunSend.setVisibility(View.GONE);
            binding.signTvSendCountDown.setVisibility(View.VISIBLE);

        }

        //当计时完成时，回调方法
        @Override
        public void onFinish() {

            // At the end the label is reset to 0 and swapped back for the resend link.
            binding.signTvSendCountDown.setText(String.format(getResources().getString(R.string.sign_send_count_down), 0));
            binding.signTvSendRetrunSend.setVisibility(View.VISIBLE);
            binding.signTvSendCountDown.setVisibility(View.GONE);

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_code;
    }

    @Override
    public int initVariableId() {

        return BR.viewModel;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.act = this;
        viewModel.mCustomDialog = DialogUtil.showLoadingDialog(this, false);
        addLayoutListener();
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 2.0f, Animation.RELATIVE_TO_SELF, 0f);

        animation.setDuration(500);
        viewModel.setErrorPhone(getResources().getString(R.string.sign_login_phone_input_error));

        String num = getIntent().getStringExtra("number");
        // The stored number has its spaces stripped. The displayed one masks the middle four of
        // eleven consecutive digits, e.g. "13812345678" becomes "138 **** 5678".
        viewModel.phoneNum.set(num.replaceAll(" ", ""));
        binding.signTvSendNum.setText(num.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1 **** $2"));
        //给输入框添加监听
        binding.signEtNum.addTextChangedListener(this);
        binding.signEtNick.addTextChangedListener(this);
        binding.signVerifyCode.addTextChangedListener(this);
        // The tag records which eye icon is shown. It must be set before changePwsDisplay runs,
        // because that method unboxes the tag to int and a missing tag would throw.
        binding.signIvPwsDisplay.setTag(R.drawable.registered_closed);
        // The code is requested as soon as the screen opens, without any user action.
        getCode();


    }

    private void getCode() {
        // LinkedHashMap keeps the fields in insertion order in the JSON body.
        Map<String, String> map = new LinkedHashMap<>();
        long timestamp = System.currentTimeMillis();
        map.put("telephone", viewModel.phoneNum.get());
        map.put("vedifyType", "1");
        map.put("timestamp", timestamp + "");
        // The sign is the MD5 of the telephone, the type value "1", the same timestamp sent in the
        // body and a fixed suffix, concatenated in that order.
        map.put("sign", Md5Util.toMD5(viewModel.phoneNum.get() + "1" + timestamp + "YOUR_SIGN_SECRET"));
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RegRequest.getInstance().sendSmCode(viewModel, body, new IResponse<CodeResult>() {
            @Override
            public void accept(CodeResult codeResult) {

                // Only result "1" starts the countdown. Any other result code is turned into a
                // message by PromptStrUtil, and the resend link stays as it was.
                if ("1".equals(codeResult.getResult()))
                    timer.start();
                else
                    ToastUtils.showLong(PromptStrUtil.sendSmsVerifyCodeFailureStr(codeResult.getResult()));
            }

            @Override
            public void throwable(Exception throwable) {

                ToastUtils.showLong("网络连接错误");
            }
        });
    }

    public void resend(View view) {
        getCode();
    }

    public void addLayoutListener() {
        binding.klLogin.setKeyboardListener((isActive, keyboardHeight) -> {
            if (isActive) {
                scrollToBottom();
            }
        });
    }


    private void scrollToBottom() {

        binding.svLogin.postDelayed(new Runnable() {
            @Override
            public void run() {

                binding.svLogin.smoothScrollTo(0, binding.svLogin.getBottom() + StatusBarUtils.getStatusBarHeight(SendCodeActivity.this));
            }
        }, 100);

    }

    private void checkInput() {

        // Enabled only when all three values are non-null, the password is 6 to 16 characters, the
        // nickname 1 to 30 and the code at least 4. For example, a 5-character password keeps it
        // disabled. The outcome goes into loginEable, and the alpha shows it.
        if (viewModel.pws.get() != null && viewModel.pws.get().length() >= 6 && viewModel.pws.get().length() <= 16 && viewModel.nick.get() != null && viewModel.nick.get().length() >= 1 && viewModel.nick.get().length() <= 30 && viewModel.etCode.get() != null && viewModel.etCode.get().length() >= 4) {
            viewModel.loginEable.set(true);
            binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
            binding.signBtnLogin.setAlpha(1f);
        } else {
            viewModel.loginEable.set(false);
            binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
            binding.signBtnLogin.setAlpha(0.4f);
        }

    }

    @Override
    public void afterTextChanged(Editable s) {

        checkInput();
    }

    public void changePwsDisplay(View v) {
        // Reads the tag set in initData to pick a direction. A closed icon means the text is
        // hidden, so it is revealed and the tag flips to the eye icon; otherwise the reverse
        // happens.
        if ((int) binding.signIvPwsDisplay.getTag() == R.drawable.registered_closed) {
            binding.signIvPwsDisplay.setImageResource(R.drawable.registered_eyes);
            binding.signEtNum.setTransformationMethod(HideReturnsTransformationMethod.getInstance());

            binding.signIvPwsDisplay.setTag(R.drawable.registered_eyes);
        } else {
            binding.signIvPwsDisplay.setImageResource(R.drawable.registered_closed);
            binding.signEtNum.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding.signIvPwsDisplay.setTag(R.drawable.registered_closed);
        }
        binding.signEtNum.postInvalidate();
        // Swapping the transformation method can move the cursor, so the selection is put back at
        // the end of the text.
        CharSequence text = binding.signEtNum.getText();
        if (text instanceof Spannable) {
            Spannable spanText = (Spannable) text;
            Selection.setSelection(spanText, text.length());
        }
    }

    /**
     * This callback and onTextChanged are required by TextWatcher but do nothing; only
     * afterTextChanged acts.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks from writing to the views of a destroyed activity.
        timer.cancel();
        super.onDestroy();
    }
}
