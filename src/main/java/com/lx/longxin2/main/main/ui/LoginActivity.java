/*
 * Runs the login screen, which offers password login and quick login by SMS code as two tabs in
 * one layout. initData wires text watchers that turn each tab's login button on or off through the
 * view model's loginEable and loginEable2 flags. It also sets up the tab-slider geometry, keyboard
 * scrolling, and a system-config request whose result is copied into IMCore's file config manager.
 * getCode posts a signed SMS request and, on success, starts the 60-second resend countdown.
 * loginQuick and loginAccount switch tabs by animating an indicator line, using distances measured
 * once after layout.
 */
package com.lx.longxin2.main.main.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.view.KeyboardLayout;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.audio.SoftKeyBoardListener;
import com.lx.longxin2.main.databinding.ActivityLoginBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.CodeResult;
import com.lx.longxin2.main.main.net.model.SystemConfigureResult;
import com.lx.longxin2.main.main.utils.DisplayUtil;
import com.lx.longxin2.main.main.utils.PhoneWatcher;
import com.lx.longxin2.main.main.utils.PromptStrUtil;
import com.lx.longxin2.main.main.viewholder.LoginViewModel;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.RegexUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.encryption.Md5Util;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LoginActivity extends MainBaseActivity<ActivityLoginBinding, LoginViewModel>  implements SoftKeyBoardListener.OnSoftKeyBoardChangeListener {

    /**
     * movingDistance is how far the indicator line slides between tabs, and movingADistance is the
     * width of the action view that slides with it. Both stay 0 until the post in initData runs
     * after layout.
     */
    private int movingDistance,movingADistance;
    /**
     * The indicator line's X before any translation. The tab handlers compare against it to tell
     * which tab is active.
     */
    private float movingDistanceLift;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
    public void initViewObservable() {
        // Fires each time the view model flips the eye toggle. true shows the password as plain
        // text with the open-eye icon; false masks it again.
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.signIvEyeClose.setImageResource(R.drawable.yanjingb_3);
                    //显示密码
                    binding.signEtCode.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Swapping the transformation method can move the cursor, so it is put back at
                    // the end of the text.
                    binding.signEtCode.setSelection(binding.signEtCode.length());
                } else {
                    binding.signIvEyeClose.setImageResource(R.drawable.yanjing_3);
                    binding.signEtCode.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    binding.signEtCode.setSelection(binding.signEtCode.length());
                }
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        // Asks AppManager to finish every other activity, so this screen is the one left on the
        // stack.
        AppManager.getAppManager().finishAllActivityBut(LoginActivity.class);
        // The view model keeps this activity as act until onDestroy sets it back to null.
        viewModel.act=this;
        viewModel.mCustomDialog= DialogUtil.showLoadingDialog(this, false);
        requestPermissions();
        //输入框中不能输入的提示文字
        viewModel.setErrorPhone(getResources().getString(R.string.sign_login_phone_input_error));
        //设置滑动效果
        binding.signTvQuick.post(new Runnable() {
            @Override
            public void run() {
                movingDistanceLift = binding.signVLine.getX();
                movingADistance = binding.signVAction.getWidth();
                movingDistance = binding.signTvQuick.getWidth()/2+binding.signTvAccout.getWidth()/2+DisplayUtil.dip2px(LoginActivity.this,26);
            }
        });
        addLayoutListener();

        //密码登录处监听
        binding.signEtNum.addTextChangedListener(new PhoneWatcher(binding.signEtNum) {
            // 输入框监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(binding.signEtCode.getText().toString())&&binding.signEtCode.getText().toString().length()>=6&&s.toString().length()==11
                        &&RegexUtils.isMobileExact(RegexUtils.formatPhoneNum(binding.signEtNum.getText().toString()))){
                    viewModel.loginEable.set(true);//登录可用
                    // Both branches set the same background; only loginEable and the alpha (1.0
                    // active, 0.4 dimmed) tell the two states apart.
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha(1.0f);
                }else {
                    viewModel.loginEable.set(false);//登录不可用
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha(0.4f);
                }
            }

            // 输入监听
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Shows the clear icon while the phone field has text and removes its image when
                // the field is empty. isShow is shared with the quick-login phone watcher, which
                // sets GONE rather than INVISIBLE.
                if (!TextUtils.isEmpty(binding.signEtNum.getText().toString())) {
                    viewModel.isShow.set(View.VISIBLE);
                    binding.signIvRegisterDelete.setImageResource(R.drawable.registered_dele);
                }else {
                    viewModel.isShow.set(View.INVISIBLE);
                    binding.signIvRegisterDelete.setImageResource(0);
                }
            }


        });

        // Quick-login tab: same rule as the password tab, except the SMS code must be exactly 4
        // characters. A 5th character turns the button off again.
        binding.signEtNum2.addTextChangedListener(new PhoneWatcher(binding.signEtNum2) {
            // 输入框监听
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (!TextUtils.isEmpty(binding.signEtCode2.getText().toString())
                        &&binding.signEtCode2.getText().toString().length()==4
                        &&s.toString().length()==11
                        &&RegexUtils.isMobileExact(RegexUtils.formatPhoneNum(binding.signEtNum2.getText().toString()))){
                    viewModel.loginEable2.set(true);//登录可用
                    binding.signBtnLogin2.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin2.setAlpha(1.0f);
                }else {
                    viewModel.loginEable2.set(false);//登录不可用
                    binding.signBtnLogin2.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin2.setAlpha(0.4f);
                }
            }

            // 输入监听
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (!TextUtils.isEmpty(binding.signEtNum2.getText().toString())) {
                    viewModel.isShow.set(View.VISIBLE);
                    binding.signIvRegisterDelete2.setImageResource(R.drawable.registered_dele);
                }else {
                    viewModel.isShow.set(View.GONE);
                    binding.signIvRegisterDelete2.setImageResource(0);
                }
            }


        });
        binding.signEtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Mirror of the phone-field check from the password side, so a 6th password
                // character next to a valid 11-character number enables login.
                if ((s.toString().length()>=6)&&!TextUtils.isEmpty(binding.signEtNum.getText().toString())
                        &&binding.signEtNum.getText().toString().length()==11
                        &&RegexUtils.isMobileExact(RegexUtils.formatPhoneNum(binding.signEtNum.getText().toString()))){
                    viewModel.loginEable.set(true);//登录可用
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha(1.0f);
                }else {
                    viewModel.loginEable.set(false);//登录不可用
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setAlpha(0.4f);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //快捷登录处监听
        binding.signEtCode2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change to the SMS code, including the setText("") in loginAccount.
                // The empty text there fails the length check, so loginEable2 becomes false and
                // the button dims.
                if (s.toString().length()==4&&!TextUtils.isEmpty(binding.signEtNum2.getText().toString())
                        &&binding.signEtNum2.getText().toString().length()==11
                        &&RegexUtils.isMobileExact(RegexUtils.formatPhoneNum(binding.signEtNum2.getText().toString()))){
                    viewModel.loginEable2.set(true);//登录可用
                    binding.signBtnLogin2.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin2.setAlpha(1.0f);
                }else {
                    viewModel.loginEable2.set(false);//登录不可用
                    binding.signBtnLogin2.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin2.setAlpha(0.4f);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Keyboard show and change events arrive in keyBoardShow and keyBoardShowChange below.
        SoftKeyBoardListener.setListener(this,this);
        // Started on each initData, with no link to any login attempt.
        getSysteConfig();

    }

    /**
     * Resend countdown of 60 seconds in 1-second ticks. It is started only after a successful SMS
     * send and cancelled in onDestroy.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Keeps the code button disabled and shows whole seconds left, truncated. Example:
            // 42800 ms remaining shows 42.
            binding.signBtnAccessCode.setEnabled(false);
            binding.signBtnAccessCode.setBackgroundResource(R.drawable.sign_access_code_border_click);
            binding.signBtnAccessCode.setText(String.format(getResources().getString(R.string.sign_login_resend),millisUntilFinished / 1000));
            binding.signBtnAccessCode.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.white));
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its idle style so a new code can be requested.
            binding.signBtnAccessCode.setEnabled(true);
            binding.signBtnAccessCode.setBackgroundResource(R.drawable.sign_access_code_border);
            binding.signBtnAccessCode.setText("重新获取");
            binding.signBtnAccessCode.setTextColor(ContextCompat.getColor(LoginActivity.this,R.color.sign_text_black));
        }
    };







    /**
     * 点击获取快捷登录验证码
     * @param view
     */
    public void getCode(View view){
        // The typed number is formatted before checking it, so an invalid number stops here with a
        // toast and no request.
        String phone= RegexUtils.formatPhoneNum(binding.signEtNum2.getText().toString());
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.showLong("输入的手机号有误");
            return;
        }
        // The request uses viewModel.phone rather than the field text, so it is skipped when that
        // bound value is null or empty.
        if (!TextUtils.isEmpty(binding.signEtNum2.getText().toString())&&binding.signEtNum2.getText().toString().length()>=11
                &&RegexUtils.isMobileExact(RegexUtils.formatPhoneNum(binding.signEtNum2.getText().toString()))&&viewModel.phone!=null&&!TextUtils.isEmpty(viewModel.phone.get())){
            // A LinkedHashMap keeps insertion order, so the JSON keys come out as telephone,
            // vedifyType, timestamp, sign.
            Map<String, String> linkedHashMap = new LinkedHashMap<>();
            long currentTimeMillis = System.currentTimeMillis();
            linkedHashMap.put("telephone", viewModel.phone.get());
            linkedHashMap.put("vedifyType", "2");
            linkedHashMap.put("timestamp", "" + currentTimeMillis);
            // The sign is the MD5 of the phone, the same "2" sent as vedifyType, the same
            // timestamp string, and a fixed suffix, joined in that order. Changing any of these
            // values means changing the sign input to match.
            linkedHashMap.put("sign", Md5Util.toMD5( viewModel.phone.get() + "2" + currentTimeMillis + "YOUR_SIGN_SECRET"));

            String json = new Gson().toJson(linkedHashMap);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
            RegRequest.getInstance().sendSmCode(viewModel, requestBody, new IResponse<CodeResult>() {

                @Override
                public void accept(CodeResult codeResult) {
                    // Only result "1" starts the countdown. Any other code becomes a message
                    // through PromptStrUtil, and the button stays enabled.
                    if ("1".equals(codeResult.getResult())) {
                        timer.start();
                    } else {
                        ToastUtils.showLong(PromptStrUtil.sendSmsVerifyCodeFailureStr(codeResult.getResult()));
                    }
                }

                @Override
                public void throwable(Exception throwable) {
                    // Transport failures show a generic network error toast and leave the button
                    // enabled.
                    ToastUtils.showLong("网络连接错误");
                }
            });

        }
    }

    /**
     * Fetches server configuration for device type "1". The signature is the MD5 of "1", the
     * timestamp and the same fixed suffix used for SMS codes.
     */
    private void getSysteConfig(){
        Map<String, String> linkedHashMap = new LinkedHashMap<>();
        long currentTimeMillis = System.currentTimeMillis();
        linkedHashMap.put("devType", "1");

        linkedHashMap.put("timestamp", "" + currentTimeMillis);
        linkedHashMap.put("sign", Md5Util.toMD5( "1" + currentTimeMillis + "YOUR_SIGN_SECRET"));

        String json = new Gson().toJson(linkedHashMap);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RegRequest.getInstance().systemConfigInfo(requestBody, new IResponse<SystemConfigureResult>() {

            @Override
            public void accept(SystemConfigureResult response) {
                // Values are copied into the IMCore singleton only when result is "1"; any other
                // result leaves the earlier settings unchanged, with no message.
                if ("1".equals(response.getResult())) {
                    IMCore.getInstance().getImFileConfigManager().setFileServiceUrl(response.fileServiceUrl);
                    IMCore.getInstance().getImFileConfigManager().setFileValidTime(response.fileValidTime);
                    IMCore.getInstance().getImFileConfigManager().setVideoLen(response.videoLen);
                    IMCore.getInstance().getImFileConfigManager().setAudioLen(response.audioLen);
                    IMCore.getInstance().getImFileConfigManager().setRoomUserCount(response.roomUserCount);
                    IMCore.getInstance().getImFileConfigManager().setRoomVipUserCount(response.roomVipUserCount);
                    IMCore.getInstance().getImFileConfigManager().setRoomCount(response.roomCount);
                    IMCore.getInstance().getImFileConfigManager().setRoomVipCount(response.roomVipCount);
                    IMCore.getInstance().getImFileConfigManager().setSsoUrl(response.ssoUrl);
                    IMCore.getInstance().getImFileConfigManager().setSmsUrl(response.smsUrl);
                    IMCore.getInstance().getImFileConfigManager().setAboutH5Url(response.aboutH5Url);
                    IMCore.getInstance().getImFileConfigManager().setGateAddrUrl(response.gateAddrUrl);
                    IMCore.getInstance().getImFileConfigManager().setWalletUrl(response.walletUrl);
                    IMCore.getInstance().getImFileConfigManager().setAppH5Url(response.appIndexH5Url);
                }
            }

            @Override
            public void throwable(Exception throwable) {
                // Failures are only logged; the login screen carries on without the config.
                Log.e("", String.valueOf(throwable.getMessage()));
            }
        });
    }

    public void addLayoutListener(){
        // Only the keyboard-shown case is handled; hiding the keyboard leaves the scroll position
        // as it is.
        binding.klLogin.setKeyboardListener(new KeyboardLayout.KeyboardLayoutListener() {
            @Override
            public void onKeyboardStateChanged(boolean isShow, int keyboardHeightInPx) {
                if (isShow){
                    scrollToBottom();
                }
            }
        });
    }

    private void scrollToBottom() {
        // The 100 ms delay lets the layout adjust to the keyboard before scrolling. The target
        // adds the status-bar height to the scroll view's bottom so the lower fields end up above
        // the keyboard.
        binding.svLogin.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.svLogin.smoothScrollTo(0, binding.svLogin.getBottom()+ StatusBarUtils.getStatusBarHeight(LoginActivity.this));
            }
        }, 100);
    }

    public void loginQuick(View view){
        // Acts only while the line sits right of its resting X, that is, while the account tab is
        // shown. It moves the line from movingDistance back to 0 and slides signVAction in from
        // -movingADistance.
        if (binding.signVLine.getX() > movingDistanceLift) {
            startAnimation(View.VISIBLE, View.GONE, binding.signVAction, movingDistance, 0, -movingADistance, 0);
            // getColor(int) on Resources is deprecated, unlike the ContextCompat.getColor used in
            // the countdown timer.
            binding.signTvQuick.setTextColor(getResources().getColor(R.color.color_action_bar));
            binding.signTvAccout.setTextColor(getResources().getColor(R.color.sign_text_black));

            //隐藏软键盘
            InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the keyboard is hidden only when a manager
            // comes back.
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
            }
        }
    }

    public void loginAccount(View view) {
        // Acts only when the line is exactly at its resting X. It slides the line from 0 to
        // movingDistance and moves signVAction2 from 0 to -movingADistance.
        if (binding.signVLine.getX() == movingDistanceLift) {
            startAnimation(View.GONE, View.VISIBLE, binding.signVAction2, 0, movingDistance, 0, -movingADistance);
            binding.signTvAccout.setTextColor(getResources().getColor(R.color.color_action_bar));
            binding.signTvQuick.setTextColor(getResources().getColor(R.color.sign_text_black));

            //隐藏软键盘
            InputMethodManager imm =(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(),0);
            }
            // Clearing the SMS code field fires its watcher, which disables the quick-login
            // button.
            binding.signEtCode2.setText("");
        }
    }

    /**
     * Sets both groups' visibility first, then runs the line and action translations together over
     * 500 ms. The values are translationX offsets relative to each view's laid-out position, not
     * absolute X.
     */
    private void startAnimation(int accountVisibility, int quickVisibility, Object actionView, float lineFromX, float lineToX, float actionFromX, float actionToX) {
        binding.groupAccount.setVisibility(accountVisibility);
        binding.groupQuick.setVisibility(quickVisibility);
        ObjectAnimator signVLine = ObjectAnimator.ofFloat(binding.signVLine,"translationX",lineFromX,lineToX);
        ObjectAnimator signVAction = ObjectAnimator.ofFloat(actionView,"translationX",actionFromX,actionToX);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(500);
        //动画集合，同时进行
        animatorSet.playTogether(signVLine,signVAction);
        animatorSet.start();
    }

    private void requestPermissions() {

    }

    public void message(View view){

    }
    public void mobile(View view){

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }



    @Override
    protected void onDestroy() {
        // Cancelled before the rest of teardown so a pending tick does not reach the binding of a
        // finished activity.
        timer.cancel();
        super.onDestroy();
        if (viewModel!=null){
            // Clears the activity reference the view model got in initData.
            viewModel.act=null;
        }
    }

    @Override
    public void keyBoardShow(int height) {
        // Stores the latest keyboard height under "key_height" for keyBoardShowChange to adjust.
        SPUtils.getInstance().put("key_height", height);

    }

    @Override
    public void keyBoardHide(int height) {
        
    }

    @Override
    public void keyBoardShowChange(int height) {
        // -1 means no height has been stored, so there is nothing to adjust. Otherwise the change
        // is added to the stored value: 800 stored plus a change of 60 stores 880.
        int key_height = (int) SPUtils.getInstance().get("key_height", -1);
        if (key_height == -1) {
            return;
        }
        SPUtils.getInstance().put("key_height", key_height + height);
    }
}
