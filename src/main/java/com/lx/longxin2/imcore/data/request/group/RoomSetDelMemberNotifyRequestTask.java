/*
 * Sends a room's member-removal notification setting and copies it into the local ChatGroup row
 * when the server's result is 1. run keeps the request in a field and returns a Single that does
 * the work only on subscription. It checks the field, sends it through runTask on the group router
 * and parses getRespData. It then reads and rewrites the row under the ChatGroup class lock that
 * the sibling room setting tasks also take, so their read-modify-write steps on the same row do
 * not overlap.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetDelMemberNotifyProto;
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
 * Sends a room's member-removal notification setting and, once the server accepts it, copies the
 * requested delMemberNotify value into the cached ChatGroup row.
 */
public class RoomSetDelMemberNotifyRequestTask extends IMTask {
    private static final String TAG = RoomSetDelMemberNotifyRequestTask.class.getName();
    private RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest request;

    public RoomSetDelMemberNotifyRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse> run(RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse> emitter) throws Exception {
                // Checks the field rather than the parameter, so it sees whatever the latest run
                // call stored.
                if (null == RoomSetDelMemberNotifyRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, RoomSetDelMemberNotifyRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_DEL_MEMBER_NOTIFY_REQUEST, 60, 60, false);

                    // parseFrom throws instead of returning null on malformed bytes. That
                    // exception is not a TaskException, so it escapes subscribe and reaches the
                    // subscriber as an error.
                    RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse response = RoomSetDelMemberNotifyProto.RoomSetDelMemberNotifyResponse.parseFrom(getRespData());

                    if (null != response) {
                        //更新db
                        if (response.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            // A room with no cached row is skipped with no error. Only
                            // delMemberNotify changes; every other column is written back as it
                            // was read.
                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            if (null != group) {
                                group.delMemberNotify = request.getDelMemberNotify();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(group);
                            }
                        }

                        // Success does not depend on whether a row was updated or on the result.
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
