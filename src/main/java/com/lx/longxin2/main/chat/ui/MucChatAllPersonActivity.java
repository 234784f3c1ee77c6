/*
 * Shows every member of one group chat room in a five-column grid with a name search, and lets the
 * current user invite, remove or open members from it. initView reads the members, the group and
 * the user's own membership on an IO thread, then showMucHead on the main thread appends "+" and
 * "-" pseudo-members according to the group setting and the user's role, and rebuilds the adapter.
 * Tapping a tile leads to the invite, remove or member-detail screens. Invite and remove set
 * mNeedUpData so that onResume reloads the list. A JOIN_GOURP UI message carries the chosen user
 * ids, and after a confirmation dialog addGroupContact sends them to the server and shows a toast
 * for each result code.
 */
package com.lx.longxin2.main.chat.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.im.protobuf.message.room.RoomAddMemberProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.MucHeadAdapter;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.contacts.ui.view.CustomSearchVIew;
import com.lx.longxin2.main.databinding.ActivityMucChatPersonBinding;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class MucChatAllPersonActivity extends LxBaseActivity<ActivityMucChatPersonBinding, BaseViewModel>implements MucHeadAdapter.MucHeadClickListen {
    /**
     * Read from the "room_id" extra on every load, and -1 when the extra is missing.
     */
    private long mRoomId;
    /**
     * Holds the rows from the database, and showMucHead appends the "+" and "-" placeholders to
     * this same list, so filtData also scans them.
     */
    List<GroupMember> mListGroupMember;
    MucHeadAdapter mAdapter;
    /**
     * Set before opening the invite or remove screen, and cleared by onResume after it reloads.
     */
    private boolean mNeedUpData;
    /**
     * Copied from myGroupMeber.role once loading completes. A role below 3 gets both placeholder
     * tiles, while exactly 3 picks mode 1 on the invite screen and limits private chats.
     */
    private int groupType;
    GroupMember myGroupMeber;
    int userId;
    ChatGroup chatGroup;




    /**
     * Taps that TimeUtils judges too fast are dropped, so rapid taps open only one screen.
     */
    public static void toMucChatAllPersonActivity(Context context, Long roomId) {
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        Intent intent = new Intent(context, MucChatAllPersonActivity.class);
        intent.putExtra("room_id", roomId);
        context.startActivity(intent);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_muc_chat_person;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        // Registers for JOIN_GOURP so that onMessage receives the invite selections made
        // elsewhere.
        subscribeUIMessage(UIMessage.MsgId.JOIN_GOURP);
        initView();

    }

    @Override
    public void initViewObservable() {
        // Refilters the grid on every change to the search text.
        binding.searchView.setAddTextChangedListener(new CustomSearchVIew.addTextChangedListener() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filtData(s.toString());
            }
        });

    }

    /**
     * An empty key shows the full list again. Otherwise it keeps the entries whose name contains
     * the key, matched case-sensitively: "an" keeps "Dan" but not "AN", and null names are
     * skipped. A null adapter means loading has not finished, so nothing is done.
     */
    private void filtData(String key) {
        if (mAdapter == null) {
            return;
        }
        if (TextUtils.isEmpty(key)) {
            mAdapter.setmListRoomMembers(mListGroupMember);
            mAdapter.notifyDataSetChanged();
        } else {
            List<GroupMember> mGroupMember = new ArrayList<>();
            for (int i = 0; i < mListGroupMember.size(); i++) {
                String name = mListGroupMember.get(i).name;
                if (name != null && name.contains(key)) {
                    mGroupMember.add(mListGroupMember.get(i));
                }
            }
            mAdapter.setmListRoomMembers(mGroupMember);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads after returning from the invite or remove screen, because membership may have
        // changed.
        if (mNeedUpData) {
            initView();
            mNeedUpData = false;
        }

    }


    private void initView() {
        mRoomId = getIntent().getLongExtra("room_id", -1);
        userId = IMCore.getInstance().getMyInfoService().getUserId();
        // All three queries run on an IO thread. The list is emitted only when the current user is
        // a row of this room, so for a non-member the title and grid are never filled in.
        Observable.create(new ObservableOnSubscribe<List<GroupMember>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GroupMember>> emitter) throws Exception {
                mListGroupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(mRoomId);
                chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(mRoomId);
                myGroupMeber = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(mRoomId, userId);
                if (myGroupMeber != null) {
                    emitter.onNext(mListGroupMember);
                }
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<GroupMember>>() {
                    @Override
                    public void accept(List<GroupMember> memberList) throws Exception {
                        // Runs before showMucHead appends the placeholders, so the count is real
                        // members only. For example, 8 rows show "(8)" even though an admin's grid
                        // then holds 10 tiles.
                        binding.tvTitle.setText("群组成员(" + memberList.size() + ")");
                        groupType = myGroupMeber.role;
                        showMucHead();
                    }
                });
    }

    public void showMucHead() {
        // The "+" tile appears when the group allows member invites or the user's role is below 3,
        // and the "-" tile only for roles below 3. Each reload replaces the list with a fresh
        // query, so the placeholders never pile up.
        if (chatGroup.isAllowInviteFriend == 1 || myGroupMeber.role < 3) {
            GroupMember groupMember1 = new GroupMember();
            groupMember1.avatarSmallUrl = "+";
            mListGroupMember.add(groupMember1);
        }
        if (myGroupMeber.role < 3) {
            GroupMember groupMember1 = new GroupMember();
            groupMember1.avatarSmallUrl = "-";
            mListGroupMember.add(groupMember1);
        }
        // A new adapter is built on each load and bound again, with this activity as the tap
        // listener.
        mAdapter = new MucHeadAdapter(mListGroupMember, this);
        mAdapter.setmMucHeadClickListen(this);
        binding.recycerview.setAdapter(mAdapter);
        binding.recycerview.setLayoutManager(new GridLayoutManager(this, 5));
        // Empties the search box for the freshly loaded list.
        binding.searchView.setEtText("");
    }

    @Override
    public void mucHeadClickView(View view, GroupMember memberList) {
        // The placeholders are recognised only by the marker stored in avatarSmallUrl.
        if ("-".equals(memberList.avatarSmallUrl)) {
            mNeedUpData = true;
            GroupListActivity.startActivity(this, mRoomId, 1);
        } else if ("+".equals(memberList.avatarSmallUrl)) {
            mNeedUpData = true;
            // Ordinary members, role 3, open the invite screen with mode 1, and everyone else with
            // mode 2.
            if (groupType == 3) {
                AddContactActivity.startActivity(this, 2, mRoomId, 1);
            } else {
                AddContactActivity.startActivity(this, 2, mRoomId, 2);
            }
        } else {
            // This friend lookup runs synchronously on the thread delivering the tap.
            Friend mByUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(memberList.userId);
            // Tapping your own tile does nothing.
            if (!(userId == Long.valueOf(memberList.userId))) {
                // The profile stays closed only when the group forbids private messages, both the
                // viewer and the target have role 3, and the target is not a friend.
                if (chatGroup.isAllowPrivateMessage == 0 && groupType == 3 && memberList.role == 3 && mByUserId == null) {
                    return;
                }
                FriendDetailActivity.jumpToMe(this, Long.valueOf(memberList.userId));
            }
        }
    }

    /**
     * Each string must parse as a long user id, and a non-numeric one makes Long.parseLong throw
     * before any request is sent. The progress dialog stays up until the response or an error
     * arrives.
     */
    private void addGroupContact(ArrayList<String> mCheckString) {
        mCustonDialog.show();
        RoomAddMemberProto.RoomAddMemberRequest.Builder builder = RoomAddMemberProto.RoomAddMemberRequest.newBuilder().setRoomId(mRoomId);
        for (int i = 0; i < mCheckString.size(); i++) {
            builder.addMemberUserId(Long.parseLong(mCheckString.get(i)));
        }
        IMCore.getInstance().getGroupService().roomAddMemberRequest(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomAddMemberProto.RoomAddMemberResponse>() {
                               @Override
                               public void accept(RoomAddMemberProto.RoomAddMemberResponse roomAddMemberResponse) throws Exception {
                                   // Results 1 and 2 count as success, and 3 to 8 each have their
                                   // own failure toast. Any other code shows nothing except
                                   // closing the dialog.
                                   if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 1 || roomAddMemberResponse.getResult() == 2) {
                                       ToastUtils.showLong("邀请成功");
                                   } else if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 3) {
                                       ToastUtils.showLong("添加失败，无添加群成员权限");
                                   } else if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 4) {
                                       ToastUtils.showLong("添加失败，超过群人数限制");
                                   } else if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 5) {
                                       ToastUtils.showLong("添加群成员失败，userId不在此群");
                                   } else if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 6) {
                                       ToastUtils.showLong("邀请失败，本群已关闭普通成员邀请好友的权限");
                                   } else if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 7) {
                                       ToastUtils.showLong("添加群成员失败，未传入需要添加的新用户");
                                   } else if (roomAddMemberResponse != null && roomAddMemberResponse.getResult() == 8) {
                                       ToastUtils.showLong("添加群成员失败，被添加群成员不是好友");
                                   }
                                   mCustonDialog.dismiss();
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                                // Every error, of any kind, is reported with the
                                // connection-timeout string.
                                ToastUtils.showLong(R.string.connect_outtiem);
                                mCustonDialog.dismiss();
                            }
                        });
    }

    @Override
    public void onMessage(UIMessage message) {
        // JOIN_GOURP is handled only when the activity that AppManager.getSecActivity() returns is
        // an instance of this class.
        Activity activity = AppManager.getAppManager().getSecActivity();
        if (message.getMsg_id() == UIMessage.MsgId.JOIN_GOURP && activity instanceof MucChatAllPersonActivity) {
            // The message data is taken to be an ArrayList of user id strings.
            ArrayList<String> mCheckString = (ArrayList<String>) message.getData();
            // The invite is sent through addGroupContact only from the listener supplied here.
            DialogUtil.showConfirmDialog(this, "群主已开启\"群聊邀请确认\",邀请朋友进群需通过群主或管理员审核后才能进群", "取消", "发送", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addGroupContact(mCheckString);
                }
            });

        }

    }
}
