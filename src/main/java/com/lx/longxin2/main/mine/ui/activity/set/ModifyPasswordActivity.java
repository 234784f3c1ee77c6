/*
 * Hosts the change-password screen, with the password logic in ModifyPasswordVM and only the view
 * reactions here. initViewObservable gives the view model a loading dialog, then listens to three
 * boolean observables that show or mask the old, new and repeated new password fields. A
 * forgotten-password link opens ForgetActivity.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.databinding.Observable;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ModifyPasswordActivityBinding;
import com.lx.longxin2.main.main.ui.ForgetActivity;
import com.lx.longxin2.main.mine.viewmodel.ModifyPasswordVM;

public class ModifyPasswordActivity extends LxBaseActivity<ModifyPasswordActivityBinding, ModifyPasswordVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.modify_password_activity;
    }
    /**
     * The click-speed check drops a repeat tap before any Intent is built.
     */
    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Each toggle callback reads the observable's current value rather than the propertyId it is
     * passed.
     */
    @Override
    public void initViewObservable() {
        // The dialog is assigned to the view model here, so the dialog the view model uses is
        // built on this activity.
        viewModel.customDialog = DialogUtil.showLoadingDialog(this, false);
        viewModel.uc.pSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // True shows the open-eye icon and plain text; false shows the closed icon and
                // masks the characters.
                if (viewModel.uc.pSwitchObservable.get()) {
                    binding.settingIvEyeOld.setImageResource(R.drawable.yanjingb_3);
                    binding.settingEtOldPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.settingIvEyeOld.setImageResource(R.drawable.yanjing_3);
                    binding.settingEtOldPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Puts the cursor after the last character once the transformation changes, so for
                // an eight-character password the cursor goes to position 8.
                binding.settingEtOldPwd.setSelection(binding.settingEtOldPwd.getText().toString().length());
            }
        });
        viewModel.uc.pnSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This is the same toggle as for the old password, applied to the new password
                // field and its eye icon.
                if (viewModel.uc.pnSwitchObservable.get()) {
                    binding.settingIvEyeNew.setImageResource(R.drawable.yanjingb_3);
                    binding.settingEtNewPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.settingIvEyeNew.setImageResource(R.drawable.yanjing_3);
                    binding.settingEtNewPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.settingEtNewPwd.setSelection(binding.settingEtNewPwd.getText().toString().length());
            }
        });
        viewModel.uc.prnSwitchObservable.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // This is the same toggle again, for the repeated new password field.
                if (viewModel.uc.prnSwitchObservable.get()) {
                    binding.settingIvEyeNewAgain.setImageResource(R.drawable.yanjingb_3);
                    binding.settingEtNewPwdAgain.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    binding.settingIvEyeNewAgain.setImageResource(R.drawable.yanjing_3);
                    binding.settingEtNewPwdAgain.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding.settingEtNewPwdAgain.setSelection(binding.settingEtNewPwdAgain.getText().toString().length());
            }
        });
        // Opens ForgetActivity directly, without the click-speed check that startActivity uses.
        binding.settingTvForgetPassword.setOnClickListener(v -> {
            Intent intent = new Intent(ModifyPasswordActivity.this, ForgetActivity.class);
            startActivity(intent);
        });
    }
}
