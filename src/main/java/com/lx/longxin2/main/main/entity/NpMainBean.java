/*
 * Mutable holder for an incoming call: the caller's name, phone and avatar URL plus the media
 * server's address and port, set one at a time through the setters and read back unchanged.
 */
package com.lx.longxin2.main.main.entity;

/**
 * Who is calling and which media server the incoming call uses.
 */
public class NpMainBean {
    private String serverAddr;
    /**
     * A primitive int, so a port that was never set reads as 0.
     */
    private int serverPort;
    private String toUserName;
    private String lxPhone;
    private String headUrl;

    public String getServerAddr() {
        return serverAddr;
    }

    public void setServerAddr(String serverAddr) {
        this.serverAddr = serverAddr;
    }

    public int getServerPort() {
        return serverPort;
    }

    public void setServerPort(int serverPort) {
        this.serverPort = serverPort;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getLxPhone() {
        return lxPhone;
    }

    public void setLxPhone(String lxPhone) {
        this.lxPhone = lxPhone;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }
}
