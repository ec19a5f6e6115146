// Stand-in for the Yunmai ID-card OCR SDK's result (com.yunmai.android.vo.IDCard, SDK not obtainable): the fields
// recognised on one card and the recognition status.
package com.yunmai.android.vo;

public class IDCard {
    /** 1: recognised; 0: nothing recognised on the picture. */
    private int recogStatus;
    private String name = "";
    private String sex = "";
    private String ethnicity = "";
    private String birth = "";
    private String address = "";
    private String cardNo = "";
    private String authority = "";
    private String period = "";

    public IDCard() {
    }

    public IDCard(String name, String sex, String ethnicity, String birth, String address, String cardNo,
            String authority, String period) {
        this.recogStatus = 1;
        this.name = name;
        this.sex = sex;
        this.ethnicity = ethnicity;
        this.birth = birth;
        this.address = address;
        this.cardNo = cardNo;
        this.authority = authority;
        this.period = period;
    }

    public int getRecogStatus() {
        return recogStatus;
    }

    public String getName() {
        return name;
    }

    public String getSex() {
        return sex;
    }

    public String getEthnicity() {
        return ethnicity;
    }

    public String getBirth() {
        return birth;
    }

    public String getAddress() {
        return address;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getAuthority() {
        return authority;
    }

    public String getPeriod() {
        return period;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }
}
