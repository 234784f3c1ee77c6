/*
 * New-message notification carrying two maps, one for rooms and one for users. Each maps a Long
 * key to a list of Long values. Both maps are stored as passed and returned unchanged by the
 * getters.
 */
package com.lx.longxin2.imcore.base.RxBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * IM 通知新消息
 */
public class IMCoreRecvChatMsgEvent {

    HashMap<Long, ArrayList<Long>> roomMap;
    HashMap<Long, ArrayList<Long>> userMap;

    public IMCoreRecvChatMsgEvent(HashMap<Long, ArrayList<Long>> roomMap, HashMap<Long, ArrayList<Long>> userMap) {
        this.roomMap = roomMap;
        this.userMap = userMap;
    }

    public HashMap<Long, ArrayList<Long>> getRoomMap() {
        return roomMap;
    }

    public HashMap<Long, ArrayList<Long>> getUserMap() {
        return userMap;
    }
}
