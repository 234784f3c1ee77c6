/*
 * Integer codes for message kinds, running from 1 for chat emoji to 7 for files.
 */
package com.lx.longxin2.main.mine.utils;

public class EmojiType {
    //聊天表情
    public static final int CHAT = 1;
    //语音消息
    public static final int VOICE = 2;
    //图片消息
    public static final int IMG = 3;
    //视频消息
    public static final int VIDEO = 4;
    //位置
    public static final int POSITION = 5;
    //名片
    public static final int CARD = 6;
    //文件
    public static final int FILE = 7;

}
