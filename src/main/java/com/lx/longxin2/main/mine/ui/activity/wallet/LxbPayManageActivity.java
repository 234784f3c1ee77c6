/*
 * Shows the pay-password options that match the stored flag: setting a password when none exists,
 * or changing or resetting it when one does. Each row opens its own screen. The flag is read again
 * on every resume, so the rows update after the user returns from those screens.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityLxbPayManageBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class LxbPayManageActivity extends LxBaseActivity<ActivityLxbPayManageBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lxb_pay_manage;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, LxbPayManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        binding.clSetPw.setOnClickListener(v -> {
            LxbNewPwActivity.startActivity(LxbPayManageActivity.this, LxbNewPwActivity.NEW_PW);
        });
        binding.clChangerPw.setOnClickListener(v -> {
            LxbPayPwAcitivity.startActivity(LxbPayManageActivity.this, 2);
        });
        binding.clForgetPw.setOnClickListener(v -> {
            LxbNewPwActivity.startActivity(LxbPayManageActivity.this, LxbNewPwActivity.FORGET_PW);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        // Reads the flag from the file config manager; the set row is never shown together with
        // the change and forget rows.
        boolean hasPayPw = IMCore.getInstance().getImFileConfigManager().getHasPayPw();
        if (hasPayPw) {
            binding.clSetPw.setVisibility(View.GONE);
            binding.clChangerPw.setVisibility(View.VISIBLE);
            binding.clForgetPw.setVisibility(View.VISIBLE);
        } else {
            binding.clSetPw.setVisibility(View.VISIBLE);
            binding.clChangerPw.setVisibility(View.GONE);
            binding.clForgetPw.setVisibility(View.GONE);
        }
    }
}
