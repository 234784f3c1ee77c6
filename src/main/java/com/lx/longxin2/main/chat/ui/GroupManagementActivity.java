/*
 * Lets a user change four settings of one chat group with switches, and open three member-list
 * screens for that group. The group id comes from the intent extra written by
 * toGroupManagementActivity. The stored ChatGroup row sets the starting switch states, and the
 * click handlers are attached after that. Each switch change sends one request through the group
 * service on an IO thread and shows mCustonDialog until the reply arrives on the main thread. The
 * switch is flipped back when the server answers with a result other than 1, or when the call
 * fails. roomId is shared by every request and every opened screen.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.im.protobuf.message.room.RoomSetAllowInviteFriendProto;
import com.im.protobuf.message.room.RoomSetAllowPrivateChatProto;
import com.im.protobuf.message.room.RoomSetDelMemberNotifyProto;
import com.im.protobuf.message.room.RoomSetJoinVerifyProto;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.chat.ui.view.SwitchButton;
import com.lx.longxin2.main.databinding.ActivityGroupManagementBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class GroupManagementActivity extends LxBaseActivity<ActivityGroupManagementBinding, BaseViewModel> {

    /**
     * Group id read from the "roomId" extra. It is -1 when the extra is absent, and it is sent
     * unchanged in every request.
     */
    Long roomId;
    /**
     * Local copy of the group, loaded once in initData. Its flags are only read here; nothing
     * updates them after a successful change.
     */
    ChatGroup chatGroup;
    /**
     * Builds the launch intent. The key must match the one initData reads, and dataBindView reads
     * the loaded row's fields directly, so the id must name a group stored in the local database.
     */
    public static Intent toGroupManagementActivity(Context context, Long roomId){
        Intent intent = new Intent(context, GroupManagementActivity.class);
        intent.putExtra("roomId",roomId);
        return intent;
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_group_management;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initData() {
        super.initData();
        roomId = getIntent().getLongExtra("roomId",-1L);
        // Synchronous database read on the calling thread. It has to run before dataBindView,
        // which reads this row.
        chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(roomId);
        dataBindView();
        clikcView();
    }

    @Override
    public void initViewObservable() {

    }

    public void dataBindView(){
            // A flag of 1 turns its switch on; any other value, including 0, leaves it off. On the
            // first call no listener is registered yet, so loading these states sends no request.
            binding.swMucChatmessage.setmCurrentState( chatGroup.isAllowPrivateMessage == 1);
            binding.swMucSubmit.setmCurrentState( chatGroup.isNeedVerify == 1);
            binding.swMucYq.setmCurrentState( chatGroup.isAllowInviteFriend == 1);
            binding.swMucDeleteNotice.setmCurrentState( chatGroup.delMemberNotify == 1);

        clikcView();

    }

    public void clikcView(){
        // Each switch turns its boolean into 1 or 0 and sends it at once. There is no batching and
        // no separate save step.
        binding.swMucSubmit.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                roomUpdateIsNeedVerify(isChecked ?1:0);
            }
        });
        binding.swMucChatmessage.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                requestAllowSendCard(isChecked ?1:0);
            }
        });
        binding.swMucDeleteNotice.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                roomUpdateIsAttritionNotice(isChecked ?1:0);
            }
        });
        binding.swMucYq.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                roomUpdateAllowInviteFriend(isChecked ?1:0);
            }
        });
        // The three rows open the same list screen for this group and differ only in the last
        // argument: 3, 4 or 5.
        binding.rlGroupTransfer.setOnClickListener(view -> GroupListActivity.startActivity(GroupManagementActivity.this,roomId,3));
        binding.rlSettingRole.setOnClickListener(view -> GroupListActivity.startActivity(GroupManagementActivity.this,roomId,4));
        binding.rlSettingYs.setOnClickListener(view -> GroupListActivity.startActivity(GroupManagementActivity.this,roomId,5));

    }

    public void roomUpdateAllShowRead(int allowSendCard){

    }

    public void roomUpdateAllowUploadFile(int allowSendCard){

    }

    /**
     * 群 允许好友邀请
     */
    public void  roomUpdateAllowInviteFriend(int value){
        // The dialog stays up until one of the two callbacks dismisses it. value is the switch's
        // new state, so a revert sets the switch to value == 0. For example, a failed attempt to
        // turn it on (value 1) sets it back to off.
        mCustonDialog.show();
        RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest request = RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest.newBuilder()
                .setRoomId(roomId)
                .setAllowInviteFriend(value)
                .build();
        IMCore.getInstance()
                .getGroupService().roomSetAllowInviteFriendRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse>() {
                    @Override
                    public void accept(RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse roomSetAllowInviteFriendResponse) throws Exception {
                        if (null != roomSetAllowInviteFriendResponse) {
                            // Only result 1 counts as success and leaves the switch as the user
                            // set it. A null response skips both branches and only closes the
                            // dialog, so the switch keeps its new state.
                            if (roomSetAllowInviteFriendResponse.getResult() == 1) {
                            } else {
                                showFaileToast(roomSetAllowInviteFriendResponse.getResult());
                                // 失败时恢复开关原状态
                                binding.swMucYq.setmCurrentState(value == 0);
                            }
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On a transport error the timeout toast is shown and the switch is put
                        // back.
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        binding.swMucYq.setmCurrentState(value == 0);
                        mCustonDialog.dismiss();
                    }
                });
    }

    /**
     * 群 删除成员通知
     */
    public void  roomUpdateIsAttritionNotice(int value){
        // Same flow as the invite-friend switch, applied to the member-removal notice. A failure
        // or error reverts swMucDeleteNotice.
        mCustonDialog.show();
        RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest request = RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest.newBuilder()
                .setRoomId(roomId)
                .setDelMemberNotify(value)
                .build();
        IMCore.getInstance()
                .getGroupService().roomSetDelMemberNotifyRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse>() {
                    @Override
                    public void accept(RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse roomSetDelMemberNotifyResponse) throws Exception {
                        if (null != roomSetDelMemberNotifyResponse) {
                            if (roomSetDelMemberNotifyResponse.getResult() == 1) {
                            } else {
                                showFaileToast(roomSetDelMemberNotifyResponse.getResult());
                                binding.swMucDeleteNotice.setmCurrentState(value == 0);
                            }
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        binding.swMucDeleteNotice.setmCurrentState(value == 0);
                        mCustonDialog.dismiss();
                    }
                });
    }

    /**
     * 是否入群需要审核
     */
    public void  roomUpdateIsNeedVerify(int value){
        // Same flow again, for join verification: the value goes into setIsNeedVerify, and a
        // failure or error reverts swMucSubmit.
        mCustonDialog.show();
        RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest request = RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest.newBuilder()
                .setRoomId(roomId)
                .setIsNeedVerify(value)
                .build();
        IMCore.getInstance()
                .getGroupService().roomSetJoinVerifyRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse>() {
                    @Override
                    public void accept(RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse roomSetJoinVerifyResponse) throws Exception {
                        if (null != roomSetJoinVerifyResponse) {
                            if (roomSetJoinVerifyResponse.getResult() == 1) {
                            } else {
                                showFaileToast(roomSetJoinVerifyResponse.getResult());
                                binding.swMucSubmit.setmCurrentState(value == 0);
                            }
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        binding.swMucSubmit.setmCurrentState(value == 0);
                        mCustonDialog.dismiss();

                    }
                });
    }
    /**
     * 群 允许非好友聊天
     */
    public void requestAllowSendCard(int allowSendCard){
        // allowSendCard is written to the request's allow-private-chat field. A non-1 result or a
        // transport error reverts swMucChatmessage to the opposite of that value.
        mCustonDialog.show();
        RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest request = RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest.newBuilder()
                .setRoomId(roomId)
                .setAllowPrivateChat(allowSendCard)
                .build();
        IMCore.getInstance()
                .getGroupService()
                .roomSetAllowPrivateChatRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse>(){
                    @Override
                    public void accept(RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse roomSetAllowPrivateChatResponse) throws Exception {
                        if(null != roomSetAllowPrivateChatResponse){
                            if(roomSetAllowPrivateChatResponse.getResult()  == 1){
                            }else{
                                showFaileToast(roomSetAllowPrivateChatResponse.getResult());
                                binding.swMucChatmessage.setmCurrentState(allowSendCard == 0);
                            }
                        }
                        mCustonDialog.dismiss();
                    }
                }, new Consumer<Throwable>(){
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        ToastUtils.showLong(R.string.connect_outtiem);
                        binding.swMucChatmessage.setmCurrentState(allowSendCard == 0);
                        mCustonDialog.dismiss();

                    }
                });
    }

    /**
     * Maps failure codes 2, 3 and 4 to fixed messages: group id not found, user id not found, and
     * no permission. Any other non-success code shows no toast, but the callers still revert the
     * switch.
     */
    private void showFaileToast(int result) {
        switch (result){
            case 3:
                ToastUtils.showLong("失败，无此用户ID");
                break;
            case 4:
                ToastUtils.showLong("失败，无此权限");
                break;
            case 2:
                ToastUtils.showLong("失败，群ID不存在");
                break;
        }
    }
}
