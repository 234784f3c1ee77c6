/*
 * Builds the sign-in body from the logged-in user's id and access token and posts it through
 * RegRequest.auth. On businessCode 1 it writes the wallet token, account id, creation time and
 * pay-password flag into IMFileConfigManager, then calls back.
 */
package com.lx.longxin2.main.main.net.serv;

import com.google.gson.Gson;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.IMFileConfigManager;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.PayAuthResult;

import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Wallet sign-in: trades the user's auth token for the wallet token (jwtToken), the account id and
 * the pay-password flag, stores them, then tells the caller to retry its wallet call.
 */
public class AuthUtils {

    /**
     * Runs only after the wallet data has been stored; a failed reply never reaches it.
     */
    public interface OnResponse {
        void onSuccess();
    }

    public static void getAuth(BaseViewModel viewModel, OnResponse onResponse) {
        // LinkedHashMap keeps insertion order, so Gson writes baseUserId, authToken and devType in
        // that order.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("baseUserId", "" + IMCore.getInstance().getMyInfoService().getUserId());
        map.put("authToken", IMCore.getInstance().getImFileConfigManager().getAccessToken());
        map.put("devType", "1");
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(map));
        RegRequest.getInstance().auth(viewModel, body, new IResponse<PayAuthResult>() {
            @Override
            public void accept(PayAuthResult result) {
                // Any businessCode other than 1 returns here, which leaves the stored wallet data
                // as it was and skips the callback.
                if (1 != result.getBusinessCode()) return;
                IMFileConfigManager config = IMCore.getInstance().getImFileConfigManager();
                config.setLxbToken(result.getJwtToken());
                config.setAcctId(result.getAcctId());
                config.setAcctCreateTime(result.getAcctCreateTime());
                // Only a hasPassword of 1 counts as set; any other value stores false.
                config.hasPayPw(1 == result.getHasPassword());
                if (onResponse != null) {
                    onResponse.onSuccess();
                }
            }
        });
    }
}
