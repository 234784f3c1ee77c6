/*
 * Lists blocked users. initData queries every Black row from the IM database on an io thread, then
 * builds the RecyclerView with a new BlackListAdapter on the main thread. The screen subscribes to
 * REFRESH_FRIEND_LIST, and each such message reruns initData to reload the list. Every touch is
 * also recorded into public static coordinates before normal dispatch.
 */
package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Black;
import com.lx.longxin2.main.BR;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.BlacklistActivityBinding;
import com.lx.longxin2.main.mine.ui.adapter.BlackListAdapter;
import com.lx.longxin2.main.mine.viewmodel.BlacklistVM;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * 黑名单列表界面
 */
public class BlackListActivity extends LxBaseActivity<BlacklistActivityBinding, BlacklistVM> {
    BlackListAdapter adapter;
    /**
     * Static and public, so any code can read the coordinates of the latest touch dispatched to
     * this activity, truncated to int. The values are shared by all instances and outlive the
     * activity.
     */
    public static int getX;
    public static int getY;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.blacklist_activity;

    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public static void startActivity(Context context) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, BlackListActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
        super.initData();
        subscribeUIMessage(UIMessage.MsgId.REFRESH_FRIEND_LIST);
        Observable.create(new ObservableOnSubscribe<List<Black>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Black>> emitter) throws Exception {
                List<Black> blackList = IMCore.getInstance().getImDatabaseManager().getDatabase().blackDao().getAll();
                // A null result emits nothing, so the list on screen stays as it was. An empty
                // list is still emitted and shows no rows.
                if (blackList != null) {
                    emitter.onNext(blackList);
                }
            }
        }).subscribeOn(Schedulers.io()) // 在子线程中进行 Sqlite 的查询操作
                .observeOn(AndroidSchedulers.mainThread()) // 回到主线程处理查询结果
                .subscribe(new Consumer<List<Black>>() {
                    @Override
                    public void accept(List<Black> blackList) throws Exception {
                        initRecycleView(blackList);
                    }
                });

    }

    private void initRecycleView(List<Black> blackList) {
        binding.srvBlacklist.setLayoutManager(new LinearLayoutManager(this));
        // Each load creates a new layout manager and adapter rather than updating the existing
        // ones.
        adapter = new BlackListAdapter(blackList, this);
        // This tells RecyclerView that adapter content changes do not alter its own size, letting
        // it skip full relayouts.
        binding.srvBlacklist.setHasFixedSize(true);
        binding.srvBlacklist.setAdapter(adapter);

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // remember the last touch position
        getX = (int) event.getX();
        getY = (int) event.getY();
        // The position is stored before dispatch, so views handling this event already see the
        // current values.
        return super.dispatchTouchEvent(event);
    }

    @Override
    public void onMessage(UIMessage msg) {
        super.onMessage(msg);
        // Only REFRESH_FRIEND_LIST is acted on here. Other messages get the base handling only.
        switch (msg.getMsg_id()) {
            case REFRESH_FRIEND_LIST:
                initData();
                break;
        }
    }

    @Override
    public void initViewObservable() {

    }


}
