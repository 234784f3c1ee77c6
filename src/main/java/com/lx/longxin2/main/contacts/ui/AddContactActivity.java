/*
 * Contact picker screen that shows friends, and in some modes followed users, in a list indexed by
 * a side bar of first letters, and collects the user IDs the person ticks. initData reads the
 * "uiType" and "funcaion_type" extras, chooses a mode and a loader, and wires the save button and
 * the search box. Every loader queries the local database on an io thread. It then hands the list
 * to the main thread, where it replaces mDataList, feeds the adapter and rebuilds the side-bar
 * index. mCheckString is the one selection list shared with the adapter: item taps toggle it. The
 * save button either returns it to the caller (finash) or sends it to the server as a
 * room-add-member request (addGroupContact).
 */
package com.lx.longxin2.main.contacts.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.im.protobuf.message.room.RoomAddMemberProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.ui.view.SideBar;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.GroupCreateActivity;
import com.lx.longxin2.main.contacts.ui.adapter.AddContactsAdapter;
import com.lx.longxin2.main.contacts.ui.adapter.RecycerViewOnItemClickListener;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.ActivityAddContactBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.StringUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The activity is its own side-bar listener (onChooseLetter/onNoChooseLetter) and its own row-tap
 * listener (onItemClick), so these callbacks read the same fields the loaders write.
 */
public class AddContactActivity extends LxBaseActivity<ActivityAddContactBinding, BaseViewModel> implements SideBar.OnChooseLetterChangedListener, RecycerViewOnItemClickListener {
    /**
     * Rows on screen, replaced whole by each loader's main-thread callback. onItemClick indexes it
     * by adapter position, so it must always be the list last given to mAdapter.setmData. It is
     * still null when the adapter is built in initData.
     */
    private List<Friend> mDataList;
    private AddContactsAdapter mAdapter;
    /**
     * Set once in initData from "uiType": 0 gives SINGLE, 1 MORE, 100 PUSH, 101 MOMENT, 102 PUSH2,
     * and any other value MUC.
     */
    private AddContactUiEnum typeenum;
    /**
     * Chooses both the loader and the save action. 0 loads all contacts and calls finash. 1 and 2
     * load room data and add members (1 checks room permissions first). 4 and 5 load contacts plus
     * follows of type 2 or 1.
     */
    private int mFuncType;
    /**
     * Selected user IDs as decimal strings, such as "1024". The same instance is handed to the
     * adapter, so edits here are what the adapter sees. It is seeded from a "selectStr" JSON extra
     * or from current room members.
     */
    private ArrayList<String> mCheckString = new ArrayList<>();
    private List<String> sideList = new ArrayList<>();
    /**
     * Room for the group modes. It is filled from the primitive "room_id" extra, so it is never
     * null here, but it is -1 when the extra is absent.
     */
    private Long mRoomId;
    /**
     * User left out of every friend list. -1 means no one is left out. The startActivity helper
     * below never sets it.
     */
    private long destId;
    /**
     * Most recent search query. It is disposed before a new one starts, so results from an older,
     * slower query cannot be delivered over newer ones.
     */
    private Disposable mSearchDisposable;

    /**
     * Filter on friend level for PUSH and PUSH2. 1 keeps all friends, 2 keeps only flevel ≥ 1 and
     * 3 keeps only flevel ≤ 0. In PUSH2, values 1 and 3 also add followed users.
     */
    private int mPushType = 1;

