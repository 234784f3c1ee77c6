/*
 * Sends a request to change the signed-in user's nickname in a room. When the server answers with
 * result 1, it writes the new nickname into that user's local GroupMember row. run stores the
 * request and returns a cold Single, so the request is sent, the row updated and the reply emitted
 * only on subscribe. A null request or a TaskException becomes an error, and any parsed reply
 * reaches onSuccess.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomNicknameSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.GroupMember;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class RoomNicknameSetRequestTask extends IMTask {
    private static final String TAG = RoomNicknameSetRequestTask.class.getName();

    /**
     * Set by run and read on subscribe; replaced if run is called again on the same task.
     */
    private RoomNicknameSetProto.RoomNicknameSetRequest request;

    public RoomNicknameSetRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<RoomNicknameSetProto.RoomNicknameSetResponse> run(RoomNicknameSetProto.RoomNicknameSetRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomNicknameSetProto.RoomNicknameSetResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomNicknameSetProto.RoomNicknameSetResponse> emitter) throws Exception {
                if (RoomNicknameSetRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // The reply is read right after runTask returns; its failures come back as
                    // TaskException.
                    runTask(TAG, RoomNicknameSetRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_NICKNAME_SET_REQUEST, 60, 60, false);
                    RoomNicknameSetProto.RoomNicknameSetResponse data = RoomNicknameSetProto.RoomNicknameSetResponse.parseFrom(getRespData());
                    // Only a reply with result 1 updates the local row; every parsed reply is
                    // still emitted.
                    if (data != null) {
                        // This brace-less if guards only the synchronized block that follows; the
                        // emission below is unconditional for parsed replies.
                        if (data.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            // The ChatGroup.class lock is held while updating a GroupMember row.
                            // It is the same lock the dismiss and member-out tasks hold while
                            // deleting member rows, so this update cannot interleave with those
                            // deletions. The row is found by room id and the current user's id, so
                            // only the caller's own nickname is changed.
                            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(request.getRoomId(),IMCore.getInstance().getMyInfoService().getUserId());
                            // If the user has no member row for the room locally, nothing is
                            // updated but the reply is still emitted.
                            if (groupMember != null) {
                                groupMember.name =  request.getNickname();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
                            }
                        }
                        emitter.onSuccess(data);
                    } else {
                        emitter.tryOnError(new TaskException("parse data failed."));
                    }
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
