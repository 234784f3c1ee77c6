/*
 * Lets the user top up a coin balance, either by picking a product from a grid loaded from the
 * server or by typing a custom coin amount that is priced with a rate from the server. Pressing
 * pay opens a bottom sheet to pick WeChat or Alipay. perRecharge then creates a server order under
 * a new srcTradeNo and hands the returned order string to the chosen payment SDK. The SDK result
 * arrives through the Alipay listener or a WeChat UI message, and success starts queryRecharge,
 * which polls with the same srcTradeNo every three seconds until the server reports a final state
 * or the retry count reaches a multiple of five. Every server call sends the stored token, and on
 * an auth failure it re-authenticates and repeats itself.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.lx.chat.alipay.AliPay;
import com.lx.chat.alipay.AlipayResultListener;
import com.lx.chat.wechat.WXPay;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityLxbPayBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.LxbPayResult;
import com.lx.longxin2.main.main.net.model.LxbQueryResult;
import com.lx.longxin2.main.main.net.model.PdtListResult;
import com.lx.longxin2.main.main.net.model.SysConfigResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;
import com.lx.longxin2.main.mine.ui.adapter.LxbPayAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class LxbPayActivity extends LxBaseActivity<ActivityLxbPayBinding, BaseViewModel> implements AlipayResultListener {

    /**
     * Trade number created in perRecharge and sent again by queryRecharge, so a status query only
     * makes sense after an order was placed in this activity.
     */
    long srcTradeNo;
    String mType = "01";//01微信 02支付宝
    private BottomSheetDialog mBottomSheetDialog;
    /**
     * One checked flag per grid cell, shared with the adapter, which reads it to draw the
     * selection.
     */
    private ArrayList<Boolean> mChecking;
    private LxbPayAdapter mAdapter;
    /**
     * Rate from the system config that turns a typed coin amount into a price; -1 means not loaded
     * yet, which makes the custom button fetch it first.
     */
    private double mCfgVal = -1;
    /**
     * Selected product id, or -1 for a custom amount, in which case perRecharge leaves out
     * rechargePdtId.
     */
    private int mPdtId = -1;
    private String mLxbMoney;//龙信币数额
    /**
     * Price as formatted by setMoney; it is shown in the pay sheet and sent as payRmbAmount.
     */
    private String mRmbMoney;
    /**
     * Counts status queries that came back still pending over the whole life of the activity; it
     * is never reset, so the fifth, tenth and later such replies show the failure dialog.
     */
    private int mFailTime = 0;
    /**
     * Pending three-second delay before the next status query, disposed in onDestroy.
     */
    private Disposable mQueryTimer;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lxb_pay;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, LxbPayActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        subscribeUIMessage(UIMessage.MsgId.WECHAT_PAY_RESULT);
        AliPay.getInstance().setAlipayResultListener(this);
        initRecy();
        // Switches to custom-amount mode. If the rate is already known, it resets the selection
        // and price at once; otherwise getSystemConfigList does the same reset after the rate
        // arrives. In both cases the product id and the input are cleared.
        binding.btnCustom.setOnClickListener(v -> {
            if (mCfgVal != -1) {
                hideChecking();
                mAdapter.notifyDataSetChanged();
                showInput();
                binding.btnPay.setEnabled(false);
                setMoney(0);
            } else {
                getSystemConfigList();
            }
            mPdtId = -1;
            binding.etMoney.setText("");
        });
        binding.btnPay.setOnClickListener(v -> {
            try {
                String moneyText = binding.etMoney.getText().toString();
                // Typed amounts above the limit are rejected before the sheet opens; an empty
                // field, as after a product pick, skips the check, and text that does not parse as
                // an int goes on to the sheet.
                if (!TextUtils.isEmpty(moneyText)) {
                    int money = Integer.parseInt(moneyText);
                    if (money > 10000000) {
                        ToastUtils.showLong("龙信币数额不能超过10000000");
                        return;
                    }
                }
            } catch (Exception e) {
            }
            showBottomDialog();
        });
        binding.etMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field resets the price to a plain 0 and disables pay.
                if (TextUtils.isEmpty(s.toString().trim())) {
                    setMoney(0);
                    binding.btnPay.setEnabled(false);
                    mLxbMoney = "0";
                } else {
                    // Price is coins times rate. For example, 100 coins at a rate of 0.1 gives
                    // 10.0, shown as 10.00. Pay is enabled only for a non-zero price, so 0 coins
                    // keeps it disabled.
                    double price = Double.parseDouble(s.toString()) * mCfgVal;
                    if (price != 0) {
                        binding.btnPay.setEnabled(true);
                    } else {
                        binding.btnPay.setEnabled(false);
                    }
                    mLxbMoney = s.toString().trim();
                    setMoney(price);
                }
            }
        });
    }

    private void initRecy() {
        mChecking = new ArrayList<>();
        // Six flags, so the adapter can mark at most six products; the grid lays them out three
        // per row.
        for (int i = 0; i < 6; i++) {
            boolean isch = false;
            mChecking.add(isch);
        }
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.recyclerview.setLayoutManager(layoutManager);
        mAdapter = new LxbPayAdapter(mChecking, this);
        binding.recyclerview.setAdapter(mAdapter);
        mAdapter.setmOnitemClickListen(new LxbPayAdapter.OnitemClickListen() {
            @Override
            public void OnItemRootClickLister(int position, PdtListResult.ListBean bean) {
                // Selecting a product clears every other flag, closes the custom input and takes
                // the price, id and coin count from the item, so perRecharge sends a product
                // order.
                hideChecking();
                mChecking.set(position, true);
                mAdapter.notifyDataSetChanged();
                hideInput();
                // Emptying the field fires afterTextChanged, which sets the price to 0, disables
                // pay and sets the coin amount to "0". The lines below must run after it to
                // restore these from the product.
                binding.etMoney.setText("");
                binding.btnPay.setEnabled(true);
                setMoney(bean.getPrice());
                mPdtId = bean.getPdtId();
                mLxbMoney = bean.getCoinNum() + "";
            }
        });
    }

    private void hideChecking() {
        for (int i = 0; i < mChecking.size(); i++) {
            mChecking.set(i, false);
        }
    }

    @Override
    public void initData() {
        super.initData();
        getPdtData();
    }

    private void getPdtData() {
        // Loads the product list into the grid; only business code 1 fills it, and other codes
        // just close the progress dialog.
        mCustonDialog.show();
        String jwtToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("jwtToken", jwtToken);
        String jsonString = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        RegRequest.getInstance().queryPdtList(viewModel, requestBody, new IResponse<PdtListResult>() {
            @Override
            public void throwable(Exception e) {
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }

            @Override
            public void accept(PdtListResult rspSB) {
                mCustonDialog.dismiss();
                int businessCode = rspSB.getBusinessCode();
                if (1 == businessCode) {
                    mAdapter.setData(rspSB.getList());
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                // On an auth failure it fetches new credentials and repeats the same request; the
                // other requests below follow the same pattern.
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getPdtData();
                    }
                });
            }
        });
    }

    private void getSystemConfigList() {
        mCustonDialog.show();
        String jwtToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("jwtToken", jwtToken);
        String jsonString = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        RegRequest.getInstance().querySystemConfigList(viewModel, requestBody, new IResponse<SysConfigResult>() {
            @Override
            public void throwable(Exception e) {
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }

            @Override
            public void accept(SysConfigResult rspSB) {
                mCustonDialog.dismiss();
                int businessCode = rspSB.getBusinessCode();
                // The reset runs only when the config loads, so after a failure the custom button
                // stays visible and can be pressed again.
                if (1 == businessCode) {
                    hideChecking();
                    mAdapter.notifyDataSetChanged();
                    showInput();
                    binding.btnPay.setEnabled(false);
                    setMoney(0);
                    String cfg_val = rspSB.getCfg_val();
                    // Storing the rate here makes later presses of the custom button skip this
                    // request.
                    mCfgVal = Double.parseDouble(cfg_val);
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getSystemConfigList();
                    }
                });
            }
        });
    }

    private void showInput() {
        binding.btnCustom.setVisibility(View.GONE);
        binding.rlInputLxb.setVisibility(View.VISIBLE);
        binding.etMoney.setFocusable(true);
    }

    private void hideInput() {
        binding.btnCustom.setVisibility(View.VISIBLE);
        binding.rlInputLxb.setVisibility(View.GONE);
    }

    private void showBottomDialog() {
        // Every opening starts on WeChat, whatever was chosen last time.
        mType = "01";
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_pay, null);
        RadioButton ckEx = view.findViewById(R.id.ck_ex);
        RadioButton ckAlipay = view.findViewById(R.id.ck_alipay);
        TextView tvMoney = view.findViewById(R.id.tv_money);
        TextView btnPay = view.findViewById(R.id.btn_pay);
        tvMoney.setText(mRmbMoney);
        btnPay.setBackgroundResource(R.color.lxb_pay_bg);
        btnPay.setTextColor(getResources().getColor(R.color.white));
        btnPay.setText("确认支付");
        view.findViewById(R.id.btn_close).setOnClickListener(v -> mBottomSheetDialog.dismiss());
        btnPay.setOnClickListener(v -> {
            perRecharge();
            mBottomSheetDialog.dismiss();
        });
        view.findViewById(R.id.btn_check_wx).setOnClickListener(v -> {
            ckEx.setChecked(true);
            ckAlipay.setChecked(false);
            mType = "01";
        });
        view.findViewById(R.id.btn_check_alipay).setOnClickListener(v -> {
            ckEx.setChecked(false);
            mType = "02";
            ckAlipay.setChecked(true);
        });
        // The dialog is created once and reused; each call swaps in a newly inflated view, so the
        // sheet shows the current amount.
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
        }
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.setCanceledOnTouchOutside(false);
        mBottomSheetDialog.show();
    }

    private void setMoney(double price) {
        DecimalFormat df;
        // Uses two decimals once a price exists or the user has typed something, and a whole
        // number otherwise. For example, 0 with an empty field shows 0 in black, while 12.5 shows
        // 12.50 in red.
        if (price > 0 || binding.etMoney.length() > 0) {
            df = new DecimalFormat("######0.00");
            binding.tvMoney.setTextColor(getResources().getColor(R.color.money_red));
        } else {
            binding.tvMoney.setTextColor(getResources().getColor(R.color.black));
            df = new DecimalFormat("######0");
        }
        mRmbMoney = df.format(price);
        binding.tvMoney.setText("实付 ¥ " + mRmbMoney);
    }

    private void perRecharge() {
        mCustonDialog.show();
        String jwtToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("jwtToken", jwtToken);
        // Custom amounts send no product id; a product whose amount does not match comes back as
        // code 7.
        if (mPdtId != -1) {
            body.put("rechargePdtId", mPdtId + "");
        }
        body.put("rechargeAmount", mLxbMoney);
        body.put("payRmbAmount", mRmbMoney);
        // A new trade number for each order; queryRecharge later looks up this same number.
        srcTradeNo = IMCore.getInstance().getChatMsgService().GenServId();
        body.put("srcTradeNo", srcTradeNo + "");
        body.put("rechargeType", mType);
        body.put("subject", "通过第三方付款充值");
        String jsonString = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        RegRequest.getInstance().perRecharge(viewModel, requestBody, new IResponse<LxbPayResult>() {
            @Override
            public void throwable(Exception e) {
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }

            @Override
            public void accept(LxbPayResult rspSB) {
                mCustonDialog.dismiss();
                int businessCode = rspSB.getBusinessCode();
                if (1 == businessCode) {
                    // Code 1 returns an order string that is passed to the SDK for the chosen
                    // method; its result comes back through onMessage or the Alipay listener.
                    if ("01".equals(mType)) {
                        WXPay.getInstance().wXPay(LxbPayActivity.this, rspSB.getOrderString());
                    } else if ("02".equals(mType)) {
                        AliPay.getInstance().aliPay(LxbPayActivity.this, rspSB.getOrderString());
                    }
                } else if (5 == businessCode) {
                    ToastUtils.showLong("未知的支付方式");
                } else if (6 == businessCode) {
                    ToastUtils.showLong("创建支付订单失败");
                } else if (7 == businessCode) {
                    ToastUtils.showLong("产品和金额不匹配");
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        perRecharge();
                    }
                });
            }
        });
    }

    private void queryRecharge() {
        mCustonDialog.show();
        String jwtToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        Map<String, String> body = new LinkedHashMap<>();
        body.put("srcTradeNo", srcTradeNo + "");
        body.put("jwtToken", jwtToken);
        String jsonString = new Gson().toJson(body);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonString);
        RegRequest.getInstance().queryRecharge(viewModel, requestBody, new IResponse<LxbQueryResult>() {
            @Override
            public void throwable(Exception e) {
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }

            @Override
            public void accept(LxbQueryResult rspSB) {
                mCustonDialog.dismiss();
                int businessCode = rspSB.getBusinessCode();
                // Any business code other than 1 is handled like a pending recharge and polled
                // again, while a request error only shows a toast and ends the polling.
                if (1 == businessCode) {
                    int rechargeState = rspSB.getRechargeState();
                    if (rechargeState == 0) {
                        // 0, "充值成功"
                        DialogUtil.showPaySuccessOrFailed(LxbPayActivity.this, true, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Posts a success message so other screens can react, then closes
                                // the page.
                                IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.LXB_PAY_SUCCESS));
                                finish();
                            }
                        });
                    } else if (1 == rechargeState) {
                        // 1, "充值失败"
                        DialogUtil.showPaySuccessOrFailed(LxbPayActivity.this, false, "", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                finish();
                                //第三方支付失败后，返回的按钮，需关闭本页面
                            }
                        });
                    } else if (-1 == rechargeState) {
                        // -1, "充值中"
                        resendQueryResult();
                    }
                } else {
                    resendQueryResult();
                }

            }
        });
    }

    private void resendQueryResult() {
        // Polls again after three seconds until the count reaches a multiple of five. For example,
        // four pending replies lead to four delayed queries, and the fifth shows a failure dialog
        // that closes the page.
        mFailTime++;
        if (mFailTime % 5 == 0) {
            DialogUtil.showPaySuccessOrFailed(this, false, "", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    //第三方支付失败后，返回的按钮，需关闭本页面
                }
            });
        } else {
            mQueryTimer = Observable.timer(3000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            queryRecharge();
                        }
                    });
        }
    }

    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        if (UIMessage.MsgId.WECHAT_PAY_RESULT.equals(message.getMsg_id())) {
            // A data value of 0 counts as success and follows the same status-query path as
            // Alipay; any other value offers to pay again.
            if ((int) message.getData() == 0) {
                onAliPaySuccess();
            } else {
                mCustonDialog.dismiss();
                onAliPayFailed();
            }
        }
    }

    @Override
    public void onAliPaySuccess() {
        queryRecharge();
    }

    @Override
    public void onAliPayFailed() {
        // Confirming reopens the payment sheet with the same amount, with the method reset to
        // WeChat.
        DialogUtil.showPaySuccessOrFailed(this, false, "是否继续支付?", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBottomDialog();
            }
        });
    }

    @Override
    public void onDestroy() {
        // Clears the listener on the shared Alipay instance and cancels any pending query, so no
        // callback reaches a destroyed activity.
        AliPay.getInstance().setAlipayResultListener(null);
        if (mQueryTimer != null) {
            mQueryTimer.dispose();
        }
        super.onDestroy();
    }
}
