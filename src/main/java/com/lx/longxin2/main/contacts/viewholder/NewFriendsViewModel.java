/*
 * Backs the new-friends screen: two bound commands open the friend-search screen and the three-day
 * new-friends screen, and an observable list is exposed for the layout to display.
 */
package com.lx.longxin2.main.contacts.viewholder;

import android.app.Application;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.lx.longxin2.main.contacts.ui.AddFriendsThreeActivity;
import com.lx.longxin2.main.contacts.ui.SearchFriendActivity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class NewFriendsViewModel extends BaseViewModel {

    /**
     * Raw ObservableArrayList, so bound adapters are told of every insert and removal; nothing in
     * this class adds to it.
     */
    public final ObservableList items = new ObservableArrayList<>();

    public NewFriendsViewModel(@NonNull Application application) {
        super(application);

    }

    /**
     * 。查询好友
     */
    public BindingCommand searchUser = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startActivity(SearchFriendActivity.class);
        }
    });

    /**
     * 。3日内新增好友
     */
    public BindingCommand threeDaysAddFriends = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Uses the application context, hence FLAG_ACTIVITY_NEW_TASK below, which Android
            // needs for a start outside an Activity.
            Intent intent = new Intent(getApplication(), AddFriendsThreeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getApplication().startActivity(intent);
        }
    });

}
