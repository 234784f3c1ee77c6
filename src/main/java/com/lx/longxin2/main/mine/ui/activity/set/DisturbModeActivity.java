/*
 * Shows and edits the do-not-disturb setting from the stored user info. initData hands the info to
 * the view model, then copies the on flag and the start and end times into its observable fields.
 * Tapping a time opens a 24-hour picker preset from that field, writes back the chosen time and
 * asks the view model to upload the setting.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TimePicker;

import androidx.databinding.ObservableField;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.DoNotDisturbModeBinding;
import com.lx.longxin2.main.mine.viewmodel.DisturbModeVM;

public class DisturbModeActivity extends LxBaseActivity<DoNotDisturbModeBinding, DisturbModeVM> {
    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.do_not_disturb_mode;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, DisturbModeActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        viewModel.setMyInfo(myInfo);
        initView(myInfo);

    }

    private void initView(MyInfo info) {
        // A msgDisturb of 1 means on; the time rows are shown only then and are GONE otherwise.
        boolean isDisturbMode = info.msgDisturb == 1;
        viewModel.isOpenDisturbMode.set(isDisturbMode);
        viewModel.isShowTime.set(isDisturbMode ? View.VISIBLE : View.GONE);
        String startTime = info.msgDisturbTimeStart;
        // An empty stored time leaves the view model's current value in place.
        if (!TextUtils.isEmpty(startTime)) {
            viewModel.startTime.set(startTime);
        }
        String endTime = info.msgDisturbTimeEnd;
        if (!TextUtils.isEmpty(endTime)) {
            viewModel.endTime.set(endTime);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * Each click handler only picks which time field the shared picker edits.
     */
    public void startOnClick(View view) {
        showSystemTimeDialog(viewModel.startTime);
    }

    public void endOnClick(View view) {
        showSystemTimeDialog(viewModel.endTime);
    }

    /**
     * 显示系统的时间选择器
     */
    private void showSystemTimeDialog(ObservableField<String> time) {
        // Expects an "HH:mm" value; the hour and minute parts preset the picker.
        String[] split = time.get().split(":");
        TimePickerDialog dialog = new TimePickerDialog(this, 3, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Pads single digits, so hour 7 and minute 5 become "07:05", then uploads with the
                // current on state; the same code serves start and end because the field to write
                // is passed in.
                time.set((hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute));
                viewModel.uploadDisturb(viewModel.isOpenDisturbMode.get());
            }
        }, Integer.parseInt(split[0]), Integer.parseInt(split[1]), true);
        dialog.show();

    }

    @Override
    public void initViewObservable() {

    }
}
