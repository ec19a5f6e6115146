/*
 * Reports every hostname as unverified, so any TLS connection using this verifier is refused.
 */
package app.http.ssl;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * 拒绝所有hostName验证
 */
public class RejectAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return  false;
    }
}
