package com.lx.longxin2.imcore.base.RxBus;

/**
 * 强制跳转到登录页面
 */
public class IMCoreJumpLoginEvent {
}
