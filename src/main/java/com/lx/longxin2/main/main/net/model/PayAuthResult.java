/*
 * Carries account details and a JWT token on top of BasePayResult, storing and returning every
 * value as given.
 */
package com.lx.longxin2.main.main.net.model;

public class PayAuthResult extends BasePayResult {

    private String acctCreateTime;
    private String acctId;
    private String jwtToken;
    /**
     * An int flag rather than a boolean. Its values are not defined in this class, and it reads 0
     * when never set.
     */
    private int hasPassword;

    public String getAcctCreateTime() {
        return acctCreateTime;
    }

    public void setAcctCreateTime(String acctCreateTime) {
        this.acctCreateTime = acctCreateTime;
    }

    public String getAcctId() {
        return acctId;
    }

    public void setAcctId(String acctId) {
        this.acctId = acctId;
    }

    public String getJwtToken() {
        return jwtToken;
    }

    public void setJwtToken(String jwtToken) {
        this.jwtToken = jwtToken;
    }

    public int getHasPassword() {
        return hasPassword;
    }

    public void setHasPassword(int hasPassword) {
        this.hasPassword = hasPassword;
    }
}
