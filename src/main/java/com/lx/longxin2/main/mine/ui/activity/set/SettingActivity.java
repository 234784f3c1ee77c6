/*
 * Settings hub screen: initData wires each row to open its sub-screen, creates a loading dialog
 * and reads the cached MyInfo. The about row opens an in-app web page whose query string carries
 * the user id, app version name, access token and device type. Logging out, from its row or from
 * the view model's exitEvent, goes through a confirmation dialog, then clears login data, posts a
 * JUMP_LOGIN UI message and finishes. onDestroy dismisses both dialogs.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.CustomDialog;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.SettingActivityBinding;
import com.lx.longxin2.main.mine.viewmodel.SettingVM;

public class SettingActivity extends LxBaseActivity<SettingActivityBinding, SettingVM> {

    /**
     * Loading dialog created in initData and shown once logout is confirmed.
     */
    private CustomDialog mCustomDialog;
    private AlertDialog exitDialog;
    /**
     * Read once in initData from the my-info service.
     */
    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.setting_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Drops the launch when TimeUtils reports a too-fast click.
     */
    public static void startActivity(Context ct) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(ct, SettingActivity.class);
        ct.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        initClick();
        mCustomDialog = DialogUtil.showLoadingDialog(this);

        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
    }

    private void initClick() {
        binding.settingClAccountNumberAndSecurity.setOnClickListener(view -> AccountNumberActivity.startActivity(this));

        binding.settingClNewMessageReminder.setOnClickListener(view -> NewMessageActivity.startActivity(this));

        binding.settingClDoNotDisturbMode.setOnClickListener(view -> DisturbModeActivity.startActivity(this));

        binding.settingClPrivacySettings.setOnClickListener(view -> PrivacyActivity.startActivity(this));

        binding.settingValidityPeriodOfTwoDimensionalCode.setOnClickListener(view -> ValidityPeriodOfTwoDimensionalCodeActivity.startActivity(this, 1));

        binding.settingClAboutLongxin.setOnClickListener(view -> {
            // Values are appended to the page URL as they are, with devType fixed at 1.
            int userId = IMCore.getInstance().getMyInfoService().getUserId();
            String authToken = IMCore.getInstance().getImFileConfigManager().getAccessToken();
            String url = IMCore.getInstance().getImFileConfigManager().getAboutH5Url();
            WebViewActivity.startActivity(this, url + "/about/index?userId=" + userId + "&clientVersion=" + packageCode(this) + "&authToken=" + authToken + "&devType=1", getResources().getString(R.string.setting_about_longxin));
        });
        binding.settingWithdrawFromAnAccount.setOnClickListener(view -> {
            showExitDialog();
        });

    }

    /**
     * Returns the installed versionName, not a version code; if the package lookup fails, it
     * returns "".
     */
    public static String packageCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        String versionName = "";
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public void vipStatus() {
    }

    @Override
    public void initViewObservable() {
        // The view model's exit event opens the same confirmation dialog as the logout row.
        viewModel.exitEvent.observe(this, aBoolean -> {
            showExitDialog();
        });

    }

    /**
     * Login data is cleared first, then the UI message asks for the login screen, and only then
     * does this screen finish.
     */
    private void exitHandler() {
        //清除登录用户数据信息
        IMCore.getInstance().getMyInfoService().logout();
        IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.JUMP_LOGIN));
        finish();

    }

    @Override
    protected void onResume() {
        super.onResume();
        vipStatus();
    }

    private void showExitDialog() {
        // The dialog is shown before its window is configured. The view whose buttons are wired is
        // the second inflation, installed at the end with getWindow().setContentView.
        exitDialog = new AlertDialog.Builder(this).create();
        exitDialog.setView(LayoutInflater.from(this).inflate(R.layout.confirm_dialog, null));
        // Not cancelable, so back and outside touches do nothing; only the two buttons close it.
        exitDialog.setCancelable(false);
        exitDialog.show();
        View view = getLayoutInflater().inflate(R.layout.confirm_dialog, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_out = view.findViewById(R.id.tv_right);
        TextView tv_cancel = view.findViewById(R.id.tv_left);

        tv_title.setText(getResources().getString(R.string.are_you_sure_you_want_to_quit));
        tv_cancel.setText(getResources().getString(R.string.app_cancel));
        tv_out.setText(getResources().getString(R.string.app_out));

        tv_cancel.setOnClickListener(v -> {
            exitDialog.dismiss();
        });
        tv_out.setOnClickListener(v -> {
            exitDialog.dismiss();
            // The loading dialog is shown while logout runs, and onDestroy dismisses it.
            mCustomDialog.show();
            exitHandler();
        });
        // The width is screen width minus 120 pixels; on a 1080-pixel screen that is 960.
        exitDialog.getWindow().setLayout(getResources().getDisplayMetrics().widthPixels - 120, LinearLayout.LayoutParams.WRAP_CONTENT);
        exitDialog.getWindow().setBackgroundDrawableResource(R.drawable.permission_request_bg);
        exitDialog.getWindow().setContentView(view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissed here so the dialog windows don't outlive the activity.
        if (exitDialog != null) {
            exitDialog.dismiss();
        }
        if (mCustomDialog != null) {
            mCustomDialog.dismiss();
        }
    }

}
