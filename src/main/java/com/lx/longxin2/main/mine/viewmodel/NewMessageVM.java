/*
 * Backs the notification settings screen. Each switch command turns its Boolean into 1 or 0 and
 * writes it into one field of the shared myInfo object. setNewMessageConfig then sends all six
 * reminder values to IMCore's newMsgRemindSetting on an IO thread. The two master switches also
 * show or hide their sub-options through isOpenNewMsgSon and isOpenVoiceVideoSon. setMyInfo must
 * run before any switch fires, because every command writes into myInfo.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.main.utils.IntentUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class NewMessageVM extends BaseViewModel {

    /**
     * The Boolean fields hold switch states. The Son fields hold View visibility constants for the
     * option rows under the two master switches.
     */
    public ObservableField<Boolean> isOpenNewMsg = new ObservableField<>();//收到新消息通知
    public ObservableField<Integer> isOpenNewMsgSon = new ObservableField<>();//收到新消息通知
    public ObservableField<Boolean> isOpenVoice = new ObservableField<>();//声音
    public ObservableField<Boolean> isOpenVibration = new ObservableField<>();//震动
    public ObservableField<Boolean> isOpenVoiceVideo = new ObservableField<>();//视频来电通知
    public ObservableField<Integer> isOpenVoiceVideoSon = new ObservableField<>();//视频来电通知
    public ObservableField<Boolean> isOpenVoiceDialogue = new ObservableField<>();//通话声音
    public ObservableField<Boolean> isOpenVibrationDialogue = new ObservableField<>();//通话震动


    public NewMessageVM(Application application) {
        super(application);
    }

    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    /**
     * Stores the caller's reference, so the writes below change that same object. If it is still
     * null when a switch fires, the field write throws NullPointerException.
     */
    private MyInfo myInfo;

    public void setMyInfo(MyInfo myInfo) {
        this.myInfo = myInfo;
    }

    //新消息提醒
    public BindingCommand<Boolean> newMsgChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean switchType) {
            // Converts the Boolean to a string and then to an int. true gives "1", visible child
            // rows and msgPush 1; false gives "0", hidden child rows and msgPush 0. A null
            // switchType fails on unboxing.
            String openBoolean = switchType ? "1" : "0";
            if (TextUtils.equals(openBoolean, "1")) {
                isOpenNewMsgSon.set(View.VISIBLE);
            } else {
                isOpenNewMsgSon.set(View.GONE);
            }
            myInfo.msgPush = Integer.parseInt(openBoolean);
            // Sent after the local field is updated, so the request carries the new value.
            setNewMessageConfig(myInfo);
        }
    });

    //视频来电通知
    public BindingCommand<Boolean> voiceVideoChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean switchType) {
            String openBoolean = switchType ? "1" : "0";
            if (TextUtils.equals(openBoolean, "1")) {
                isOpenVoiceVideoSon.set(View.VISIBLE);
            } else {
                isOpenVoiceVideoSon.set(View.GONE);
            }
            myInfo.videoPush = Integer.parseInt(openBoolean);
            setNewMessageConfig(myInfo);
        }
    });

    public BindingCommand<Boolean> voiceChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean switchType) {
            // The four sound and vibration commands skip the visibility step and only update their
            // own field before sending.
            String openBoolean = switchType ? "1" : "0";
            myInfo.msgPushVoice = Integer.parseInt(openBoolean);
            setNewMessageConfig(myInfo);
        }
    });

    public BindingCommand<Boolean> vibrationChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean switchType) {
            String openBoolean = switchType ? "1" : "0";
            myInfo.msgPushVibration = Integer.parseInt(openBoolean);
            setNewMessageConfig(myInfo);
        }
    });

    public BindingCommand<Boolean> voiceChangeCommandDialogue = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean switchType) {
            String openBoolean = switchType ? "1" : "0";
            myInfo.videoPushVoice = Integer.parseInt(openBoolean);
            setNewMessageConfig(myInfo);
        }
    });

    public BindingCommand<Boolean> vibrationChangeCommandDialogue = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean switchType) {
            String openBoolean = switchType ? "1" : "0";
            myInfo.videoPushVibration = Integer.parseInt(openBoolean);
            setNewMessageConfig(myInfo);
        }
    });


    /**
     * 消息提醒配置网络设置
     */
    private void setNewMessageConfig(MyInfo myInfo) {
        // All six values are sent on each change, so one toggle also resends the current values of
        // the other five from myInfo.
        IMCore.getInstance().getMyInfoService().newMsgRemindSetting(myInfo.msgPush,
                myInfo.msgPushVoice,
                myInfo.msgPushVibration,
                myInfo.videoPush,
                myInfo.videoPushVoice,
                myInfo.videoPushVibration)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    // The returned Integer is ignored, and the error consumer only prints the
                    // stack trace. As a result, myInfo and the visibility fields keep the new
                    // value even when the request fails.
                    @Override
                    public void accept(Integer integer) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    //跳转系统的通知栏设置
    public BindingCommand toSystemNotifSet = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            IntentUtils.startSystemNotifSet(getApplication());
        }
    });
}
