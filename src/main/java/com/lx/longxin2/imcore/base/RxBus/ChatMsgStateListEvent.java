/*
 * Carries an array of ChatMsgStateEvent; the array reference is stored and returned as given,
 * without copying.
 */
package com.lx.longxin2.imcore.base.RxBus;

public class ChatMsgStateListEvent {

    private ChatMsgStateEvent[] list;

    public ChatMsgStateListEvent(ChatMsgStateEvent[] list) {
        this.list = list;
    }

    public ChatMsgStateEvent[] getList() {
        return list;
    }

}
