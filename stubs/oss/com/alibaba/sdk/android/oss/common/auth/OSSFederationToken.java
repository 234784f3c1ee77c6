// Stand-in for the Alibaba Cloud OSS Android SDK (not served): a temporary credential.
package com.alibaba.sdk.android.oss.common.auth;

public class OSSFederationToken {
    private final String securityToken;
    private final long expiration;

    /** expiration: seconds since the epoch. */
    public OSSFederationToken(String tempAk, String tempSk, String securityToken, long expiration) {
        this.securityToken = securityToken;
        this.expiration = expiration;
    }

    public String getSecurityToken() {
        return securityToken;
    }

    public long getExpiration() {
        return expiration;
    }
}
