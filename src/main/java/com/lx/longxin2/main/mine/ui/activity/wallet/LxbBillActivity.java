/*
 * Shows the user's bills for one month as a paged list, with that month's income and expense
 * totals and an optional filter by bill type. initRecy wires pull-to-refresh and load-more,
 * initPicker builds the month picker, and initData sets the current month and loads page 1.
 * getBillList reads the shared fields currentTime, billTypeCode and mPageNum, so the month picker,
 * the bill-type sheet and refresh all reset mPageNum to 1 before calling it. Each response then
 * either replaces or extends the list, depending on the page. Both requests re-authenticate
 * through AuthUtils when auth fails and then send themselves again.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.StringUtils;
import com.lx.longxin2.main.databinding.ActivityLxbBillBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.BillListResult;
import com.lx.longxin2.main.main.net.model.BillTypeResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;
import com.lx.longxin2.main.mine.ui.adapter.LxbBillAdapter;
import com.lx.longxin2.main.mine.ui.adapter.LxbTradeTypeAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The binding type gives access to the layout's views, and the BaseViewModel is passed as
 * viewModel to every RegRequest call.
 */
public class LxbBillActivity extends LxBaseActivity<ActivityLxbBillBinding, BaseViewModel> {

    private BottomSheetDialog mBottomSheetDialog;
    private LxbTradeTypeAdapter mTradeTypeAdapter;
    /**
     * Index of the chosen entry in the bill-type sheet, handed to the adapter each time the sheet
     * is rebuilt; 0 is the prepended "all" entry.
     */
    private int mSelectPositon = 0;
    /**
     * Filled only after a successful type query, with the "all" entry at index 0, then reused so
     * later taps skip the request.
     */
    List<BillTypeResult.BillType> mBillTypeList;
    private LxbBillAdapter mAdapter;
    /**
     * One-based page index sent with each bill query; 1 means replace the list, higher values mean
     * append.
     */
    private int mPageNum = 1;
    private int mPageSize = 20;
    /**
     * Total bill count reported by the last successful response; load-more compares it with the
     * pages already fetched.
     */
    private int mTotal;
    /**
     * "-1" stands for all types and keeps billTypeCode out of the request.
     */
    private String billTypeCode = "-1";

