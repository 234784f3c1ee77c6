/*
 * Holds the parts of a system message: operatior's id, nickname and role, byOperatior's id and
 * nickname, a delivery time, context text and a status. Every field is package-private and has a
 * getter and setter that only read or write it; nothing checks, converts or defaults the values.
 */
package com.lx.longxin2.imcore.data.pojo;

public class SysMessageElements {
    long operatior;
    String  operatiorNickName;
    String  operatiorRole;
    long byOperatior;
    String byOperatiorNickName;
    /**
     * deliverTime is kept as a string; nothing here parses or checks its format.
     */
    String deliverTime;
    String context;
    /**
     * curentStatus is a bare int, and no values or meanings for it are defined or checked here.
     */
    int curentStatus;

    public long getOperatior() {
        return operatior;
    }

    public void setOperatior(long operatior) {
        this.operatior = operatior;
    }

    public String getOperatiorNickName() {
        return operatiorNickName;
    }

    public void setOperatiorNickName(String operatiorNickName) {
        this.operatiorNickName = operatiorNickName;
    }

    public String getOperatiorRole() {
        return operatiorRole;
    }

    public void setOperatiorRole(String operatiorRole) {
        this.operatiorRole = operatiorRole;
    }

    public long getByOperatior() {
        return byOperatior;
    }

    public void setByOperatior(long byOperatior) {
        this.byOperatior = byOperatior;
    }

    public String getByOperatiorNickName() {
        return byOperatiorNickName;
    }

    public void setByOperatiorNickName(String byOperatiorNickName) {
        this.byOperatiorNickName = byOperatiorNickName;
    }

    public String getDeliverTime() {
        return deliverTime;
    }

    public void setDeliverTime(String deliverTime) {
        this.deliverTime = deliverTime;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public int getCurentStatus() {
        return curentStatus;
    }

    public void setCurentStatus(int curentStatus) {
        this.curentStatus = curentStatus;
    }
}
