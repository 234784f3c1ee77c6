/*
 * Binds a new phone number to the signed-in account in three server calls. verifyPhone asks
 * whether the entered number can be used; on result "1" getCode requests an SMS code and starts a
 * 60-second countdown on the send button. verifyCode then submits userId, telephone and the typed
 * code to modTelephone. On success every activity is finished, the user is logged out and the
 * login screen opens, so the next session starts with the new number. Two text watchers enable the
 * buttons by field length. The user's MyInfo and the loading dialog are fields shared by all these
 * steps and are set up in initData.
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
import com.lx.longxin2.base.base.router.Router;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityBindNewphoneBinding;
import com.lx.longxin2.main.main.api.IMainMain;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.mine.viewmodel.BindNewPhoneVM;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BindNewphoneActivity extends LxBaseActivity<ActivityBindNewphoneBinding, BindNewPhoneVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bind_newphone;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    public static void startActivity(Context context) {
        Intent intent = new Intent(context, BindNewphoneActivity.class);
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(intent);
    }

    private MyInfo myInfo;
    private CustomDialog customDialog;
    /**
     * Runs 60,000 ms in 1,000 ms ticks. Each tick keeps the send button disabled and shows the
     * remaining seconds. For example, 45,300 ms left divides to 45. onFinish restores the enabled
     * button, its normal background and text. onDestroy cancels it, so ticks never reach the
     * binding after the screen is gone.
     */
    private CountDownTimer timer = new CountDownTimer(1 * 60 * 1000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            binding.signBtnAccessCode.setEnabled(false);
            binding.signBtnAccessCode.setBackgroundResource(R.drawable.sign_access_code_border_click);
            binding.signBtnAccessCode.setText(String.format(BindNewphoneActivity.this.getResources().getString(R.string.sign_login_resend), millisUntilFinished / 1000));
            binding.signBtnAccessCode.setTextColor(ContextCompat.getColor(BindNewphoneActivity.this, R.color.white));
        }

        @Override
        public void onFinish() {
            binding.signBtnAccessCode.setEnabled(true);
            binding.signBtnAccessCode.setBackgroundResource(R.drawable.sign_access_code_border);
            binding.signBtnAccessCode.setText(BindNewphoneActivity.this.getResources().getString(R.string.sign_login_resend2));
            binding.signBtnAccessCode.setTextColor(ContextCompat.getColor(BindNewphoneActivity.this, R.color.sign_text_black));

        }
    };

    @Override
    public void initData() {
        super.initData();
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        initView();
    }

    private void initView() {
        // The dialog is only created here. verifyCode shows it, and the modTelephone callbacks
        // dismiss it.
        customDialog = DialogUtil.showLoadingDialog(this, false);

        // The send-code button does not request a code directly. It goes through verifyPhone,
        // which calls getCode only if the server accepts the number.
        binding.signBtnAccessCode.setOnClickListener(v -> {
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            verifyPhone();
        });
        binding.signBtnLogin.setOnClickListener(v -> {
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            verifyCode();
        });
        addEtTextChang();
    }

    private void addEtTextChang() {
        binding.signEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The login button is enabled only when the trimmed code has exactly 4 characters
                // and the trimmed number has exactly 11 and starts with "1". For example, "1234"
                // with "13800000000" passes, while "123" does not.
                if (binding.signEtCode.getText().toString().trim().length() == 4
                        && binding.signEtCode2.getText().toString().trim().length() == 11 && binding.signEtCode2.getText().toString().startsWith("1")) {
                    binding.signBtnLogin.setEnabled(true);
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha(1);
                } else {
                    binding.signBtnLogin.setEnabled(false);
                    // Both branches use the same background, so only the enabled flag and the
                    // alpha (1 or 0.4) show the state.
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha((float) 0.4);

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.signEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button follows only the number length, 11 trimmed characters. While the
                // countdown runs, onTick disables it again every second.
                if (binding.signEtCode2.getText().toString().trim().length() == 11) {
                    binding.signBtnAccessCode.setEnabled(true);
                } else {
                    binding.signBtnAccessCode.setEnabled(false);

                }

                // This check, run when the number changes, re-evaluates the login button using the
                // code length and number length only.
                if (binding.signEtCode.getText().toString().trim().length() == 4
                        && binding.signEtCode2.getText().toString().trim().length() == 11) {
                    binding.signBtnLogin.setEnabled(true);
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha(1);
                } else {
                    binding.signBtnLogin.setEnabled(false);
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha((float) 0.4);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * The trimmed code goes into viewModel.code. If it is empty, a toast is shown and the method
     * stops before the dialog appears. The request sends the untrimmed field texts, and
     * LinkedHashMap keeps the JSON keys in insertion order.
     */
    public void verifyCode() {

        viewModel.code.set(binding.signEtCode.getText().toString().trim());

        if (TextUtils.isEmpty(viewModel.code.get())) {
            ToastUtils.showLong("\u8bf7\u8f93\u5165\u9a8c\u8bc1\u7801");
            return;
        }
        customDialog.show();
        Map<String, String> params = new LinkedHashMap<>();
        params.put("userId", myInfo.userId + "");
        params.put("telephone", binding.signEtCode2.getText().toString());
        params.put("verifyCode", binding.signEtCode.getText().toString());

        String strEntity = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RegRequest.getInstance().modTelephone(viewModel,body, new IResponse<CodeResult>() {

            @Override
            public void accept(CodeResult codeResult) {

                // Result "1" shows a toast and runs exitHandler. Result "5" shows a different
                // toast. Any other result only dismisses the dialog, which happens after every
                // branch.
                if ("1".equals(codeResult.getResult())) {
                    ToastUtils.showLong( "\u624b\u673a\u53f7\u7801\u4fee\u6539\u6210\u529f");
                    exitHandler();
                } else if ("5".equals(codeResult.getResult())) {
                    ToastUtils.showLong("\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
                }
                customDialog.dismiss();
            }

            @Override
            public void throwable(Exception throwable) {
                super.throwable(throwable);
                customDialog.dismiss();
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    /**
     * Called only after verifyPhone gets result "1". A non-empty number that does not start with
     * "1" triggers a toast and stops here. An empty number passes this check and is stopped
     * silently by the check below.
     */
    public void getCode() {

        if (!TextUtils.isEmpty(binding.signEtCode2.getText().toString())) {
            if (!binding.signEtCode2.getText().toString().startsWith("1")) {
                ToastUtils.showLong("\u8f93\u5165\u7684\u624b\u673a\u53f7\u6709\u8bef");
                return;
            }
        }
        viewModel.phone.set(binding.signEtCode2.getText().toString().trim());

        if (viewModel.phone == null || TextUtils.isEmpty(viewModel.phone.get()) || !viewModel.phone.get().startsWith("1")) {
            return;
        }
        // The countdown starts before the request is sent, so the button stays locked for 60
        // seconds even if sending fails.
        timer.start();
        Map<String, String> params = new LinkedHashMap<>();
        long timestamp = System.currentTimeMillis();
        params.put("telephone", viewModel.phone.get());
        params.put("vedifyType", "5");
        params.put("timestamp", "" + timestamp);
        // The sign is the MD5 of the number, the same "5" sent as vedifyType, the same timestamp
        // value and a fixed trailing string. The server can rebuild it from the sent fields.
        params.put("sign", Md5Util.toMD5(viewModel.phone.get() + "5" + timestamp + "SIGN_SALT_PLACEHOLDER"));

        String strEntity = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RegRequest.getInstance().sendSmCode(viewModel,body, new IResponse<CodeResult>() {

            // A successful reply is not inspected; only failures reach the user as a toast.
            @Override
            public void accept(CodeResult codeResult) {
            }

            @Override
            public void throwable(Exception throwable) {
                super.throwable(throwable);
                ToastUtils.showLong(R.string.connect_outtiem);
            }
        });
    }

    /**
     * Order matters: all activities are closed, the local session is logged out, then the login
     * screen is opened through the IMainMain service looked up from Router.
     */
    private void exitHandler() {
        AppManager.getAppManager().finishAllActivity();
        IMCore.getInstance().getMyInfoService().logout();
        Router.getInstance().getObject(IMainMain.class).toLoginActivity(this);
    }

    private void verifyPhone() {
        // myInfo.telephone must be non-null. It is compared with the raw field text, so an
        // otherwise equal number with surrounding spaces is not treated as the current one.
        if (myInfo.telephone.equals(binding.signEtCode2.getText().toString())) {
            ToastUtils.showLong("\u4e0d\u80fd\u7ed1\u5b9a\u5f53\u524d\u624b\u673a\u53f7");
            return;
        }

        Map<String, String> params = new LinkedHashMap<>();
        long timestamp = System.currentTimeMillis();
        params.put("telephone", binding.signEtCode2.getText().toString());

        String strEntity = new Gson().toJson(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
        RegRequest.getInstance().verifyPhone(viewModel,body, new IResponse<CodeResult>() {

            @Override
            public void accept(CodeResult codeResult) {

                // Only "1" proceeds to request a code, and "2" shows a toast. Other results do
                // nothing.
                if ("1".equals(codeResult.getResult())) {
                    getCode();
                } else if ("2".equals(codeResult.getResult())) {
                    ToastUtils.showLong("\u8be5\u624b\u673a\u53f7\u5df2\u6ce8\u518c");
                }


            }

            @Override
            public void throwable(Exception throwable) {
                ToastUtils.showLong("\u7f51\u7edc\u8fde\u63a5\u9519\u8bef");
            }
        });
    }

    @Override
    public void initViewObservable() {
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before the base teardown so no pending tick touches the binding
        // afterwards.
        timer.cancel();
        super.onDestroy();
    }


}
