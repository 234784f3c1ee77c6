/*
 * Joins a group from a scanned QR code. The static launcher packs the code, the room detail
 * response and the avatar path into extras, and initData shows the room name, member count and
 * avatar. Tapping the join button sends the code on an io thread. On result 1 a GroupMember row
 * for the current user is inserted or updated locally and invitationOk is set, while a
 * REFRESH_RECENT_CONTACT UI message sets pushOk. The chat opens only once both flags are set,
 * whichever arrives first.
 */
package com.lx.longxin2.main.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.baidu.ocr.sdk.utils.LogUtil;
import com.im.protobuf.message.room.QueryMyRoomDetailProto;
import com.im.protobuf.message.room.RoomScanQdCodeJoinProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.ui.LxBaseActivity;
import com.lx.longxin2.base.base.utils.GlideHelper;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;
import com.lx.longxin2.main.R;
import com.lx.longxin2.main.databinding.ActivityInvitationRoomBinding;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class InvitationRoomActivity extends LxBaseActivity<ActivityInvitationRoomBinding, BaseViewModel> {

    /**
     * The scanned code string; it is sent unchanged as the join request's room code.
     */
    private String mQeCode;
    QueryMyRoomDetailProto.QueryMyRoomDetailResponse queryMyRoomDetailResponse;
    private MyInfo myInfo;
    /**
     * Stays null when no room detail response was passed, yet it is still used for the member row
     * and the chat navigation.
     */
    private Long roomId;
    private String roomPath;

    /**
     * 扫码进入群邀请页面
     *
     * @param context
     * @param qrCode
     * @param queryMyRoomDetailResponse
     */
    public static void toInvitationRoomActivity(Context context, String qrCode, QueryMyRoomDetailProto.QueryMyRoomDetailResponse
            queryMyRoomDetailResponse, String roomPath) {
        // These extra keys must match the ones read back in initData; the response is read back
        // with getSerializableExtra.
        Intent intent = new Intent(context, InvitationRoomActivity.class);
        intent.putExtra("qr_code", qrCode);
        intent.putExtra("user_data", queryMyRoomDetailResponse);
        intent.putExtra("room_path", roomPath);
        context.startActivity(intent);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_invitation_room;
    }

    @Override
    public void initData() {
        super.initData();
        // Subscribing here, before any request, means a refresh that arrives before the join
        // response is still recorded in pushOk.
        subscribeUIMessage(UIMessage.MsgId.REFRESH_RECENT_CONTACT);
        mQeCode = getIntent().getStringExtra("qr_code");
        queryMyRoomDetailResponse = (QueryMyRoomDetailProto.QueryMyRoomDetailResponse) getIntent().getSerializableExtra("user_data");
        roomPath = (String) getIntent().getSerializableExtra("room_path");
        myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
        // Without a detail response, the labels keep their layout defaults and roomId is not set.
        if (queryMyRoomDetailResponse != null) {
            roomId = queryMyRoomDetailResponse.getRoomId();
            binding.name.setText(queryMyRoomDetailResponse.getRoomName());
            // Example: a member count of 12 shows "(12人)".
            binding.tvNumber.setText("(" + queryMyRoomDetailResponse.getRoomMemberCnt() + "人)");
            binding.yqname.setText("是否加入" + "\"" + queryMyRoomDetailResponse.getRoomName() + "\"" + "群聊");
        }
        LogUtil.e("123213123", roomPath);
        GlideHelper.loadGroupHead(this, roomPath, binding.head);
        binding.head.setOnClickListener(v -> {

        });
        binding.yqhead.setOnClickListener(v -> {

        });
        binding.button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                joinGroupByCode();
            }
        });

    }

    /**
     * 二维码加入群聊
     */
    private void joinGroupByCode() {
        // The dialog stays open after a successful join until jumpToChatMessageActivity dismisses
        // it; the failure paths dismiss it directly.
        mCustonDialog.show();
        // This id is used only for the existing-row lookup, while the row itself is filled from
        // myInfo.userId.
        int userId = IMCore.getInstance().getMyInfoService().getUserId();
        RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest request = RoomScanQdCodeJoinProto.RoomScanQdCodeJoinRequest.newBuilder().setRoomQdCode(mQeCode).build();
        IMCore.getInstance().getGroupService().roomScanQdCodeJoinRequest(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse>() {
                    @Override
                    public void accept(RoomScanQdCodeJoinProto.RoomScanQdCodeJoinResponse response) throws Exception {
                        if (response != null && response.getResult() == 1) {
                            GroupMember groupMember = new GroupMember();
                            groupMember.isInVisibleMan = 0;
                            groupMember.name = myInfo.nickname;
                            groupMember.role = 3;
                            groupMember.isForbidTalk = 0;
                            groupMember.avatarSmallUrl = myInfo.avatarSmallUrl;
                            groupMember.userId = myInfo.userId;
                            groupMember.roomId = roomId;
                            // Locking GroupMember.class makes the lookup and the following insert
                            // or update one step against other code holding the same lock, so a
                            // single (room, user) pair does not get two rows from concurrent
                            // writers.
                            synchronized (GroupMember.class) {
                                GroupMember byRoomIdAndUserId = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(roomId, userId);
                                if (byRoomIdAndUserId == null) {
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().insert(groupMember);
                                } else {
                                    // Copying the existing autoId makes update overwrite that row
                                    // instead of adding a second one.
                                    groupMember.autoId = byRoomIdAndUserId.autoId;
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
                                }
                            }
                            // If the refresh message has already arrived, navigation happens now;
                            // otherwise it happens in onMessage.
                            invitationOk = true;
                            jumpToChatMessageActivity();
                        } else {
                            if (response != null && response.getResult() == 3) {
                                ToastUtils.showLong("扫码入群失败：此群开启了加群验证");
                            } else if (response != null && response.getResult() == 4) {
                                ToastUtils.showLong("扫码入群失败：超过群人数限制");
                            } else if (response != null && response.getResult() == 5) {
                                // Result 5 opens the chat right away, without writing the member
                                // row or waiting for the refresh message.
                                ChatMessageActivity.toChatMessageActivity(InvitationRoomActivity.this, roomId, true);
                            } else {
                                // Any other result is shown as its raw number.
                                ToastUtils.showLong(response.getResult() + "");
                            }
                            mCustonDialog.dismiss();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                        // Any error from the request shows the connection-timeout string and
                        // closes the dialog.
                        ToastUtils.showLong(R.string.connect_outtiem);
                        mCustonDialog.dismiss();
                    }
                });
    }

    /**
     * Both flags must be true before the chat opens; jumpToChatMessageActivity resets them
     * together.
     */
    private boolean invitationOk = false;//已经加入群聊
    private boolean pushOk = false;//已收到会话刷新消息

    @Override
    public void onMessage(UIMessage message) {
        super.onMessage(message);
        // Any REFRESH_RECENT_CONTACT message sets pushOk, without checking which conversation it
        // refers to.
        if (message.getMsg_id() == UIMessage.MsgId.REFRESH_RECENT_CONTACT) {
            pushOk = true;
            jumpToChatMessageActivity();
        }
    }

    /**
     * 跳转到聊天页面
     */
    private synchronized void jumpToChatMessageActivity() {
        // The method is synchronized, so the check and the reset of both flags run as one step
        // between its two callers. Resetting both means a later refresh message alone cannot open
        // the chat a second time.
        if (invitationOk && pushOk) {
            mCustonDialog.dismiss();
            ChatMessageActivity.toChatMessageActivity(this, roomId, true);
            invitationOk = false;
            pushOk = false;
        }
    }


    @Override
    public void initViewObservable() {
    }
}
