/*
 * Shows a bill summary for one month in one direction, expenditure or income, fetched from a
 * server and listed through LxbBillStatAdapter. initData sets the month to the current "yyyy-MM"
 * and builds a year/month picker spanning the account creation month to now. It then sets up the
 * list and the buttons, and requests the data. mCurrentTime and mDirect are the state getData
 * reads. The picker changes the month, and the two toggle buttons change the direction; each
 * change sends a new request. When authorization fails, the fragment re-authenticates and then
 * repeats the request.
 */
package com.lx.longxin2.main.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.lx.longxin2.base.base.ui.LxBaseFragment;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.util.StringUtils;
import com.lx.longxin2.main.databinding.FramentMonthBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.LxbBillStatResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;
import com.lx.longxin2.main.mine.ui.adapter.LxbBillStatAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MonthBillFragment extends LxBaseFragment<FramentMonthBinding, BaseViewModel> {
    private OptionsPickerView pvOptions;
    private ArrayList<String> years;
    ArrayList<List<String>> months;
    /**
     * Month in "yyyy-MM" form, sent as yearAndMonth. It is set from the system clock at start and
     * from the picker afterwards.
     */
    private String mCurrentTime;
    private LxbBillStatAdapter mAdapter;
    /**
     * 1 requests expenditure and 0 requests income, matching the labels set in getData.
     */
    private int mDirect = 1;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frament_month;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        //获取系统时间 默认是当前月份
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        mCurrentTime = sdf.format(calendar.getTime());
        // The picker and the list must exist before getData. The response handler writes into
        // mAdapter, and initPicker sets the initial tvTime text.
        initPicker();
        initRecy();
        initEvent();
        getData();
    }

    //请求数据
    private void getData() {
        // The loading dialog is dismissed on the success, auth-failure and error paths alike.
        mCustonDialog.show();
        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        String token = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        // A LinkedHashMap keeps the insertion order, so the JSON fields appear in this order. Only
        // page 1, with up to 20 items, is ever requested.
        Map map = new LinkedHashMap();
        map.put("baseUserId", userId + "");
        map.put("jwtToken", token);
        map.put("yearAndMonth", mCurrentTime);
        map.put("direct", mDirect + "");
        map.put("pageNum", "1");
        map.put("pageSize", "20");
        String content = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), content);
        RegRequest.getInstance().queryMBillStatistics(viewModel, requestBody, new IResponse<LxbBillStatResult>() {
            @Override
            public void accept(LxbBillStatResult data) {
                mCustonDialog.dismiss();
                // Any other business code only closes the dialog, leaving the previous total, list
                // and labels on screen.
                if (1 == data.getBusinessCode()) {
                    binding.tvLxb.setText(StringUtils.getThoSeq(data.getTotalAmt()));
                    mAdapter.setData(data.getList(), data.totalAmt, mDirect);
                    if (mDirect == 1) {
                        binding.tvDetail.setText("支出明细");
                        binding.tvNumber.setText("共支出" + data.getTotalCount() + "笔，合计");
                    } else {
                        binding.tvDetail.setText("收入明细");
                        binding.tvNumber.setText("共收入" + data.getTotalCount() + "笔，合计");
                    }
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                // After a successful re-authentication the same request runs again with the
                // current month and direction. Each later auth failure repeats this cycle.
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getData();
                    }
                });
            }

            @Override
            public void throwable(Exception e) {
                // The message is shown as-is, and the list keeps its previous contents.
                ToastUtils.showLong(e.getMessage());
                mCustonDialog.dismiss();
            }
        });

    }

    private void initRecy() {
        mAdapter = new LxbBillStatAdapter(getContext());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(mAdapter);
        // Nested scrolling is turned off so the list scrolls with its parent rather than on its
        // own.
        binding.recyclerview.setNestedScrollingEnabled(false);
    }

    public static MonthBillFragment newInstance() {
        MonthBillFragment fragment = new MonthBillFragment();
        return fragment;
    }

    private void initEvent() {
        binding.btnTime.setOnClickListener(view -> {
            if (pvOptions != null) {
                pvOptions.show();
            }
        });
        binding.btnExpend.setOnClickListener(view -> {
            binding.btnExpend.setBackgroundResource(R.drawable.lxb_bill_type_bg);
            binding.btnIncome.setBackground(null);
            // The button backgrounds switch on every tap, but a request is sent only when the
            // direction actually changes.
            if (mDirect == 0) {
                mDirect = 1;
                getData();
            }
        });
        binding.btnIncome.setOnClickListener(view -> {
            binding.btnIncome.setBackgroundResource(R.drawable.lxb_bill_type_bg);
            binding.btnExpend.setBackground(null);
            if (mDirect == 1) {
                mDirect = 0;
                getData();
            }
        });
    }

    private void initPicker() {
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String year = years.get(options1);
                // The months list is indexed by year position, so options2 picks a month within
                // the chosen year's own list.
                String month = months.get(options1).get(options2);
                // The label shows the unpadded form, such as "3月", as the picker lists it.
                binding.tvTime.setText(year + month);
                // A one-digit month such as "3月" has length 2 and becomes "03月". After the year is
                // added, "年" becomes "-" and "月" is dropped, giving the year followed by "-03",
                // the "yyyy-MM" form getData sends.
                if (month.length() == 2) {
                    month = "0" + month;
                }
                String date = year + month;
                date = date.replace("年","-");
                date = date.replace("月","");
                mCurrentTime = date;
                getData();
            }
        })
                .setLayoutRes(R.layout.coustom_pickerview_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The picker uses a custom layout, so its title, confirm and cancel
                        // buttons are wired here.
                        final TextView btnSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                        final TextView btnCancel = (TextView) v.findViewById(R.id.btnCancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择日期");
                        btnSubmit.setText("确定");
                        btnSubmit.setTextColor(getResources().getColor(R.color.lxb_pay_bg));
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData passes the current wheel selection to the select
                                // listener above, which updates the month and reloads.
                                pvOptions.returnData();
                                pvOptions.dismiss();
                            }
                        });

                        btnCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvOptions.dismiss();
                            }
                        });

                    }
                })
                .isCenterLabel(false)
                .setCyclic(false, false, false)
                .setOutSideCancelable(true)
                .isDialog(false)
                .isRestoreItem(true)
                .build();
        years = new ArrayList<>();
        months = new ArrayList<>();
        //获取系统时间 默认是当前月份
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH) + 1;
        // The month here is not zero-padded, which matches the picker's own "N月" entries.
        binding.tvTime.setText(year + "年" + month + "月");
        //账户注册时间
        String acctCreateTime = IMCore.getInstance().getImFileConfigManager().getAcctCreateTime();
        // The account creation time is expected to start with year-month parts separated by "-".
        // The first part is the year and the second is the month.
        String[] procs = acctCreateTime.split("-");
        int startYear = Integer.parseInt(procs[0]);
        int startMonth = Integer.parseInt(procs[1]);
        // The loop runs from the creation year up to the current year, so years ascends and its
        // last entry is the current year.
        int yearSize = year - startYear;
        int i;
        // 从注册年份到当前年份依次加入
        for (i = yearSize; i >= 0; i--) {
            int j;
            int currentYear = year - i;
            String years = currentYear + "年";
            this.years.add(years);
            List<String> months = new ArrayList<>();
            // For example, an account created in month 10 of the year before the current month 3
            // yields months 10 to 12 for the first year and 1 to 3 for the current year.
            for (j = 1; j < 13; j++) {
                /**
                 * 1.年份等于开始年份并等于当前年份
                 *      月份大于等于开始月份并小于等于当前月份
                 * 2.年份等于开始年份但并不等于当前年份
                 *      月份大于等于开始月份
                 * 3.年份等于当前年份并不等于开始年份
                 *      月份小于等于当前月份
                 * 4.年份不等于开始年份也不等于当前年份
                 *      月份全部显示
                 */
                if (currentYear == startYear && currentYear == year) {
                    if (j >= startMonth && j <= month) {
                        months.add(j + "月");
                    }
                } else if (currentYear == startYear) {
                    if (j >= startMonth) {
                        months.add(j + "月");
                    }
                } else if (currentYear == year) {
                    if (j <= month) {
                        months.add(j + "月");
                    }
                } else {
                    months.add(j + "月");
                }
            }
            this.months.add(months);
        }
        pvOptions.setPicker(this.years, this.months);//二级选择器
        //定位到当前日期
        int currentYearPos = this.months.get(this.months.size() - 1).size() - 1;
        pvOptions.setSelectOptions(this.years.size() - 1, currentYearPos);
    }

}
