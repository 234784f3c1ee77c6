package com.lx.longxin2.base.base.message;

public interface UIMessageService {
    void clear();

    /**
     * subscribeUIMessage
     */
    void subscribeUIMessage(UIMessage.MsgId msgId, UIMessageHandler msgHandler);

    /**
     * unsubscribeUIMessage  remove one with id
     */
    void clearUIMessage(UIMessage.MsgId msgId, UIMessageHandler msgHandler);
    /**
     * unsubscribeUIMessage with this msg handler
     */
    void clearUIMessage(UIMessageHandler msgHandler);


    void post(UIMessage uiMsg);
    void postSticky(UIMessage uiMsg);
}
