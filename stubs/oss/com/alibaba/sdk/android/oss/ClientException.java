// Stand-in for the Alibaba Cloud OSS Android SDK (not served): a local failure (network, credentials).
package com.alibaba.sdk.android.oss;

public class ClientException extends Exception {
    public ClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