    /**
     * Modes of the picker. Only SINGLE hides the save button and returns on the first tap; every
     * other mode collects several IDs in mCheckString.
     */
    public enum AddContactUiEnum {
        SINGLE,//select one person
        MUC, //new room
        MORE, ///select contact tags
        PUSH,//push activity
        PUSH2,
        MOMENT;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_add_contact;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initStatusBarColor() {
        return R.color.white;
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Drops the launch when TimeUtils reports a too-fast repeat click. It passes only the mode,
     * the room and "funcaion_type", so destId, selectStr and pushType fall back to their defaults
     * in initData.
     */
    public static void startActivity(Context context, int uiType, Long roomId, int type) {
        if (TimeUtils.isClickTooFast())
            return;
        Intent intent = new Intent(context, AddContactActivity.class);
        intent.putExtra("uiType", uiType);
        intent.putExtra("room_id", roomId);
        intent.putExtra("funcaion_type", type);
        context.startActivity(intent);
    }

    /**
     * 字符串转化list
     * @param selectStr
     * @return
     */
    private List<String> getSelectedList(String selectStr){
        // Turns JSON array text into strings. For example, ["12","34"] gives "12","34", and
        // numeric elements become their string form through getAsString. Text that is not a JSON
        // array makes getAsJsonArray throw.
        List<String> listStr = new ArrayList<>();
        JsonParser parser = new JsonParser();
        JsonArray jsonElements = parser.parse(selectStr).getAsJsonArray();
        for (int i = 0; i < jsonElements.size(); i++) {
            listStr.add(jsonElements.get(i).getAsString());
        }

        return listStr;
    }

    @Override
    public void initData() {
        super.initData();
        binding.sdContactsSort.setOnChooseLetterChangedListener(this);
        // A missing "uiType" gives 0, which is single-pick mode.
        int uiType = getIntent().getIntExtra("uiType", 0);
        mRoomId = getIntent().getLongExtra("room_id", -1);
        destId = getIntent().getLongExtra("destId", -1);
        mFuncType = getIntent().getIntExtra("funcaion_type", 0);
        if (uiType == 0) {
            typeenum = AddContactUiEnum.SINGLE;
        } else if (uiType == 1) {
            // MORE, MOMENT, PUSH and PUSH2 each pre-tick the IDs passed in "selectStr"; an empty
            // or missing string leaves the selection empty.
            typeenum = AddContactUiEnum.MORE;
            String selectStr = getIntent().getStringExtra("selectStr");
            if(!TextUtils.isEmpty(selectStr)){
                mCheckString.addAll(getSelectedList(selectStr));
            }
        } else if (uiType == 100) {
            mPushType = getIntent().getIntExtra("pushType", 1);
            typeenum = AddContactUiEnum.PUSH;
            String selectStr = getIntent().getStringExtra("selectStr");
            if(!TextUtils.isEmpty(selectStr)){
                mCheckString.addAll(getSelectedList(selectStr));
            }
            // PUSH starts with save enabled, because onItemClick never disables it for PUSH, PUSH2
            // or MOMENT, even with nothing ticked.
            binding.rightSave.setEnabled(true);
            binding.rightSave.setAlpha(1f);
        } else if (uiType == 101) {
            typeenum = AddContactUiEnum.MOMENT;
            String selectStr = getIntent().getStringExtra("selectStr");
            if(!TextUtils.isEmpty(selectStr)){
                mCheckString.addAll(getSelectedList(selectStr));
            }
        } else if (uiType == 102) {
            mPushType = getIntent().getIntExtra("pushType", 1);
            typeenum = AddContactUiEnum.PUSH2;
            String selectStr = getIntent().getStringExtra("selectStr");
            if(!TextUtils.isEmpty(selectStr)){
                mCheckString.addAll(getSelectedList(selectStr));
            }
            binding.rightSave.setEnabled(true);
            binding.rightSave.setAlpha(1f);
        } else {
            typeenum = AddContactUiEnum.MUC;

        }
        // SINGLE needs no confirm button: onItemClick returns the tapped user at once.
        if (typeenum == AddContactUiEnum.SINGLE) {
            binding.rightSave.setVisibility(View.GONE);
        } else {
            binding.rightSave.setVisibility(View.VISIBLE);
        }

        // Save action by function type. Types 0, 4 and 5 hand the selection back through finash;
        // types 1 and 2 invite the selected users to mRoomId.
        binding.rightSave.setOnClickListener(v -> {
            if (mFuncType == 0) {
                finash();
            } else if (mFuncType == 1) {
                // Reads the room's local record synchronously. With no record, or with member
                // invites allowed (value 1), the invite goes ahead. If the room also requires
                // verification, the IDs are posted as a JOIN_GOURP UI message and the screen
                // closes, instead of calling the server here. If invites are not allowed, a toast
                // is shown and the screen stays open.
                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(mRoomId);
                if(chatGroup == null || chatGroup.isAllowInviteFriend == 1){
                    if(chatGroup != null && chatGroup.isNeedVerify == 1){
                        IMBase.getInstance().getUiMessageService().post(new UIMessage<List<String>>().setMsg_id(UIMessage.MsgId.JOIN_GOURP).setData(mCheckString));
                        finish();
                    }
                    else{
                        addGroupContact();
                    }
                }
                else{
                    ToastUtils.showLong("邀请失败，本群已关闭普通成员邀请好友的权限");
                }

            } else if (mFuncType == 2) {
                // Type 2 sends the request without reading the room's invite settings.
                addGroupContact();
            } else if (mFuncType == 4) {
                finash();
            } else if (mFuncType == 5) {
                finash();
            }
        });

        // The same mCheckString instance is passed as both the checked list and the original list.
        // Loaders later replace the data through setmData.
        mAdapter = new AddContactsAdapter(this, mDataList);
        mAdapter.setType(typeenum);
        mAdapter.setmRecycerViewOnItemClickListener(this);
        mAdapter.setmCheckStrin(mCheckString);
        mAdapter.setOriginalChecked(mCheckString);
        binding.recyerview.setLayoutManager(new LinearLayoutManager(this));
        binding.recyerview.setAdapter(mAdapter);
        // Picks the first load. Function types other than 0, 1, 2, 4 and 5 load nothing until text
        // is typed into the search box.
        if (mFuncType == 0) {
            getAllContactData();
        } else if (mFuncType == 1 || mFuncType == 2) {
            binding.title.setText("选择联系人");
            binding.rightSave.setText("确定");
            getAddGroupData();
        } else if (mFuncType == 4) {
            binding.title.setText("选择联系人");
            binding.rightSave.setText("确认");
            // Type 4 merges follows of type 2 and type 5 merges follows of type 1, both unfiltered
            // at first.
            getAllContactAndMyCareData(2, "");
        }
        else if (mFuncType == 5) {
            binding.title.setText("选择联系人");
            binding.rightSave.setText("确认");
            getAllContactAndMyCareData(1, "");
        }
        binding.back.setOnClickListener(v -> finish());

        // Each text change starts a new query. Types 4 and 5 re-run the merged friend-and-follow
        // load with the text; all other types go through initRecycerView.
        binding.searchetContacts.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //根据输入内容模糊搜索
                if (mFuncType == 4) {
                    getAllContactAndMyCareData(2, s.toString());
                }
                else if (mFuncType == 5) {
                    getAllContactAndMyCareData(1, s.toString());
                }
                else{
                    initRecycerView(s.toString());
                }
            }
        });
    }

    /**
     * 根据type获取数据
     * @param followType
     * @param likeString
     */
    private void getAllContactAndMyCareData(int followType, String likeString){
        // Loads non-blacklisted friends and, for the given follow type, followed users, filtered
        // by likeString and sorted by first initial. It cancels any search still in flight first.
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        mSearchDisposable = Observable.create(new ObservableOnSubscribe<List<Friend>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                // Runs on the io thread. If the friend query returns null, nothing is emitted and
                // the current list stays on screen.
                List<Friend> mDatas = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackAll();
                if (mDatas != null) {
                    if(destId != -1){
                        Iterator<Friend> it = mDatas.iterator();
                        while (it.hasNext()) {
                            Friend next = it.next();
                            //需要移除的item为指定的一个元素
                            if (next.userId == destId) {
                                it.remove();
                            }
                        }
                    }
                    // Appends follows, filters and sorts the same list in place before it is
                    // emitted.
                    composeFollowed(followType, mDatas, likeString);
                    emitter.onNext(mDatas);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Friend>>() {
            @Override
            public void accept(List<Friend> list) throws Exception {
                // Back on the main thread the new list becomes mDataList, and the side bar is
                // rebuilt from it so letter positions match the new rows.
                mDataList = list;
                mAdapter.setmData(mDataList);
                mAdapter.notifyDataSetChanged();
                resetSideBar();
            }
        });
    }

    /**
     * 组装数据
     * @param followType
     * @param resultList
     * @param likeString
     */
    private void composeFollowed(int followType, List<Friend> resultList, String likeString) {
        // Each Follow is copied into a new Friend with only avatar, id, birthday, sex, nickname
        // and level set. pyInitial is the first character of the nickname's pinyin. A user present
        // both as friend and as follow is not merged and appears twice.
        List<Follow> follows = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getNoBlackByFollowType(followType);
        for(Follow follow: follows){
            Friend friend = new Friend();
            friend.avatarSmallUrl = follow.avatarSmallUrl;
            friend.userId = follow.userId;
            friend.idcardBirthday = follow.idcardBirthday;
            friend.idcardSex = follow.idcardSex;
            friend.nickname = follow.nickname;
            friend.level = follow.level;
            friend.pyInitial = Pinyin.toPinyin(follow.nickname, "").substring(0,1);
            resultList.add(friend);
        }

        Iterator<Friend> iterator = resultList.iterator();
        while (iterator.hasNext()) {
            Friend next = iterator.next();
            // An empty search text keeps every entry. Otherwise an entry stays only if its
            // nickname, remark name or telephone contains the text as a case-sensitive substring.
            // For example, "13" keeps a friend whose telephone starts with "138". Converted
            // follows have no remark or telephone, so they match only by nickname.
            if(TextUtils.isEmpty(likeString)){
                continue;
            }
            boolean nameFlag = false;
            boolean remarkFlag = false;
            boolean telFlag = false;
            if(next.nickname.contains(likeString)){
                nameFlag = true;
            }

            if(!TextUtils.isEmpty(next.remarkName) && next.remarkName.contains(likeString)){
                remarkFlag = true;
            }

            if(!TextUtils.isEmpty(next.telephone) && next.telephone.contains(likeString)){
                telFlag = true;
            }

            if(!nameFlag && !remarkFlag && !telFlag){
                iterator.remove();
            }
        }

        // Sorts by the first character of pyInitial; for example, 'A' (65) minus 'C' (67) = -2, so
        // A comes first. Collections.sort is stable, so entries with the same initial keep their
        // order, with friends before the follows appended after them.
        Collections.sort(resultList, new Comparator<Friend>() {
            @Override
            public int compare(Friend o1, Friend o2) {
                return o1.pyInitial.charAt(0)-o2.pyInitial.charAt(0);
            }
        });
    }

    /**
     * 提交邀请数据
     */
    private void addGroupContact() {
        // The progress dialog is shown before the request. Each response path and the error path
        // dismiss it.
        mCustonDialog.show();
        RoomAddMemberProto.RoomAddMemberRequest.Builder builder =
                RoomAddMemberProto.RoomAddMemberRequest.newBuilder()
                .setRoomId(mRoomId);
        // Every selected ID is parsed as a long, so any ID string that is not numeric makes
        // Long.parseLong throw before the request is sent.
        for(int i = 0; i < mCheckString.size(); i++){
            builder.addMemberUserId(Long.parseLong(mCheckString.get(i)));
        }
        IMCore.getInstance().getGroupService().roomAddMemberRequest(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomAddMemberProto.RoomAddMemberResponse>() {
                    @Override
                    public void accept(RoomAddMemberProto.RoomAddMemberResponse isSuccess) throws Exception {
                        // Result 1 or 2 closes the screen. Results 3 to 8 each show a toast with
                        // the specific reason and leave the screen open so the selection can be
                        // changed.
                        if(isSuccess != null && isSuccess.getResult() == 1 || isSuccess.getResult() == 2){
                            finish();
                        }
                        else if(isSuccess != null && isSuccess.getResult() == 3){
                            ToastUtils.showLong("添加失败，无添加群成员权限");
                        }
                        else if(isSuccess != null && isSuccess.getResult() == 4){
                            ToastUtils.showLong("添加失败，超过群人数限制");
                        }
                        else if(isSuccess != null && isSuccess.getResult() == 5){
                            ToastUtils.showLong("添加群成员失败，userId不在此群");
                        }
                        else if(isSuccess != null && isSuccess.getResult() == 6){
                            ToastUtils.showLong("邀请失败，本群已关闭普通成员邀请好友的权限");
                        }
                        else if(isSuccess != null && isSuccess.getResult() == 7){
                            ToastUtils.showLong("添加群成员失败，未传入需要添加的新用户");
                        }
                        else if(isSuccess != null && isSuccess.getResult() == 8){
                            ToastUtils.showLong("添加群成员失败，被添加群成员不是好友");
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // A failed request (for example, no connection) shows the timeout string
                        // from resources.
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }
    //获取邀请群友数据
    private void getAddGroupData() {
        // Loads friends and the room's current members in parallel sources and ticks every friend
        // who is already a member.
        Observable<List<Friend>> observable1 = Observable.create(new ObservableOnSubscribe<List<Friend>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                List<Friend> mDatas = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackAll();
                if (mDatas != null) {
                    // A null list emits nothing. zip then never pairs the two sources, so the list
                    // stays empty.
                    emitter.onNext(mDatas);
                }
            }
        });

        Observable<List<GroupMember>> observable2 = Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupMember>> emitter) throws Exception {
                List<GroupMember> mDatas = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(mRoomId);
                if (mDatas != null) {
                    emitter.onNext(mDatas);
                }
            }
        });

        // zip waits for one list from each source. subscribeOn runs both database reads on the io
        // thread.
        Observable.zip(observable1, observable2, new BiFunction<List<Friend>, List<GroupMember>, String>() {
            @Override
            public String apply(List<Friend> list, List<GroupMember> groupMembers) throws Exception {
                mDataList = list;
                // Marks overlap by comparing every friend with every member. For example, friends
                // 5, 7 and 9 with members 7, 9 and 11 add "7" and "9" to mCheckString. Cost grows
                // as friends × members.
                for (int i = 0; i < list.size(); i++) {
                    for (int j = 0; j < groupMembers.size(); j++) {
                        GroupMember member = groupMembers.get(j);
                        if (list.get(i).userId == member.userId) {
                            mCheckString.add(groupMembers.get(j).userId + "");
                        }
                    }
                }
                // The fixed "1" only signals completion; the consumer checks for it before
                // updating the UI.
                return "1";
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if ("1".equals(s)) {
                    mAdapter.setmData(mDataList);
                    // The selection, now holding the existing members, is re-sent to the adapter
                    // as both the current and the original checked set.
                    mAdapter.setmCheckStrin(mCheckString);
                    mAdapter.setOriginalChecked(mCheckString);
                    mAdapter.notifyDataSetChanged();
                    resetSideBar();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
            }
        });
    }

    //获取全部联系人数据
    private void getAllContactData() {
        // First load for function type 0. Its subscription is not stored in mSearchDisposable, so
        // starting a search does not cancel it.
        Observable.create(new ObservableOnSubscribe<List<Friend>>() {
            @Override
            public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                List<Friend> mDatas = new ArrayList<>();
                // PUSH2 builds its list only from follows; composeFollowed leaves it empty when
                // mPushType is 2.
                if(typeenum == AddContactUiEnum.PUSH2){
                    composeFollowed(mDatas, "");
                }
                else{
                    mDatas = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackAll();
                    if (mDatas != null) {
                        if(destId != -1){
                            Iterator<Friend> it = mDatas.iterator();
                            while (it.hasNext()) {
                                Friend next = it.next();
                                //需要移除的item为指定的一个元素
                                if (next.userId == destId) {
                                    it.remove();
                                }
                            }
                        }
                        if (typeenum == AddContactUiEnum.PUSH) {
                            // For PUSH, pushType 2 drops friends with flevel below 1 and pushType
                            // 3 drops those above 0. For example, a friend with flevel 0 is
                            // removed under 2 and kept under 3.
                            if (mPushType != 1) {
                                Iterator<Friend> it = mDatas.iterator();
                                while (it.hasNext()) {
                                    Friend next = it.next();
                                    if (mPushType == 2 && next.flevel < 1) {
                                        it.remove();
                                    }
                                    else if (mPushType == 3 && next.flevel > 0) {
                                        it.remove();
                                    }
                                }
                            }
                        }
                    }
                }
                if (mDatas != null) {
                    emitter.onNext(mDatas);
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Friend>>() {
            @Override
            public void accept(List<Friend> list) throws Exception {
                mDataList = list;
                mAdapter.setmData(mDataList);
                mAdapter.notifyDataSetChanged();
                resetSideBar();
            }
        });
    }

    /**
     * Reloads the list for the typed text, cancelling the previous search. Empty text reloads all
     * non-blacklisted friends; other text uses the DAO's search query. Both branches then apply
     * the same destId and PUSH level filters.
     */
    private void initRecycerView(String likeStr) {
        if (mSearchDisposable != null) {
            mSearchDisposable.dispose();
        }
        if (TextUtils.isEmpty(likeStr)) {
            mSearchDisposable = Observable.create(new ObservableOnSubscribe<List<Friend>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                    List<Friend> mDatas = new ArrayList<>();
                    if(typeenum == AddContactUiEnum.PUSH2){
                        composeFollowed(mDatas, likeStr);
                    }
                    else{
                        mDatas = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackAll();
                        if (mDatas != null) {
                            if(destId != -1){
                                Iterator<Friend> it = mDatas.iterator();
                                while (it.hasNext()) {
                                    Friend next = it.next();
                                    //需要移除的item为指定的一个元素
                                    if (next.userId == destId) {
                                        it.remove();
                                    }
                                }
                            }
                            if (typeenum == AddContactUiEnum.PUSH) {
                                if (mPushType != 1) {
                                    Iterator<Friend> it = mDatas.iterator();
                                    while (it.hasNext()) {
                                        Friend next = it.next();
                                        if (mPushType == 2 && next.flevel < 1) {
                                            it.remove();
                                        }
                                        else if (mPushType == 3 && next.flevel > 0) {
                                            it.remove();
                                        }
                                    }
                                }
                            }
                        }

                    }
                    if (mDatas != null) {
                        emitter.onNext(mDatas);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Friend>>() {
                @Override
                public void accept(List<Friend> list) throws Exception {
                    mDataList = list;
                    // The adapter's letter-to-position map is cleared before new rows arrive.
                    // resetSideBar then installs a fresh map built from the new list.
                    mAdapter.getFristPingYinHas().clear();
                    mAdapter.setmData(mDataList);
                    mAdapter.notifyDataSetChanged();
                    resetSideBar();
                }
            });
        } else {
            mSearchDisposable = Observable.create(new ObservableOnSubscribe<List<Friend>>() {
                @Override
                public void subscribe(ObservableEmitter<List<Friend>> emitter) throws Exception {
                    List<Friend> mDatas = new ArrayList<>();
                    if(typeenum == AddContactUiEnum.PUSH2){
                        // In PUSH2 the search text filters only by follow nickname, because the
                        // database friend search is not used.
                        composeFollowed(mDatas, likeStr);
                    }
                    else{
                        mDatas = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getNoBlackBySearchString(likeStr);
                        if (mDatas != null) {
                            if(destId != -1){
                                Iterator<Friend> it = mDatas.iterator();
                                while (it.hasNext()) {
                                    Friend next = it.next();
                                    //需要移除的item为指定的一个元素
                                    if (next.userId == destId) {
                                        it.remove();
                                    }
                                }
                            }
                            if (typeenum == AddContactUiEnum.PUSH) {
                                if (mPushType != 1) {
                                    Iterator<Friend> it = mDatas.iterator();
                                    while (it.hasNext()) {
                                        Friend next = it.next();
                                        if (mPushType == 2 && next.flevel < 1) {
                                            it.remove();
                                        }
                                        else if (mPushType == 3 && next.flevel > 0) {
                                            it.remove();
                                        }
                                    }
                                }
                            }
                        }
                    }

                    if (mDatas != null) {
                        emitter.onNext(mDatas);
                    }
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<Friend>>() {
                @Override
                public void accept(List<Friend> list) throws Exception {
                    mDataList = list;
                    mAdapter.getFristPingYinHas().clear();
                    mAdapter.setmData(mDataList);
                    mAdapter.notifyDataSetChanged();
                    resetSideBar();
                }
            });
        }

    }

    /**
     * Acts only in PUSH2. The level pass over resultList removes nothing when the list passed in
     * is empty, as both callers pass it. With pushType 1 or 3 it appends follows of type 2 whose
     * nickname contains likeString and sorts the list by first initial. With pushType 2 the list
     * stays as given.
     */
    private void composeFollowed(List<Friend> resultList, String likeString) {
        if(typeenum == AddContactUiEnum.PUSH2){
            if (mPushType != 1) {
                Iterator<Friend> it = resultList.iterator();
                while (it.hasNext()) {
                    Friend next = it.next();
                    if (mPushType == 2 && next.flevel < 1) {
                        it.remove();
                    }
                    else if (mPushType == 3 && next.flevel > 0) {
                        it.remove();
                    }
                }
            }
            if(mPushType == 1 || mPushType == 3){
                List<Follow> follows = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getNoBlackByFollowType(2);
                //搜索
                if(!TextUtils.isEmpty(likeString)){
                    for(Iterator<Follow> follow = follows.iterator(); follow.hasNext();){
                        Follow next = follow.next();
                        // The nickname match is a case-sensitive substring test, and empty text
                        // keeps all follows.
                        if(!next.nickname.contains(likeString)){
                            follow.remove();
                        }
                    }
                }
                for(Follow follow: follows){
                    Friend friend = new Friend();
                    friend.avatarSmallUrl = follow.avatarSmallUrl;
                    friend.userId = follow.userId;
                    friend.idcardBirthday = follow.idcardBirthday;
                    friend.idcardSex = follow.idcardSex;
                    friend.nickname = follow.nickname;
                    friend.level = follow.level;
                    friend.pyInitial = Pinyin.toPinyin(follow.nickname, "").substring(0,1);
                    resultList.add(friend);
                }

                Collections.sort(resultList, new Comparator<Friend>() {
                    @Override
                    public int compare(Friend o1, Friend o2) {
                        return o1.pyInitial.charAt(0)-o2.pyInitial.charAt(0);
                    }
                });
            }
        }
    }

    //初始化索引条生成列表信息
    private void resetSideBar() {
        // Rebuilds the side-bar letters and each letter's first row from mDataList. Because
        // loaders sort by initial, the first index of a letter is where its group starts. For
        // example, initials A, A, B and D give A→0, B→2, D→3 and letters [A, B, D].
        sideList.clear();
        HashMap<String, Integer> hashMap = new HashMap<>();
        int index = 0;
        for (Friend user : mDataList) {
            // Entries with no initial are skipped before index is incremented, so they are not
            // counted in the stored positions.
            if (user.pyInitial == null) {
                continue;
            }
            // The normalized initial is written back into the Friend, so the adapter and this map
            // use the same key.
            user.pyInitial = StringUtils.getPatternMath(user.pyInitial);
            if (!sideList.contains(user.pyInitial)) {
                //存储每一组首个拼音的位置
                hashMap.put(user.pyInitial, index);
                sideList.add(user.pyInitial);
            }
            index++;
        }
        // onChooseLetter reads this map back from the adapter to scroll, so the map and sideList
        // must come from the same pass.
        mAdapter.setFristPingYinHas(hashMap);

        String[] sideBars = new String[sideList.size()];
        sideBars = sideList.toArray(sideBars);
        binding.sdContactsSort.setLetters(sideBars);
        binding.sdContactsSort.invalidate();
    }


    /**
     * Returns true only when the first character is an ASCII letter. For example, "abc" gives
     * true, while "1a", null and "" give false.
     */
    public static boolean startsWithLetter(String s) {
        if (TextUtils.isEmpty(s)) {
            return false;
        }
        char c = s.charAt(0);
        if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z')) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns the selection according to the mode. SINGLE does nothing here, because its save
     * button is hidden.
     */
    public void finash() {
        if (typeenum == AddContactUiEnum.MORE) {
            // MORE sends the selection as JSON to EditLabelActivity. If this screen was not opened
            // with opTag ADD_TAG, it starts a new EditLabelActivity in add mode; otherwise it
            // returns the intent as result code 100 to the caller.
            Intent i = new Intent(this, EditLabelActivity.class);
            i.putExtra("selectStr", new Gson().toJson(mCheckString));
            int opTag = getIntent().getIntExtra("opTag", -1);
            if (opTag != EditLabelActivity.ADD_TAG) {
                i.putExtra("opTag", EditLabelActivity.ADD_TAG);
                startActivity(i);
            } else {
                setResult(100, i);
            }
            finish();
        } else if (typeenum == AddContactUiEnum.PUSH || typeenum == AddContactUiEnum.PUSH2) {
            // PUSH and PUSH2 return the caller's own intent with "selectStr" replaced by the JSON
            // of the current selection.
            setResult(RESULT_OK, getIntent().putExtra("selectStr", new Gson().toJson(mCheckString)));
            finish();
        } else if (typeenum == AddContactUiEnum.MOMENT) {
            // MOMENT returns the adapter's checked list under "list". The cast assumes the adapter
            // hands back an ArrayList.
            ArrayList<String> list = (ArrayList<String>) mAdapter.getmCheckStrin();
            setResult(RESULT_OK, getIntent().putStringArrayListExtra("list", list));
            finish();
        }

        // MUC needs more than one ID. For example, 2 selected IDs open GroupCreateActivity, while
        // 1 shows a toast and keeps this screen open.
        if (typeenum == AddContactUiEnum.MUC) {
            if (mCheckString.size() > 1) {
                GroupCreateActivity.goGroupCreateActivity(this, mCheckString);

            } else {
                ToastUtils.showLong("群组成员不足2人");
            }
        }
    }


    @Override
    public void onItemClick(View view, int pos) {
        // Single pick returns the tapped row's user ID as "cardUserId" and closes at once.
        if (typeenum == AddContactUiEnum.SINGLE) {
            Intent intent = new Intent();
            intent.putExtra("cardUserId", mDataList.get(pos).userId);
            setResult(RESULT_OK, intent);
            AppManager.getAppManager().finishActivity(this);
        } else {
            // Toggles the tapped user's ID string. The true/false payload tells the adapter
            // whether the row is now checked.
            if (mCheckString.contains(mDataList.get(pos).userId + "")) {
                mCheckString.remove(mDataList.get(pos).userId + "");
                mAdapter.setmCheckStrin(mCheckString);
                mAdapter.notifyItemChanged(pos, false);
            } else {
                mCheckString.add(mDataList.get(pos).userId + "");
                mAdapter.setmCheckStrin(mCheckString);
                mAdapter.notifyItemChanged(pos, true);
            }
            // Save is disabled and dimmed to 0.4 when nothing is ticked, except in PUSH, PUSH2 and
            // MOMENT, where an empty selection can still be confirmed.
            if (mCheckString.isEmpty() && typeenum != AddContactUiEnum.PUSH && typeenum != AddContactUiEnum.PUSH2 && typeenum != AddContactUiEnum.MOMENT) {
                binding.rightSave.setEnabled(false);
                binding.rightSave.setAlpha(0.4f);
            } else {
                binding.rightSave.setEnabled(true);
                binding.rightSave.setAlpha(1f);
            }
        }
    }

    @Override
    public void onLongClickListener(View view, float x, float y, int pos) {
    }

    @Override
    public void onChooseLetter(String s) {
        // The letter is uppercased to match the map keys. A letter with no group only shows the
        // hint. A known one scrolls its first row to the top with zero offset.
        if (mAdapter.getFristPingYinHas().containsKey(s.toUpperCase())) {
            int pos = mAdapter.getFristPingYinHas().get(s.toUpperCase());
            LinearLayoutManager mLayoutManager = (LinearLayoutManager) binding.recyerview.getLayoutManager();
            mLayoutManager.scrollToPositionWithOffset(pos, 0);
        }
        binding.tvHint.setText(s);
        binding.tvHint.setVisibility(View.VISIBLE);
    }

    @Override
    public void onNoChooseLetter() {
        // Hides the letter hint when the finger leaves the side bar.
        binding.tvHint.setVisibility(View.GONE);
    }
}
