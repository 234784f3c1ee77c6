package com.lx.longxin2.main.mine.ui.activity.set;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.github.promeg.pinyinhelper.Pinyin;
import com.google.gson.Gson;
import com.im.protobuf.message.pyq.PyqAccessSetProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Follow;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.ActivitySetMomentPermissionBinding;
import com.lx.longxin2.main.mine.ui.adapter.SetMomentAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

//朋友圈权限
public class SetMomentPerssionActivity extends LxBaseActivity<ActivitySetMomentPermissionBinding, BaseViewModel> implements SetMomentAdapter.setMomentClickList{
    /**
     * Holds SET_MOMENT_ME or SET_MOMENT_HE from the intent, defaulting to 1 (SET_MOMENT_HE); it
     * picks the queries, titles and picker mode, and is sent to the server as 2 when it is 2 and
     * as 1 otherwise.
     */
    private int type;

    public static final int SET_MOMENT_HE = 1;
    public static final int SET_MOMENT_ME = 2;

    /**
     * Drops the launch when TimeUtils reports a too-fast click, so a double tap opens only one
     * screen.
     */
    public static void startActivity(Context context,int type) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, SetMomentPerssionActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void moMentClickLisenter(View item, Friend data) {
        // Tiles are told apart by avatarSmallUrl: "-" toggles delete mode, "+" opens the picker,
        // and any other tile opens that user's detail page. For "-", isShow gets the flag before
        // it is flipped, so with isShowDel true the delete marks are shown and the flag becomes
        // false.
        if ("-".equals(data.avatarSmallUrl)){
            mAdapter.notifyDataSetChanged();
            mAdapter.isShow(isShowDel);
            isShowDel = ! isShowDel;
            return;
        }else if ("+".equals(data.avatarSmallUrl)){
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            // Leaves delete mode before the picker opens, setting isShowDel back to true, the
            // "marks hidden" state.
            mAdapter.isShow(false);
            isShowDel = true;
            Intent intent = new Intent(this, AddContactActivity.class);
            // The picker's result comes back to onActivityResult under request code 10.
            intent.putExtra("uiType",101);
            if (SET_MOMENT_HE == type){  //不看他（她）传入5
                intent.putExtra("funcaion_type",5);
            }else {  //不让他（她）看我传入4
                intent.putExtra("funcaion_type",4);
            }
            // The current id selection travels as a JSON array string under "selectStr"; it is
            // null-checked because onActivityResult can replace it with whatever the "list" extra
            // holds.
            if (mCheackString !=null ){
                intent.putExtra("selectStr",new Gson().toJson(mCheackString));
            }
            startActivityForResult(intent,10);
        }else {
            // Any real user tile opens the friend detail screen for its userId.
            FriendDetailActivity.jumpToMe(this, data.userId);
        }
    }

