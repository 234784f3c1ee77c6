/*
 * Lists friends added during the last seven days, read from the local IM database, and redraws the
 * list when a friend-list refresh message arrives. initData wires the back button, fills the list
 * once and then subscribes to REFRESH_FRIEND_LIST. onMessage reruns refreshAdapter, which builds
 * the adapter on first use and afterwards only swaps its data.
 */
package com.lx.longxin2.main.contacts.ui;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.adapter.AddFriendsThreeAdapter;
import com.lx.longxin2.main.databinding.ActivityAddFriendsThreeBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class AddFriendsThreeActivity extends LxBaseActivity<ActivityAddFriendsThreeBinding, BaseViewModel> {
    private List<Friend> mDate;
    private AddFriendsThreeAdapter addFriendsThreeAdapter;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_friends_three;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        super.initData();
        binding.back.setOnClickListener(__ -> finish());
        refreshAdapter();
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FRIEND_LIST);
    }

    /**
     * Recomputes the list on every call; the adapter and layout manager are attached only on the
     * first call, and later calls replace the data and redraw all rows.
     */
    public void refreshAdapter() {
        mDate = initAdapterData();
        if (addFriendsThreeAdapter == null) {
            addFriendsThreeAdapter = new AddFriendsThreeAdapter(this, mDate);
            binding.recyerview.setAdapter(addFriendsThreeAdapter);
            binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
        }else{
            addFriendsThreeAdapter.setmData(mDate);
            addFriendsThreeAdapter.notifyDataSetChanged();
        }

    }

    public List<Friend> initAdapterData() {
        //以下代码查询最近7天添加的好友
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String sevenBefore1 = "";
        // Steps back seven calendar days but keeps the time of day, so a call at 14:30 gives a
        // cutoff of 14:30 seven days earlier.
        c.add(Calendar.DATE, -7);
        Date d = c.getTime();
        sevenBefore1 = sdf.format(d);
        List<Friend> friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByNearCreateTime(sevenBefore1);
        // Reverses the DAO result in place, so rows appear in the opposite of the order the query
        // returns them.
        Collections.reverse(friend);
        return friend;
    }

    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        if (message.getMsg_id() == UIMessage.MsgId.REFRESH_FRIEND_LIST) {
            refreshAdapter();
        }
    }
}
