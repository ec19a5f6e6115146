/*
 * Holds one certificate string in cert, with a getter and a setter.
 */
package cn.com.belnovio.android.certhelperlibrary.bean;

public class ApplyCertResult {
    private String cert;

    public String getCert() {
        return cert;
    }

    public void setCert(String cert) {
        this.cert = cert;
    }
}
