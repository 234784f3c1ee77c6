package com.lx.longxin2.main.chat.msg;

/**
 * A conversation row's partial-refresh payload: which conversation and what it now shows.
 */
public class SessionList {
    public long id;
    public int contactType;
    public String content;
    public String time;
    public int unReadCount;
    public int isTop;
}
