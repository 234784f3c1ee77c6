/*
 * Bill-list reply: the expense and income totals, the bill count and the bill rows, on top of the
 * shared wallet status fields.
 */
package com.lx.longxin2.main.main.net.model;

import java.util.List;

public class BillListResult extends BasePayResult {

    private double totalOutAmt;//支出合计
    private double totalInAmt;//收入合计
    /**
     * Comes from the reply and not from list, so it need not equal list.size().
     */
    private int total;//账单总数
    /**
     * Null when the reply carries no list, so guard it before iterating.
     */
    private List<BillList> list;

    public double getTotalOutAmt() {
        return totalOutAmt;
    }

    public void setTotalOutAmt(double totalOutAmt) {
        this.totalOutAmt = totalOutAmt;
    }

    public double getTotalInAmt() {
        return totalInAmt;
    }

    public void setTotalInAmt(double totalInAmt) {
        this.totalInAmt = totalInAmt;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<BillList> getList() {
        return list;
    }

    public void setList(List<BillList> list) {
        this.list = list;
    }

    /**
     * One bill row; billId, billTypeCode and direct are public fields read directly, while the
     * rest go through accessors.
     */
    public static class BillList {

        public int billId;
        public String billTypeCode;
        public String direct;//0收入 1支出
        /**
         * Primitive, so a missing amount reads 0.0, while the boxed refundAmount stays null and
         * needs a null check before unboxing.
         */
        private double amount;
        /**
         * Kept as text; nothing in this class parses it into a date.
         */
        private String createTime;//yyyy-MM-dd HH:mm:ss
        private String billTitle;
        private String billIcon;
        private String refundState;
        private Double refundAmount;

        /**
         * Spelled getAmout and setAmout, but they read and write the field amount.
         */
        public double getAmout() {
            return amount;
        }

        public void setAmout(double amout) {
            this.amount = amout;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getBillTitle() {
            return billTitle;
        }

        public void setBillTitle(String billTitle) {
            this.billTitle = billTitle;
        }

        public String getBillIcon() {
            return billIcon;
        }

        public void setBillIcon(String billIcon) {
            this.billIcon = billIcon;
        }

        public String getRefundState() {
            return refundState;
        }

        public void setRefundState(String refundState) {
            this.refundState = refundState;
        }

        public Double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(Double refundAmount) {
            this.refundAmount = refundAmount;
        }
    }
}
