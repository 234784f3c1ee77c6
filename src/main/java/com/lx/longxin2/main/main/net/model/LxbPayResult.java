/*
 * Carries an order string and a recharge serial number on top of BasePayResult, with plain
 * accessors and no processing.
 */
package com.lx.longxin2.main.main.net.model;

public class LxbPayResult extends BasePayResult {

    private String orderString;
    private String rechargeSn;

    public String getOrderString() {
        return orderString;
    }

    public void setOrderString(String orderString) {
        this.orderString = orderString;
    }

    public String getRechargeSn() {
        return rechargeSn;
    }

    public void setRechargeSn(String rechargeSn) {
        this.rechargeSn = rechargeSn;
    }
}
