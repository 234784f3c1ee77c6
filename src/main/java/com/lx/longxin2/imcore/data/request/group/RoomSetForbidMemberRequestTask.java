/*
 * Sends the full list of members to mute in a room and, when the result is 1, rewrites the local
 * mute flags to match that list. The Single built by run does nothing until it is subscribed. It
 * then sends the stored request on the group router and parses the response. Under the ChatGroup
 * class lock shared with the other room setting tasks, it clears every member's flag for the room
 * before setting the flag for the listed users.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetForbidMemberProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class RoomSetForbidMemberRequestTask extends IMTask {
    private static final String TAG = RoomSetForbidMemberRequestTask.class.getName();
    private RoomSetForbidMemberProto.RoomSetForbidMemberRequest request;

    public RoomSetForbidMemberRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RoomSetForbidMemberProto.RoomSetForbidMemberResponse> run(RoomSetForbidMemberProto.RoomSetForbidMemberRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetForbidMemberProto.RoomSetForbidMemberResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetForbidMemberProto.RoomSetForbidMemberResponse> emitter) throws Exception {
                if (null == RoomSetForbidMemberRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, RoomSetForbidMemberRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_FORBID_MEMBER_REQUEST, 60, 60, false);

                    RoomSetForbidMemberProto.RoomSetForbidMemberResponse response = RoomSetForbidMemberProto.RoomSetForbidMemberResponse.parseFrom(getRespData());

                    if (null != response) {
                        // Only a result of 1 touches the database, and the response is still
                        // emitted for any other result. Clearing has to come before setting: the
                        // request carries the whole muted set, so a member dropped from it must
                        // end up unmuted, and clearing afterwards would wipe the new flags.
                        if (response.getResult() == 1) {
                            //更新db
                            synchronized (ChatGroup.class) {
                                //全部改为正常
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().clearForbidTalkByRoomId(request.getRoomId());
                                // An empty list leaves every member of the room unmuted and skips
                                // the set call. Example: members [7, 12] become ids {7, 12}, and
                                // only those two rows get the flag.
                                if (request.getMemberUserIdCount() > 0) {
                                    long[] ids = new long[request.getMemberUserIdCount()];
                                    for (int i = 0; i < request.getMemberUserIdCount(); i++) {
                                        ids[i] = request.getMemberUserId(i);
                                    }

                                    //按列表设置禁言
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().setForbidTalkByRoomIdAndUserIds(request.getRoomId(), ids);
                                }
                            }
                        }

                        emitter.onSuccess(response);
                    }
                    else {
                        emitter.tryOnError(new TaskException("parse data failed."));
                    }
                }
                catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
