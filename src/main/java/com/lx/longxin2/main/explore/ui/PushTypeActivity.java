/*
 * Lets the user pick one of three options shown as radio buttons and returns the choice to the
 * caller as an activity result. startMe opens it for a result, passing the current choice in the
 * pushType extra. initData preselects a row from that value, typeSelect keeps exactly one button
 * checked, and toOk returns the checked position plus one under push_type.
 */
package com.lx.longxin2.main.explore.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.PushTypeBinding;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class PushTypeActivity extends LxBaseActivity<PushTypeBinding, BaseViewModel> {

    /**
     * Index i here matches tag value i in typeSelect and result value i + 1 in toOk.
     */
    private RadioButton[] radioButtonGroup = new RadioButton[3];

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.push_type;
    }

    @Override
    public void initData() {
        super.initData();
        //把RadioButton保存到数组中,方便使用
        radioButtonGroup[0] = binding.radioButton1;
        radioButtonGroup[1] = binding.radioButton2;
        radioButtonGroup[2] = binding.radioButton3;
        // The default 1 and any value other than 2 or 3 trigger no click. The click is posted so
        // it runs on the UI thread after initData returns.
        int pushType = getIntent().getIntExtra("pushType", 1);
        if (pushType == 2) {
            binding.rl1.post(new Runnable() {
                @Override
                public void run() {
                    binding.rl1.performClick();
                }
            });
        } else if (pushType == 3) {
            binding.rl2.post(new Runnable() {
                @Override
                public void run() {
                    binding.rl2.performClick();
                }
            });
        }
    }

    @Override
    public void initViewObservable() {
    }

    public static void startMe(Activity context, int pushType, int requestCode) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        context.startActivityForResult(new Intent(context, PushTypeActivity.class).putExtra("pushType", pushType), requestCode);
    }

    public void typeSelect(View view) {
        if (view.getTag() == null) {
            return;
        }
        //获取RadioButton的序号
        int typeId = Integer.valueOf((String) view.getTag());
        for (int i = 0; i < radioButtonGroup.length; i++) {
            if (typeId == i) radioButtonGroup[i].setChecked(true);
            else radioButtonGroup[i].setChecked(false);
        }
    }

    public void toOk(View view) {
        // Stays 0 unless a button is checked. For example, if radioButton3 is checked, i = 2 and
        // type becomes 3.
        int type = 0;
        for (int i = 0; i < radioButtonGroup.length; i++) {
            if (radioButtonGroup[i].isChecked()) {
                type = i + 1;
                break;
            }
        }
        // 没有选中任何一项时不返回结果
        if (type == 0) {
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("push_type", type));
        finish();
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
