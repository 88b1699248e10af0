/*
 * Supplies the TLS pieces for an OkHttp client: the platform's default X509 trust manager, an
 * SSLSocketFactory built on it, and OkHttp's standard hostname verifier. The trust manager and
 * factory are created lazily on first request and cached in static fields under the class lock.
 * getSslSocketFactory calls getTrustManager, and setup failures surface as IllegalStateException.
 */
package com.lorvinix.network;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.OkHostnameVerifier;

/**
 * https 配置：使用系统默认的证书信任与主机名校验
 */
public class SslUtils {

    private static X509TrustManager trustManager;
    private static SSLSocketFactory sslSocketFactory;

    public static synchronized X509TrustManager getTrustManager() {
        if (trustManager == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the device's installed CA certificates.
                factory.init((KeyStore) null);
                // Takes the first trust manager and casts it to X509TrustManager. The cast throws
                // ClassCastException if that manager is of another type.
                trustManager = (X509TrustManager) factory.getTrustManagers()[0];
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return trustManager;
    }

    public static synchronized SSLSocketFactory getSslSocketFactory() {
        if (sslSocketFactory == null) {
            try {
                SSLContext sslContext = SSLContext.getInstance("TLS");
                // Null key managers mean no client certificate is offered. A null SecureRandom
                // selects the default source.
                sslContext.init(null, new TrustManager[]{getTrustManager()}, null);
                sslSocketFactory = sslContext.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
        }
        return sslSocketFactory;
    }

    public static HostnameVerifier getHostnameVerifier() {
        // Shared OkHttp instance that matches the certificate's names against the requested host.
        return OkHostnameVerifier.INSTANCE;
    }
}