    @Override
    public void onDelClickLisenter(View item, Friend data) {
        // Removes the id in its string form, "" + userId, from the selection, then recomputes the
        // save button state and the title count.
        mCheackString.remove(""+data.userId);
        //判断数据
        if (isSameData(mCheackString,mOrgCheackString)){
            binding.btnSave.setAlpha(0.4f);
            binding.btnSave.setEnabled(false);
        }else {
            binding.btnSave.setAlpha(1f);
            binding.btnSave.setEnabled(true);
        }
        if (SET_MOMENT_ME == type) {
            // The count is the selection size, which never includes the marker tiles.
            binding.tvTitle.setText("不让他（她）看我" + "(" + mCheackString.size() + ")");
        } else if (SET_MOMENT_HE == type){
            binding.tvTitle.setText("不看他（她)" + "(" + mCheackString.size() + ")");
        }
    }


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_set_moment_permission;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // A missing extra gives 1, the SET_MOMENT_HE list.
        type  = getIntent().getIntExtra("type",1);
        if (SET_MOMENT_ME == type){
            binding.tvTitle.setText("不让他（她）看我");
            binding.tvDecs.setText("不让他（她）看我的朋友圈");
        }else if (SET_MOMENT_HE == type){
            binding.tvTitle.setText("不看他（她）");
            binding.tvDecs.setText("不看他（她）的朋友圈");
        }
        // The two shared marker tiles are recognised only by these avatarSmallUrl values in
        // moMentClickLisenter.
        Addfriend.avatarSmallUrl = "+";
        delfriend.avatarSmallUrl = "-";
        // Save is guarded by the same fast-click check, so a double tap sends one request.
        binding.btnSave.setOnClickListener(view -> {
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            setMomentPermission();
        });
        //取消排序删除状态
        binding.recycerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // A touch on the grid while delete marks are showing (isShowDel false) hides them
                // and flips the flag back; returning false leaves scrolling and item clicks to the
                // RecyclerView.
                if (!isShowDel) {
                    mAdapter.notifyDataSetChanged();
                    mAdapter.isShow(isShowDel);
                    isShowDel = !isShowDel;
                }
                return false;
            }
        });
        // The adapter must exist before getData, which hands it the list through
        // mAdapter.setmListRoomMembers.
        initFRecyclerView();
        getData();
    }


    /**
     * The list shown in the grid. It is handed to the adapter, rebuilt in place by upDataRecy, and
     * read by setMomentPermission as the list to keep.
     */
    List<Friend> friendsData = new ArrayList<>();    //好友rv数据
    /**
     * Starts as the loaded users plus marker tiles; on a successful save it is replaced by the
     * users that were dropped, which the success handler checks through isorgFriendData.
     */
    List<Friend> orgFriendData;   //保存原数据（用于对比，最总保存提交数据）
    /**
     * Working selection of user ids as decimal strings; it drives the title count and the save
     * button, and is replaced wholesale by the picker's result.
     */
    ArrayList<String> mCheackString = new ArrayList<String>(); //中转数据
    /**
     * Baseline ids, filled once in getData and compared against mCheackString to decide whether
     * the save button is enabled.
     */
    ArrayList<String> mOrgCheackString = new ArrayList<String>(); //原数据（用于判断是否有改动）
    SetMomentAdapter mAdapter;
    /**
     * Static, so every instance of this activity shares the same two marker tiles.
     */
    public static Friend Addfriend = new Friend();
    public static Friend delfriend = new Friend();
    /**
     * True means the delete marks are hidden. Each toggle passes the current value to isShow and
     * then inverts it.
     */
    private boolean isShowDel = true;//默认删除状态

    /**
     * Queries run directly on the calling thread. Friends come from friendDao, and followed users
     * from the matching followDao query are converted into Friend objects so the grid holds a
     * single type.
     */
    private void getData() {
        List<Follow> data;
        if (type == SET_MOMENT_ME){ //不让他（她看我）
            orgFriendData = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getIsBeenAccess();
            data = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getNoBlackByFollowMeBypyqIsBeenAccess();
        }else {//不看他
            orgFriendData = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getIsAccess();
            data = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getNoBlackByFollowMeBypyqAccess();
        }
        for (Follow fd : data) {
            Friend friend = new Friend();
            friend.avatarSmallUrl = fd.avatarSmallUrl;
            friend.userId = fd.userId;
            friend.idcardBirthday = fd.idcardBirthday;
            friend.idcardSex = fd.idcardSex;
            friend.nickname = fd.nickname;
            friend.level = fd.level;
            // The index initial is the first character of the nickname's pinyin, with no separator
            // between syllables.
            friend.pyInitial = Pinyin.toPinyin(fd.nickname, "").substring(0, 1).toString();
            orgFriendData.add(friend);

        }

        // Ids are copied before the marker tiles are appended, so neither id list ever holds a
        // marker.
        for (int i = 0; i < orgFriendData.size(); i++) {
            mCheackString.add(orgFriendData.get(i).userId + "");
            mOrgCheackString.add(orgFriendData.get(i).userId + "");
        }
        if (SET_MOMENT_ME == type) {
            binding.tvTitle.setText("不让他（她）看我" + "(" + orgFriendData.size() + ")");
        }else if (SET_MOMENT_HE == type){
            binding.tvTitle.setText("不看他（她)" + "(" + orgFriendData.size() + ")");
        }
        // "+" is always added, and "-" only when there is a user to delete. For example, 3 users
        // give 5 tiles and 0 users give 1.
        if (orgFriendData.size() == 0) {
            orgFriendData.add(Addfriend);

        } else {
            orgFriendData.add(Addfriend);
            orgFriendData.add(delfriend);
        }
        // orgFriendData keeps the marker tiles too, so the later loops over it and friendsData
        // skip entries whose userId is 0.
        friendsData.addAll(orgFriendData);
        mAdapter.setmListRoomMembers(friendsData);
        mAdapter.notifyDataSetChanged();

    }

    /**
     * Builds two index-aligned lists: every user still in friendsData gets access 2, and every
     * user from orgFriendData who is no longer shown gets access 1. For example, original {3,5}
     * and current {5,8} give userIds [5,8,3] and access [2,2,1].
     */
    private void setMomentPermission() {
        List<Long> userIds = new ArrayList<>(); //用户ID
        List<Integer> access = new ArrayList<>();  //访问状态
        // Works on a copy so orgFriendData is replaced only after the server accepts the change.
        List<Friend> removedFriendData = new ArrayList<>(orgFriendData);

        for (int i = 0; i < friendsData.size(); i++) {
            long userId = friendsData.get(i).userId;
            // Entries with userId 0 are skipped, so they add nothing to the request.
            if (userId != 0 ) {
                userIds.add(userId);
                access.add(2);  //仍在列表中的用户设为2
                // What stays in removedFriendData is exactly the dropped users; j-- keeps the index on
                // the element that shifted into place.
                for (int j = 0; j < removedFriendData.size(); j++) {
                    if (removedFriendData.get(j).userId == userId) {//仍在列表中的从原数据中移除，剩下的即为被删除的
                        removedFriendData.remove(j);
                        j--;
                    }
                }
            }

        }
        for (int i = 0; i < removedFriendData.size(); i++) {
            long userId = removedFriendData.get(i).userId;
            if (userId != 0) {
                userIds.add(userId);
                access.add(1);
            }
        }

        // The loading dialog is dismissed in both the success and the error consumer.
        mCustonDialog.show();

        // Built with addAllFriendsUserId and addAllAccess, so the position of each access value
        // matches its user id.
        PyqAccessSetProto.PyqAccessSetRequest request = PyqAccessSetProto.PyqAccessSetRequest.newBuilder().addAllFriendsUserId(userIds).addAllAccess(access).setType(type == 2 ? 2 : 1).build();
        // The request runs on the io scheduler, and results arrive on the main thread so the
        // dialog and the database writes below run there.
        IMCore.getInstance().getMomentsService().pyqAccessSetSyncherRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {

                        mCustonDialog.dismiss();
                        // Any non-zero result only closes the dialog: nothing local changes and
                        // the screen stays open.
                        if (integer == 0) {
                            // After this assignment isorgFriendData answers "was this user
                            // dropped?", so dropped users get flag 1 and kept users get 2.
                            orgFriendData = removedFriendData;
                            //权限保存成功将其数据存储在本地数据库
                            for (int i = 0; i < userIds.size(); i++) {
                                // Each id is looked up first as a friend, then as a follow; ids
                                // found in neither are skipped.
                                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userIds.get(i));
                                if (friend != null) {
                                    long pyqWatchOverTime; int pyqWatchOverTimeType;
                                    if (type == SET_MOMENT_ME){  //不让他（她）看我的
                                        if (isorgFriendData(friend.userId)){ //已从列表中移除的
                                            friend.pyqIsBeenAccess = 1;
                                        }else {
                                            friend.pyqIsBeenAccess = 2;
                                        }
                                    }else { //不看他（她）
                                        if (isorgFriendData(friend.userId)){
                                            friend.pyqIsAccess = 1;
                                        }else {
                                            friend.pyqIsAccess = 2;
                                        }
                                    }
                                    // Level is 1 when flevel > 0, else 2. When oflevel > 0 the
                                    // window comes from pyqWatchOverTime with type 2, otherwise
                                    // from pyqStrangerWatchOverTime with type 3, and both pass
                                    // through TimeUtils.getTimeDifference.
                                    int level = friend.flevel>0 ? 1 : 2;
                                    if (friend.oflevel > 0) {
                                        pyqWatchOverTimeType = 2;
                                        pyqWatchOverTime = TimeUtils.getTimeDifference(friend.pyqWatchOverTime);
                                    } else {
                                        pyqWatchOverTimeType = 3;
                                        pyqWatchOverTime = TimeUtils.getTimeDifference(friend.pyqStrangerWatchOverTime);
                                    }
                                    int idcardSex = -1;
                                    //没有生日信息时性别传-1
                                    if (!TextUtils.isEmpty(friend.idcardBirthday)){
                                        idcardSex = friend.idcardSex;
                                    }

                                    int isBlack = 0;
                                    // Blocking in either direction marks the moments row as
                                    // blocked.
                                    if (friend.isBeenBlack ==1 || friend.isBlack==1 ){
                                        isBlack = 1;
                                    }
                                    // The moments row gets the freshly set pyqIsAccess; the friend
                                    // row is then saved with its updated flag.
                                    IMCore.getDataBase().MomentsDao().updateByUserId(level,idcardSex,friend.pyqIsCanAccess,friend.pyqIsAccess,pyqWatchOverTime, 0, friend.userId, pyqWatchOverTimeType,isBlack);
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);
                                }else {
                                    Follow follow = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(userIds.get(i));
                                    if (follow!=null){

                                        if (type == SET_MOMENT_ME){  //不让他（她）看我的
                                            if (isorgFriendData(follow.userId)){ //已从列表中移除的
                                                follow.pyqIsBeenAccess = 1;
                                            }else {
                                                follow.pyqIsBeenAccess = 2;
                                            }
                                        }else { //不看他（她）
                                            if (isorgFriendData(follow.userId)){
                                                follow.pyqIsAccess = 1;
                                            }else {
                                                follow.pyqIsAccess = 2;
                                            }
                                        }
                                        // For follows, the moments update always uses level 2,
                                        // window type 3 and the follow's own pyqWatchOverTime.
                                        long pyqWatchOverTime = TimeUtils.getTimeDifference(follow.pyqWatchOverTime);
                                        int idcardSex = -1;
                                        //没有生日信息时性别传-1
                                        if (!TextUtils.isEmpty(follow.idcardBirthday)){
                                            idcardSex = follow.idcardSex;
                                        }
                                        int isBlack = 0;
                                        // Only the follow's own isBlack flag counts here.
                                        if (follow.isBlack==1 ){
                                            isBlack = 1;
                                        }
                                        IMCore.getDataBase().MomentsDao().updateByUserId(2,idcardSex,follow.pyqIsCanAccess,follow.pyqIsAccess,pyqWatchOverTime, 0, follow.userId, 3,isBlack);
                                        IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().update(follow);
                                    }

                                }

                            }
                            // The screen closes only after every id has been written locally.
                            finish();

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the timeout toast is shown and the selection is kept, so the
                        // user can press save again.
                        mCustonDialog.dismiss();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Linear scan of orgFriendData by userId. It is called once per saved id, and on that path
     * orgFriendData holds the dropped users.
     */
    private boolean isorgFriendData(long userId) {
        for (int j = 0; j < orgFriendData.size(); j++) {
            if (orgFriendData.get(j).userId == userId) {
                return true;
            }
        }
        return false;
    }

    private void initFRecyclerView() {

        // The adapter starts empty and reports tile and delete clicks back to this activity; the
        // grid has 5 columns.
        mAdapter = new SetMomentAdapter(new ArrayList<>(), this);
        mAdapter.setmMomentClickLister(this);
        binding.recycerview.setAdapter(mAdapter);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
        binding.recycerview.setLayoutManager(gridLayoutManager);
    }

    //判断list是否有改动
    private boolean isSameData(List<String> list1, List<String> list2) {
        // 把list中的元素进行字符串顺序的升序排序，然后转换成字符串进行直接比较。
        Collections.sort(list1);
        Collections.sort(list2);
        // The comparison uses List.toString, so duplicates matter: ["1","1"] does not match ["1"].
        if (list1.toString().equals(list2.toString())) {
            return true;
        } else {
            return false;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The "list" extra replaces the selection.
        if (resultCode == RESULT_OK) {
            // Hides the delete marks, because the grid is rebuilt from the new selection.
            mAdapter.isShow(false);
            mCheackString = data.getStringArrayListExtra("list");
            // The grid and title are rebuilt before the button state is recomputed; isSameData
            // then sorts the new selection in place.
            upDataRecy(mCheackString);
            if (isSameData(mCheackString,mOrgCheackString)){
                binding.btnSave.setAlpha(0.4f);
                binding.btnSave.setEnabled(false);
            }else {
                binding.btnSave.setAlpha(1f);
                binding.btnSave.setEnabled(true);
            }
        }
    }

    /**
     * Rebuilds friendsData from id strings, parsing each with Long.parseLong. Each id is looked up
     * as a friend and then as a follow, and ids found in neither are left out of the grid but stay
     * in mCheackString.
     */
    private void upDataRecy(ArrayList<String> mCheackString) {
        friendsData.clear();
        for (int i = 0; i < mCheackString.size(); i++) {
            Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(Long.parseLong(mCheackString.get(i)));

            if (friend != null) {
                friendsData.add(friend);
            } else {
                Follow data = IMCore.getInstance().getImDatabaseManager().getDatabase().followDao().getByUserId(Long.parseLong(mCheackString.get(i)));
                if (data != null) {
                    Friend friend2 = new Friend();
                    friend2.avatarSmallUrl = data.avatarSmallUrl;
                    friend2.userId = data.userId;
                    friend2.idcardBirthday = data.idcardBirthday;
                    friend2.idcardSex = data.idcardSex;
                    friend2.nickname = data.nickname;
                    friend2.level = data.level;
                    friend2.pyInitial = Pinyin.toPinyin(data.nickname, "").substring(0, 1).toString();
                    friendsData.add(friend2);

                }
            }
        }
        // The title counts the tiles actually built, so it can be lower than the selection size
        // when some ids were not found.
        if (SET_MOMENT_ME == type) {
            binding.tvTitle.setText("不让他（她）看我" + "(" + friendsData.size() + ")");
        }else if (SET_MOMENT_HE == type){
            binding.tvTitle.setText("不看他（她)" + "(" + friendsData.size() + ")");
        }

        // The marker rule is the same as in getData: "+" always, "-" only when there is at least
        // one user.
        if (friendsData.size() == 0) {
            friendsData.add(Addfriend);

        } else {
            friendsData.add(Addfriend);
            friendsData.add(delfriend);
        }
        // The same friendsData instance is handed to the adapter again, followed by a full
        // refresh.
        mAdapter.setmListRoomMembers(friendsData);
        mAdapter.notifyDataSetChanged();
    }




    @Override
    public void onBackPressed() {
        // An enabled save button means unsaved edits. In the dialog, "取消" finishes without saving
        // and "保存" calls setMomentPermission, which finishes only on a 0 result.
        if (binding.btnSave.isEnabled()){
            DialogUtil.showConfirmDialog(this, "是否保存本次编辑?", "取消", "保存"
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            finish();
                        }
                    }, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setMomentPermission();
                        }
                    });
        }else {
            finish();
        }
    }

    @Override
    public void back(View view) {
        // The toolbar back action goes through onBackPressed, so it gets the same save prompt.
        onBackPressed();
    }

    @Override
    public void initViewObservable() {
    }
}
