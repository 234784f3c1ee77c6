/*
 * Builds a queued one-to-one chat send from a SingleChatUpDeliveryRequest, copying the message
 * type, content, servId, read-and-delete flag and recipient into the shared IMChatTask fields.
 */
package com.lx.longxin2.imcore.data.request.chat;

import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.imcore.data.enums.ChatTaskTypeEnum;
import com.lx.longxin2.imcore.data.request.IMChatTask;

public class IMSingleChatTask extends IMChatTask {
    private static final String TAG = IMSingleChatTask.class.getName();

    public IMSingleChatTask(SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest request, String[] localFile) {
        super();
        chatTaskType = ChatTaskTypeEnum.SINGLE_CHAT;
        this.msgType = request.getMsgType();
        this.msgContent = request.getContent();
        this.servId = request.getServId();
        this.isReadDel = request.getIsReadDel();
        this.toId = request.getTo();
        this.localFile = localFile;
        // sendData is taken from the request once here; changing the copied fields afterwards does
        // not change these bytes.
        this.sendData = request.toByteArray();
    }
}
