package com.lx.longxin2.imcore.data.impl;

public class NotifyState {
    public int msgPush;// 消息推送
    public int msgPushVibration;// 消息推送 - 震动
    public int msgPushVoice;// 消息推送 - 声音
    public int videoPush;// 音视频 - 推送
    public int videoPushVibration;// 音视频 - 推送 - 震动
    public int videoPushVoice;// 音视频 - 推送 - 声音
}
