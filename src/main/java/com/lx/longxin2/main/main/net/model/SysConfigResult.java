/*
 * System-config reply; cfg_val holds the value as text, so it must be parsed before any
 * arithmetic.
 */
package com.lx.longxin2.main.main.net.model;

public class SysConfigResult extends BasePayResult {

    private String cfg_val;//一个龙币兑换的人民币

    public String getCfg_val() {
        return cfg_val;
    }

    public void setCfg_val(String cfg_val) {
        this.cfg_val = cfg_val;
    }
}
