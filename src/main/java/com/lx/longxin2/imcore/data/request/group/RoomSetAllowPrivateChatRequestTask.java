/*
 * Sends a room's private chat setting on the group router and, when the server's result is 1,
 * writes it into the local ChatGroup row. run stores the request in a field and returns a lazy
 * Single, so nothing is sent until a subscriber arrives. subscribe then reads that field, sends it
 * through the inherited runTask, parses getRespData into a response and updates the row. The
 * update holds the ChatGroup class lock that the other room setting tasks also take.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetAllowPrivateChatProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * Sends a room's private chat permission and, once the server accepts it, stores the requested
 * value as isAllowPrivateMessage on the cached ChatGroup row.
 */
public class RoomSetAllowPrivateChatRequestTask extends IMTask {
    private static final String TAG = RoomSetAllowPrivateChatRequestTask.class.getName();
    /**
     * Set by run and read only at subscription time, so calling run again on the same task before
     * an earlier Single is subscribed makes that Single send the newer request.
     */
    private RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest request;

    public RoomSetAllowPrivateChatRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse> run(RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse> emitter) throws Exception {
                // A null request ends the Single with a TaskException before anything is sent.
                if (null == RoomSetAllowPrivateChatRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    // A TaskException thrown here or during the update reaches the catch below.
                    // Other exceptions, such as a protobuf parse failure, leave subscribe, and
                    // Single.create turns them into an error for the subscriber.
                    runTask(TAG, RoomSetAllowPrivateChatRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_ALLOW_PRIVATE_CHAT_REQUEST, 60, 60, false);

                    RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse response = RoomSetAllowPrivateChatProto.RoomSetAllowPrivateChatResponse.parseFrom(getRespData());

                    if (null != response) {
                        //更新db
                        if (response.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            // The stored value comes from the request, not the response, and is
                            // written only when the result is 1.
                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            // getRoomId here reads the run parameter captured by this anonymous
                            // class, which shadows the field of the same name.
                            if (null != group) {
                                group.isAllowPrivateMessage = request.getAllowPrivateChat();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(group);
                            }
                        }

                        // Emitted after the lock is released, whether or not a local row existed,
                        // whatever the result.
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
