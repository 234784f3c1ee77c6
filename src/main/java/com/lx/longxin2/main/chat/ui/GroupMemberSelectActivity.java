/*
 * Shows the members of one group, minus the current user, in a searchable list with a letter side
 * bar, and hands the tapped member back through the UI message service. The group id comes from
 * the "room_id" extra. initData loads the full list, and each search text change reloads it
 * through getGroupMemberList, which cancels any running query. Each delivered list goes to the
 * adapter; resetSideBar then rebuilds the letters and the letter-to-position map that
 * onChooseLetter scrolls by. Picking a member posts it and closes the screen, and onDestroy posts
 * a second message with null data.
 */
package com.lx.longxin2.main.chat.ui;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.GroupMemberSelectAdapter;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.ActivityAddContactBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;

public class GroupMemberSelectActivity extends LxBaseActivity<ActivityAddContactBinding, BaseViewModel> implements SideBar.OnChooseLetterChangedListener,RecycerViewOnItemClickListener {

    private GroupMemberSelectAdapter mAdapter;
    /**
     * List shown by the adapter. It is null until the first query delivers, and each query result
     * replaces it whole. onItemClick indexes into it.
     */
    private List<GroupMember> mDataList;
    private List<String> sideList = new ArrayList<>();
    private Long mRoomId;
    private Disposable mSearchDisposable;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_contact;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }
    @Override
    public void initData() {
        super.initData();
        binding.back.setOnClickListener(view ->finish());
        binding.title.setText("选择群成员");
        binding.rightSave.setVisibility(View.GONE);
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        // Defaults to -1 when the extra is absent. Every query uses this id.
        mRoomId =  getIntent().getLongExtra("room_id",-1);
        // The adapter starts with the still-null list; the real data arrives through setmData once
        // the first query finishes.
        mAdapter = new GroupMemberSelectAdapter(this,mDataList);
        binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyerview.setAdapter(mAdapter);
        mAdapter.setmRecycerViewOnItemClickListener(this);
        getGroupMemberList("");
        binding.searchetContacts.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence overallFactor, int start, int before, int count) {
                // Every text change starts its own query and cancels the previous one.
                getGroupMemberList(overallFactor.toString());
            }
        });
    }

    private void getGroupMemberList(String searchStr) {
        // Disposing the previous subscription drops a result still in flight, so a slow earlier
        // search cannot overwrite the list shown for newer text.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        mSearchDisposable = Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {//创建被观察者
            @Override
            public void subscribe(ObservableEmitter<List<GroupMember>> e) throws Exception {
                List<GroupMember> mDataList;
                // Empty text loads every member of the group; any other text goes to the search
                // query together with the group id.
                if("".equals(searchStr)) {
                    mDataList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdWithPinYin(mRoomId);
                }else{
                    mDataList = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getRecordByRoomIdAndSearchStringWithPinYin(mRoomId,searchStr);
                }
                // A null result emits nothing, so the list and the side bar keep their previous
                // contents.
                if(null == mDataList ){
                    return;
                }
                // 移除自己
                long myMumber = IMCore.getInstance().getMyInfoService().getUserId();
                // Removing through the iterator lets the list shrink while it is walked. Each
                // entry whose userId equals the current user's id is dropped.
                for(Iterator<GroupMember> iterator = mDataList.iterator();iterator.hasNext();){
                    if(iterator.next().userId == myMumber){
                        iterator.remove();
                    }
                }

                e.onNext(mDataList);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupMember>>() {
                    @Override
                    public void accept(List<GroupMember> groupMemberList) throws Exception {
                        // Runs on the main thread. The field is updated before resetSideBar, which
                        // reads it to rebuild the letters.
                        mDataList = groupMemberList;
                        mAdapter.setmData(mDataList);
                        mAdapter.notifyDataSetChanged();
                        resetSideBar();
                    }
                });    //观察者
    }
    @Override
    public void onChooseLetter(String s) {
        // The letter is upper-cased before the lookup. A letter with no entry in the map only
        // shows the hint and does not scroll.
        if (mAdapter.getFristPingYinHas().containsKey(s.toUpperCase())) {
            int position = (int) mAdapter.getFristPingYinHas().get(s.toUpperCase());
            LinearLayoutManager llm = (LinearLayoutManager) binding.recyerview.getLayoutManager();
            llm.scrollToPositionWithOffset(position, 0);
        }
        binding.tvHint.setText(s);
        binding.tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoChooseLetter() {
        binding.tvHint.setVisibility(View.GONE);
    }

    @Override
    public void onItemClick(View view, int position) {
        // The position indexes mDataList, which is the same list last given to the adapter.
        IMBase.getInstance().getUiMessageService()
                .post(new UIMessage<GroupMember>()
                        .setMsg_id(UIMessage.MsgId.DEST_TO_USER)
                        .setData(mDataList.get(position)));
        finish();
    }

    @Override
    public void onLongClickListener(View view, float x, float y, int position) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts DEST_TO_USER with null data whenever the screen is destroyed. After a pick,
        // listeners get the member first and then null; leaving without a pick sends only null.
        IMBase.getInstance().getUiMessageService()
                .post(new UIMessage<GroupMember>()
                        .setMsg_id(UIMessage.MsgId.DEST_TO_USER)
                        .setData(null));


    }
    private void resetSideBar() {
        sideList.clear();
        HashMap<String, Integer> pingYin = new HashMap<>();
        int k = 0;
        // k counts every member, so it matches the adapter position, and each initial keeps the
        // k of its first member. For initials A, A, B the map is A→0, B→2.
        for (GroupMember cc : mDataList) {

            if(cc.pyInitial == null){
                k++;
                continue;
            }
            // The normalized initial is written back into the member object, and that value is the
            // key stored in both the map and the side bar.
            cc.pyInitial = StringUtils.getPatternMath(cc.pyInitial);
            if (!sideList.contains(cc.pyInitial)) {
                pingYin.put(cc.pyInitial, k);
                sideList.add(cc.pyInitial);
            }
            k++;
        }
        mAdapter.setFristPingYinHas(pingYin);
        // The side bar gets the initials in the order they first appear in the list, not sorted.
        String[] dataString = new String[sideList.size()];
        String[] indexStrs = sideList.toArray(dataString);
        binding.sdContactsSort.setLetters(indexStrs);
        binding.sdContactsSort.invalidate();

    }


}
