/*
 * Wraps a list of bill types on top of BasePayResult; each type pairs a code with a description.
 */
package com.lx.longxin2.main.main.net.model;

import java.util.List;

public class BillTypeResult extends BasePayResult {

    private List<BillType> list;

    public List<BillType> getList() {
        return list;
    }

    public void setList(List<BillType> list) {
        this.list = list;
    }

    /**
     * Static nested class, so an instance needs no enclosing BillTypeResult. Its fields are public
     * as well as reachable through the accessors.
     */
    public static class BillType {

        public String billTypeCode;
        public String billTypeDesc;

        public String getBillTypeCode() {
            return billTypeCode;
        }

        public void setBillTypeCode(String billTypeCode) {
            this.billTypeCode = billTypeCode;
        }

        public String getBillTypeDesc() {
            return billTypeDesc;
        }

        public void setBillTypeDesc(String billTypeDesc) {
            this.billTypeDesc = billTypeDesc;
        }
    }

}
