/*
 * Asks the server to hand a room's ownership to another user and, on a result of 1, rewrites two
 * cached GroupMember rows. The target user gets role 1 with its invisible and forbid-talk flags
 * cleared, and the current user's row gets role 3. The reply is passed on whether or not the
 * result was 1. As with the notice task, the work starts only on subscription and repeats for each
 * subscriber.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomTransferOwnerProto;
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

public class RoomTransferOwnerRequestTask extends IMTask {
    private final static String TAG = RoomTransferOwnerRequestTask.class.getName();
    /**
     * Holds the request from the last run call; subscribe serializes this field, so a later run on
     * the same instance changes what an earlier Single sends.
     */
    private RoomTransferOwnerProto.RoomTransferOwnerRequest request;
    public RoomTransferOwnerRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<RoomTransferOwnerProto.RoomTransferOwnerResponse> run(RoomTransferOwnerProto.RoomTransferOwnerRequest request){
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomTransferOwnerProto.RoomTransferOwnerResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomTransferOwnerProto.RoomTransferOwnerResponse> e) throws Exception {
                // With no request, the Single fails without contacting the server.
                if(RoomTransferOwnerRequestTask.this.request == null){
                    e.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // If the transport fails, the TaskException jumps to the catch and neither
                    // member row changes.
                    runTask(TAG, RoomTransferOwnerRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_TRANSFER_OWNER_REQUEST, 60, 60, false);
                    // parseFrom throws on bytes it cannot decode; that exception is not a
                    // TaskException, so it leaves subscribe and Single.create delivers it as an
                    // error.
                    RoomTransferOwnerProto.RoomTransferOwnerResponse response = RoomTransferOwnerProto.RoomTransferOwnerResponse.parseFrom(getRespData());
                    if(response == null){
                        e.tryOnError(new TaskException("parse data failed."));
                        return;
                    }
                    if(response.getResult() == 1) {
                        // Both member updates run under the ChatGroup.class monitor, the same one
                        // the notice task takes, so they do not interleave with those writes.
                        synchronized (ChatGroup.class) {
                            // The target's row is found by room id and the request's toUserId; if
                            // this device has no row for that user, only the current user's row
                            // changes.
                            GroupMember groupMember = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(request.getRoomId(), request.getToUserId());
                            if (groupMember != null) {
                                groupMember.role = 1;
                                groupMember.isInVisibleMan = 0;
                                groupMember.isForbidTalk = 0;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(groupMember);
                            }

                            // The current user's own row, keyed by the id from MyInfoService, is
                            // read and set to role 3 after the target has been updated.
                            GroupMember gm = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserId(request.getRoomId(), IMCore.getInstance().getMyInfoService().getUserId());
                            gm.role = 3;
                            IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(gm);
                        }
                    }
                    e.onSuccess(response);
                }catch (TaskException e1) {
                    e.tryOnError(e1);
                }
            }
        });
    }
}
