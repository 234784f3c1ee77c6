/*
 * Sends a room notice change on the group router and, when the reply's result is 1, copies the new
 * notice into the cached ChatGroup row before handing the reply to the subscriber. run only stores
 * the request and builds a Single, so nothing is sent until it is subscribed, and each
 * subscription sends again. A missing request and transport failures reach the subscriber as
 * TaskException.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomSetNoticeProto;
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
 * Sends a room notice change and, once the server accepts it, writes the new notice into the
 * locally cached group row.
 */
public class RoomSetNoticeRequestTask extends IMTask{
    private final static String TAG = RoomSetNoticeRequestTask.class.getName();
    /**
     * Set by run and read only when the Single is subscribed, so the request stored by the latest
     * run call on this instance is the one that gets sent.
     */
    private RoomSetNoticeProto.RoomSetNoticeRequest request;
    public RoomSetNoticeRequestTask(TaskSyncEnum type) {
        super(type, 0);
    }

    public Single<RoomSetNoticeProto.RoomSetNoticeResponse> run(RoomSetNoticeProto.RoomSetNoticeRequest request){
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomSetNoticeProto.RoomSetNoticeResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomSetNoticeProto.RoomSetNoticeResponse> e) throws Exception {
                // A null request fails the Single before anything is sent.
                if(RoomSetNoticeRequestTask.this.request == null){
                    e.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // The reply bytes are fetched from getRespData only after runTask returns; a
                    // TaskException thrown here skips parsing and the local update and goes to the
                    // catch below.
                    runTask(TAG, RoomSetNoticeRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_SET_NOTICE_REQUEST, 60, 60, false);
                    RoomSetNoticeProto.RoomSetNoticeResponse response = RoomSetNoticeProto.RoomSetNoticeResponse.parseFrom(getRespData());
                    if(response != null) {
                        // Without braces this if governs the whole synchronized block, so any
                        // result other than 1 skips both the lookup and the write.
                        if (response.getResult() == 1)
                        synchronized (ChatGroup.class) {
                            ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(request.getRoomId());
                            // A room with no local row is left alone, and the reply is still
                            // delivered, whatever its result.
                            if (chatGroup != null) {
                                chatGroup.notice = request.getNotice();
                                IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);
                            }
                        }
                        e.onSuccess(response);
                    }else {
                        e.tryOnError(new TaskException("parse data failed."));
                    }
                }catch (TaskException e1) {
                    e.tryOnError(e1);
                }
            }
        });
    }
}
