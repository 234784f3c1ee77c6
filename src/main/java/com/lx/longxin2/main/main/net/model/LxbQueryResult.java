/*
 * Carries a recharge query's state code, amount and serial number on top of BasePayResult.
 */
package com.lx.longxin2.main.main.net.model;

public class LxbQueryResult extends BasePayResult {

    private int rechargeState;//交易状态:2-兑换交易成功，3- 充值失败，1-充值成功
    /**
     * An int, so it holds whole amounts only.
     */
    private int rechargeAmount;// 充值金额
    private String rechargeSn;// 充值流水

    /**
     * Returns the raw code. The default 0, before any value is set, matches none of the states
     * listed above.
     */
    public int getRechargeState() {
        return rechargeState;
    }

    public void setRechargeState(int rechargeState) {
        this.rechargeState = rechargeState;
    }

    public int getRechargeAmount() {
        return rechargeAmount;
    }

    public void setRechargeAmount(int rechargeAmount) {
        this.rechargeAmount = rechargeAmount;
    }

    public String getRechargeSn() {
        return rechargeSn;
    }

    public void setRechargeSn(String rechargeSn) {
        this.rechargeSn = rechargeSn;
    }
}
