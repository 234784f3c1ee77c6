/*
 * Sends the complete set of invisible members for a room and, on a result of 1, makes the local
 * group member rows match it. Subscribing to the Single from run sends the stored request on the
 * group router and parses the reply. The local update then resets the invisible flag for the whole
 * room and sets it again for each listed user id. All of this runs under the ChatGroup class lock
 * that the other room setting tasks use.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetInVisibleMemberProto;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class RoomSetInVisibleMemberRequestTask extends IMTask {
    private static final String TAG = RoomSetInVisibleMemberRequestTask.class.getName();
    private RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest request;

    public RoomSetInVisibleMemberRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse> run(RoomSetInVisibleMemberProto.RoomSetInVisibleMemberRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse> emitter) throws Exception {
                if (null == RoomSetInVisibleMemberRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, RoomSetInVisibleMemberRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_INVISIBLE_MEMBER_REQUEST, 60, 60, false);

                    RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse response = RoomSetInVisibleMemberProto.RoomSetInVisibleMemberResponse.parseFrom(getRespData());

                    if (null != response) {
                        // Any other result skips the local change but still ends in onSuccess, so
                        // callers must check getResult themselves.
                        if (response.getResult() == 1) {
                            //更新db
                            synchronized (ChatGroup.class) {
                                //全部改为正常
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().clearIsInVisibleManByRoomId(request.getRoomId());
                                // The reset before this point makes the request the whole truth: a
                                // user missing from the list stays visible. With no ids the set
                                // call is skipped, and the room ends with no invisible members.
                                if (request.getMemberUserIdCount() > 0) {
                                    long[] ids = new long[request.getMemberUserIdCount()];
                                    // Copies the repeated proto field into a primitive array, the
                                    // form the DAO method takes. For ids [3, 4, 8] the array has
                                    // length 3.
                                    for (int i = 0; i < request.getMemberUserIdCount(); i++) {
                                        ids[i] = request.getMemberUserId(i);
                                    }

                                    //按列表设置隐身
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().setIsInVisibleManByRoomIdAndUserIds(request.getRoomId(), ids);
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
