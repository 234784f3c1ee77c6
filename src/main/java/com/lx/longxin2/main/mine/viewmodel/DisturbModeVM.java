/*
 * Drives the do-not-disturb settings screen. Toggling the switch shows or hides the time range,
 * records the new state and sends it, with the current start and end times, to the server through
 * the IM core service. The MyInfo passed to setMyInfo is shared and edited in place, so setMyInfo
 * has to be called before the switch can fire.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class DisturbModeVM extends BaseViewModel {

    public ObservableField<Boolean> isOpenDisturbMode = new ObservableField<>(false);

    public ObservableField<Integer> isShowTime = new ObservableField<>(View.GONE);

    /**
     * Default window; uploadDisturb sends these strings to the server exactly as they stand.
     */
    public ObservableField<String> startTime = new ObservableField<>("11:00");

    public ObservableField<String> endTime = new ObservableField<>("07:00");
    private MyInfo myInfo;

    public DisturbModeVM(@NonNull Application application) {
        super(application);
    }

    public BindingCommand finish = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand<Boolean> disturbModeChangeCommand = new BindingCommand<Boolean>(new BindingConsumer<Boolean>() {

        @Override
        public void call(Boolean aBoolean) {
            // The time row appears only while the mode is on.
            isShowTime.set(aBoolean ? View.VISIBLE : View.GONE);
            isOpenDisturbMode.set(aBoolean);
            uploadDisturb(aBoolean);

        }
    });


    public void setMyInfo(MyInfo info) {
        myInfo = info;
    }

    public void uploadDisturb(Boolean aBoolean) {
        // Maps the switch to the server flag: true gives 1 and false gives 0.
        int i = 0;
        if (aBoolean) {
            i = 1;
        }
        // Writes into the shared MyInfo before the request, so the local copy holds the new values
        // even if the request later fails.
        myInfo.msgDisturb = i;
        myInfo.msgDisturbTimeStart = startTime.get();
        myInfo.msgDisturbTimeEnd = endTime.get();
        // Runs the request on the io scheduler and handles results on the main thread. The
        // returned integer is not used, and errors are only printed.
        IMCore.getInstance().getMyInfoService().msgDisturbSettingRequest(myInfo.msgDisturb, myInfo.msgDisturbTimeStart, myInfo.msgDisturbTimeEnd).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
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
}
