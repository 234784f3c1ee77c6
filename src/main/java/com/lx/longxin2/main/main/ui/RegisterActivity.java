/*
 * Registration screen where the user enters a phone number and ticks an agreement box, and the
 * login button is enabled only when both conditions hold. initData links the view model to this
 * activity and a loading dialog, then adds a text watcher to the number field and a checked-change
 * listener to the checkbox. Both listeners write the same button state, so whichever fires last
 * decides it. A keyboard listener scrolls the form to its bottom when the soft keyboard opens.
 */
package com.lx.longxin2.main.main.ui;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityRegisterBinding;
import com.lx.longxin2.main.main.utils.PhoneWatcher;
import com.lx.longxin2.main.main.viewholder.RegisterViewModel;

import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class RegisterActivity extends MainBaseActivity<ActivityRegisterBinding, RegisterViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_register;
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
        viewModel.setErrorPhone(getResources().getString(R.string.sign_login_phone_input_error));
        // PhoneWatcher's own onTextChanged runs first through super, then the delete icon and the
        // button state are recomputed from the new text.
        binding.signEtRegisterNum.addTextChangedListener(new PhoneWatcher(binding.signEtRegisterNum) {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                //输入文本长度大于0则显示删除按钮，否则隐藏删除按钮

                if (s.toString().length() > 0) {
                    binding.signIvRegisterDelete.setVisibility(View.VISIBLE);
                } else binding.signIvRegisterDelete.setVisibility(View.GONE);
                //是否输入了手机号合规性判断
                if (s.toString().length() == 11 && binding.signCbRegister.isChecked() && s.toString().startsWith("1")) {
                    // A valid entry is exactly 11 characters starting with "1", with the checkbox
                    // ticked, e.g. "13812345678". The background is the same in both branches, so
                    // only the enabled state and the alpha (1 or 0.4) show the difference.
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setEnabled(true);
                    binding.signBtnLogin.setAlpha(1f);
                } else {
                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    binding.signBtnLogin.setEnabled(false);
                    binding.signBtnLogin.setAlpha(0.4f);
                }
            }
        });
        binding.signCbRegister.setOnCheckedChangeListener((buttonView, isChecked) -> {
            //复选框被选中
            if (isChecked) {
                buttonView.setButtonDrawable(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.kaobeia_3));
                //手机号长度合规性判断
                if (binding.signEtRegisterNum.getText().toString().length() == 11 && binding.signEtRegisterNum.getText().toString().startsWith("1")) {
                    //登录按钮被激活

                    binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                    // Ticking the box can only enable the button; if the number is not valid, the
                    // button keeps whatever state the text watcher last set.
                    binding.signBtnLogin.setEnabled(true);
                    binding.signBtnLogin.setAlpha(1f);
                }

            } else {
                // Unticking always disables the button, whatever the number.
                buttonView.setButtonDrawable(ContextCompat.getDrawable(RegisterActivity.this, R.drawable.kaobei_3));
                binding.signBtnLogin.setBackgroundResource(R.drawable.sign_login_border_click);
                binding.signBtnLogin.setEnabled(false);
                binding.signBtnLogin.setAlpha(0.4f);
            }
        });
    }


    public void addLayoutListener() {
        binding.klLogin.setKeyboardListener((isActive, keyboardHeight) -> {
            if (isActive) {
                scrollToBottom();
            }
        });
    }


    private void scrollToBottom() {

        // Scrolling waits 100 ms. The target, bottom plus status bar height, lies past the
        // content, and smoothScrollTo clamps it to the largest offset, so the view ends at its
        // bottom.
        binding.svLogin.postDelayed(() -> binding.svLogin.smoothScrollTo(0, binding.svLogin.getBottom() + StatusBarUtils.getStatusBarHeight(RegisterActivity.this)), 100);

    }

    @Override
    public boolean isUseFullScreenMode() {
        return true;
    }

}
