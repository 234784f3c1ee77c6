/*
 * Declares the chat message contract: helpers for unread counts, recent-list handling and message
 * text, request entry points for single and room chats, and a lifecycle of init, uninit and
 * setInited. Delivery calls take a protobuf request plus an array of image paths and return
 * nothing. The two cancel calls return an RxJava Single carrying the matching response type.
 */
package com.lx.longxin2.imcore.data.api;

import com.im.protobuf.message.sc.ChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.RoomChatCancelUpDeliveryProto;
import com.im.protobuf.message.sc.RoomChatUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatReadedUpDeliveryProto;
import com.im.protobuf.message.sc.SingleChatUpDeliveryProto;
import com.lx.longxin2.imcore.database.api.Entity.Message;

import io.reactivex.Single;

public interface ChatMsgService {
	/**
	 * Getter counterpart of setMainActivityCls, typed as Class<?> so a class object, not an
	 * instance, is exchanged.
	 */
	Class<?> getMainActivityCls();
	void setMainActivityCls(Class<?> cls);
	void clearNotReadedCount(int conversationType, long toId);
	void processLastRecent(Message msg);
	String getMessageContent(Message msg);

	void singleChatUpDeliveryRequest(SingleChatUpDeliveryProto.SingleChatUpDeliveryRequest request, String[] imagePaths);
	void singleChatReadedUpDeliveryRequest(SingleChatReadedUpDeliveryProto.SingleChatReadedUpDeliveryRequest request);
	void singleChatReadedQueryRequest();
	void roomChatUpDeliveryRequest(RoomChatUpDeliveryProto.RoomChatUpDeliveryRequest request, String[] imagePaths);
	Single<RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryResponse> roomChatCancelUpDeliveryRequest(RoomChatCancelUpDeliveryProto.RoomChatCancelUpDeliveryRequest request);
	Single<ChatCancelUpDeliveryProto.ChatCancelUpDeliveryResponse> chatCancelUpDeliveryRequest(ChatCancelUpDeliveryProto.ChatCancelUpDeliveryRequest request);

    boolean getMustNotify();
    long GenServId();
    void setMofidyVersion(long modifyVersion);
	void init();
	void uninit();
	void setInited();
}
