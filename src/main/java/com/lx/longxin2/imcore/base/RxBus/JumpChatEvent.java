/*
 * Request to open a chat page, identified by an int type and a long id, both set once in the
 * constructor.
 */
package com.lx.longxin2.imcore.base.RxBus;

/**
 * 调到指定聊天页面
 */
public class JumpChatEvent {
    private int type;
    private long id;

    public int getType() {
        return type;
    }

    public long getId(){ return this.id;}

    public JumpChatEvent(int type, long id) {
        this.type = type;
        this.id = id;
    }
}
