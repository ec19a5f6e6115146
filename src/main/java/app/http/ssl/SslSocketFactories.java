/*
 * Builds a TLS socket factory whose trust comes from a single certificate. createFromAsset opens
 * an app asset and hands the stream to createSocketFactory, which loads the certificate into an
 * empty key store and derives trust managers from it. Failures are logged and turn into a null
 * result instead of an exception.
 */
package app.http.ssl;

import android.content.Context;

import app.log.Logger;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * SSLSocketFactory 工厂类
 */
public class SslSocketFactories {

    public static SSLSocketFactory createSocketFactory(InputStream stream, String storeType, String certificateType, String protocol) {
        SSLSocketFactory sslSocketFactory = null;
        try {
            KeyStore keyStore = KeyStore.getInstance(storeType);
            // Loading with null creates an empty store; entries cannot be added to a key store
            // that was never loaded.
            keyStore.load(null);

            CertificateFactory cf = CertificateFactory.getInstance(certificateType);
            // Reads one certificate from the stream; the stream is left open for the caller to
            // close.
            Certificate cert = cf.generateCertificate(stream);
            keyStore.setCertificateEntry("CertAlias", cert);

            // 创建一个来自KeyStore的信任主机证书的TrustManager.
            String algorithm = TrustManagerFactory.getDefaultAlgorithm();
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(algorithm);
            tmf.init(keyStore);

            // 创建一个SSLSocketFactory
            SSLContext sslContext = SSLContext.getInstance(protocol);
            // No key managers are given, so no client certificate is presented.
            sslContext.init(null, tmf.getTrustManagers(), new SecureRandom());
            sslSocketFactory =  sslContext.getSocketFactory();
        } catch(Exception ex) {
            Logger.errorWithThrowable("HTTP SSL", ex.getMessage(), ex);
        }
        return sslSocketFactory;
    }

    public static SSLSocketFactory createFromAsset(Context context, String assetName) {
        InputStream cert = null;
        SSLSocketFactory sslSocketFactory = null;
        try {
            // 初始化证书：
            cert = context.getAssets().open(assetName);
            sslSocketFactory = createSocketFactory(cert, KeyStore.getDefaultType(),
                    "X.509", "TLS");
        } catch (IOException ex) {
            Logger.errorWithThrowable("HTTP SSL", ex.getMessage(), ex);
        }
        // Closed here, after parsing, whether or not the factory was built.
        if (null != cert) {
            try {
                cert.close();
            } catch (IOException e) {
                Logger.errorWithThrowable("HTTP SSL", e.getMessage(), e);
            }
        }
        return sslSocketFactory;
    }
}
