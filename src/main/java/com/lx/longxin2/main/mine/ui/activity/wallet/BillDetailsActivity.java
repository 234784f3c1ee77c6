/*
 * Loads and shows the details of one wallet bill. The static launcher puts a bill id and type code
 * into the Intent. initData reads them back and posts them, with the current user id and token, as
 * a JSON body to the bill-detail query. On a business-code-1 reply, setData picks a filler by the
 * type code. Each filler sets the title, a signed amount and an SVG icon, then builds parallel
 * label and value lists that initRecy hands to a BillDetailsAdapter. An auth failure refreshes
 * credentials and reruns the whole query.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityBillDetailsBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.BillDetailsResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;
import com.lx.longxin2.main.mine.ui.adapter.BillDetailsAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class BillDetailsActivity extends LxBaseActivity<ActivityBillDetailsBinding, BaseViewModel> {
    /**
     * Read from the "id" extra, with -1 when the extra is absent; it is sent to the server as
     * text.
     */
    private int mBillId;
    /**
     * Read from the "type" extra and used twice: as the request's billTypeCode and to choose the
     * filler in setData. It is null if the extra is missing, and then no filler branch matches.
     */
    private String mBillTypeCode;
    private BillDetailsAdapter mAdapter;
    /**
     * Returns without launching when TimeUtils reports a click too soon after the previous one, so
     * rapid taps open a single screen. The keys "id" and "type" must match the ones initData
     * reads.
     */
    public static void startActivity(Context context, int billId, String billTypeCode) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, BillDetailsActivity.class);
        intent.putExtra("id", billId);
        intent.putExtra("type", billTypeCode);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_bill_details;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        initView();
    }


    /**
     * Creates a new adapter on every call, replacing any earlier one. The two lists are paired by
     * index, so each filler must add a label and its value in the same order and keep both lists
     * the same length.
     */
    private void initRecy(List<String> titleList,List<String> contentList){
        mAdapter = new BillDetailsAdapter(this,titleList,contentList);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(mAdapter);
    }



    @Override
    public void initData() {
        super.initData();
        mBillId = getIntent().getIntExtra("id",-1);
        mBillTypeCode = getIntent().getStringExtra("type");
        // The request is sent each time initData runs, after the extras are stored, because
        // getBillData reads both fields.
        getBillData();
    }

    private void getBillData() {
        mCustonDialog.show();
        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        String lxbToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        // LinkedHashMap keeps insertion order, so Gson writes the JSON keys as baseUserId,
        // jwtToken, billId, billTypeCode.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("baseUserId", userId + "");
        params.put("jwtToken", lxbToken);
        // Numbers are sent as strings; for example, bill id 42 becomes "42", and a missing id
        // becomes "-1".
        params.put("billId",""+mBillId);
        params.put("billTypeCode",mBillTypeCode);
        String json = new Gson().toJson(params);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
        RegRequest.getInstance().queryBillDetail(viewModel, requestBody, new IResponse<BillDetailsResult>() {
            @Override
            public void accept(BillDetailsResult value) {
                mCustonDialog.dismiss();
                // Only business code 1 fills the screen and code 0 shows a toast. Any other code
                // just closes the dialog and leaves the views as laid out.
                if(1 == value.getBusinessCode()){
                    setData(value);
                }else if(value.getBusinessCode() == 0){
                    ToastUtils.showLong("未查询原交易订单记录");
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                // The dialog is closed first because getBillData shows it again. On success, the
                // rerun rereads the user id and token from IMCore before building a new body.
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getBillData();
                    }
                });
            }

            @Override
            public void throwable(Exception e) {
                // The toast shows the exception message, and the dialog is closed whatever the
                // message is.
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }
        });
    }

    /**
     * Dispatches on the type code taken from the Intent, not on any field of the reply. A code
     * with no branch here leaves the screen unfilled.
     */
    private void setData(BillDetailsResult data) {
        if("10".equals(mBillTypeCode)){
            setStatData(data);
        }else if("03".equals(mBillTypeCode)){
            setWinData(data);
        }else if("01".equals(mBillTypeCode)){
            setExpiryData(data);
        }else if("00".equals(mBillTypeCode)){
            setPacketData(data);
        }else if("90".equals(mBillTypeCode)){
            setReturnAmout(data);
        }else if("05".equals(mBillTypeCode)){
            setRebateData(data);
        }
    }

    private void setRebateData(BillDetailsResult data) {
        binding.tvTitle.setText(data.getBillTitle());
        Double amount = data.getAmount();
        // The int is widened to double for the subtraction, so whole amounts drop the decimal
        // part. For example, 5.0 shows as "+5", while 5.5 gives a nonzero difference and shows as
        // "+5.5" through Double's string form.
        if(amount.intValue() - amount == 0){
            binding.tvMoney.setText("+"+amount.intValue());
        }else {
            binding.tvMoney.setText("+"+data.getAmount());
        }
        GlideHelper.loadSvg(this, data.getBillIcon(), binding.ivIcon, R.drawable.wallet_mall);

        List<String> titleList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        titleList.add("返利商品");
        contentList.add(data.getPdtName());
        titleList.add("返利来源");
        contentList.add(data.getSplitSource());
        titleList.add("当前状态");
        // The status row is fixed text and is not read from the reply.
        contentList.add("已返利");
        titleList.add("返利时间");
        contentList.add(data.getCreateTime());
        titleList.add("订单编号");
        contentList.add(data.getTransRelationSn());
        initRecy(titleList,contentList);
    }

    private void setReturnAmout(BillDetailsResult data) {
        // Under code "90" the reply's own source type picks the layout, and only source type "03"
        // is filled here.
        if("03".equals(data.getSrcBillTypeCode())){
            setReturnExpiryData(data);
        }
    }

    private void setReturnExpiryData(BillDetailsResult data) {
        binding.tvTitle.setText(data.getBillTitle());
        // The refund view takes its amount, time and number from the refund fields (refundAmount,
        // refundTime, refundSn) rather than from amount and createTime.
        Double amount = data.getRefundAmount();
        if(amount.intValue() - amount == 0){
            binding.tvMoney.setText("+"+amount.intValue());
        }else {
            binding.tvMoney.setText("+"+data.getRefundAmount());
        }
        GlideHelper.loadSvg(this, data.getBillIcon(), binding.ivIcon, R.drawable.wallet_mall);

        List<String> titleList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        titleList.add("退款方式");
        contentList.add("钱包");
        titleList.add("当前状态");
        contentList.add("已退款");
        titleList.add("退款时间");
        contentList.add(data.getRefundTime());
        titleList.add("退款单号");
        contentList.add(data.getRefundSn());
        initRecy(titleList,contentList);
    }

    private void setExpiryData(BillDetailsResult data) {
        binding.tvTitle.setText(data.getBillTitle());
        Double amount = data.getAmount();
        // Same whole-number check as the other fillers, but with a minus sign. For example, 20.0
        // shows as "-20" and 19.9 shows as "-19.9".
        if(amount.intValue() - amount == 0){
            binding.tvMoney.setText("-"+amount.intValue());
        }else {
            binding.tvMoney.setText("-"+data.getAmount());
        }
        GlideHelper.loadSvg(this, data.getBillIcon(), binding.ivIcon, R.drawable.wallet_mall);

        List<String> titleList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        titleList.add("支付方式");
        // The payment method and status rows are fixed text, whatever the reply holds.
        contentList.add("龙信币支付");
        titleList.add("当前状态");
        contentList.add("已支付");
        titleList.add("兑奖厂商");
        contentList.add(data.getExchangeCmpName());
        titleList.add("兑奖店铺");
        contentList.add(data.getExchangeShopName());
        titleList.add("兑奖商品");
        contentList.add(data.getExchangePdtName());
        titleList.add("兑奖时间");
        contentList.add(data.getCreateTime());
        titleList.add("订单编号");
        contentList.add(data.getTransRelationSn());
        initRecy(titleList,contentList);

    }

    private void setWinData(BillDetailsResult data) {
        binding.tvTitle.setText(data.getBillTitle());
        Double amount = data.getAmount();
        if(amount.intValue() - amount == 0){
            binding.tvMoney.setText("+"+amount.intValue());
        }else {
            binding.tvMoney.setText("+"+data.getAmount());
        }
        // Each filler passes its own fallback drawable to loadSvg, which shows it in place of the
        // bill icon.
        GlideHelper.loadSvg(this, data.getBillIcon(), binding.ivIcon, R.drawable.wallet_thewinning);

        List<String> titleList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        titleList.add("当前状态");
        // Only status "01" gives the first label; any other value, including null, gives the
        // second, because "01".equals(null) is false.
        if("01".equals(data.getStatus())){
            contentList.add("已入账");
        }else {
            contentList.add("未入账");
        }
        titleList.add("厂商名称");
        contentList.add(data.getAcctName());
        titleList.add("商品名称");
        contentList.add(data.getPdtName());
        titleList.add("收款时间");
        contentList.add(data.getCreateTime());
        titleList.add("收款单号");
        contentList.add(data.getTransRelationSn());
        initRecy(titleList,contentList);
    }

    private void setStatData(BillDetailsResult data) {
        binding.tvTitle.setText(data.getBillTitle());
        Double amount = data.getAmount();
        if(amount.intValue() - amount == 0){
            binding.tvMoney.setText("+"+amount.intValue());
        }else {
            binding.tvMoney.setText("+"+data.getAmount());
        }
        GlideHelper.loadSvg(this, data.getBillIcon(), binding.ivIcon, R.drawable.wallet_lxb1);

        List<String> titleList = new ArrayList<>();
        List<String> contentList = new ArrayList<>();
        titleList.add("支付方式");//微信，支付宝，财务打款
        // Recharge type "01" and "02" map to the two named channels. Every other value, including
        // null, falls through to the third label.
        if("01".equals(data.getRechargeType())){
            contentList.add("微信");
        }else if("02".equals(data.getRechargeType())){
            contentList.add("支付宝");
        }else {
            contentList.add("财务打款");
        }
        titleList.add("当前状态");
        // Only status "01" counts as success; every other status, including null, shows the
        // failure label.
        if("01".equals(data.getStatus())){
            contentList.add("支付成功");
        }else {
            contentList.add("支付失败");
        }
        titleList.add("支付时间");
        contentList.add(data.getCreateTime());
        titleList.add("交易单号");
        contentList.add(data.getTransRelationSn());

        initRecy(titleList,contentList);
    }

    private void setPacketData(BillDetailsResult data) {

    }

    private void initView() {

    }

}
