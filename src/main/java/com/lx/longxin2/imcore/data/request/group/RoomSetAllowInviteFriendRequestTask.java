package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetAllowInviteFriendProto;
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
 * Sends a room's setting for whether members may invite friends. Once the server accepts it, it
 * copies the requested value into the cached ChatGroup row.
 */
public class RoomSetAllowInviteFriendRequestTask extends IMTask {
    private static final String TAG = RoomSetAllowInviteFriendRequestTask.class.getName();
    private RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest request;

    public RoomSetAllowInviteFriendRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * Nothing is sent on this call. Each subscription sends the request again and rewrites the
     * row.
     */
    public Single<RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse> run(RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendRequest request) {
        this.request = request;

        return Single.create(new SingleOnSubscribe<RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse> emitter) throws Exception {
                // Checked at subscribe time, so a null request fails the Single without any
                // network call or database write.
                if (null == RoomSetAllowInviteFriendRequestTask.this.request) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    // If runTask throws a TaskException, parsing and the database write are
                    // skipped and the subscriber gets the error.
                    runTask(TAG, RoomSetAllowInviteFriendRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_ALLOW_INVITE_FRIEND_REQUEST, 60, 60, false);

                    RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse response = RoomSetAllowInviteFriendProto.RoomSetAllowInviteFriendResponse.parseFrom(getRespData());

                    if (null != response) {
                        //更新db
                        if (response.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            // The read and update run under the ChatGroup class lock, so other
                            // setting tasks writing this row cannot interleave and lose a field.
                            // If the room has no local row, or the result is not 1, nothing is
                            // written but success is still emitted.
                            ChatGroup group = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            if (null != group) {
                                group.isAllowInviteFriend = request.getAllowInviteFriend();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(group);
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
