/*
 * Wraps a list of product entries on top of BasePayResult; each entry has an id, a price and a
 * coin count.
 */
package com.lx.longxin2.main.main.net.model;

import java.util.List;

public class PdtListResult extends BasePayResult {

    private List<ListBean> list;

    /**
     * Returns null until the list is set.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class, so entries can be built without an enclosing PdtListResult.
     */
    public static class ListBean {
        /**
         * pdtId : 1
         * price : 10.0
         * coinNum : 10000
         */

        private int pdtId;//商品id
        /**
         * price is a double and coinNum is an int. The sample above pairs a price of 10.0 with
         * 10000 coins.
         */
        private double price;//价格
        private int coinNum;//龙币数量

        public int getPdtId() {
            return pdtId;
        }

        public void setPdtId(int pdtId) {
            this.pdtId = pdtId;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public int getCoinNum() {
            return coinNum;
        }

        public void setCoinNum(int coinNum) {
            this.coinNum = coinNum;
        }
    }
}
