/*
 * Sends a room member removal request to the group router. When the server answers with result 1,
 * it clears the local data for the request's room: every member row, the group row, the room's
 * messages and its recent-contact entry. It then posts sticky UI refresh events. All local
 * deletions are keyed only on the room id in the request. run stores the request and returns a
 * cold Single that does the work on subscribe. A null request or a TaskException becomes an error,
 * and any parsed reply is emitted.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomMemberOutProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.ChatGroup;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

/**
 * 移除
 */

public class RoomMemberOutRequestTask extends IMTask {
    private static final String TAG = RoomMemberOutRequestTask.class.getName();

    /**
     * Stored by run and read on subscribe; calling run again before subscribing swaps the request
     * a pending Single will send.
     */
    private RoomMemberOutProto.RoomMemberOutRequest request;

    public RoomMemberOutRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<RoomMemberOutProto.RoomMemberOutResponse> run(RoomMemberOutProto.RoomMemberOutRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomMemberOutProto.RoomMemberOutResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomMemberOutProto.RoomMemberOutResponse> emitter) throws Exception {
                // Fails fast on a null request, before runTask is called.
                if (RoomMemberOutRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // Parsing starts right after runTask returns, so the exchange is done by then.
                    // Its failures arrive as TaskException and go to the catch.
                    runTask(TAG, RoomMemberOutRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_MEMBER_OUT_REQUEST, 60, 60, false);
                    // A malformed reply makes parseFrom throw an exception the catch does not
                    // cover; it propagates out of subscribe, and Single.create routes it to the
                    // subscriber as an error.
                    RoomMemberOutProto.RoomMemberOutResponse data = RoomMemberOutProto.RoomMemberOutResponse.parseFrom(getRespData());
                    if (data != null) {
                        // Only result 1 clears local data; any other result is still emitted
                        // unchanged.
                        if (data.getResult() == 1) {
                            // The ChatGroup.class lock groups the member, group and message
                            // deletions, so code locking the same class sees either all of them or
                            // none.
                            synchronized (ChatGroup.class) {
                                // Removes every member row with this room id, not only one user's
                                // row.
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().deleteByGroupId(RoomMemberOutRequestTask.this.request.getRoomId());
                                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(RoomMemberOutRequestTask.this.request.getRoomId());
                                if (chatGroup != null) {
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().delete(chatGroup);
                                }
                                // Runs even when no ChatGroup row existed, so stray messages for
                                // the room are cleared too.
                                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByChatGroupId(RoomMemberOutRequestTask.this.request.getRoomId());
                            }
                            //刷新聊天页列表
                            IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_GROUP_LIST));

                            // Taken after the ChatGroup lock has been released, so the two locks
                            // are never held together here.
                            synchronized (RecentContact.class) {
                                // contact type 1: group room
                                RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().
                                        recentContactDao().getByContactTypeAndId(1, RoomMemberOutRequestTask.this.request.getRoomId());
                                if (recentContact != null) {
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().delete(recentContact);
                                    // Posted only when a recent-contact row existed and was
                                    // deleted.
                                    IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                                }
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
