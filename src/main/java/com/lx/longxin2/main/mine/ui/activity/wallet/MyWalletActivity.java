/*
 * Wallet home screen that shows the current balance and links to the pay, bill and
 * payment-management screens. `initData` subscribes to the pay-success UI message and loads the
 * balance. Each later pay-success message triggers another `getBalance` call through `onMessage`,
 * so the figure refreshes after a payment made elsewhere.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.StringUtils;
import com.lx.longxin2.main.databinding.ActivityMyWalletBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.BalanceResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyWalletActivity extends LxBaseActivity<ActivityMyWalletBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }

    /**
     * Ignores rapid repeat clicks, so a double tap starts only one instance.
     */
    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }

        Intent intent = new Intent(context, MyWalletActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        // The status bar is made transparent and the title bar is padded by the status-bar height.
        // This keeps the title content below the bar while the background draws behind it.
        StatusBarUtils.setStatusBar(this, R.color.transparent, false);
        int statusHeight = StatusBarUtils.getStatusBarHeight(this);
        binding.clTitle.setPadding(0, statusHeight, 0, 0);
    }

    @Override
    public void initData() {
        super.initData();

        // Subscribing before the first fetch means a payment that succeeds while this screen is
        // open triggers a refetch through `onMessage`.
        subscribeUIMessage(UIMessage.MsgId.LXB_PAY_SUCCESS);

        getBalance();

        //点击支付
        binding.llPay.setOnClickListener(view -> LxbPayActivity.startActivity(this));
        //点击账单
        binding.clBill.setOnClickListener(view -> LxbBillActivity.startActivity(this));
        //点击支付管理
        binding.clPayManage.setOnClickListener(view -> LxbPayManageActivity.startActivity(this));

    }

    /**
     * Posts the user id, token, account id and current time in milliseconds as JSON strings. The
     * user id and time are turned into strings before serialisation, so Gson emits them quoted,
     * for example "timestamp":"1700000000000".
     */
    private void getBalance() {

        mCustonDialog.show();
        int baseUserId = IMCore.getInstance().getMyInfoService().getUserId();
        String authId = IMCore.getInstance().getImFileConfigManager().getAcctId();
        String token = IMCore.getInstance().getImFileConfigManager().getLxbToken();

        Map<String, Object> params = new LinkedHashMap<>();
        params.put("baseUserId", ""+baseUserId);
        params.put("jwtToken", token);
        params.put("acctId", authId);
        params.put("timestamp", System.currentTimeMillis() + "");
        Gson gson = new Gson();
        String jsonParams = gson.toJson(params);
        MediaType mediaType = MediaType.parse("application/json;charset=UTF-8");
        RequestBody requestBody = RequestBody.create(mediaType, jsonParams);

        RegRequest.getInstance().queryBalance(viewModel, requestBody, new IResponse<BalanceResult>() {
            @Override
            public void accept(BalanceResult balanceResult) {
                mCustonDialog.dismiss();
                // Only business code 1 updates the balance text. Other codes just close the dialog
                // and leave the last shown value in place.
                if (1 == balanceResult.getBusinessCode()) {
                    // The amount goes through `StringUtils.getThoSeq` as a double before display.
                    binding.tvLxb.setText(StringUtils.getThoSeq(balanceResult.getAmount().doubleValue()));
                }
            }

            // On an auth failure the token is refreshed through `AuthUtils`, and on success the
            // whole query is rebuilt and sent again.
            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getBalance();
                    }
                });
            }

            @Override
            public void throwable(Exception throwable) {
                ToastUtils.showLong(throwable.getMessage());
                mCustonDialog.dismiss();
            }
        });

    }

    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        // Only pay-success messages cause a refetch; all other messages are left to the base class
        // handling above.
        if (UIMessage.MsgId.LXB_PAY_SUCCESS.equals(message.getMsg_id())) {
            getBalance();
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
