/*
 * Applies a room's private settings to the local ChatGroup row and its recent-contact entry, then
 * sends the same request to the group router. The settings are nickname display, pinned chat and
 * no offline push. The Single emits the fixed value 0 once runTask returns without a
 * TaskException. The server reply is never parsed, and the local values are not rolled back when
 * runTask fails; the failure only reaches the subscriber as an error. run stores the request, and
 * all of this happens on subscribe.
 */
package com.lx.longxin2.imcore.data.request.group;

import com.im.protobuf.message.room.RoomPrivateSetProto;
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

public class RoomPrivateSetRequestTask extends IMTask {
    private static final String TAG = RoomPrivateSetRequestTask.class.getName();
    /**
     * Package-private, set by run and read on subscribe; a later run call replaces it.
     */
    RoomPrivateSetProto.RoomPrivateSetRequest request;

    public RoomPrivateSetRequestTask(TaskSyncEnum sync) {
        super(sync, 0);
    }

    public Single<Integer> run(RoomPrivateSetProto.RoomPrivateSetRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<RoomPrivateSetProto.RoomPrivateSetResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                try {
                    if (RoomPrivateSetRequestTask.this.request == null) {
                        // The disposed check only skips building the exception, since tryOnError
                        // does nothing once the emitter is disposed.
                        if (!emitter.isDisposed()) {
                            emitter.tryOnError(new TaskException("request is null."));
                        }
                        return;
                    }


                    // Local writes happen under the ChatGroup.class lock, before any network
                    // traffic, so the stored settings change even if the send later fails.
                    synchronized (ChatGroup.class) {
                        ChatGroup chatGroup = IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().getByChatGroupId(RoomPrivateSetRequestTask.this.request.getRoomId());
                        if (chatGroup != null) {
                            chatGroup.isShowNickName = RoomPrivateSetRequestTask.this.request.getIsShowNickName();
                            chatGroup.isTopChat = RoomPrivateSetRequestTask.this.request.getIsTopChat();
                            // The request's offline-no-push flag is stored in the group's
                            // isNotDisturb field.
                            chatGroup.isNotDisturb = RoomPrivateSetRequestTask.this.request.getOfflineNoPushMsg();
                            IMCore.getInstance().getImDatabaseManager().getDatabase().chatGroupDao().update(chatGroup);

                            // contact type 1: group room
                            RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().getByContactTypeAndId(1, chatGroup.roomId);
                            if (recentContact != null) {
                                // Copies the pinned and do-not-disturb flags to the recent-contact
                                // row, so both rows hold the same values.
                                recentContact.isTopChat = chatGroup.isTopChat;
                                recentContact.isNotDisturb = chatGroup.isNotDisturb;
                                IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);

                                //刷新聊天页列表
                                IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                            }

                        }
                    }

                    // Sent after the lock is released, so waiting on the network does not block
                    // other code synchronized on ChatGroup.class.
                    runTask(TAG, RoomPrivateSetRequestTask.this.request.toByteArray(), IMCoreConstant.ROUTER_GROUP, IMCoreConstant.CMD_ROOM_PRIVATE_SET_REQUEST, 60, 60, false);

                } catch (TaskException e) {
                    // Reports the network failure; the local updates made above stay as written.
                    emitter.tryOnError(e);
                    return;
                }
                // 0 is a constant; nothing from the server reply is read.
                emitter.onSuccess(0);
            }
        });
    }
}
