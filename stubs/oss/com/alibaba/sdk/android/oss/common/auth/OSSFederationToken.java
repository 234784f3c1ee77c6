// Stand-in for the Alibaba Cloud OSS Android SDK (not served): a temporary credential.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String securityToken;
    private final String expiration;

    /** expiration: "yyyy-MM-dd HH:mm:ss". */
    public OSSFederationToken(String tempAk, String tempSk, String securityToken, String expiration) {
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public String getExpiration() {
        return expiration;
    }
}
