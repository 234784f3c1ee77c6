package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetJoinVerifyProto;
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
 * Sends whether joining a room needs verification and, once the server accepts it, copies the
 * requested isNeedVerify value into the cached ChatGroup row.
 */
public class RoomSetJoinVerifyRequestTask extends IMTask {
    private static final String TAG = RoomSetJoinVerifyRequestTask.class.getName();
    private RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest request;

    public RoomSetJoinVerifyRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * Each subscription sends the request and updates the row again; this call only builds the
     * Single.
     */
    public Single<RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse> run(RoomSetJoinVerifyProto.RoomSetJoinVerifyRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse> emitter) throws Exception {
                if (null == RoomSetJoinVerifyRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, RoomSetJoinVerifyRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_JOIN_VERIFY_REQUEST, 60, 60, false);

                    // If parseFrom throws, Single.create delivers the exception to the subscriber
                    // as an error and the row is not written.
                    RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse response = RoomSetJoinVerifyProto.RoomSetJoinVerifyResponse.parseFrom(getRespData());

                    if (null != response) {
                        //更新db
                        if (response.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            // The value written comes from the request and is written only when
                            // the result is 1. The ChatGroup class lock serialises this read and
                            // update with the other room setting tasks.
                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            if (null != group) {
                                group.isNeedVerify = request.getIsNeedVerify();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(group);
                            }
                        }

                        // Success is emitted even when the room has no local row or the
                        // result is not 1.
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
