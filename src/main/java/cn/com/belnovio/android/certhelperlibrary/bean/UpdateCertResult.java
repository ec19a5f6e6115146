/*
 * Holds a certificate string in cert and declares only a getter.
 */
package cn.com.belnovio.android.certhelperlibrary.bean;

public class UpdateCertResult {
    private String cert;

    public String getCert() {
        return cert;
    }
}
