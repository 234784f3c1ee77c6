/*
 * Verifies the current phone number by SMS code before the user moves on to binding a new one.
 * Setup reads the stored user info, shows its telephone through the view model, and wires the
 * send-code and next buttons. getCode posts a signed JSON request and, on success, starts a
 * 60-second countdown that locks the send button. verifyCode posts the typed code with the user id
 * and opens BindNewphoneActivity on success. The loading dialog created in setup is shown only
 * around the verify request, and the countdown is cancelled when the activity is destroyed.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityChangePhoneNumBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.mine.viewmodel.ChangePhoneVM;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ChangePhoneNumActivity extends LxBaseActivity<ActivityChangePhoneNumBinding, ChangePhoneVM> {
    private CustomDialog customDialog;
    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_change_phone_num;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Returns without opening anything when TimeUtils reports that the previous click came too
     * fast, so a double tap opens one screen.
     */
    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, ChangePhoneNumActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initView();
    }

    private void initView() {
        // The dialog is kept in a field because verifyCode shows it and both of its callbacks
        // dismiss it.
        customDialog = DialogUtil.showLoadingDialog(this, false);
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        viewModel.phone.set(myInfo.telephone);
        binding.changeNext.setOnClickListener(v -> verifyCode());
        binding.signBtnAccessCode.setOnClickListener(v -> getCode());
        binding.signEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The next button is enabled only at exactly four characters; three or five leave
                // it disabled and dimmed to 0.4 alpha.
                if (s.length() == 4) {
                    binding.changeNext.setAlpha(1f);
                    binding.changeNext.setEnabled(true);

                } else {
                    binding.changeNext.setAlpha(0.4f);
                    binding.changeNext.setEnabled(false);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void getCode() {
        // No request is sent when the phone value is empty.
        if (viewModel.phone != null && !TextUtils.isEmpty(viewModel.phone.get())) {
            // LinkedHashMap keeps insertion order, so the JSON fields appear as telephone,
            // vedifyType, timestamp, sign.
            Map<String, String> params = new LinkedHashMap<>();
            long temp = System.currentTimeMillis();
            params.put("telephone", viewModel.phone.get());
            params.put("vedifyType", "4");
            params.put("timestamp", temp + "");
            // The sign is the MD5 of the phone, the type "4", the timestamp put above and a fixed
            // suffix, so the field and the sign must both come from the single temp value.
            params.put("sign", Md5Util.toMD5(viewModel.phone.get() + "4" + temp + "YOUR_SIGN_SALT"));
            Gson gson = new Gson();
            String strEntity = gson.toJson(params);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
            RegRequest.getInstance().sendSmCode(viewModel, body, new IResponse<CodeResult>() {
                @Override
                public void accept(CodeResult result) {
                    // Result "1" starts the resend countdown and "4" warns against using SMS
                    // features too often; any other result is ignored without feedback.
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
    }

    public void verifyCode() {

        // The trimmed input is stored in the view model first, and the request reads it back from
        // there.
        viewModel.code.set(binding.signEtCode2.getText().toString().trim());
        customDialog.show();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", myInfo.userId + "");
        params.put("verifyCode", viewModel.code.get());
        params.put("verifyType", "4");
        Gson gson = new Gson();
        String strEntity = gson.toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RegRequest.getInstance().verifyTelephone(viewModel, body, new IResponse<CodeResult>() {
            @Override
            public void accept(CodeResult result) {
                customDialog.dismiss();
                // Only "1" advances to binding the new number and "2" reports a wrong code; any
                // other result just closes the dialog.
                if ("1".equals(result.getResult())) {
                    BindNewphoneActivity.startActivity(ChangePhoneNumActivity.this);
                } else if ("2".equals(result.getResult())) {
                    ToastUtils.showLong("验证码错误");

                }
            }

            @Override
            public void throwable(Exception e) {
                ToastUtils.showLong(R.string.connect_outtiem);
                customDialog.dismiss();
            }
        });
    }

    /**
     * Runs 60 seconds with a tick each second; each tick disables the send button and shows the
     * seconds left, so 59000 ms remaining formats as 59.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.signBtnAccessCode.setEnabled(false);
            binding.signBtnAccessCode.setBackgroundResource(R.drawable.sign_access_code_border_click);
            binding.signBtnAccessCode.setText(String.format(getResources().getString(R.string.sign_login_resend), millisUntilFinished / 1000));
            binding.signBtnAccessCode.setTextColor(ContextCompat.getColor(ChangePhoneNumActivity.this, R.color.white));
        }

        @Override
        public void onFinish() {
            binding.signBtnAccessCode.setEnabled(true);
            binding.signBtnAccessCode.setBackgroundResource(R.drawable.sign_access_code_border);
            binding.signBtnAccessCode.setText(getResources().getString(R.string.sign_login_resend2));
            binding.signBtnAccessCode.setTextColor(ContextCompat.getColor(ChangePhoneNumActivity.this, R.color.sign_text_black));
        }
    };

    @Override
    protected void onDestroy() {
        // Cancelling here stops ticks from touching the binding's views after the activity is
        // gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void initViewObservable() {

    }
}
