package com.lx.longxin2.main.main.net.model;

/**
 * Common part of every wallet reply: returnCode "SUCCESS" when the call went through, returnMsg
 * naming an auth failure otherwise, businessCode 1 when the business step succeeded.
 */
public class BasePayResult {

    private String returnCode;
    private String returnMsg;
    private int businessCode;

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }

    public int getBusinessCode() {
        return businessCode;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }
}
