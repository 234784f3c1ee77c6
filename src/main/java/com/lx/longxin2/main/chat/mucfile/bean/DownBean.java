package com.lx.longxin2.main.chat.mucfile.bean;

/**
 * A download's record. state: 0 none, 1 downloading, 2 paused, 3 cancelled, 4 error, 5 done.
 */
public class DownBean {
    public String name;
    public String url;
    public long max;
    public long cur;
    public int state;

    public String getName() {
        return name;
    }
}
