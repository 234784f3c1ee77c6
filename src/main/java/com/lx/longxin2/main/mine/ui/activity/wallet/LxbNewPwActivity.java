/*
 * Screen for the pay-password flow, which first proves the user owns the account's phone. initData
 * reads the type and the cached own profile, then wires the buttons. getCode requests an SMS and,
 * on success, starts the 60-second timer that swaps the send buttons for a countdown. verifyCode
 * posts the typed code and, on success, hands the same type on to LxbPayPwAcitivity and closes
 * this screen.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityLxbPayForgetBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Checks the user by an SMS code sent to the account's phone, then opens LxbPayPwAcitivity to set
 * (NEW_PW) or reset (FORGET_PW) the pay password.
 */
public class LxbNewPwActivity extends LxBaseActivity<ActivityLxbPayForgetBinding, BaseViewModel> {

    /**
     * Both constants are aliases of LxbPayPwAcitivity's values, so mType can be passed to it
     * unchanged.
     */
    public static final int NEW_PW = LxbPayPwAcitivity.SETTING_NEW_PW;
    public static final int FORGET_PW = LxbPayPwAcitivity.RESET_PW;

    private int mType;
    private MyInfo myInfo;

    public static void startActivity(Context context, int type) {
        // Quick repeated taps return without opening a second copy of the screen.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, LxbNewPwActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lxb_pay_forget;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra means the set-password flow.
        mType = getIntent().getIntExtra("type", NEW_PW);
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        binding.signTvForgetPassword.setText(mType == FORGET_PW ? "忘记支付密码" : "设置支付密码");
        binding.signTvForgetNum.setText(myInfo.telephone);
        binding.signIvForgetBack.setOnClickListener(v -> finish());
        binding.signTvForgetSend.setOnClickListener(v -> getCode());
        binding.signTvForgetRetrunSend.setOnClickListener(v -> getCode());
        binding.signForgetBtnLogin.setOnClickListener(v -> verifyCode());
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Gson writes the map as a flat JSON object; the LinkedHashMap callers use keeps the keys in
     * insertion order.
     */
    private RequestBody json(Map<String, String> params) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(params));
    }

    private void getCode() {
        Map<String, String> params = new LinkedHashMap<>();
        long temp = System.currentTimeMillis();
        params.put("telephone", myInfo.telephone);
        params.put("vedifyType", "4");
        params.put("timestamp", temp + "");
        // The signature is the MD5 of the telephone, the type "4" and the timestamp (the same
        // values sent in this body), followed by a fixed suffix. Because the timestamp is part of
        // it, each request gets a new sign.
        params.put("sign", Md5Util.toMD5(myInfo.telephone + "4" + temp + "YOUR_SIGN_SALT"));
        RegRequest.getInstance().sendSmCode(viewModel, json(params), new IResponse<CodeResult>() {
            @Override
            public void accept(CodeResult result) {
                // Result "1" starts the countdown and "4" shows a too-frequent warning. Any other
                // result changes nothing on screen, so the send buttons stay usable.
                if ("1".equals(result.getResult())) {
                    timer.start();
                } else if ("4".equals(result.getResult())) {
                    ToastUtils.showLong("请不要频繁使用与短信有关的功能");
                }
            }

            @Override
            public void throwable(Exception e) {
                super.throwable(e);
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    private void verifyCode() {
        String code = binding.signVerifyCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showLong("请输入验证码");
            return;
        }
        // The dialog is dismissed in both callbacks, so it never stays up after a reply or an
        // error.
        mCustonDialog.show();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", myInfo.userId + "");
        params.put("verifyCode", code);
        params.put("verifyType", "4");
        RegRequest.getInstance().verifyTelephone(viewModel, json(params), new IResponse<CodeResult>() {
            @Override
            public void accept(CodeResult result) {
                mCustonDialog.dismiss();
                if ("1".equals(result.getResult())) {
                    // Passes the type on, so a FORGET_PW start leads to the reset screen.
                    LxbPayPwAcitivity.startActivity(LxbNewPwActivity.this, mType);
                    finish();
                } else if ("2".equals(result.getResult())) {
                    ToastUtils.showLong("验证码错误");
                }
            }

            @Override
            public void throwable(Exception e) {
                mCustonDialog.dismiss();
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    /**
     * A 60 s countdown that ticks each second. A tick with 59998 ms left shows 59, because the
     * division is integer.
     */
    private final CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.signTvForgetSend.setVisibility(View.GONE);
            binding.signTvForgetRetrunSend.setVisibility(View.GONE);
            binding.signTvForgetCountDown.setVisibility(View.VISIBLE);
            binding.signTvForgetCountDown.setText(String.format(getResources().getString(R.string.sign_login_resend), millisUntilFinished / 1000));
        }

        @Override
        public void onFinish() {
            // After the countdown, only the resend button comes back; the first send button stays
            // gone.
            binding.signTvForgetCountDown.setVisibility(View.GONE);
            binding.signTvForgetRetrunSend.setVisibility(View.VISIBLE);
        }
    };

    @Override
    protected void onDestroy() {
        // Stopping the timer keeps later ticks from writing into the views of a destroyed screen.
        timer.cancel();
        super.onDestroy();
    }
}
