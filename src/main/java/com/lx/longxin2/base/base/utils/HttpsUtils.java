/*
 * Builds the socket factory and trust manager pair that an HTTP client needs for TLS, both backed
 * by the device's default trust store. Each call creates a new pair.
 */
package com.lx.longxin2.base.base.utils;

import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS settings for the HTTP client: the platform's trusted certificate authorities.
 */
public class HttpsUtils {

    public static class SSLParams {
        public SSLSocketFactory sSLSocketFactory;
        public X509TrustManager trustManager;
    }

    public static SSLParams getSslSocketFactory() {
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the platform's default trusted authorities.
            tmf.init((KeyStore) null);
            X509TrustManager trustManager = null;
            // If several X509 managers are returned, the last one is kept.
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    trustManager = (X509TrustManager) tm;
                }
            }
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // With no key managers the client presents no certificate of its own, and the default
            // source of randomness is used.
            sslContext.init(null, new TrustManager[]{trustManager}, null);
            SSLParams params = new SSLParams();
            params.sSLSocketFactory = sslContext.getSocketFactory();
            params.trustManager = trustManager;
            return params;
        } catch (Exception e) {
            // Setup errors are rethrown unchecked, so callers need no try block.
            throw new IllegalStateException(e);
        }
    }
}
