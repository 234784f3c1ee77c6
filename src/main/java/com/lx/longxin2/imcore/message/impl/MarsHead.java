/*
 * Holds the five int fields headLen, clientVer, cmd, sn and dataLen as package-visible fields with
 * plain getters and setters. Nothing here validates, converts or derives any value, so each field
 * reads back exactly what was last set, or 0 if never set.
 */
package com.lx.longxin2.imcore.message.impl;

public class MarsHead {
    int headLen;
    int clientVer;
    int cmd;
    int sn;
    int dataLen;

    public int getHeadLen() {
        return headLen;
    }

    public void setHeadLen(int headLen) {
        this.headLen = headLen;
    }

    public int getClientVer() {
        return clientVer;
    }

    public void setClientVer(int clientVer) {
        this.clientVer = clientVer;
    }

    public int getCmd() {
        return cmd;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public int getSn() {
        return sn;
    }

    public void setSn(int sn) {
        this.sn = sn;
    }

    public int getDataLen() {
        return dataLen;
    }
    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }
}
