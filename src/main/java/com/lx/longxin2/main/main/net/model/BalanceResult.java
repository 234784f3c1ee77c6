/*
 * Wallet balance reply; amount is a boxed Double, so it stays null when the reply has none.
 */
package com.lx.longxin2.main.main.net.model;

public class BalanceResult extends BasePayResult {

    private Double amount;//账户余额

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }
}
