/*
 * Shows one year's bill statistics and lets the user switch the year, and switch between expense
 * and income. initData sets mCurrentTime to the current year, then builds the year picker, the
 * list and the click handlers before the first getData call, which needs the adapter to exist.
 * Picking a year writes mCurrentTime and toggling direction writes mDirect, and both then call
 * getData. getData posts both values with the user id and token as JSON and fills the total, the
 * count line and the adapter from the reply. An auth failure renews auth and then repeats getData.
 */
package com.lx.longxin2.main.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.lx.longxin2.main.databinding.FramentYearsBinding;
import com.lx.longxin2.main.main.net.IResponse;
import com.lx.longxin2.main.main.net.RegRequest;
import com.lx.longxin2.main.main.net.model.LxbBillStatResult;
import com.lx.longxin2.main.main.net.serv.AuthUtils;
import com.lx.longxin2.main.mine.ui.adapter.LxbBillStatAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @Package com.lx.longxin2.main.mine.ui.fragment
 * @Description: 年账单
 */
public class YearsBillFragment extends LxBaseFragment<FramentYearsBinding, BaseViewModel> {
    private LxbBillStatAdapter mAdapter;
    /**
     * Picker labels, each a year followed by "年", oldest first; a picker position indexes straight
     * into this list.
     */
    private ArrayList<String> years;
    private OptionsPickerView pvOptions;
    /**
     * Year sent as "year" in the request, digits only; the picker handler strips the "年" suffix
     * before storing it.
     */
    private String mCurrentTime;
    /**
     * Direction sent as "direct": 1 for expense, 0 for income; it starts on expense.
     */
    private int mDirect = 1;

