/*
 * Supplies the contacts home screen with click commands that its layout binds to. The new-friend,
 * group and label commands each first ask TimeUtils.isClickTooFast and return without navigating
 * when it answers true; otherwise they open their screen.
 */
package com.lx.longxin2.main.contacts.viewholder;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.main.contacts.ui.AllLabelActivity;
import com.lx.longxin2.main.contacts.ui.MyGroupActivity;
import com.lx.longxin2.main.contacts.ui.NewFriendActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ContactsHomeViewModel extends BaseViewModel {

    public ContactsHomeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 添加新的朋友
     */
    public BindingCommand newFriends = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TimeUtils.isClickTooFast()){return;}
            // Started from the application context rather than an Activity, so Android requires
            // FLAG_ACTIVITY_NEW_TASK on the next line; without it startActivity throws.
            Intent intent = new Intent(getApplication(), NewFriendActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });
    /**
     * 我的群组
     */
    public BindingCommand myGroup = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TimeUtils.isClickTooFast()){return;}
            // Navigates through BaseViewModel's startActivity helper instead of building an Intent
            // on the application context as newFriends does.
            startActivity(MyGroupActivity.class);

        }
    });
    /**
     * 我的标签
     */
    public BindingCommand myLable = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if(TimeUtils.isClickTooFast()){return;}
            startActivity(AllLabelActivity.class);

        }
    });
    /**
     * 手机联系人
     */
    public BindingCommand phone = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });

}
