/*
 * Shows the account settings screen for the signed-in user. initData reads MyInfo from IMCore,
 * puts its telephone into the view model's bindPhoneNum field for the layout to display, and wires
 * two rows to open the password-change and phone-change screens. onNewIntent reruns initData, so
 * an already running instance brought forward again re-reads the stored number.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.AccountNumberAcitvityBinding;
import com.lx.longxin2.main.mine.viewmodel.AccountNumberVM;

public class AccountNumberActivity extends LxBaseActivity<AccountNumberAcitvityBinding, AccountNumberVM> {

    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.account_number_acitvity;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The intent is built first, but nothing is launched if TimeUtils reports the previous click
     * came too fast, which suppresses double taps.
     */
    public static void startActivity(Context context) {
        Intent intent = new Intent(context, AccountNumberActivity.class);
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(intent);
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        initData();
    }

    @Override
    public void initData() {
        super.initData();
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();


        // getMyInfo must return a non-null MyInfo here, or this line throws before the click
        // listeners are set.
        viewModel.bindPhoneNum.set(myInfo.telephone);
        binding.settingClModifyPwd.setOnClickListener(view -> ModifyPasswordActivity.startActivity(this));
        binding.settingClBindPhone.setOnClickListener(view -> ChangePhoneNumActivity.startActivity(this));

    }


    @Override
    public void initViewObservable() {

    }
}
