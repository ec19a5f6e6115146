/*
 * Builds TLS trust setup for HTTPS clients in two ways. getSocketFactory makes a new SSLContext on
 * each call, with a trust manager that accepts a server only if the platform default trust store
 * accepts the chain and, for an RSA leaf, the leaf's encoded public key matches the hex string
 * Contents.cer; it stores the factory and manager in static fields and returns null on any setup
 * error. getSslContextByCustomTrustManager instead trusts only the CA certificate read from the
 * asset h5.crt, and it caches the context it builds for later calls.
 */
package com.chinamobile.outbound.remote;

import android.content.Context;
import android.util.Log;

import com.chinamobile.outbound.remote.config.Contents;

import java.io.BufferedInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SignatureException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.interfaces.RSAPublicKey;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class SSLSocketFactoryUtil {
    private static SSLSocketFactory sslContextFactory;
    /** The trust manager of the factory getSocketFactory made last, for OkHttp's builder. */
    static X509TrustManager trustManager;
    /**
     * Asset file name whose certificate becomes the only entry in the trust store built by
     * getSslContextByCustomTrustManager.
     */
    private static String certificate = "h5.crt";
    /**
     * Written by the cached context's checkServerTrusted: true after the CA trust manager accepts
     * a chain, and false after a null or empty chain, a missing CA manager or a rejection; a
     * failed validity check leaves it unchanged.
     */
    private static boolean isServerTrusted = false;


    public static SSLSocketFactory getSocketFactory( Context context ){

        try {
            //CA证书工厂
            CertificateFactory certificateFactory = CertificateFactory.getInstance("X.509");
            //密钥库
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(null);
            //信任证书管理
            TrustManager[] trustManagers = {
                    new X509TrustManager() {

                        @Override
                        public void checkServerTrusted(X509Certificate[] chain, String authType)
                                throws CertificateException {
                            // A null or empty chain fails with IllegalArgumentException rather
                            // than CertificateException, before any trust store is consulted.
                            if (chain == null) {
                                Log.e("certificate", "server x509Certificates is null");
                                throw new IllegalArgumentException("server x509Certificates is null");
                            }
                            if ( chain.length == 0) {
                                Log.e("certificate", "server x509Certificates is empty");
                                throw new IllegalArgumentException("server x509Certificates is empty");
                            }
                            // The chain must pass every trust manager of the platform default
                            // trust store (init with a null KeyStore). Any failure, including a
                            // CertificateException, is rethrown as
                            // CertificateException("keystoreException").
                            try {
                                TrustManagerFactory tmFactory = TrustManagerFactory.getInstance("X509");
                                tmFactory.init((KeyStore) null);

                                TrustManager[] trustManagers = tmFactory.getTrustManagers();
                                for (TrustManager trustManager : trustManagers) {
                                    ((X509TrustManager) trustManager).checkServerTrusted(chain, authType);
                                }

                            } catch (Exception ex) {
                                Log.e("certificate", "keystoreException");
                                throw new CertificateException("keystoreException", ex);
                            }
                            // Only an RSA leaf key is pinned; when the first certificate carries
                            // any other key type, the chain passes once the default trust check
                            // succeeds.
                            if (chain[0].getPublicKey() instanceof RSAPublicKey) {
                                RSAPublicKey publicKey = (RSAPublicKey) chain[0].getPublicKey();
                                // Signum 1 keeps the number non-negative, and toString(16) gives
                                // lowercase hex of the whole X.509-encoded key, not just the
                                // modulus; for example, encoded bytes 30 0A become "300a", which
                                // is then compared ignoring case.
                                String server = new BigInteger(1, publicKey.getEncoded()).toString(16);
                                // a key other than the pinned one is rejected
                                if (!server.equalsIgnoreCase(Contents.cer)) {
                                    throw new CertificateException("server public key does not match");
                                }
                            }
                        }

                        @Override
                        public void checkClientTrusted(X509Certificate[] chain, String authType) {}

                        @Override
                        public X509Certificate[] getAcceptedIssuers() {
                            return new X509Certificate[0];
                        }
                    }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // Null key managers mean no client certificate is offered, and the single custom trust
            // manager replaces the platform default for sockets made from this context.
            sslContext.init(null, trustManagers, new SecureRandom());
            sslContextFactory = sslContext.getSocketFactory();
            trustManager = (X509TrustManager) trustManagers[0];
            return sslContextFactory;
        }catch ( Exception e ) {
            e.printStackTrace();
        }
        // Reached only when setup throws: the stack trace is printed, callers get null, and both
        // static fields keep what the previous successful call stored.
        return null;
    }
    private static SSLContext sslContext;
    public static SSLContext getSslContextByCustomTrustManager( Context context){

        // Once sslContext is assigned, later calls return it without reading the asset again; a
        // failure before that assignment leaves it null, so the next call retries from scratch.
        if( sslContext == null ) {
            try {
                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                //读取证书文件
                InputStream cert = new BufferedInputStream(context.getResources().getAssets().open( certificate ));
                Certificate ca;
                // The finally block closes the asset stream whether or not the certificate parses.
                try {
                    ca = cf.generateCertificate(cert);
                } finally {
                    cert.close();
                }
                KeyStore caKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                // A KeyStore must be loaded before entries can be set; loading with null gives an
                // empty store that then holds only the "ca" entry.
                caKeyStore.load(null, null);
                caKeyStore.setCertificateEntry("ca", ca);
                TrustManagerFactory caTmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                caTmFactory.init(caKeyStore);
                X509TrustManager caX509TrustManager = null;
                // Takes the first X509TrustManager the factory yields; if there is none,
                // caTrustManager stays null and every server check below fails.
                for (TrustManager trustManager : caTmFactory.getTrustManagers()) {
                    if (trustManager instanceof X509TrustManager) {
                        caX509TrustManager = (X509TrustManager) trustManager;
                        break;
                    }
                }
                final X509TrustManager caTrustManager = caX509TrustManager;
                sslContext=SSLContext.getInstance("TLS");
                sslContext.init(null, new TrustManager[]{

                        new X509TrustManager() {
                            @Override
                            public void checkClientTrusted(X509Certificate[] chain, String authType)
                                    throws CertificateException {
                                String message = "checkClientTrusted --> authType = " + authType;
                            }

                            @Override
                            public void checkServerTrusted( X509Certificate[] chain, String authType)
                                    throws CertificateException {
                                String message = "checkServerTrusted --> authType = " + authType;
                                // Every failure path in this manager throws CertificateException,
                                // unlike getSocketFactory's manager, which throws
                                // IllegalArgumentException for a null or empty chain.
                                if (chain == null || chain.length == 0 || caTrustManager == null) {
                                    isServerTrusted = false;
                                    throw new CertificateException("server x509Certificates cannot be verified");
                                }
                                // Each certificate, root included, must be inside its validity
                                // period at the current time; checkValidity throws
                                // CertificateExpiredException or CertificateNotYetValidException
                                // before the CA check runs.
                                for( X509Certificate item : chain ) {
                                    item.checkValidity();
                                }
                                try {
                                    // Delegates path checking to the manager backed only by the
                                    // h5.crt certificate, so a chain issued under any other CA is
                                    // rejected even if the platform store would accept it.
                                    caTrustManager.checkServerTrusted(chain, authType);
                                    isServerTrusted = true;
                                } catch (CertificateException e) {
                                    e.printStackTrace();
                                    isServerTrusted = false;
                                    throw e;
                                }
                            }

                            @Override
                            public X509Certificate[] getAcceptedIssuers() {
                                return new X509Certificate[0];
                            }
                        }
                }, null );
            }catch ( Exception e ) {
                e.printStackTrace();
            }
        }
        return sslContext;
    }
}