    private LinearLayout btnTime;

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.frament_years;
    }

    @Override
    public void initData() {
        super.initData();
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy");
        mCurrentTime = dateFormat.format(calendar.getTime());
        // The year must be set before getData, and initRecy must run before getData because the
        // reply handler writes into mAdapter.
        initPicker();
        initRecy();
        initEvent();
        getData();
    }

    public static YearsBillFragment newInstance() {
        return new YearsBillFragment();
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void initRecy() {
        mAdapter = new LxbBillStatAdapter(getContext());
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(mAdapter);
        binding.recyclerview.setNestedScrollingEnabled(false);
    }

    private void initEvent() {
        binding.btnTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pvOptions is built in initPicker, which initData runs before initEvent, so this
                // check only matters if that order changes.
                if (pvOptions != null) {
                    pvOptions.show();
                }
            }
        });
        // Highlights the expense button and clears the income one, but refetches only on a real
        // change of direction, so repeated taps send no extra request.
        binding.btnExpend.setOnClickListener(v -> {
            binding.btnExpend.setBackgroundResource(R.drawable.lxb_bill_type_bg);
            binding.btnIncome.setBackground(null);
            //1表示支出
            if (mDirect == 0) {
                mDirect = 1;
                getData();
            }
        });
        // Mirror of the expense handler for income, direction 0.
        binding.btnIncome.setOnClickListener(v -> {
            binding.btnIncome.setBackgroundResource(R.drawable.lxb_bill_type_bg);
            binding.btnExpend.setBackground(null);
            //0表示收入
            if (mDirect == 1) {
                mDirect = 0;
                getData();
            }
        });
    }

    private void initPicker() {
        pvOptions = new OptionsPickerBuilder(getContext(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx;
                tx = years.get(options1);
                binding.tvTime.setText(tx);
                // The label keeps the "年" suffix, but the request needs digits only, so it is
                // stripped here before getData reads mCurrentTime.
                mCurrentTime = years.get(options1).replace("年", "");
                getData();
            }
        })
                .setLayoutRes(R.layout.coustom_pickerview_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        TextView btnCancel = v.findViewById(R.id.btnCancel);
                        TextView tvTitle = v.findViewById(R.id.tvTitle);
                        tvTitle.setText("选择日期");
                        btnSubmit.setText("确定");
                        btnSubmit.setTextColor(getResources().getColor(R.color.lxb_pay_bg));
                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // returnData hands the current wheel selection to the
                                // OnOptionsSelectListener above, which updates the label and
                                // refetches; the picker is closed afterwards.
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
        Calendar ca = Calendar.getInstance();
        int year = ca.get(Calendar.YEAR);
        // The label starts at the current year, matching the last entry that setSelectOptions
        // selects below.
        binding.tvTime.setText(year + "年");
        // The account creation time is split on "-" and its first part is parsed as the year; a
        // non-numeric first part makes parseInt throw.
        int createYear = Integer.parseInt(IMCore.getInstance().getImFileConfigManager().getAcctCreateTime().split("-")[0]);
        // Builds ascending labels from the creation year to the current year: with current year Y
        // and creation year Y-2, i runs 2, 1, 0 and adds Y-2, Y-1, Y. If the creation year is
        // later than Y, the loop adds nothing.
        for (int i = year - createYear; i >= 0; i--) {
            years.add((year - i) + "年");
        }
        pvOptions.setPicker(years);
        // Preselects the last entry, the current year, so the wheel agrees with the mCurrentTime
        // set in initData.
        pvOptions.setSelectOptions(years.size() - 1);
    }

    private void getData() {
        // The loading dialog is dismissed in accept, authFail and throwable.
        mCustonDialog.show();
        int userid = IMCore.getInstance().getMyInfoService().getUserId();
        String token = IMCore.getInstance().getImFileConfigManager().getLxbToken();
        // LinkedHashMap keeps insertion order, so Gson writes the JSON keys in this order; all
        // values are strings.
        Map<String, String> map = new LinkedHashMap<>();
        map.put("baseUserId", userid + "");
        map.put("jwtToken", token);
        map.put("year", mCurrentTime);
        map.put("direct", mDirect + "");
        String jsonBody = new Gson().toJson(map);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), jsonBody);
        RegRequest.getInstance().queryYBillStatistics(viewModel, requestBody, new IResponse<LxbBillStatResult>() {
            @Override
            public void accept(LxbBillStatResult lxbBillStatResult) {
                mCustonDialog.dismiss();
                // Only business code 1 updates the screen; any other code just closes the dialog
                // and leaves the previous figures shown.
                if (1 == lxbBillStatResult.getBusinessCode()) {
                    binding.tvLxb.setText(StringUtils.getThoSeq(lxbBillStatResult.getTotalAmt()));
                    mAdapter.setData(lxbBillStatResult.getList(), lxbBillStatResult.totalAmt, mDirect);
                    // The heading and the count line follow the direction in effect when the reply
                    // arrives; for example, 12 records on expense gives "共支出12笔，合计".
                    if (mDirect == 1) {
                        binding.tvDetail.setText("支出明细");
                        binding.tvNumber.setText("共支出" + lxbBillStatResult.getTotalCount() + "笔，合计");
                    } else {
                        binding.tvDetail.setText("收入明细");
                        binding.tvNumber.setText("共收入" + lxbBillStatResult.getTotalCount() + "笔，合计");
                    }
                }
            }

            @Override
            public void authFail() {
                mCustonDialog.dismiss();
                // After new auth succeeds the whole request is rebuilt and resent; getData reads
                // the token again, so the retry sends whatever token is then stored.
                AuthUtils.getAuth(viewModel, new AuthUtils.OnResponse() {
                    @Override
                    public void onSuccess() {
                        getData();
                    }
                });
            }

            @Override
            public void throwable(Exception throwable) {
                // The exception message is shown as a long toast, and the screen keeps its
                // previous data.
                ToastUtils.showLong(throwable.getMessage());
                mCustonDialog.dismiss();
            }
        });
    }

    @Override
    public void initViewObservable() {
    }
}
