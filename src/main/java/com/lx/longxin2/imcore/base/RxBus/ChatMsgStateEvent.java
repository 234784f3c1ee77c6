/*
 * Event pairing a long servId with an int receiveFlag. Both are fixed in the constructor and only
 * read afterwards.
 */
package com.lx.longxin2.imcore.base.RxBus;

public class ChatMsgStateEvent {

    private long servId;
    private int receiveFlag;

    public ChatMsgStateEvent(long servId, int receiveFlag) {
        this.servId = servId;
        this.receiveFlag = receiveFlag;
    }

    public long getServId() {
        return servId;
    }

    public int getReceiveFlag() {
        return receiveFlag;
    }

}
