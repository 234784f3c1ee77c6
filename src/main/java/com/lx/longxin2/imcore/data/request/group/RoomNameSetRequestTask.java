/*
 * Sends a room rename request to the group router. When the server answers with result 1, it
 * writes the new name into the local ChatGroup row. run stores the request and returns a cold
 * Single; the send, the update and the emission all happen on subscribe. A null request or a
 * TaskException becomes an error. No UI refresh event is posted after the update.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomNameSetProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class RoomNameSetRequestTask extends IMTask {
    private static final String TAG = RoomNameSetRequestTask.class.getName();

    /**
     * Written by run and checked for null on subscribe; a second run call replaces it.
     */
    private RoomNameSetProto.RoomNameSetRequest request;

    public RoomNameSetRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<RoomNameSetProto.RoomNameSetResponse> run(RoomNameSetProto.RoomNameSetRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomNameSetProto.RoomNameSetResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomNameSetProto.RoomNameSetResponse> emitter) throws Exception {
                if (RoomNameSetRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // The response is parsed as soon as runTask returns. A TaskException goes to
                    // the catch, while a parse failure propagates out of subscribe and reaches the
                    // subscriber as an error.
                    runTask(TAG, RoomNameSetRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_NAME_SET_REQUEST, 60, 60, false);
                    RoomNameSetProto.RoomNameSetResponse data = RoomNameSetProto.RoomNameSetResponse.parseFrom(getRespData());
                    // The local room name is updated only when the server returned 1. Every
                    // parsed reply is still emitted, so callers must check its result.
                    if (data != null) {
                        // With no braces, this if guards only the synchronized block; onSuccess
                        // below runs for every parsed reply.
                        if (data.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            // Uses the run argument captured by the inner class rather than the
                            // field. Both hold the same object unless run is called again before
                            // subscribing.
                            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            // When no local row exists for the room, nothing is written, but the
                            // reply is still emitted.
                            if (chatGroup != null) {
                                chatGroup.roomName =  request.getName();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);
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
