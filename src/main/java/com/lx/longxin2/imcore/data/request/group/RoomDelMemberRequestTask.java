/*
 * Removes members from a group through the group router. When the server returns result 1, it
 * deletes their stored GroupMember rows for that room. The delete runs under the ChatGroup class
 * lock, shared with the other group tasks here. The parsed response is emitted whether or not rows
 * were deleted.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomDelMemberProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;

/**
 * 群踢人 Task
 */
public class RoomDelMemberRequestTask extends IMTask {
    private static final String TAG = RoomDelMemberRequestTask.class.getName();
    private RoomDelMemberProto.RoomDelMemberRequest request;

    public RoomDelMemberRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<RoomDelMemberProto.RoomDelMemberResponse> run(RoomDelMemberProto.RoomDelMemberRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomDelMemberProto.RoomDelMemberResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomDelMemberProto.RoomDelMemberResponse> emitter) throws Exception {
                // A null request becomes a TaskException before anything is sent.
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_DEL_MEMBER_REQUEST, 60, 60, false);
                    RoomDelMemberProto.RoomDelMemberResponse resp = RoomDelMemberProto.RoomDelMemberResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Both conditions must hold: a failed result or an empty member list skips the
                    // database call.
                    if (resp.getResult() == 1 && request.getMemberUserIdCount() > 0) {
                        synchronized (ChatGroup.class) {
                            // Copies the repeated member ids into a list for the DAO. For example,
                            // ids 5 and 7 give [5, 7], and the rows for this room and those two
                            // users are deleted in one call.
                            final ArrayList<Long> userIds = new ArrayList<>();
                            for (int i = 0; i < request.getMemberUserIdCount(); i++) {
                                userIds.add(request.getMemberUserId(i));
                            }
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao()
                                    .deleteByGroupIdAndUserIds(request.getRoomId(), userIds);
                        }
                    }

                    // Reached for every parsed response, so the subscriber checks the result to
                    // see whether the removal succeeded.
                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

}
