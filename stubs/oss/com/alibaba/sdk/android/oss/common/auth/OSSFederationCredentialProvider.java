// Stand-in for the Alibaba Cloud OSS Android SDK (not served): temporary (STS) credentials fetched by the app.
package com.alibaba.sdk.android.oss.common.auth;

public abstract class OSSFederationCredentialProvider implements OSSCredentialProvider {
}
