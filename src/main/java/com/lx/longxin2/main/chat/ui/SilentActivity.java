/*
 * Lists the muted members of one group chat and lets the user open a member picker to change that
 * list. The room id comes from the intent. On every onResume, all members of that room are read
 * from the database on an IO thread, and those with isForbidTalk equal to 1 are kept on the main
 * thread. They go to the adapter, and the count is shown in the title. Because this reload runs on
 * each resume, changes made in the picker appear on return.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.SilentAdapter;
import com.lx.longxin2.main.databinding.ActivitySilentBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class SilentActivity extends LxBaseActivity<ActivitySilentBinding, BaseViewModel> {
    SilentAdapter mSilentAdapter;
    Long roomId;

    public static void startActivity(Context context, Long chatGroupId) {
        // Ignores the call when TimeUtils.isClickTooFast reports a rapid repeat tap, so one click
        // cannot open two screens.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, SilentActivity.class);
        intent.putExtra("room_id", chatGroupId);
        context.startActivity(intent);
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_silent;
    }

    @Override
    public void initData() {
        super.initData();
        // The adapter starts with no data; initView fills it once the first load finishes.
        mSilentAdapter = new SilentAdapter(this, null);
        binding.recycerview.setAdapter(mSilentAdapter);
        binding.recycerview.setLayoutManager(new LinearLayoutManager(this));
        binding.rightSave.setOnClickListener(view -> {
            // Opens the member picker for this room with mode 2. roomId is set in onResume, which
            // always runs before the button can be tapped.
            GroupListActivity.startActivity(SilentActivity.this, roomId, 2);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A missing extra gives -1, which is then used as the room id for the query.
        roomId = getIntent().getLongExtra("room_id", -1);
        Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupMember>> emitter) throws Exception {
                List<GroupMember> mList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(roomId);
                // A null list emits nothing, so the screen keeps its previous contents.
                if (mList != null) {
                    emitter.onNext(mList);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupMember>>() {
                    @Override
                    public void accept(List<GroupMember> groupMembers) throws Exception {
                        List<GroupMember> mList = new ArrayList<>();
                        for (int i = 0; i < groupMembers.size(); i++) {
                            if (groupMembers.get(i).isForbidTalk == 1) {
                                mList.add(groupMembers.get(i));
                            }
                        }
                        initView(mList);
                    }
                });
    }

    private void initView(List<GroupMember> memberList) {
        // The title shows the muted count, for example "禁言(3)" for three members.
        binding.tvTitle.setText("禁言(" + memberList.size() + ")");
        mSilentAdapter.setmData(memberList);
        mSilentAdapter.notifyDataSetChanged();
    }
}
