/*
 * Plain holder of a certificate number and holder name; the two-argument constructor takes the
 * name first, then the number.
 */
package com.valmeza.etasface.bean;

public class FaceCertInfo {
    private String certNo;
    private String certName;

    public FaceCertInfo() {

    }

    public String getCertName() {
        return certName;
    }

    public String getCertNo() {
        return certNo;
    }

    public void setCertName(String certName) {
        this.certName = certName;
    }

    public void setCertNo(String certNo) {
        this.certNo = certNo;
    }

    public FaceCertInfo(String certName, String certNo) {
        this.certName = certName;
        this.certNo = certNo;
    }
}
