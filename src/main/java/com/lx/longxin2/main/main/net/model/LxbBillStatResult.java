/*
 * Holds bill statistics on top of BasePayResult: a count, two separate totals and a list with one
 * entry per bill type. Every field is public as well as reachable through the accessors, so both
 * paths touch the same value.
 */
package com.lx.longxin2.main.main.net.model;

import java.util.List;

public class LxbBillStatResult extends BasePayResult {

    public int totalCount;
    public double totalAmt;
    /**
     * Independent of totalAmt; setting one never changes the other.
     */
    public double totalAmount;
    /**
     * Null until set; no empty list is substituted.
     */
    public List<YBillStatistic> list;

    public double getTotalAmt() {
        return totalAmt;
    }

    public void setTotalAmt(double totalAmt) {
        this.totalAmt = totalAmt;
    }

    public double getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(double totalAmount) {
        this.totalAmount = totalAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public List<YBillStatistic> getList() {
        return list;
    }

    public void setList(List<YBillStatistic> list) {
        this.list = list;
    }

    /**
     * Inner and not static, so each YBillStatistic is tied to an enclosing LxbBillStatResult and
     * needs one to be constructed.
     */
    public class YBillStatistic {

        public String billTypeCode;// 账单类型编码
        public String billTypeDesc;// 账单类型名称
        public String billIcon;// 账单类型Icon
        public double amount;//总金额

        public String getBillTypeDesc() {
            return billTypeDesc;
        }

        public void setBillTypeDesc(String billTypeDesc) {
            this.billTypeDesc = billTypeDesc;
        }

        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public String getBillIcon() {
            return billIcon;
        }

        public void setBillIcon(String billIcon) {
            this.billIcon = billIcon;
        }


        public String getBillTypeCode() {
            return billTypeCode;
        }

        public void setBillTypeCode(String billTypeCode) {
            this.billTypeCode = billTypeCode;
        }

        /**
         * Reads the same amount field as getAmount.
         */
        public double getAmout() {
            return amount;
        }

        /**
         * Takes an int and widens it to double, so it can only store whole values. For example,
         * setAmout(12) stores 12.0, while a value such as 12.5 needs setAmount.
         */
        public void setAmout(int amout) {
            this.amount = amout;
        }
    }
}
