package com.lx.longxin2.imcore.base.constant;

/**
 * Picks how a task returns: nothing after sending, a waited-for result, or a later callback.
 */
public enum TaskSyncEnum {
    //发送就结束
    SEND_ONLY,
    //同步返回
    SYNCHR,
    //异步返回
    ASYNCHR
}
