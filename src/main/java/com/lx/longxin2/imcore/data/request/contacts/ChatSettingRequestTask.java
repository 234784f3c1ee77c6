/*
 * Applies a chat setting for one friend: the pin and do-not-disturb flags in the request are
 * copied into the stored friend row and, if one exists, its recent-contact row, and then the
 * request is sent to the server. Nothing runs until the returned Single is subscribed. The Single
 * emits 0 once the send returns without a TaskException; the server reply is not read.
 */
package com.lx.longxin2.imcore.data.request.contacts;

import com.im.protobuf.message.contacts.ChatSettingProto;
import com.lx.longxin2.base.base.message.UIMessage;
import com.lx.longxin2.base.base.singleton.IMBase;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Friend;
import com.lx.longxin2.imcore.database.api.Entity.RecentContact;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class ChatSettingRequestTask extends IMTask {
    private final static String TAG = ChatSettingRequestTask.class.getName();

    public ChatSettingRequestTask(TaskSyncEnum taskSync) {
        super(taskSync, 0);
    }

    /**
     * Set by run and read only inside subscribe, so a second run call before the first Single is
     * subscribed changes what that first Single applies and sends.
     */
    ChatSettingProto.ChatSettingRequest request;

    public Single<Integer> run(ChatSettingProto.ChatSettingRequest request) {
        this.request = request;
        return Single.create(new SingleOnSubscribe<Integer>() {
            SingleEmitter<ChatSettingProto.ChatSettingResponse> emitter;

            @Override
            public void subscribe(SingleEmitter<Integer> emitter) throws Exception {
                // A null request fails the Single before any database access; the disposed check
                // skips signalling a subscriber that has already gone.
                if (ChatSettingRequestTask.this.request == null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("request is null."));
                    }
                    return;
                }
                Friend friend = IMCore.getInstance().getImDatabaseManager().getDatabase()
                        .friendDao().getByUserId(ChatSettingRequestTask.this.request.getBeenUserId());
                // Without a stored friend row there is nothing to update locally, so the task
                // fails without contacting the server.
                if (friend == null) {
                    if (!emitter.isDisposed()) {
                        emitter.tryOnError(new TaskException("not friend info in db."));
                    }
                    return;
                }
                //存储数据库
                friend.isTopChat = ChatSettingRequestTask.this.request.getMsgTop();
                friend.isNotDisturb = ChatSettingRequestTask.this.request.getOfflineNoPushMsg();
                IMCore.getInstance().getImDatabaseManager().getDatabase().friendDao().update(friend);
                //更新数据库
                RecentContact recentContact = IMCore.getInstance().getImDatabaseManager().getDatabase()
                        .recentContactDao().getByContactTypeAndId(0, friend.userId);
                // Only a friend that already has a recent-contact row of type 0 gets its flags
                // mirrored and triggers the list refresh message.
                if (recentContact != null) {
                    recentContact.isTopChat = friend.isTopChat;
                    recentContact.isNotDisturb = friend.isNotDisturb;
                    IMCore.getInstance().getImDatabaseManager().getDatabase().recentContactDao().update(recentContact);
                    //刷新最近联系人列表
                    IMBase.getInstance().getUiMessageService().post(new UIMessage<>().setMsg_id(UIMessage.MsgId.REFRESH_RECENT_CONTACT));
                }
                // The local rows are written before this call, so a TaskException here fails the
                // Single while the friend and recent-contact rows keep the new flags.
                try {
                    runTask(TAG, ChatSettingRequestTask.this.request.toByteArray(),
                            IMCoreConstant.ROUTER_CONTACT, IMCoreConstant.CMD_CHAT_SETTING_REQUEST,
                            60, 60, false);
                } catch (TaskException ex) {
                    emitter.tryOnError(ex);
                    return;
                }
                emitter.onSuccess(0);
            }
        });
    }
}
