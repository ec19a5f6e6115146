/*
 * Plain holder for a person's name, address, card number, gender and certificate type as strings,
 * with a getter and a setter for each. No validation or conversion is done, so every value,
 * including null, is stored and returned exactly as given.
 */
package com.huawei.hebplatform.business.customerinfo10085.certview;

public class CertSimpleInfo {

    private String name;
    private String address;
    private String cardNo;
    private String gender;
    /**
     * Whatever label the caller sets; no fixed set of values is enforced here.
     */
    private String certType;

    public String getCertType() {
        return certType;
    }

    public void setCertType(String certType) {
        this.certType = certType;
    }

    public String getAddress() {
        return this.address;
    }

    public String getCardNo() {
        return this.cardNo;
    }

    public String getGender() {
        return this.gender;
    }

    public String getName() {
        return this.name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }
}
