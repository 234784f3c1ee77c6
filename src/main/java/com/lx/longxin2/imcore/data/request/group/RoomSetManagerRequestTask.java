/*
 * Sends a room's manager list on the group router and, on a result of 1, rebuilds manager roles in
 * the local group member table. Subscribing to the Single from run triggers the send and the
 * parse. The local step first calls changeRole for the room with 2 and 3. It then loads the listed
 * members that exist locally and gives each role 2, with mute and invisibility cleared, saving
 * them in one batch update. Both steps hold the ChatGroup class lock that the other room setting
 * tasks also take.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetManagerProto;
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

import java.util.List;

/**
 * Sends a room's manager list. On a result of 1, the room's current managers are demoted, and
 * listed members found locally get role 2.
 */
public class RoomSetManagerRequestTask extends IMTask {
    private static final String TAG = RoomSetManagerRequestTask.class.getName();
    private RoomSetManagerProto.RoomSetManagerRequest request;

    public RoomSetManagerRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    public Single<RoomSetManagerProto.RoomSetManagerResponse> run(RoomSetManagerProto.RoomSetManagerRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetManagerProto.RoomSetManagerResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetManagerProto.RoomSetManagerResponse> emitter) throws Exception {
                if (null == RoomSetManagerRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, RoomSetManagerRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_MANAGER_REQUEST, 60, 60, false);

                    RoomSetManagerProto.RoomSetManagerResponse response = RoomSetManagerProto.RoomSetManagerResponse.parseFrom(getRespData());

                    if (null != response) {
                        // Every read in this block goes through the field
                        // RoomSetManagerRequestTask.this.request. changeRole runs before the
                        // listed rows are loaded and saved, so role 2 on those rows is the last
                        // value written.
                        if (response.getResult() == 1) {
                            //更新db
                            synchronized (ChatGroup.class) {
                                //原管理员变普通成员
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().changeRole(RoomSetManagerRequestTask.this.request.getRoomId(), 2, 3);

                                //设置新管理员，注意是否有效
                                long[] ids = new long[RoomSetManagerRequestTask.this.request.getMemberUserIdCount()];
                                for (int i = 0; i < RoomSetManagerRequestTask.this.request.getMemberUserIdCount(); i++) {
                                    ids[i] = RoomSetManagerRequestTask.this.request.getMemberUserId(i);
                                }
                                // Ids with no local row are simply absent from items, so a manager
                                // this device has not cached gets no row here. An empty request
                                // gives a zero-length ids array.
                                List<GroupMember> items = IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().getByRoomIdAndUserIds(RoomSetManagerRequestTask.this.request.getRoomId(), ids);
                                // With items empty, no update is issued, but the earlier
                                // changeRole still applies.
                                if (items.size() > 0) {
                                    for (int i = 0; i < items.size(); i++) {
                                        GroupMember item = items.get(i);
                                        item.role = 2;

                                        //取消禁言和隐身
                                        item.isForbidTalk = 0;
                                        item.isInVisibleMan = 0;
                                    }

                                    // Writes all changed rows together after the loop; only role,
                                    // isForbidTalk and isInVisibleMan differ from what was read.
                                    // Example: ids {5, 9} with only 5 cached updates one row.
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().update(items);
                                }
                            }
                        }

                        // Emitted for any result value; a result other than 1 leaves the member
                        // table untouched.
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
