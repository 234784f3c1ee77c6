/*
 * Sends the switch that forbids or allows talking for a whole group. When the server returns
 * result 1, it copies the request's isForbidTalk value into the stored ChatGroup row. The local
 * read and update run under the ChatGroup class lock, so they do not interleave with other group
 * tasks that take it. After a successful parse, the server response is emitted whether or not the
 * local row changed.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomAllForbidTalkProto;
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
 * 全体禁言/允许说话
 */
public class RoomAllForbidTalkRequestTask extends IMTask {
    private static final String TAG = RoomAllForbidTalkRequestTask.class.getName();
    private RoomAllForbidTalkProto.RoomAllForbidTalkRequest request;

    public RoomAllForbidTalkRequestTask(TaskSyncEnum syncEnum) {
        super(syncEnum, 0);
    }

    public Single<RoomAllForbidTalkProto.RoomAllForbidTalkResponse> run(RoomAllForbidTalkProto.RoomAllForbidTalkRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomAllForbidTalkProto.RoomAllForbidTalkResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomAllForbidTalkProto.RoomAllForbidTalkResponse> emitter) throws Exception {
                // A null request becomes a TaskException before anything is sent.
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_ALL_FORBID_TALK_REQUEST, 60, 60, false);
                    RoomAllForbidTalkProto.RoomAllForbidTalkResponse resp = RoomAllForbidTalkProto.RoomAllForbidTalkResponse.parseFrom(getRespData());
                    if (resp == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // The local flag is written only when the server returned 1, like the
                    // other group tasks here.
                    if (resp.getResult() == 1)
                    synchronized (ChatGroup.class) {
                        ChatGroup dataModel = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                        // If the group is not stored locally, no row is created and only the
                        // server-side state changes.
                        if (dataModel != null) {
                            dataModel.isForbidTalk = request.getIsForbidTalk();
                            IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(dataModel);
                        }
                    }

                    // Any result other than 1 also ends here, so the caller must read the result
                    // to learn whether the switch was applied.
                    emitter.onSuccess(resp);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
