/*
 * Sends a room dismiss request to the group router. When the server answers with result 1, it
 * deletes that room's member rows, group row and messages from the local database, removes its
 * recent-contact entry, and posts sticky UI refresh events. run only stores the request and
 * returns a cold Single, so nothing is sent until it is subscribed. A null request and any
 * TaskException reach the subscriber as errors. A parsed reply with any other result is still
 * delivered through onSuccess, with no local changes.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomDismissProto;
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
 * 解散
 */

public class RoomDismissRequestTask extends IMTask {
    private static final String TAG = RoomDismissRequestTask.class.getName();

    /**
     * Written by run and read inside subscribe. Calling run again on the same task before an
     * earlier Single is subscribed replaces the request that Single will send.
     */
    private RoomDismissProto.RoomDismissRequest request;

    public RoomDismissRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<RoomDismissProto.RoomDismissResponse> run(RoomDismissProto.RoomDismissRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<RoomDismissProto.RoomDismissResponse>() {
            @Override
            public void subscribe(SingleEmitter<RoomDismissProto.RoomDismissResponse> emitter) throws Exception {
                // A null request fails the Single before anything goes out on the network.
                if (RoomDismissRequestTask.this.request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }
                try {
                    // The response is read right after runTask returns, so this call completes the
                    // exchange before parsing. The timeouts and flag are passed to IMTask
                    // unchanged, and its failures come back as TaskException, handled by the catch
                    // below.
                    runTask(TAG, RoomDismissRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_DISMISS_REQUEST, 60, 60, false);
                    // A malformed payload makes parseFrom throw InvalidProtocolBufferException,
                    // which the catch does not handle; it leaves subscribe through its throws
                    // clause, and Single.create delivers it to the subscriber as an error.
                    RoomDismissProto.RoomDismissResponse data = RoomDismissProto.RoomDismissResponse.parseFrom(getRespData());
                    if (data != null) {
                        // Only result 1 triggers local cleanup; other values skip it but are still
                        // emitted, so the caller must check the result itself.
                        if (data.getResult() == 1) {
                            // Holding ChatGroup.class across the three deletions keeps them from
                            // interleaving with other code that locks the same class, such as the
                            // rename and nickname updates.
                            synchronized (ChatGroup.class) {
                                IMCore.getInstance().getImDatabaseManager().getDatabase().groupMemberDao().deleteByGroupId(RoomDismissRequestTask.this.request.getRoomId());
                                ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(RoomDismissRequestTask.this.request.getRoomId());
                                if (chatGroup != null) {
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().delete(chatGroup);
                                }
                                // Messages are deleted by room id even when no group row was found
                                // above.
                                IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().deleteByChatGroupId(RoomDismissRequestTask.this.request.getRoomId());
                            }
                            //刷新聊天页列表
                            IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_GROUP_LIST));

                            // The recent-contact lock is taken only after the ChatGroup lock is
                            // released, so this method never holds both at once.
                            synchronized (RecentContact.class) {
                                // contact type 1: group room
                                RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().
                                        recentContactDao().getByContactTypeAndId(1, RoomDismissRequestTask.this.request.getRoomId());
                                if (recentContact != null) {
                                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().delete(recentContact);
                                    // The recent-contact refresh is posted only when a row was
                                    // actually deleted.
                                    IMBase.getInstance().getUiMessageService().postSticky(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                                }
                            }
                        }
                        // Reached for every parsed reply, whatever its result.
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
