/*
 * Asks the server to withdraw a sent one-to-one message and, once the server accepts, records that
 * locally. run keeps the request in a field and returns a Single. On subscription the Single sends
 * the request through runTask and parses the reply. For a result of 1 it flags the original row as
 * cancelled, inserts a hidden MSG_CANCEL notice pointing at it, and refreshes the
 * recent-conversation entry from the stored notice.
 */
package com.lx.longxin2.imcore.data.request.chat;

import com.im.protobuf.message.sc.ChatCancelUpDeliveryProto;
import com.lx.longxin2.base.base.utils.TimeUtils;
import com.lx.longxin2.imcore.base.constant.IMCoreConstant;
import com.lx.longxin2.imcore.base.constant.TaskSyncEnum;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.data.enums.ChatMsgTypeEnum;
import com.lx.longxin2.imcore.data.enums.ChatReceiveFlagTypeEnum;
import com.lx.longxin2.imcore.data.exception.TaskException;
import com.lx.longxin2.imcore.data.request.IMTask;
import com.lx.longxin2.imcore.database.api.Entity.Message;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

public class ChatCancelUpDeliveryRequestTask extends IMTask {
    private static final String TAG = ChatCancelUpDeliveryRequestTask.class.getName();

    private ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest request;

    public ChatCancelUpDeliveryRequestTask(TaskSyncEnum taskSyncEnum) {
        super(taskSyncEnum, 0);
    }

    /**
     * Nothing is sent until the Single is subscribed, and each subscription repeats the round trip
     * and the database writes.
     */
    public Single<ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse> run(ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest _request) {
        this.request = _request;
        return Single.create(new SingleOnSubscribe<ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse>() {
            @Override
            public void subscribe(SingleEmitter<ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse> emitter) throws Exception {
                if (request == null) {
                    emitter.tryOnError(new TaskException("request is null."));
                    return;
                }

                try {
                    // getRespData is read only after runTask returns without throwing. A parse
                    // failure from parseFrom is not caught here; it leaves subscribe as an
                    // exception, which Single.create passes on as an error.
                    runTask(TAG, request.toByteArray(), IMCoreConstant.ROUTER_MESSAGE_CANCEL_INFO,
                            IMCoreConstant.CMD_CHAT_CANCEL_UP_DELIVERY_REQUEST, 60, 60, false);

                    ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse response = ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse.parseFrom(getRespData());
                    if (response == null) {
                        emitter.tryOnError(new TaskException("parse data failed."));
                        return;
                    }

                    // Other result values skip the local writes but are still emitted as success,
                    // so callers must check getResult themselves.
                    if (response.getResult() == 1) {
                        //修改对应消息的数据库状态
                        Message clear_cancel_message = IMCore.getInstance().getImDatabaseManager().getDatabase().
                                messageDao().getBySendServId(request.getServId());
                        if (clear_cancel_message != null) {
                            clear_cancel_message.receiveFlag = ChatReceiveFlagTypeEnum.CANCEL.getState();

                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().update(clear_cancel_message);

                            //插入新的一条消息

                            Message cancel_message = new Message();
                            cancel_message.servId = IMCore.getInstance().getChatMsgService().GenServId();
                            cancel_message.MsgType = ChatMsgTypeEnum.MSG_CANCEL.getState();
                            // Points the notice at the withdrawn message: a servId of 12345 gives
                            // {"msgSeq":12345}.
                            cancel_message.content = String.format("{\"msgSeq\":%d}", clear_cancel_message.servId);

                            cancel_message.isVisible = 0;

                            cancel_message.isSend = 1;

                            cancel_message.roomId = clear_cancel_message.roomId;
                            cancel_message.destId = clear_cancel_message.destId;

                            cancel_message.toId = clear_cancel_message.toId;
                            cancel_message.fromId = clear_cancel_message.fromId;

                            cancel_message.time = TimeUtils.getCurrentTime();

                            // Orders the notice just after the contact's latest message, so a last
                            // indexTime of 500 gives 501; with no earlier message it keeps the new
                            // Message default.
                            Message last_message = IMCore.getInstance().getImDatabaseManager().
                                    getDatabase().messageDao().getLastMessageByUserIdWithTime(clear_cancel_message.destId);
                            if (last_message != null)
                                cancel_message.indexTime = last_message.indexTime + 1;

                            IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().insert(cancel_message);

                            // The notice is read back by servId so processLastRecent gets the
                            // stored row; if it is missing, the refresh is skipped.
                            Message item = IMCore.getInstance().getImDatabaseManager().getDatabase().messageDao().
                                    getByServId(cancel_message.servId);
                            if (item != null) {
                                //刷新lastrecent
                                IMCore.getInstance().getChatMsgService().processLastRecent(item);
                            }
                        }
                    }

                    emitter.onSuccess(response);
                } catch (TaskException e) {
                    emitter.tryOnError(e);
                }
            }
        });
    }
}
