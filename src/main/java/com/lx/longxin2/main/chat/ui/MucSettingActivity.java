/*
 * Group chat settings screen: each time it resumes, it reloads the group's members, the group
 * record and the current user's own membership from the local database, then builds rows, switches
 * and a grid of member heads according to that user's role. Switch changes and the leave, dismiss
 * and invite actions send protobuf requests through the group service on an io thread and handle
 * replies on the main thread, showing and hiding the shared progress dialog around them. A
 * JOIN_GOURP UI message carries the user ids to invite and leads to a confirm dialog and then the
 * add-member request. A REFRESH_GROUP_LIST message reruns onResume to reload everything.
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
import com.im.protobuf.message.room.RoomAllForbidTalkProto;
import com.im.protobuf.message.room.RoomDismissProto;
import com.im.protobuf.message.room.RoomMemberOutProto;
import com.im.protobuf.message.room.RoomPrivateSetProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.DialogUtil;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.adapter.MucHeadAdapter;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;
import com.lx.longxin2.main.contacts.ui.AddContactActivity;
import com.lx.longxin2.main.contacts.ui.FriendDetailActivity;
import com.lx.longxin2.main.databinding.ActivityMucSettingBinding;
import com.lx.longxin2.main.main.ui.MainActivity;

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

/**
 * Also serves as the head grid's click listener, so taps on member heads and on the "+" and "-"
 * tiles come back to mucHeadClickView.
 */
public class MucSettingActivity extends LxBaseActivity<ActivityMucSettingBinding, BaseViewModel> implements MucHeadAdapter.MucHeadClickListen {
    /**
     * Role values are compared by size as well as by equality: groupType < ROLE_MEMBER means owner
     * or manager, and that test decides who gets the management controls and the "-" tile.
     */
    public static final int  ROLE_OWNER = 1;
    public static final int  ROLE_MANAGER = 2;
    public static final int  ROLE_MEMBER = 3;
    public static final int ROLE_INVISIBLE=4;
    //判断自己角色
    private int groupType;
    /**
     * Member count of the list given to initVIew, taken before any "+" or "-" tiles are added; it
     * drives the "more members" link.
     */
    private int groupNumber;
    /**
     * Copied from chatGroup.isAllowInviteFriend in onResume; a value of 1 gives ordinary members
     * the "+" tile in showMucHead.
     */
    private int allowInviteFriend;
    private MucHeadAdapter mAdapter;
    ChatGroup chatGroup;

    /**
     * Current user's own membership row; its role becomes groupType and its remarkName is shown as
     * the user's nickname in this group.
     */
    GroupMember     myGroupMeber;
    List<GroupMember> mListGroupMember;
    /**
     * Read from the "room_id" extra on every resume, defaulting to -1 when the extra is absent.
     */
    Long  roomId;
    int   userId;


    /**
     * Puts the room id under the "room_id" key, which onResume reads back.
     */
    public static void     startActivity(Context ctx, Long roomId){
        Intent intent = new Intent(ctx,MucSettingActivity.class);
        intent.putExtra("room_id",roomId);
        ctx.startActivity(intent);
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_muc_setting;
    }


    @Override
    public int initVariableId() {
        return 0;
    }
    @Override
    protected void onResume() {
        super.onResume();
        // All state is reloaded here rather than once at creation, so coming back from the editor
        // screens, or a REFRESH_GROUP_LIST message, shows fresh values.
        roomId=getIntent().getLongExtra("room_id",-1);
        userId= IMCore.getInstance().getMyInfoService().getUserId();
        mListGroupMember= IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomId(roomId);
        chatGroup= IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId);
        myGroupMeber=IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(roomId,userId);
        // When any lookup is missing, nothing is bound. Only a missing own membership closes the
        // screen; a missing member list or group record leaves it open with whatever was bound
        // before.
        if (mListGroupMember==null||chatGroup==null||myGroupMeber==null){
            if (myGroupMeber == null) finish();
            return;
        }