    public static void startActivity(Context context) {
        // A repeated tap within the TimeUtils threshold starts nothing.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivity(new Intent(context, LxbBillActivity.class));
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lxb_bill;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initViewObservable() {
        StatusBarUtils.setStatusBar(this, R.color.pay_bill_bg, false);
        initRecy();
        initPicker();
        binding.btnChoeseTime.setOnClickListener(v -> {
            // pvOptions is assigned in initPicker, which runs before this listener is set.
            if (pvOptions != null) {
                pvOptions.show();
            }
        });
        binding.btnTradeType.setOnClickListener(v -> {
            // The first tap only fetches the types, and getBillTypeData opens the sheet once they
            // arrive.
            if (mBillTypeList != null) {
                showBottomDialog(mBillTypeList);
            } else {
                getBillTypeData();
            }

        });
        binding.btnStat.setOnClickListener(v -> LxbStatActivity.startActivity(LxbBillActivity.this));
    }

    /**
     * 获取交易类型
     */
    private void getBillTypeData() {
        // The loading dialog is dismissed in each of the three callbacks.
        mCustonDialog.show();
        String jwtToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("jwtToken", jwtToken);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        RegRequest.getInstance().queryBillType(viewModel, body, new IResponse<BillTypeResult>() {
            @Override
            public void accept(BillTypeResult billTypeResult) {
                mCustonDialog.dismiss();
                // Only business code 1 opens the sheet; any other code just closes the loading
                // dialog.
                if (1 == billTypeResult.getBusinessCode()) {
                    List<BillTypeResult.BillType> list = billTypeResult.getList();
                    BillTypeResult.BillType billType = new BillTypeResult.BillType();
                    billType.setBillTypeCode("-1");
                    billType.setBillTypeDesc("全部");
                    // Prepending code "-1" at index 0 lets the user clear the filter from the same
                    // grid.
                    list.add(0, billType);
                    mBillTypeList = list;
                    showBottomDialog(list);
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                // After a successful re-authentication the whole type request, dialog included,
                // runs again.
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getBillTypeData();
                    }
                });
            }

            @Override
            public void throwable(Exception e) {
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }
        });
    }

    private void initRecy() {
        mAdapter = new LxbBillAdapter(this, new ArrayList<>());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.setNestedScrollingEnabled(false);
        mAdapter.setmOnitemClickListen(new LxbBillAdapter.OnitemClickListen() {
            @Override
            public void OnItemRootClickLister(int position, int billId, String billNo) {
                BillDetailsActivity.startActivity(LxbBillActivity.this, billId, billNo);
            }
        });
        binding.recyclerview.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always starts again from the first page with the current month and
                // type filter.
                mPageNum = 1;
                getBillList();
            }

            @Override
            public void onLoadMore() {
                // Example with mTotal 45 and mPageSize 20: the second page is fetched since 20 <
                // 45, the third since 40 < 45, and the fourth is skipped since 60 >= 45.
                mPageNum++;
                // stop once the pages already loaded cover the total
                if ((mPageNum - 1) * mPageSize >= mTotal) {
                    binding.recyclerview.loadMoreComplete();
                } else {
                    getBillList();
                }
            }
        });
        binding.recyclerview.setLoadingMoreProgressStyle(17);
    }

    @Override
    public void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        // Gives the same "yyyy-MM" form that the picker later builds, e.g. "2024-05".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        currentTime = format.format(calendar.getTime());
        getBillList();
    }


    private String currentTime;

    /**
     * 获取交易列表
     */
    private void getBillList() {
        mCustonDialog.show();
        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        String jwtToken = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        Map<String, String> map = new LinkedHashMap<>();
        map.put("baseUserId", "" + userId);
        map.put("jwtToken", jwtToken);
        map.put("yearAndMonth", currentTime);
        // With the "-1" sentinel the field is left out, so the server is asked for all types.
        if (!"-1".equals(billTypeCode)) {
            map.put("billTypeCode", "" + billTypeCode);
        }
        map.put("pageNum", "" + mPageNum);
        map.put("pageSize", "" + mPageSize);
        String json = new Gson().toJson(map);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);

        RegRequest.getInstance().queryBillList(viewModel, body, new IResponse<BillListResult>() {
            @Override
            public void accept(BillListResult billListResult) {
                mCustonDialog.dismiss();
                // The totals come with every page, so they are overwritten each time, while the
                // list is replaced only for page 1.
                if (1 == billListResult.getBusinessCode()) {
                    binding.tvExpend.setText(StringUtils.getThoSeq(billListResult.getTotalOutAmt()));
                    binding.tvIncome.setText(StringUtils.getThoSeq(billListResult.getTotalInAmt()));
                    List<BillListResult.BillList> list = billListResult.getList();
                    // Kept for onLoadMore, which uses it to decide whether another page exists.
                    mTotal = billListResult.getTotal();
                    if (mPageNum == 1) {
                        mAdapter.setData(list);
                        binding.recyclerview.refreshComplete();
                    } else {
                        mAdapter.addData(list);
                        binding.recyclerview.loadMoreComplete();
                    }
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                // On success the same page is requested again, since mPageNum has not changed.
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getBillList();
                    }
                });
            }

            @Override
            public void throwable(Exception e) {
                // A failed page 1 empties the list and ends a refresh. A failed later page keeps the
                // loaded bills, ends the load-more and is requested again on the next load-more.
                if (mPageNum == 1) {
                    mAdapter.clearData();
                    binding.recyclerview.refreshComplete();
                } else {
                    mPageNum--;
                    binding.recyclerview.loadMoreComplete();
                }
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }
        });
    }

    /**
     * The content view and the adapter are rebuilt on each call, while one BottomSheetDialog is
     * created once and reused.
     */
    private void showBottomDialog(List<BillTypeResult.BillType> list) {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_bottom_trade_type, null);
        mTradeTypeAdapter = new LxbTradeTypeAdapter(this, mSelectPositon, list);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(mTradeTypeAdapter);
        mTradeTypeAdapter.setmOnitemClickListen(new LxbTradeTypeAdapter.OnitemClickListen() {
            @Override
            public void OnItemRootClickLister(int position, String typeCode, String typeDesc) {
                // A new type changes the result set, so paging starts over at page 1 before the
                // reload.
                mSelectPositon = position;
                mBottomSheetDialog.dismiss();
                billTypeCode = typeCode;
                mPageNum = 1;
                if ("-1".equals(typeCode)) {
                    // The sentinel shows a fixed label instead of the "全部" description of the
                    // prepended entry.
                    binding.btnTradeType.setText("全部账单类型");
                } else {
                    binding.btnTradeType.setText(typeDesc);
                }
                getBillList();
            }
        });
        // Closes the sheet without touching the filter or reloading.
        view.findViewById(R.id.ts).setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
        });
        if (mBottomSheetDialog == null) {
            mBottomSheetDialog = new BottomSheetDialog(this);
        }
        mBottomSheetDialog.setContentView(view);
        mBottomSheetDialog.show();
    }


    OptionsPickerView pvOptions;
    ArrayList<String> years;
    ArrayList<List<String>> months;

    private void initPicker() {
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // years and months are built in parallel, so options1 picks both the year and its
                // month list.
                String date = years.get(options1);
                String month = months.get(options1).get(options2);
                binding.tvTime.setText(date + month);
                // Month labels end in "月", so "3月" (length 2) becomes "03月" while "12月" stays as
                // it is. "2024年" + "03月" then becomes "2024-03" after the replacements.
                String dateStr = date + (month.length() == 2 ? ("0" + month) : month);
                currentTime = dateStr.replace("年", "-").replace("月", "");
                mPageNum = 1;
                getBillList();
            }
        }).setLayoutRes(R.layout.coustom_pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                final TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                final TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择日期");
                btnSubmit.setText("确定");
                btnSubmit.setTextColor(getResources().getColor(R.color.lxb_pay_bg));
                btnSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // returnData passes the current wheel positions to the select listener
                        // above, which reloads the list.
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pvOptions.dismiss();
                    }
                });
            }
        }).isCenterLabel(false)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原
                .setContentTextSize(16).build();
        years = new ArrayList<>();
        months = new ArrayList<>();

        Calendar currentCalendar = Calendar.getInstance();
        int currentYear = currentCalendar.get(Calendar.YEAR);
        int currentMonth = currentCalendar.get(Calendar.MONTH) + 1; // 注意Calendar类中的月份是从0开始的
        // The label is set even when the early returns below leave the picker with no options.
        binding.tvTime.setText(currentYear + "年" + currentMonth + "月");
        String acctCreateTime = IMCore.getInstance().getImFileConfigManager().getAcctCreateTime();
        // Without an account creation time, setPicker is never called and years and months stay
        // empty.
        if (TextUtils.isEmpty(acctCreateTime)) {
            return;
        }
        // The creation time must start with numeric year and month parts separated by "-".
        // Otherwise parseInt throws a NumberFormatException.
        String[] split = acctCreateTime.split("-");
        if (split.length < 2) {
            return;
        }
        int createYear = Integer.parseInt(split[0]);
        int createMonth = Integer.parseInt(split[1]);

        int j = 0;
        // Example with creation 2022-11 and current 2024-05: i runs 2, 1, 0, giving the years 2022
        // (months 11–12), 2023 (all 12) and 2024 (months 1–5).
        for (int i = currentYear - createYear; i >= 0; i--) {
            j = currentYear - i;
            String showYear = j + "年";
            years.add(showYear);
            List<String> mlist = new ArrayList<>();
            for (int m = 1; m < 13; m++) {
                // The first branch covers an account created in the current year, so both bounds
                // apply.
                if (j == createYear && j == currentYear) {
                    if (m >= createMonth && m <= currentMonth) {
                        String showMonth = m + "月";
                        mlist.add(showMonth);
                    }
                } else if (j == createYear) {
                    if (m >= createMonth) {
                        String showMonth = m + "月";
                        mlist.add(showMonth);
                    }
                } else if (j == currentYear) {
                    if (m <= currentMonth) {
                        String showMonth = m + "月";
                        mlist.add(showMonth);
                    }
                } else {
                    String showMonth = m + "月";
                    mlist.add(showMonth);
                }
            }
            months.add(mlist);
        }

        //设置数据
        pvOptions.setPicker(years, months);
        // Preselecting the last year and its last month places the wheels on the current month,
        // matching the initial label and currentTime.
        List<String> listcur = months.get(months.size() - 1);
        pvOptions.setSelectOptions(years.size() - 1, listcur.size() - 1);
    }

}
