/*
 * Sets a group's description through the group router. When the server returns result 1, it copies
 * the request's description into the stored ChatGroup row. The lookup and update run under the
 * ChatGroup class lock, so they do not interleave with the other group tasks that lock it. Every
 * parsed response is then emitted, so a result other than 1 reaches the subscriber unchanged.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomDescSetProto;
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
 * 群描述设定
 */
public class RoomDescSetRequestTask extends IMTask {
    private static final String TAG = RoomDescSetRequestTask.class.getName();
    private RoomDescSetProto.RoomDescSetRequest request;

    public RoomDescSetRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<RoomDescSetProto.RoomDescSetResponse> run(RoomDescSetProto.RoomDescSetRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomDescSetProto.RoomDescSetResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomDescSetProto.RoomDescSetResponse> emitter) throws Exception {
                // A null request becomes a TaskException and nothing is sent.
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_DESC_SET_REQUEST, 60, 60, false);
                    RoomDescSetProto.RoomDescSetResponse resp = RoomDescSetProto.RoomDescSetResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    if (resp.getResult() == 1) {
                        synchronized (ChatGroup.class) {
                            ChatGroup dataModel = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            // A group that is not stored locally is not created here; only the
                            // server copy gets the new description.
                            if (dataModel != null) {
                                dataModel.description = request.getDesc();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(dataModel);
                            }
                        }

                    }

                    // Also reached when the result is not 1, in which case the local description
                    // is left as it was.
                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }

}
