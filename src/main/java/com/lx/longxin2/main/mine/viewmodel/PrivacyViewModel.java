/*
 * Backs a privacy settings screen where two switch commands write 0 or 1 into a shared MyInfo
 * record and then send both of its privacy flags to the server in one request. setMyInfo must be
 * called before either switch fires, because both commands dereference the stored record. The
 * three Boolean fields start false and this class never changes them, so the view decides what
 * they show. The request's result is ignored and only errors are printed.
 */
package com.lx.longxin2.main.mine.viewmodel;

import android.app.Application;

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

public class PrivacyViewModel extends BaseViewModel {

    public ObservableField<Boolean> isOpenToCall = new ObservableField<>(false);
    public ObservableField<Boolean> isOpenPopHint = new ObservableField<>(false);
    public ObservableField<Boolean> isOpenCallPopHint = new ObservableField<>(false);
    public BindingCommand finish = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public PrivacyViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Maps the switch state to 1 or 0 in isInvisible. The request then carries this new value
     * together with the current isEncrypt, so the other setting is resent unchanged.
     */
    public BindingCommand<Boolean> toCallChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            myInfo.isInvisible = (aBoolean ? 1 : 0);
            setPrivateMode(myInfo);
        }
    });
    public BindingCommand<Boolean> callPopHintChangeCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean aBoolean) {
            myInfo.isEncrypt = aBoolean ? 1 : 0;
            setPrivateMode(myInfo);
        }
    });
    public BindingCommand secretChatChangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    private MyInfo myInfo;

    public void setMyInfo(MyInfo myInfo) {
        this.myInfo = myInfo;
    }

    /**
     * Fires the request asynchronously. A success result is discarded and a failure is only
     * logged, so the local MyInfo keeps the new value even when the request fails.
     */
    private void setPrivateMode(MyInfo myInfo) {
        IMCore.getInstance().getMyInfoService().privacySettingRequest(myInfo.isInvisible, myInfo.isEncrypt)
                .subscribeOn(Schedulers.io())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });

    }
}
