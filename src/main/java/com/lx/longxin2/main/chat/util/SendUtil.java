/*
 * Sends chat messages to a user or a room through the IM core's chat message service. The public
 * send methods pick the files to upload from the message type. A private overload then writes the
 * target into the message, builds the protobuf delivery request from its fields and passes request
 * and files on. The forward methods build a fresh copy, clear its read-and-delete flag, send it
 * with no files and return it.
 */
package com.lx.longxin2.main.chat.util;

import android.text.TextUtils;

import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.imcore.base.singleton.IMCore;
import com.lx.longxin2.imcore.database.api.Entity.Message;
import com.lx.longxin2.main.chat.adapter.MessageType;

/**
 * Hands a built chat message to the IM core, which stores it, uploads its file and sends it.
 * Forwarding sends a copy under a new servId; the forwarded file already lies on the file store.
 */
public class SendUtil {

    public static void sendSingleChat(Message message, long toUserId) {
        sendSingleChat(message, toUserId, localFiles(message));
    }

    public static void sendRoomChat(Message message, long roomId) {
        sendRoomChat(message, roomId, localFiles(message));
    }

    private static void sendSingleChat(Message message, long toUserId, String[] files) {
        // The caller's message itself is changed: toId and destId both take the user id.
        message.toId = toUserId;
        message.destId = toUserId;
        // Null content is sent as an empty string, since protobuf setters reject null. Only single
        // chats carry isReadDel.
        SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest request = SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest.newBuilder()
                .setTo(toUserId)
                .setMsgType(message.MsgType)
                .setContent(message.content == null ? "" : message.content)
                .setServId(message.servId)
                .setIsReadDel(message.isReadDel)
                .build();
        IMCore.getInstance().getChatMsgService().singleChatUpDeliveryRequest(request, files);
    }

    private static void sendRoomChat(Message message, long roomId, String[] files) {
        // Room messages record only roomId, and their request has no read-and-delete flag.
        message.roomId = roomId;
        RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest request = RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest.newBuilder()
                .setRoomId(roomId)
                .setMsgType(message.MsgType)
                .setContent(message.content == null ? "" : message.content)
                .setServId(message.servId)
                .build();
        IMCore.getInstance().getChatMsgService().roomChatUpDeliveryRequest(request, files);
    }

    public static Message forwardSendSingleChat(Message message, long toUserId) {
        Message copy = forwardCopy(message);
        // Forwards always go out with isReadDel 0, set here rather than taken from the original.
        copy.isReadDel = 0;
        sendSingleChat(copy, toUserId, null);
        return copy;
    }

    public static Message forwardSendRoomChat(Message message, long roomId) {
        Message copy = forwardCopy(message);
        copy.isReadDel = 0;
        sendRoomChat(copy, roomId, null);
        return copy;
    }

    /**
     * The copy keeps type, content and local paths (for display); the core gets no files to upload.
     */
    private static Message forwardCopy(Message message) {
        Message copy = new Message();
        copy.MsgType = message.MsgType;
        copy.content = message.content;
        copy.localFile = message.localFile;
        copy.localPicFile = message.localPicFile;
        // The copy starts in the SENDED state, with this user as sender and the current time.
        copy.isSend = MessageType.SENDED;
        copy.fromId = IMCore.getInstance().getMyInfoService().getUserId();
        // A fresh servId keeps the copy from sharing the original's id.
        copy.servId = IMCore.getInstance().getChatMsgService().GenServId();
        copy.time = MessageType.getCurrentTimeStr();
        return copy;
    }

    /**
     * Voice, picture, video and file messages upload their local file (video also its cover).
     */
    private static String[] localFiles(Message message) {
        // A message without a local path sends no files, whatever its type.
        if (TextUtils.isEmpty(message.localFile)) {
            return null;
        }
        switch (message.MsgType) {
            case MessageType.VOICE_TYPE:
            case MessageType.PIC_TYPE:
            case MessageType.FILE_TYPE:
                return new String[]{message.localFile};
            case MessageType.VIDEO_TYPE:
                // Video sends two paths, the clip first and its cover second.
                return new String[]{message.localFile, message.localPicFile};
            default:
                // Text and any other type send no files.
                return null;
        }
    }
}
