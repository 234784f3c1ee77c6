package com.lx.longxin2.main.chat.adapter;

/**
 * Ordinals are used as adapter view-type ints, so reordering constants changes those ints. FROM_
 * is chosen for messages sent by the current user.
 */
public enum ChatHolderType {
    VIEW_TOP,// 最上面的刷新条
    VIEW_SYSTEM_TIP,// 系统tip

    VIEW_FROM_TEXT,// 文字
    VIEW_TO_TEXT,// 文字

    VIEW_FROM_IMAGE, VIEW_TO_IMAGE,// 图片

    VIEW_FROM_VOICE, VIEW_TO_VOICE,// 语音

    VIEW_FROM_VIDEO, VIEW_TO_VIDEO,// 视频

    VIEW_FROM_GIF, VIEW_TO_GIF,// 动图

    VIEW_FROM_LOCATION, VIEW_TO_LOCATION,//  分享位置

    VIEW_FROM_FILE, VIEW_TO_FILE,// 文件


    VIEW_FROM_CARD, VIEW_TO_CARD,//名片

    VIEW_FROM_IMAGE_TEXT, VIEW_TO_IMAGE_TEXT,// 图文

    VIEW_FROM_IMAGE_TEXT_MANY, VIEW_TO_IMAGE_TEXT_MANY,// 多图文

    VIEW_FROM_MEDIA_CALL, VIEW_TO_MEDIA_CALL,// 语音视频接通

    VIEW_FROM_LINK, VIEW_TO_LINK,// 链接

    VIEW_FROM_CHAT_HISTORY, VIEW_TO_CHAT_HISTORY,// 聊天记录

}
