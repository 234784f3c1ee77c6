/*
 * First screen of password recovery. It binds the phone-entry layout to ForgetViewModel and hands
 * the view model this activity, a loading dialog and the invalid-phone message. It also attaches
 * PhoneWatcher to the number field.
 */
package com.lx.longxin2.main.main.ui;

import android.os.Bundle;

import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityForgetBinding;
import com.lx.longxin2.main.main.utils.PhoneWatcher;
import com.lx.longxin2.main.main.viewholder.ForgetViewModel;

/**
 * 忘记密码第一步：输入已注册的手机号
 */
public class ForgetActivity extends MainBaseActivity<ActivityForgetBinding, ForgetViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_forget;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        // The view model keeps this reference until onDestroy sets it back to null.
        viewModel.act = this;
        viewModel.mCustomDialog = DialogUtil.showLoadingDialog(this, false);
        viewModel.setErrorPhone(getResources().getString(R.string.sign_login_phone_input_error));
        binding.signEtRegisterNum.addTextChangedListener(new PhoneWatcher(binding.signEtRegisterNum));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the view model drops its reference to the finished
        // activity.
        viewModel.act = null;
    }
}
