package com.lx.longxin2.main.chat.adapter;

/**
 * The JSON content of a group tip message: who acted (operatior) on whom (byOperatior), their
 * nicknames, the actor's role (1 owner, 2 admin), the text and a status code.
 */
public class TipElements {
    public long operatior;
    public String operatiorNickName;
    public int operatiorRole;
    public long byOperatior;
    public String byOperatiorNickName;
    public String context;
    public int curentStatus;

    public long getOperatior() {
        return operatior;
    }

    public String getContext() {
        return context;
    }
}
