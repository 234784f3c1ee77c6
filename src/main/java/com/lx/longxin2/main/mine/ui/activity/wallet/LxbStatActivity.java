/*
 * Shows the wallet bill statistics as two tabs, monthly and yearly, each backed by a fragment in
 * the same container. `initView` creates the tabs and adds both fragments, showing only the
 * monthly one. `initEvent` then switches visibility when a tab is selected. Both fragments stay
 * attached the whole time; only hide and show change.
 */
package com.lx.longxin2.main.mine.ui.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityLxbStatBinding;
import com.lx.longxin2.main.mine.ui.fragment.MonthBillFragment;
import com.lx.longxin2.main.mine.ui.fragment.YearsBillFragment;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class LxbStatActivity extends LxBaseActivity<ActivityLxbStatBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_lxb_stat;
    }

    public static void startActivity(final Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, LxbStatActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {
        StatusBarUtils.setStatusBar(this, R.color.pay_bill_bg, false);

        initView();
        initEvent();
    }

    /**
     * Shared between `initView` and the tab listener; both are non-null once `initView` has run.
     */
    private Fragment monthFrament;
    private Fragment yearFrament;

    /**
     * Called after `initView`, so selecting the first tab during `addTab` does not reach this
     * listener. The fragments are always assigned before any switch happens.
     */
    private void initEvent() {
        binding.tablayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                FragmentManager fragmentManager = getSupportFragmentManager();
                FragmentTransaction ft = fragmentManager.beginTransaction();

                // Position 0 is the first tab added, the monthly bill; any other position shows
                // the yearly bill.
                if(tab.getPosition()==0){
                    ft.hide(yearFrament);
                    ft.show(monthFrament);
                    ft.commitAllowingStateLoss();
                }else{
                    ft.hide(monthFrament);
                    ft.show(yearFrament);
                    ft.commitAllowingStateLoss();
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initView() {
        binding.tablayout.addTab(binding.tablayout.newTab().setText("月账单"));
        binding.tablayout.addTab(binding.tablayout.newTab().setText("年账单"));

        FragmentManager fragmentManager = getSupportFragmentManager();
        // After the activity is recreated, the fragment manager may already hold both fragments
        // under these tags. Reusing them avoids adding duplicates to `frameLayout`.
        monthFrament = fragmentManager.findFragmentByTag("monthBill");
        yearFrament = fragmentManager.findFragmentByTag("yearBill");

        FragmentTransaction ft = fragmentManager.beginTransaction();
        if (monthFrament == null) {
            monthFrament = MonthBillFragment.newInstance();
            ft.add(R.id.frameLayout, monthFrament, "monthBill");
        }
        if (yearFrament == null) {
            yearFrament = YearsBillFragment.newInstance();
            ft.add(R.id.frameLayout, yearFrament, "yearBill");
        }

        ft.hide(yearFrament);
        ft.show(monthFrament);
        // `commitAllowingStateLoss` lets the transaction go through even after the state has been
        // saved. The cost is that this hide/show change can be lost if the state is later
        // restored.
        ft.commitAllowingStateLoss();
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
