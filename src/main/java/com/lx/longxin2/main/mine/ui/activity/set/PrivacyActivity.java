/*
 * Shows the user's privacy and moments settings from the locally stored user record and sends
 * switch changes to the moments service. initData subscribes to two UI message ids and loads the
 * record; only when a record exists does it hand it to the view model and call initView. initView
 * fills the labels and switches, then attaches listeners. Each switch handler sends a request on
 * an IO thread, handles the reply on the main thread, and saves to the database only when the
 * result is 1. A scope chosen on another screen comes back as a UI message, which onMessage writes
 * to the cached record, the database and the label.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.im.protobuf.message.pyq.PyqModifyRemindProto;
import com.im.protobuf.message.pyq.PyqStrangerWatchTenCntSetProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.PrivacyActivityBinding;
import com.lx.longxin2.main.mine.viewmodel.PrivacyViewModel;
import com.suke.widget.SwitchButton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class PrivacyActivity extends LxBaseActivity<PrivacyActivityBinding, PrivacyViewModel> {
    /**
     * Set by initData and left null when no record is found; onMessage changes and saves this same
     * instance.
     */
    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.privacy_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Returns without launching when TimeUtils.isClickTooFast returns true, so a quick second tap
     * does not start a second copy of the screen.
     */
    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, PrivacyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        // These two ids carry a newly picked scope value as a String; onMessage is where they are
        // handled.
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_ACQ);
        subscribeUIMessage(UIMessage.MsgId.MOMENTS_STR);

        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        if (myInfo != null) {
            viewModel.setMyInfo(myInfo);
            initView();
        }
    }

    /**
     * Values are set before any listener is attached, so filling the switches here never fires a
     * request.
     */
    private void initView() {

        // The int fields become strings so setScrop can match them against "0" to "3"; any other
        // value leaves the label's text as it was.
        setScrop(binding.tvStrScrop, myInfo.pyqStrangerWatchOverTime + "");
        setScrop(binding.tvAcqScrop, myInfo.pyqFriendWatchOverTime + "");

        // Only a stored 1 shows a switch as on; 0 or any other value shows it off.
        binding.settingSwAllow.setChecked(myInfo.isPyqStrangerWatch == 1);
        binding.settingSwitchUpdataMoments.setChecked(myInfo.pyqModifyRemind == 1);
        viewModel.isOpenToCall.set(myInfo.isInvisible == 1);

        viewModel.isOpenCallPopHint.set(myInfo.isEncrypt == 1);

        binding.settingClSecretChat.setOnClickListener(v -> {
            BlackListActivity.startActivity(this);
        });

        // The int tells SetMomentPerssionActivity which list to edit: 2 for this row and 1 for the
        // next.
        binding.settingClMomentsSeeMe.setOnClickListener(v -> {
            SetMomentPerssionActivity.startActivity(this, 2);
        });
        binding.settingClMomentsSeeHe.setOnClickListener(v -> {
            SetMomentPerssionActivity.startActivity(this, 1);
        });
        binding.settingSwAllow.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                allowStrangerCheack(isChecked);
            }
        });

        // This row passes 3 and the next passes 2; the value picked on that screen comes back
        // through a MOMENTS_ACQ or MOMENTS_STR message.
        binding.settingClAqcScope.setOnClickListener(v -> {
            ValidityPeriodOfTwoDimensionalCodeActivity.startActivity(this, 3);
        });
        binding.settingClStrScope.setOnClickListener(v -> {
            ValidityPeriodOfTwoDimensionalCodeActivity.startActivity(this, 2);
        });

        binding.settingSwitchUpdataMoments.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                momentsRemind(isChecked);
            }
        });
    }

    /**
     * Runs after the switch already shows the new state and sends 1 for on, 0 for off. The reply
     * decides whether the change is saved or the switch is reverted.
     */
    private void allowStrangerCheack(boolean isChecked) {
        PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetRequest request = PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetRequest.newBuilder()
                .setPyqStrangerWatchTenCnt(isChecked ? 1 : 0)
                .build();
        IMCore.getInstance().getMomentsService().pyqStrangerWatchOverTimeSetRequest(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse>() {
                    @Override
                    public void accept(PyqStrangerWatchTenCntSetProto.PyqStrangerWatchTenCntSetResponse response) throws Exception {
                        // Only a result of 1 writes the new value to the local record. On any
                        // other result nothing is saved, and the switch goes back to its previous
                        // state.
                        if (response.getResult() == 1) {
                            // This local shadows the field; the record is read again here, so the
                            // cached field keeps its earlier isPyqStrangerWatch value.
                            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                            myInfo.isPyqStrangerWatch = isChecked ? 1 : 0;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);

                        } else {
                            // Without the effect the switch goes back at once and reports no
                            // change; the animated one would report it and send it again.
                            binding.settingSwAllow.setEnableEffect(false);
                            binding.settingSwAllow.setChecked(!isChecked);
                            binding.settingSwAllow.setEnableEffect(true);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or service errors log, show the timeout toast and put the switch
                        // back. The local record is not changed.
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        binding.settingSwAllow.setEnableEffect(false);
                        binding.settingSwAllow.setChecked(!isChecked);
                        binding.settingSwAllow.setEnableEffect(true);
                    }
                });

    }

    /**
     * Sends 1 for on, 0 for off. On a result other than 1, and on an error, the switch is not
     * turned back and stays in its toggled state.
     */
    private void momentsRemind(boolean isChecked) {
        PyqModifyRemindProto.PyqModifyRemindRequest request = PyqModifyRemindProto.PyqModifyRemindRequest.newBuilder()
                .setPyqModifyRemind(isChecked ? 1 : 0)
                .build();
        IMCore.getInstance().getMomentsService().pyqModifyRemindRequest(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PyqModifyRemindProto.PyqModifyRemindResponse>() {
                    @Override
                    public void accept(PyqModifyRemindProto.PyqModifyRemindResponse response) throws Exception {
                        // The record is saved and the refresh message posted only together, and
                        // only for a result of 1.
                        if (response.getResult() == 1) {
                            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                            myInfo.pyqModifyRemind = isChecked ? 1 : 0;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
                            // Posted only after the database update, so anything that handles this
                            // message reads the new pyqModifyRemind value.
                            IMBase.getInstance().getUiMessageService().post(
                                    new UIMessage<String>().setMsg_id(UIMessage.MsgId.REFRSH_TS_RAD_POINT));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }


    @Override
    protected void onResume() {
        // Only calls the base class; the screen loads its data once, in initData.
        super.onResume();
    }

    @Override
    public void onMessage(UIMessage data) {
        super.onMessage(data);

        // The payload is cast to String and parsed with Integer.parseInt, so a non-numeric payload
        // throws NumberFormatException. For example, "2" is stored as 2 and the label reads 最近一个月.
        if (UIMessage.MsgId.MOMENTS_ACQ.equals(data.getMsg_id())) {
            String valStr = (String) data.getData();
            // The whole cached record is saved, not just this field, so every field it currently
            // holds is written.
            myInfo.pyqFriendWatchOverTime = Integer.parseInt(valStr);
            IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
            setScrop(binding.tvAcqScrop, valStr);
        } else if (UIMessage.MsgId.MOMENTS_STR.equals(data.getMsg_id())) {
            String valStr = (String) data.getData();
            // Same steps as the branch above, but for the stranger scope field and its label.
            myInfo.pyqStrangerWatchOverTime = Integer.parseInt(valStr);
            IMCore.getInstance().getImDatabaseManager().getDatabase().myInfoDao().update(myInfo);
            setScrop(binding.tvStrScrop, valStr);

        }
    }

    /**
     * Maps "0", "1", "2" and "3" to four fixed labels. A null string or any other text matches no
     * branch and leaves the text unchanged.
     */
    private void setScrop(TextView textView, String valStr) {
        if ("0".equals(valStr)) {
            textView.setText("全部");
        } else if ("1".equals(valStr)) {
            textView.setText("最近三天");
        } else if ("2".equals(valStr)) {
            textView.setText("最近一个月");
        } else if ("3".equals(valStr)) {
            textView.setText("最近半年");
        }
    }

    /**
     * Left empty; this screen observes nothing from the view model here.
     */
    @Override
    public void initViewObservable() {

    }
}
