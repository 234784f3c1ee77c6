/*
 * Creates a group through the group router. When the server returns result 1, it stores the new
 * group and its initial members locally. The room id comes from the response, while the name,
 * description and member ids come from the request. The creator's display name and avatar come
 * from the current user's own info, and everyone else's come from their stored Friend record. Each
 * member's pinyin fields are derived from that chosen name. Writes run under the ChatGroup class
 * lock, with the GroupMember class lock nested inside, taken in that order.
 */
package com.lx.longxin2.imcore.data.request.group;

import android.text.TextUtils;

import com.im.protobuf.message.room.RoomCreateProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.base.utils.IMUtils;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;
import com.lx.longxin2.imcore.database.api.Entity.MyInfo;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

/**
 * 主动创建
 */
public class RoomCreateRequestTask extends IMTask {
    private static final String TAG = RoomCreateRequestTask.class.getName();
    private RoomCreateProto.RoomCreateRequest request;

    public RoomCreateRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<RoomCreateProto.RoomCreateResponse> run(RoomCreateProto.RoomCreateRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomCreateProto.RoomCreateResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomCreateProto.RoomCreateResponse> emitter) throws Exception {
                // A null request becomes a TaskException and nothing is sent.
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_CREATE_REQUEST, 60, 60, false);

                    RoomCreateProto.RoomCreateResponse resp = RoomCreateProto.RoomCreateResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Any other result skips every local write, but the response is still emitted
                    // below.
                    if (resp.getResult() == 1) {
                        synchronized (ChatGroup.class) {
                            MyInfo myInfo = IMCore.getInstance().getMyInfoService().getMyInfo();
                            ChatGroup chatGroup = new ChatGroup();
                            chatGroup.roomId = resp.getRoomId();
                            chatGroup.roomName = request.getName();
                            chatGroup.description = request.getDesc();
                            chatGroup.quanPin = IMUtils.toChuanPing(chatGroup.roomName);

                            IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().insert(chatGroup);
                            // Clears any member rows already stored under the new room id, so the
                            // rows inserted below are the only ones for that room.
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().deleteByGroupId(chatGroup.roomId);

                            ArrayList<com.lx.longxin2.imcore.database.api.Entity.GroupMember> groupMemberArray = new ArrayList<>();
                            long userTemp;
                            com.lx.longxin2.imcore.database.api.Entity.Friend friend;
                            com.lx.longxin2.imcore.database.api.Entity.GroupMember newGroupMember;
                            // Builds one row per id in the request, in request order. The Friend
                            // lookup runs for every id, including the creator.
                            for (int i = 0; i < request.getMemberUserIdCount(); i++) {
                                userTemp = request.getMemberUserId(i);
                                friend = IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().getByUserId(userTemp);
                                newGroupMember = new com.lx.longxin2.imcore.database.api.Entity.GroupMember();
                                newGroupMember.roomId = chatGroup.roomId;
                                newGroupMember.userId = userTemp;
                                // The creator is found by matching the current user's id and gets
                                // role 1. Their name is idcardName when that is not empty,
                                // otherwise nickname.
                                if (newGroupMember.userId == myInfo.userId) { //创建者，使用我的信息
                                    newGroupMember.avatarSmallUrl = myInfo.avatarSmallUrl;
                                    if (!TextUtils.isEmpty(myInfo.idcardName)) {
                                        newGroupMember.name = myInfo.idcardName;
                                    } else {
                                        newGroupMember.name = myInfo.nickname;
                                    }
                                    newGroupMember.role = 1;
                                } else {
                                    // Everyone else gets role 3. A friend's remark name wins over
                                    // the nickname, and a user with no stored Friend record gets
                                    // an empty name and avatar.
                                    newGroupMember.role = 3;
                                    if (friend == null) {
                                        newGroupMember.avatarSmallUrl = "";
                                        newGroupMember.name = "";
                                    } else {
                                        newGroupMember.avatarSmallUrl = friend.avatarSmallUrl;
                                        newGroupMember.name = TextUtils.isEmpty(friend.remarkName) ? friend.nickname : friend.remarkName;
                                    }
                                }
                                newGroupMember.quanPin = IMUtils.toChuanPing(newGroupMember.name);
                                // The initial is taken from the pinyin string, not from the raw
                                // display name.
                                newGroupMember.pyInitial = String.valueOf(newGroupMember.quanPin.charAt(0));
                                newGroupMember.isForbidTalk = 0;
                                newGroupMember.isInVisibleMan = 0;
                                groupMemberArray.add(newGroupMember);
                            }
                            if (groupMemberArray.size() > 0) {
                                // Nested inside the ChatGroup lock. Any code that takes both locks
                                // must take them in this same order to avoid a deadlock.
                                synchronized (GroupMember.class) {
                                    GroupMember dataModel;
                                    for (com.lx.longxin2.imcore.database.api.Entity.GroupMember gm : groupMemberArray) {
                                        dataModel = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(gm.roomId, gm.userId);
                                        // The room's rows were cleared above, so this check only
                                        // skips a user id that appears twice in the request. For
                                        // example, ids 3, 8, 3 store users 3 and 8 once each.
                                        if (dataModel == null) {
                                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().insert(gm);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
