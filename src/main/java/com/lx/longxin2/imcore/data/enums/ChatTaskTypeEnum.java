/*
 * Tells whether a send task targets a one-to-one chat or a room; the constants carry no numeric
 * code.
 */
package com.lx.longxin2.imcore.data.enums;

/**
 * 描述： 任务发送类型
 */
public enum ChatTaskTypeEnum {

     SINGLE_CHAT,
     ROOM_CHAT
}
