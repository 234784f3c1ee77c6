/*
 * Holds the details of one bill on top of what BasePayResult carries, through plain getters and
 * setters with no validation or conversion. Every value is stored as given. Times, codes and
 * status stay strings, the amounts are boxed Doubles, and direct and refundState are ints. The
 * refund, pay-type and exchange groups are further optional fields, and none of them depends on
 * another.
 */
package com.lx.longxin2.main.main.net.model;

public class BillDetailsResult extends BasePayResult {

    private String splitSource;//拆分源订单
    private String refundSn;
    private String refundType;
    private String srcBillTypeCode;
    private String pdtName;
    private String status;
    private String billIcon;
    /**
     * Boxed, so it stays null when never set. Unboxing it into a double at that point throws a
     * NullPointerException.
     */
    private Double amount;
    private String billTypeCode;
    private String rmk;//充值说明

    /**
     * Primitive, so it reads 0 when never set. The values it can take are not defined in this
     * class.
     */
    private int direct;
    private String acctId;
    private String transRelationSn;
    private String acctName;
    private String transType;
    /**
     * Kept as the raw string; this class parses no dates.
     */
    private String createTime;
    private String billTitle;
    private String rechargeType;

    /**
     * The default 0, before any value is set, is none of the three listed states.
     */
    private int refundState;// 是否被申请退款 1 完成 ； 2处理中 ； 3 失败
    /**
     * Boxed like amount, so it is null until set.
     */
    private Double refundAmount;
    /**
     * Raw string, with no parsing.
     */
    private String refundTime;

    /**
     * 消费账单的支付方式
     */
    private String payType;

    /**
     * 兑换订单
     */
    private String exchangeCmpName;
    private String exchangeShopName;
    private String exchangePdtName;
    private String exchangeShopAddr;

    public String getSplitSource() {
        return splitSource;
    }

    public void setSplitSource(String splitSource) {
        this.splitSource = splitSource;
    }

    public String getRefundSn() {
        return refundSn;
    }

    public void setRefundSn(String refundSn) {
        this.refundSn = refundSn;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getSrcBillTypeCode() {
        return srcBillTypeCode;
    }

    public void setSrcBillTypeCode(String srcBillTypeCode) {
        this.srcBillTypeCode = srcBillTypeCode;
    }

    public String getPdtName() {
        return pdtName;
    }

    public void setPdtName(String pdtName) {
        this.pdtName = pdtName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getBillIcon() {
        return billIcon;
    }

    public void setBillIcon(String billIcon) {
        this.billIcon = billIcon;
    }

    /**
     * Returns the stored Double as it is, which may be null.
     */
    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public String getBillTypeCode() {
        return billTypeCode;
    }

    public void setBillTypeCode(String billTypeCode) {
        this.billTypeCode = billTypeCode;
    }

    /**
     * Accepts and returns any int unchanged; there is no range check.
     */
    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getTransRelationSn() {
        return transRelationSn;
    }

    public void setTransRelationSn(String transRelationSn) {
        this.transRelationSn = transRelationSn;
    }

    public String getAcctName() {
        return acctName;
    }

    public void setAcctName(String acctName) {
        this.acctName = acctName;
    }

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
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

    public String getRechargeType() {
        return rechargeType;
    }

    public void setRechargeType(String rechargeType) {
        this.rechargeType = rechargeType;
    }

    /**
     * Returns the raw code. Any value other than 1, 2 or 3, including the default 0, matches none
     * of the listed states.
     */
    public int getRefundState() {
        return refundState;
    }

    public void setRefundState(int refundState) {
        this.refundState = refundState;
    }

    /**
     * May return null; callers need a null check before doing arithmetic with it.
     */
    public Double getRefundAmount() {
        return refundAmount;
    }

    public void setRefundAmount(Double refundAmount) {
        this.refundAmount = refundAmount;
    }

    public String getRefundTime() {
        return refundTime;
    }

    public void setRefundTime(String refundTime) {
        this.refundTime = refundTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public String getExchangeCmpName() {
        return exchangeCmpName;
    }

    public void setExchangeCmpName(String exchangeCmpName) {
        this.exchangeCmpName = exchangeCmpName;
    }

    public String getExchangeShopName() {
        return exchangeShopName;
    }

    public void setExchangeShopName(String exchangeShopName) {
        this.exchangeShopName = exchangeShopName;
    }

    public String getExchangePdtName() {
        return exchangePdtName;
    }

    public void setExchangePdtName(String exchangePdtName) {
        this.exchangePdtName = exchangePdtName;
    }

    public String getExchangeShopAddr() {
        return exchangeShopAddr;
    }

    public void setExchangeShopAddr(String exchangeShopAddr) {
        this.exchangeShopAddr = exchangeShopAddr;
    }

    /**
     * Plain accessor for the rmk field declared near the top, behaving like the others.
     */
    public String getRmk() {
        return rmk;
    }

    public void setRmk(String rmk) {
        this.rmk = rmk;
    }
}
