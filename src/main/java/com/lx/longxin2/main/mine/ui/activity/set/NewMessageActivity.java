/*
 * Shows the new-message notification settings from the stored user info. initData passes the info
 * to the view model and, only when it exists, copies each push flag into the view model's fields,
 * where 1 means on. The sub-option sections are visible only while their parent push switch is on.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.NewMessageActivityBinding;
import com.lx.longxin2.main.mine.viewmodel.NewMessageVM;

/**
 * 新消息提醒
 */

public class NewMessageActivity extends LxBaseActivity<NewMessageActivityBinding, NewMessageVM> {

    private MyInfo myInfo;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.new_message_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, NewMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        viewModel.setMyInfo(myInfo);
        // The view model still receives a null info, but its fields are filled only from a real
        // one.
        if (myInfo != null) {
            initView(myInfo);
        }

    }

    private void initView(MyInfo info) {

        viewModel.isOpenNewMsg.set(info.msgPush == 1);
        viewModel.isOpenVoiceVideo.set(info.videoPush == 1);

        viewModel.isOpenVoice.set(info.msgPushVoice == 1);
        viewModel.isOpenVibration.set(info.msgPushVibration == 1);

        viewModel.isOpenVoiceDialogue.set(info.videoPushVoice == 1);
        viewModel.isOpenVibrationDialogue.set(info.videoPushVibration == 1);

        // A videoPush of 1 shows the voice and video sub-options and any other value hides them
        // with GONE; msgPush does the same for the message sub-options.
        viewModel.isOpenVoiceVideoSon.set(info.videoPush == 1 ? View.VISIBLE : View.GONE);
        viewModel.isOpenNewMsgSon.set(info.msgPush == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    public void initViewObservable() {

    }

}
