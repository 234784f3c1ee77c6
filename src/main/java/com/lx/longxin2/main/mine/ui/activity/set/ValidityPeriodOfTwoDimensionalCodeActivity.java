/*
 * Lets the user pick a validity period for one of three settings, chosen by the "type" extra.
 * initData reads the current user's MyInfo row and picks a label array and a parallel value array
 * for that type. It then builds one item view model per label and pre-checks the row whose value
 * equals the stored setting. A click listener greys out and disables the page's title-right action
 * while the tapped value equals the stored one, so the action is only live for a real change.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ValidityPeriodOfTwoDimensionalCodeActivityBinding;
import com.lx.longxin2.main.mine.interf.OnItemClickListener;
import com.lx.longxin2.main.mine.viewmodel.PeriodTimeItemViewModel;
import com.lx.longxin2.main.mine.viewmodel.ValidityPeriodOfTwoDimensionalCodeVM;

public class ValidityPeriodOfTwoDimensionalCodeActivity extends LxBaseActivity<ValidityPeriodOfTwoDimensionalCodeActivityBinding, ValidityPeriodOfTwoDimensionalCodeVM> {
    /**
     * Values of the "type" extra. Each one selects which MyInfo field is compared and which
     * resource arrays supply labels and values.
     */
    public static final int TIME_QRCODE=1;
    public static final int TIME_MOMENTS_STR=2;
    public static final int TIME_MOMENTS_AQC=3;

    private int type;
    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.validity_period_of_two_dimensional_code_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * If a second call comes inside the fast-click window, it returns without starting anything,
     * so a double tap opens one screen.
     */
    public static void startActivity(Context mContext,int type){
        if(TimeUtils.isClickTooFast())return;
        Intent intent=new Intent(mContext,ValidityPeriodOfTwoDimensionalCodeActivity.class);
        intent.putExtra("type",type);
        mContext.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.mCustomDialog= DialogUtil.showLoadingDialog(this,false);
        int userId=IMCore.getInstance().getMyInfoService().getUserId();
        myInfo=IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().getById(userId);
        // A launch without the extra falls back to TIME_QRCODE.
        type=getIntent().getIntExtra("type",TIME_QRCODE);
        viewModel.type.set(type);
        // Empty defaults mean a type matching none of the three constants builds no rows and
        // passes an empty value array to setTermTime.
        String[] terms=new String[]{};
        String[] times=new String[]{};
        if (type==TIME_QRCODE){
            viewModel.titleRight.set(getResources().getString(R.string.stranger_save));
            viewModel.title.set(getResources().getString(R.string.validity_period_of_two_dimensional_code));
            terms=getResources().getStringArray(R.array.term);
            times=getResources().getStringArray(R.array.term_time);
        }else if (type==TIME_MOMENTS_AQC){
            viewModel.titleRight.set(getResources().getString(R.string.done));
            viewModel.title.set(getResources().getString(R.string.validity_period_of_moment_aqc));
            terms=getResources().getStringArray(R.array.moments_term);
            times=getResources().getStringArray(R.array.momnet_term_time);
        }else if (type==TIME_MOMENTS_STR){
            viewModel.titleRight.set(getResources().getString(R.string.done));
            viewModel.title.set(getResources().getString(R.string.validity_period_of_moment_str));
            terms=getResources().getStringArray(R.array.moments_term);
            times=getResources().getStringArray(R.array.momnet_term_time);
        }
        // terms and times are read as parallel arrays: times[i] is used inside the terms loop, so
        // times must be at least as long as terms.
        viewModel.setTermTime(times);
        for (int i=0;i<terms.length;i++){
            PeriodTimeItemViewModel viewModel=new PeriodTimeItemViewModel(this.viewModel);
            viewModel.term.set(terms[i]);
            // The stored number is turned into a string to compare with the array entry. For
            // example, if qdCodeValidTime is 7 and times[i] is "7", row i starts checked. Because
            // type is fixed, at most one of the three tests can hold.
            if (TextUtils.equals(myInfo.qdCodeValidTime+"",times[i])&&type==TIME_QRCODE){
                this.viewModel.periodTimeAdapter.setChecked(i);
            }
            if (TextUtils.equals(myInfo.pyqStrangerWatchOverTime+"",times[i])&&type==TIME_MOMENTS_STR){
                this.viewModel.periodTimeAdapter.setChecked(i);
            }
            if (TextUtils.equals(myInfo.pyqFriendWatchOverTime+"",times[i])&&type==TIME_MOMENTS_AQC){
                this.viewModel.periodTimeAdapter.setChecked(i);
            }
            this.viewModel.items.add(viewModel);
        }
        // This copy exists because times is reassigned above, and the anonymous listener can only
        // capture an effectively final local.
        String[] finalTimes = times;
        this.viewModel.periodTimeAdapter.setOnclickLister(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if (TextUtils.equals(myInfo.qdCodeValidTime+"", finalTimes[position]) && type==TIME_QRCODE) {
                    viewModel.alpha.set(0.4f);
                    viewModel.enabled.set(false);
                }else if (TextUtils.equals(myInfo.pyqStrangerWatchOverTime+"",finalTimes[position])&&type==TIME_MOMENTS_STR){
                    viewModel.alpha.set(0.4f);
                    viewModel.enabled.set(false);
                }else if (TextUtils.equals(myInfo.pyqFriendWatchOverTime+"",finalTimes[position])&&type==TIME_MOMENTS_AQC){
                    viewModel.alpha.set(0.4f);
                    viewModel.enabled.set(false);
                }else {
                    viewModel.alpha.set(1f);
                    viewModel.enabled.set(true);
                }
            }

            // The listener's other callbacks do nothing on this screen.
            @Override
            public void onItemForward(int position) {
            }

            @Override
            public void onItemDelete(int position) {
            }

            @Override
            public void onItemMove(int fromPosition, int toPosition) {

            }

            @Override
            public void onScrolled() {

            }
        });
    }

    @Override
    public void initViewObservable() {

    }
}
