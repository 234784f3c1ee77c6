package com.lx.longxin2.imcore.data.enums;

/**
 * @ des 阅读标识
 */
public enum ChatReceiveFlagTypeEnum  {

    /**
     * States are identified by the int from getState, 0 to 5.
     */
    NOT_REACH(0),// 未达到
    SENDED(1), // 已发送
    SEND_FAILED(2), // 发送失败
    REACH(3),// 已到达
    READED(4), // 已读
    CANCEL(5); //撤回


    private int mState = 0;

    ChatReceiveFlagTypeEnum(int state) {
        mState = state;
    }

    public int getState() {
        return mState;
    }
}