        binding.myGroupName.setText(TextUtils.isEmpty(myGroupMeber.remarkName)?"":myGroupMeber.remarkName);
        groupType=myGroupMeber.role;
        allowInviteFriend=chatGroup.isAllowInviteFriend;

        // Non-owners get a shallow copy of the member list. Owners pass the DAO list itself, so
        // when it has 18 or fewer members showMucHead appends its placeholder tiles to
        // mListGroupMember.
        if (groupType != ROLE_OWNER) {
            List<GroupMember> list = new ArrayList<>();
            for (int index = 0; index < mListGroupMember.size(); index++) {
                list.add(mListGroupMember.get(index));
            }
            initVIew(list);
        } else
            initVIew(mListGroupMember);
    }

    @Override
    public void initData() {
        super.initData();
        // Both message ids are handled in onMessage: JOIN_GOURP for invitations and
        // REFRESH_GROUP_LIST for a full reload.
        subscribeUIMessage(UIMessage.MsgId.JOIN_GOURP);
        subscribeUIMessage(UIMessage.MsgId.REFRESH_GROUP_LIST);
    }

    @Override
    public void initViewObservable() {

    }

    private void  initVIew(List<GroupMember>list){
        groupNumber=list.size();
        // The bottom button dissolves the group for the owner and leaves it for everyone else; its
        // click handler below makes the same choice.
        if (groupType==ROLE_OWNER){
            binding.btn1.setText("解散群聊");
        }else{
            binding.btn1.setText("退出群聊");
        }
        // groupRoleOne is shown to owners and managers, while the groupRole entry further down is
        // shown to the owner only.
        if(groupType < ROLE_MEMBER){
            binding.groupRoleOne.setVisibility(View.VISIBLE);
        }else{
            binding.groupRoleOne.setVisibility(View.GONE);
        }
        if (groupType == ROLE_OWNER) {
            binding.groupRole.setVisibility(View.VISIBLE);
        } else {
            binding.groupRole.setVisibility(View.GONE);
        }
        if (groupType < ROLE_MEMBER) {
            // For owners and managers the link appears from 18 members on: 17 members hides it, 18
            // shows "(18)".
            if (groupNumber<18){
                binding.morePreson.setVisibility(View.GONE);
            }else{
                binding.morePreson.setVisibility(View.VISIBLE);
                binding.morePreson.setText("查看更多群成员("+groupNumber+")");
            }
        } else {
            // For other roles the threshold depends on the invite flag: 19 members when it is 1
            // and 20 when it is 0. For example, 19 members with the flag at 0 hides the link and
            // 20 shows it; any other flag value never shows it.
            int isAllowInviteFriend=chatGroup.isAllowInviteFriend;

            if ((groupNumber>=19&&isAllowInviteFriend==1)|| groupNumber>=20&&isAllowInviteFriend==0){
                binding.morePreson.setVisibility(View.VISIBLE);
                binding.morePreson.setText("查看更多群成员("+groupNumber+")");
            }else{
                binding.morePreson.setVisibility(View.GONE);
            }
        }
        // Opens the full member list for this room.
        binding.morePreson.setOnClickListener((view)->{
            MucChatAllPersonActivity.toMucChatAllPersonActivity(this,roomId);
        });
        binding.groupName.setText(chatGroup.roomName);
        binding.groupDesc.setText(chatGroup.description);
        binding.tvNotice.setText(chatGroup.notice);
        // Each group flag counts as on only when it equals 1; any other value shows the switch
        // off.
        binding.swShowName.setmCurrentState(chatGroup.isShowNickName==1?true:false);
        binding.swTop.setmCurrentState(chatGroup.isTopChat==1?true:false);
        binding.swMessageFree.setmCurrentState(chatGroup.isNotDisturb==1?true:false);
        binding.swAllBanned.setmCurrentState(chatGroup.isForbidTalk==1?true:false);
        // Every editable row goes through updateGroupAttr, which lets anyone change their own
        // nickname but limits name, description and notice to owners and managers.
        binding.rlGroupName.setOnClickListener((view)->{
            updateGroupAttr(UpdateGroupActivity.UpdateGroupType.GROUP_NAME,chatGroup.roomName);
        });
        binding.rlGroupDesc.setOnClickListener((view)->{
            updateGroupAttr(UpdateGroupActivity.UpdateGroupType.GROUP_DESC,chatGroup.description);
        });
        binding.rlMyGroupName.setOnClickListener((view)->{
            updateGroupAttr(UpdateGroupActivity.UpdateGroupType.GROUP_NIKENAME,myGroupMeber==null?"":myGroupMeber.remarkName);

        });

        binding.rlNotice.setOnClickListener((view)->{
            updateGroupAttr(UpdateGroupActivity.UpdateGroupType.GROUP_NOICE,chatGroup.notice);

        });
        binding. mucCode.setOnClickListener((view)->{
            MucCodeImageActivity.toMucCodeImageActivity(this,roomId);
        });
        binding.sreachMessage.setOnClickListener((view)->{
            // Drops repeated taps so only one search screen is started.
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            // Closes any open search screen first, so the new one, opened with an empty keyword
            // and the room id as a string, is the only instance.
            AppManager.getAppManager().finishActivity(SearchSingleChatMessageActivity.class);
            startActivity(SearchSingleChatMessageActivity.toSearchChatMessageActivity(this,"",String.valueOf(roomId),true));


        });
        // After confirmation, clears the history on an io thread, then on the main thread posts
        // REFRESH_CHAT with the room id so open chat views reload, and hides the progress dialog.
        binding.clearchatmessage.setOnClickListener((view)->{
            DialogUtil.showConfirmDialog(this, "你确定要删除与该群聊天的记录吗？", "取消", "确定",null, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mCustonDialog.show();
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByChatGroupId(roomId);
                            // Looks up this room's recent-contact row of type 1 and blanks its
                            // last message and time so the conversation list shows no stale
                            // preview.
                            RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getNoBlackByContactTypeAndId(1, roomId);
                            if (recentContact != null) {
                                recentContact.LastChatMsg = "";
                                recentContact.lastChatTime = "";
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                            }
                            // The single emitted value only signals that the deletion finished;
                            // its content is ignored.
                            emitter.onNext("");
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<String>() {
                                @Override
                                public void accept(String s) throws Exception {
                                    IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(roomId));
                                    mCustonDialog.dismiss();
                                }
                            });
                }
            });
        });
        //屏蔽成员
        binding.rlJy.setOnClickListener((view)->{
            SilentActivity.startActivity(this,roomId);
        });
        binding.groupRole.setOnClickListener((view)->{
            if (TimeUtils.isClickTooFast()) {
                return;
            }
            startActivity(GroupManagementActivity.toGroupManagementActivity(this,roomId));
        });
        binding.rlComplain.setOnClickListener((view)->{
            ComplainActivity.startActivity(this,roomId,2);
        });
        binding.btn1.setOnClickListener((view)->{
            // Both paths ask for confirmation first; the owner's path dissolves the group and
            // every other role leaves it.
            if (groupType == ROLE_OWNER) {
                DialogUtil.showConfirmDialog(this, "确定要解散吗？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        leaveOrDeleteRoom();
                    }
                });
            } else {
                DialogUtil.showConfirmDialog(this, "退出后将删除与该群的聊天记录，并且不再接收此群聊天信息。确定要退出吗？", "取消", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        outGroupRoom();
                    }
                });
            }
        });
        // Runs after groupType and allowInviteFriend have been set in onResume, because both
        // decide how many heads and which tiles are shown.
        showMucHead(list);
        //开关设置
        binding.swAllBanned.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                allBanned(isChecked);
            }
        });

        binding.swShowName.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                // Each of the three switches sends the current state of all three, so the request
                // always holds the full combination whichever switch changed.
                setGroupPriInfo();
            }
        });
        binding.swTop.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                setGroupPriInfo();
            }
        });

        binding.swMessageFree.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
                setGroupPriInfo();
            }
        });
    }


    /**
     * Sends isForbidTalk as 1 or 0; the switch is set to the requested value only when the
     * server's result is 1. A failed call shows the connection-timeout toast and hides the dialog.
     */
    private void allBanned(final  boolean isChecked){
     mCustonDialog.show();
        RoomAllForbidTalkProto.RoomAllForbidTalkRequest request= RoomAllForbidTalkProto.RoomAllForbidTalkRequest.newBuilder().setRoomId(roomId).setIsForbidTalk(isChecked?1:0).build();
       IMCore.getInstance().getGroupService().roomAllForbidTalkRequest(request).subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Consumer<RoomAllForbidTalkProto.RoomAllForbidTalkResponse>() {
       @Override
       public void accept(RoomAllForbidTalkProto.RoomAllForbidTalkResponse response) throws Exception {
           if (response!=null&&response.getResult()==1){
               binding.swAllBanned.setmCurrentState(isChecked);
           }
           mCustonDialog.dismiss();
           }

       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable throwable) throws Exception {
               throwable.printStackTrace();
               ToastUtils.showLong(R.string.connect_outtiem);
               mCustonDialog.dismiss();
            }
        });

    }



    /**
     * Leaves the group; on result 1 it opens MainActivity with "index" 0 and confirms with a
     * toast, and result 2 reports that the user is not in this group.
     */
    final void outGroupRoom() { //发送退出群组的请求
        mCustonDialog.show();
        RoomMemberOutProto.RoomMemberOutRequest request= RoomMemberOutProto.RoomMemberOutRequest.newBuilder().setRoomId(roomId).build();
        IMCore.getInstance().getGroupService().roomMemberOutRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomMemberOutProto.RoomMemberOutResponse>() {
                    @Override
                    public void accept(RoomMemberOutProto.RoomMemberOutResponse response) throws Exception {
                        if (response!=null&&response.getResult()==1){
                            Intent intent = new Intent(MucSettingActivity.this, MainActivity.class);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            ToastUtils.showLong("退群成功");
                        }else if(response.getResult()==2){
                            ToastUtils.showLong("退群失败，用户不在此群");
                        }
                        mCustonDialog.dismiss();


                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });

    }
    /**
     * Dissolves the group; result 1 opens MainActivity with "index" 0, and any other result shows
     * a failure toast.
     */
    final void        leaveOrDeleteRoom(){ //发送解散群组的请求
        mCustonDialog.show();
        RoomDismissProto.RoomDismissRequest request= RoomDismissProto.RoomDismissRequest.newBuilder().setRoomId(roomId).build();
        IMCore.getInstance().getGroupService().roomDismissRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomDismissProto.RoomDismissResponse>() {
                    @Override
                    public void accept(RoomDismissProto.RoomDismissResponse response) throws Exception {
                        if (response!=null&&response.getResult()==1){
                            Intent intent = new Intent(MucSettingActivity.this, MainActivity.class);
                            intent.putExtra("index", 0);
                            startActivity(intent);
                            ToastUtils.showLong("解散成功");
                        }else{
                            ToastUtils.showLong("解散失败");
                        }
                        mCustonDialog.dismiss();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }

    private void  setGroupPriInfo(){
        // A switch counts as 1 only in the OPEN state; the do-not-disturb switch is sent as the
        // offline no-push flag.
        int titleState=binding.swShowName.getmCurrentState()== SwitchButton.State.OPEN?1:0;
        int topState=binding.swTop.getmCurrentState()== SwitchButton.State.OPEN?1:0;
        int disturbState=binding.swMessageFree.getmCurrentState()== SwitchButton.State.OPEN?1:0;
        RoomPrivateSetProto.RoomPrivateSetRequest request= RoomPrivateSetProto.RoomPrivateSetRequest.newBuilder().setIsShowNickName(titleState)
                .setIsTopChat(topState).setOfflineNoPushMsg(disturbState).setRoomId(roomId).build();
        // On success a REFRESH_CHAT message for this room is posted. Errors show the connection
        // timeout message to the user.
        IMCore.getInstance().getGroupService().roomPrivateSetRequest(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        IMBase.getInstance().getUiMessageService().post(new UIMessage().setMsg_id(UIMessage.MsgId.REFRESH_CHAT).setData(roomId));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                    }
                });
    }

    /**
     * 显示群成员头像, 根据当前用户的群角色和邀请权限限制显示的数量(18, 19 或 20 个),
     * 并在末尾按权限追加 "+" , "-" 按钮.
     */
    public
    void showMucHead(List<GroupMember> list){
        // Examples: a manager with 25 members gets the first 18 rows plus "+" and "-", which is 20
        // tiles; a member with invites on and 25 members gets 19 plus "+"; a member with invites
        // off gets 20 and no tiles. All fetches start at offset 0.
        if (groupType<ROLE_MEMBER&&list.size()>18){
            list=IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getLimit(roomId,0,18);
        }else    if (allowInviteFriend==1&&list.size()>18){
            list=IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getLimit(roomId,0,19);
        }else
        if (list.size()>20){
            list=IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getLimit(roomId,0,20);
        }
        // Placeholder tiles are empty members told apart only by avatarSmallUrl "+" or "-", the
        // same strings mucHeadClickView checks.
        if (allowInviteFriend==1||groupType<ROLE_MEMBER){
            GroupMember groupMember=new GroupMember();
            groupMember.avatarSmallUrl="+";
            list.add(groupMember);
        }
        if (groupType<ROLE_MEMBER){
            GroupMember groupMember=new GroupMember();
            groupMember.avatarSmallUrl="-";
            list.add(groupMember);
        }
        mAdapter=new MucHeadAdapter(list,this);
        mAdapter.setmMucHeadClickListen(this);
        binding.recycerview.setAdapter(mAdapter);
        // Five columns, so the largest grid of 20 tiles fills four rows.
        GridLayoutManager  gridLayoutManager=new GridLayoutManager(this,5);
        binding.recycerview.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void mucHeadClickView(View view, GroupMember groupMember) {
        // "-" opens GroupListActivity for this room with mode 1.
        if ("-".equals(groupMember.avatarSmallUrl)) {
            GroupListActivity.startActivity(this,roomId,1);
        } else if ("+".equals(groupMember.avatarSmallUrl)) {
            //主要区分用邀请方式或添加方式
            //角色在成员
            if (groupType==ROLE_MEMBER){
                AddContactActivity.startActivity(this,2,roomId,1);
            }    else{
                AddContactActivity.startActivity(this,2,roomId,2);
            }
        } else {
            // Looked up before the self check; it is only used below to allow plain members to
            // open a friend's profile.
            Friend friend= IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(groupMember.userId);
            // Tapping your own head does nothing.
            if (userId==Long.valueOf(groupMember.userId)){
                return;
            }

            // When private messages are off, a plain member tapping another plain member's head
            // gets through only if that member is already a friend. Heads of owners and managers
            // always open, and so does any head tapped by an owner or manager.
            if (chatGroup.isAllowPrivateMessage == 0 && groupType == MucSettingActivity.ROLE_MEMBER && groupMember.role == MucSettingActivity.ROLE_MEMBER) {
                if (friend==null){
                    return;
                }
            }
            FriendDetailActivity.jumpToMe(MucSettingActivity.this, Long.valueOf(groupMember.userId));
        }
    }


    /**
     * 更新群属性, 首先判断用户权限, 然后启动 UpdateGroupActivity, 进入群资料更新页面
     */
    public void updateGroupAttr(UpdateGroupActivity.UpdateGroupType type, String value) {
        // Debounces taps before any permission check.
        if (TimeUtils.isClickTooFast()) {
            return;
        }
        // The nickname is open to every role and owners and managers may edit anything; other
        // cases show a role-specific prompt and stop.
        if (type == UpdateGroupActivity.UpdateGroupType.GROUP_NIKENAME) {

        } else if(groupType==ROLE_OWNER||groupType==ROLE_MANAGER){
        } else {
            String errMsg = "";
            if (type == UpdateGroupActivity.UpdateGroupType.GROUP_DESC) errMsg = "只有群主以及管理员才能修改描述";
            else if (type == UpdateGroupActivity.UpdateGroupType.GROUP_NOICE) errMsg = "只有群主和管理员才能发布公告";
            else errMsg = "只有群主以及管理员才能修改群名";
            DialogUtil.showPromptDialog(this, errMsg);
            return;
        }
        // Request code 100. Coming back from the editor runs onResume again, which reloads the
        // group record.
        startActivityForResult(UpdateGroupActivity.toUpdateGroupActivity(this, type, value, roomId), 100);
    }

    /**
     * Parses each string as a long user id, so a non-numeric entry makes Long.parseLong throw
     * before any request is sent.
     */
    private void addGroupContact(ArrayList<String> mCheckArray) {
        mCustonDialog.show();
        RoomAddMemberProto.RoomAddMemberRequest.Builder builder=RoomAddMemberProto.RoomAddMemberRequest.newBuilder().setRoomId(roomId);
        for (int i = 0; i < mCheckArray.size(); i++) {
            builder.addMemberUserId(Long.parseLong(mCheckArray.get(i)));
        }
        IMCore.getInstance().getGroupService().roomAddMemberRequest(builder.build()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomAddMemberProto.RoomAddMemberResponse>() {
                    @Override
                    public void accept(RoomAddMemberProto.RoomAddMemberResponse response) throws Exception {
                        // Results 1 and 2 both count as success and 3 to 8 have their own
                        // messages; any other result only hides the dialog.
                        if (response!=null&&response.getResult()==1||response.getResult()==2){
                            ToastUtils.showLong("邀请成功");
                        }else if (response!=null&&response.getResult()==3){
                            ToastUtils.showLong("添加失败，无添加群成员权限");
                        }else if (response!=null&&response.getResult()==4){
                            ToastUtils.showLong("添加失败，超过群人数限制");
                        }else if (response!=null&&response.getResult()==5){
                            ToastUtils.showLong("添加群成员失败，userId不在此群");
                        }else if (response!=null&&response.getResult()==6){
                            ToastUtils.showLong("邀请失败，本群已关闭普通成员邀请好友的权限");
                        }else if (response!=null&&response.getResult()==7){
                            ToastUtils.showLong("添加群成员失败，未传入需要添加的新用户");
                        }else if (response!=null&&response.getResult()==8){
                            ToastUtils.showLong("添加群成员失败，被添加群成员不是好友");
                        }
                        mCustonDialog.dismiss();
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }

    @Override
    public void onMessage(UIMessage message) {
        // JOIN_GOURP is acted on only when AppManager's getSecActivity returns a
        // MucSettingActivity.
        Activity aliveActivity= AppManager.getAppManager().getSecActivity();
        if (message.getMsg_id()== UIMessage.MsgId.JOIN_GOURP&&aliveActivity instanceof MucSettingActivity){
            // The message data is the list of user ids, as strings, that addGroupContact sends
            // after the user confirms.
            ArrayList<String> mCheckString= (ArrayList<String>) message.getData();
            DialogUtil.showConfirmDialog(this, "群主已开启\"群聊邀请确认\",邀请朋友进群需通过群主或管理员审核后才能进群", "取消", "发送", new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addGroupContact(mCheckString);
                }
            });
        }else
        if (message.getMsg_id()== UIMessage.MsgId.REFRESH_GROUP_LIST){
            // Reruns the whole reload, which rebinds every row and builds a new adapter for the
            // head grid.
            onResume();
        }
    }

}
