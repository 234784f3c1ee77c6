package com.lx.longxin2.main.main.net.model;

/**
 * Reply of the account calls: result is a code string ("1" = ok); login replies also carry the
 * auth token, the RSA-encrypted session key and the user id.
 */
public class CodeResult {

    private String result;
    private String sigCode;
    private String authToken;
    private String sessionkey;
    public String userId;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getSigCode() {
        return sigCode;
    }

    public void setSigCode(String sigCode) {
        this.sigCode = sigCode;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public String getSessionkey() {
        return sessionkey;
    }

    public void setSessionkey(String sessionkey) {
        this.sessionkey = sessionkey;
    }
}
