/*
 * Builds a queued group chat send from a RoomChatUpDeliveryRequest by copying its message type,
 * content, servId and roomId into the shared IMChatTask fields.
 */
package com.lx.longxin2.imcore.data.request.chat;

import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.lx.longxin2.imcore.data.enums.ChatTaskTypeEnum;
import com.lx.longxin2.imcore.data.request.IMChatTask;

public class IMGroupChatTask extends IMChatTask {
    private static final String TAG = IMGroupChatTask.class.getName();

    public IMGroupChatTask(RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest request, String[] localFile) {
        super();
        chatTaskType = ChatTaskTypeEnum.ROOM_CHAT;
        this.msgType = request.getMsgType();
        this.msgContent = request.getContent();
        this.servId = request.getServId();
        this.roomId = request.getRoomId();
        // A new task is assigned to no one, and sendData holds the whole request serialized at
        // construction time.
        this.beenAssignTo = null;
        this.localFile = localFile;
        this.sendData = request.toByteArray();
    }
}
