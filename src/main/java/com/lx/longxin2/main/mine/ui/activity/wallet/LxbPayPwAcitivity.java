/*
 * Collects a six-digit payment password and sends it to the server to set it, change it or reset
 * it, depending on the integer mode passed in the intent. `initViewObservable` reads the mode and
 * adjusts the fields. It also wires three text watchers that all call `addLiseners`, which decides
 * whether the submit button is enabled. The submit handler calls `changePayPw`, which salts and
 * MD5-hashes the old and new passwords and posts them as JSON. It picks the modify endpoint for
 * `CHANGE_PW` and the set endpoint for every other mode. `mType` is the shared state that drives
 * the hints, the validation, the endpoint, the success text and the back-press behaviour.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.StringUtils;
import com.lx.longxin2.main.databinding.ActivityLxbPwBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.PayResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LxbPayPwAcitivity extends LxBaseActivity<ActivityLxbPwBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lxb_pw;
    }

    /**
     * Mode values carried in the "type" intent extra; only `CHANGE_PW` shows the old-password row
     * and gets its own validation branch and endpoint.
     */
    public static final int SETTING_NEW_PW = 1;
    public static final int CHANGE_PW = 2;
    public static final int RESET_PW = 3;

    /**
     * Overwritten in `initViewObservable` from the intent, where a missing extra gives -1 rather
     * than this default; -1 matches no mode branch, so the layout stays as inflated and the
     * request goes to the set endpoint.
     */
    private int mType = SETTING_NEW_PW;

    /**
     * Returns without navigating when `TimeUtils` reports a rapid repeat click, so a double tap
     * opens only one screen.
     */
    public static void startActivity(Context context,int mType) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, LxbPayPwAcitivity.class);
        intent.putExtra("type",mType);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {

        mType = getIntent().getIntExtra("type",-1);

        // `SETTING_NEW_PW` and `RESET_PW` hide the old-password row, so in those modes the old
        // field stays empty and `addLiseners` ignores it.
        if(SETTING_NEW_PW==mType){
            binding.rlOld.setVisibility(View.GONE);
            binding.tvTitle.setText("设置支付密码");
            binding.etNewPw.setHint("请输入支付密码");
            binding.etNewSure.setHint("请再次输入，确认支付密码");
        }else if(CHANGE_PW==mType){
            binding.etOldPw.setHint("请输入旧的支付密码");
            binding.etNewPw.setHint("请输入新的支付密码");
            binding.etNewSure.setHint("请再次输入，确认支付密码");

        }else if(RESET_PW==mType){
            binding.rlOld.setVisibility(View.GONE);
            binding.tvTitle.setText("重置支付密码");
            binding.etNewPw.setHint("请输入新的支付密码");
            binding.etNewSure.setHint("请再次输入，确认支付密码");
        }

        // All three watchers run the same check after every edit, so the button state always
        // reflects the latest contents of all three fields.
        binding.etOldPw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                addLiseners();
            }
        });

        binding.etNewPw.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                addLiseners();
            }
        });

        binding.etNewSure.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                addLiseners();
            }
        });

        binding.btnModify.setOnClickListener(view -> {
            String oldpw = binding.etOldPw.getText().toString();
            String newpw = binding.etNewPw.getText().toString();
            String newsure = binding.etNewSure.getText().toString();

            // Only the confirmation field is checked for repeated or sequential digits. The button
            // is enabled only once both new fields are six characters long and in a prefix
            // relation, which forces them to be equal, so checking one of them covers both.
            if (StringUtils.isNotPayPw(newsure)) {
                ToastUtils.showLong("密码不能为相同或连续数字");
                return;
            }

            changePayPw(oldpw, newsure);

        });

        binding.btnEyeOld.setOnClickListener(view -> setEyeStaus(binding.btnEyeOld, binding.etOldPw));
        binding.btnEyeNew.setOnClickListener(view -> setEyeStaus(binding.btnEyeNew, binding.etNewPw));
        binding.btnEyeSure.setOnClickListener(view -> setEyeStaus(binding.btnEyeSure, binding.etNewSure));

    }

    private void changePayPw(String oldpw, String newsure) {

        // The loading dialog is dismissed in each of the three callbacks below, including on
        // business codes 2 and 3.
        mCustonDialog.show();

        String authId = IMCore.getInstance().getImFileConfigManager().getAcctId();
        String token = IMCore.getInstance().getImFileConfigManager().getLxbToken();

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("acctId", authId);
        params.put("jwtToken", token);
        // The old and new passwords are trimmed and prefixed with the same fixed salt before
        // hashing, so the server only ever receives digests. In set and reset modes the old field
        // is empty, so the digest of the bare salt is sent as `oldPayPwd`.
        String md5_old = Md5Util.toMD5("PAY_PWD_SALT_PLACEHOLDER" + oldpw.trim());
        params.put("oldPayPwd", md5_old);
        String md5_new = Md5Util.toMD5("PAY_PWD_SALT_PLACEHOLDER" + newsure.trim());
        params.put("payPwd", md5_new);
        Gson gson = new Gson();
        String jsonParams = gson.toJson(params);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonParams);

        // Business code 1 marks the account as having a payment password and closes the screen.
        // Codes 2 and 3 show a message and keep the form open. Any other code only dismisses the
        // dialog.
        IResponse<PayResult> response = new IResponse<PayResult>() {
            @Override
            public void accept(PayResult payResult) {
                mCustonDialog.dismiss();
                if (1 == payResult.getBusinessCode()) {
                    IMCore.getInstance().getImFileConfigManager().hasPayPw(true);
                    // Any mode other than `CHANGE_PW`, reset included, shows the set-password
                    // success text.
                    ToastUtils.showLong(CHANGE_PW == mType ? "修改密码成功" : "设置密码成功");
                    finish();
                } else if (2 == payResult.getBusinessCode()) {
                    ToastUtils.showLong("旧支付密码错误");
                } else if (3 == payResult.getBusinessCode()) {
                    ToastUtils.showLong("账户已被锁定");
                }
            }

            // After re-authenticating through `AuthUtils`, the same request is rebuilt with the
            // original inputs. It re-reads the account id and token, so the refreshed token from
            // the auth step is used.
            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        changePayPw(oldpw,newsure);
                    }
                });
            }

            @Override
            public void throwable(Exception throwable) {
                ToastUtils.showLong(throwable.getMessage());
                mCustonDialog.dismiss();
            }
        };
        // The request body is identical for both endpoints; only the mode selects which one is
        // called.
        if (CHANGE_PW == mType) RegRequest.getInstance().modifyPayPassword(viewModel, requestBody, response);
        else RegRequest.getInstance().setPayPassword(viewModel, requestBody, response);
    }

    /**
     * Toggles a field between plain text and masked text and swaps the eye icon to match. The
     * cursor is put back at the end after each switch. If the field has neither transformation,
     * for example none at all, the click does nothing.
     */
    private void setEyeStaus(ImageView eye, EditText editText) {
        TransformationMethod transformationMethod = editText.getTransformationMethod();
        if (transformationMethod instanceof HideReturnsTransformationMethod) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            eye.setImageResource(R.drawable.yanjing_3);
            editText.setSelection(editText.getText().toString().length());
        } else if (transformationMethod instanceof PasswordTransformationMethod) {
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            eye.setImageResource(R.drawable.yanjingb_3);
            editText.setSelection(editText.getText().toString().length());
        }
    }

    /**
     * Enables the submit button at full opacity only when the inputs are complete and consistent;
     * otherwise the button is disabled at 0.4 alpha. In change mode, `tvDecs` also shows the
     * reason for the block.
     */
    private void addLiseners() {
        String oldpw = binding.etOldPw.getText().toString().trim();
        String newpw = binding.etNewPw.getText().toString().trim();
        String newsure = binding.etNewSure.getText().toString().trim();

        if(mType==CHANGE_PW){
            if (TextUtils.isEmpty(oldpw)
                    || TextUtils.isEmpty(newpw)
                    || TextUtils.isEmpty(newsure)) {
                binding.btnModify.setEnabled(false);
                binding.btnModify.setAlpha(0.4f);
                return;
            }

            // The mismatch message appears only when neither new value is a prefix of the other,
            // so a partly typed confirmation is not flagged. For example, "123456" against "123"
            // passes this test, while "123456" against "124" does not.
            if (!newpw.startsWith(newsure) && !newsure.startsWith(newpw)) {
                binding.tvDecs.setVisibility(View.VISIBLE);
                binding.tvDecs.setText("两次密码输入不一致");
                binding.btnModify.setEnabled(false);
                binding.btnModify.setAlpha(0.4f);
            } else if (oldpw.length() == 6 && newpw.length() == 6 && newsure.length() == 6) {

                if (oldpw.equals(newsure) || oldpw.equals(newpw)) {
                    binding.tvDecs.setVisibility(View.VISIBLE);
                    binding.tvDecs.setText("新支付密码与旧支付密码不能相同");
                    binding.btnModify.setEnabled(false);
                    binding.btnModify.setAlpha(0.4f);
                } else {
                    binding.tvDecs.setVisibility(View.GONE);
                    binding.btnModify.setEnabled(true);
                    binding.btnModify.setAlpha(1.0f);
                }
            } else {
                binding.btnModify.setEnabled(false);
                binding.btnModify.setAlpha(0.4f);
            }
        }else{
            // Set and reset modes require an exact six-character match and show no message in
            // `tvDecs`.
            if (newpw.length() == 6 && newsure.length() == 6 && newpw.equals(newsure)) {
                binding.btnModify.setEnabled(true);
                binding.btnModify.setAlpha(1.0f);
            } else {
                binding.btnModify.setEnabled(false);
                binding.btnModify.setAlpha(0.4f);
            }
        }

    }

    @Override
    public void back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Set and reset flows ask for confirmation before leaving. The third prompt text is used
        // only when the mode matches none of the three constants, such as -1. Change mode closes
        // at once.
        if(mType!=CHANGE_PW){
            DialogUtil.showPwConfirmDialog(this
                    , SETTING_NEW_PW==mType ? "是否放弃设置支付密码？"
                            : (RESET_PW==mType ? "是否放弃重置支付密码？" : "是否放弃修改支付密码？")

                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            finish();
                        }
                    });
        }else{
            finish();
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
