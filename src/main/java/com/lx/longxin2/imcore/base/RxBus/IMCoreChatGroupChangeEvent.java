package com.lx.longxin2.imcore.base.RxBus;

/**
 * 群组改变通知
 */
public class IMCoreChatGroupChangeEvent {
}
