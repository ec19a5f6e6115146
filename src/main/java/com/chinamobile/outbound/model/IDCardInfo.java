/*
 * Holds the data read for one identity card: personal fields, issuing authority, validity dates,
 * and the card picture in four forms (Base64 text, file path, raw bytes and URL-encoded text). The
 * picture forms are separate fields, so setting one does not fill or update any other. Only birth,
 * period of validity and picture path default to an empty String when null. Every other getter
 * returns the stored value, which may be null.
 */
package com.chinamobile.outbound.model;

public class IDCardInfo extends VpbaseBean {
    private String name;
    private String birth;
    private String sex;
    private String idCode;
    private String nation;
    private String address;
    private String base64Picture;
    private String authority;
    private String start;
    private String expire;
    private String periodValidity;
    private String picturePath;
    /**
     * The getter and setter pass this array by reference, so changing the bytes after
     * setPictureByteData, or after reading them, changes what this object holds.
     */
    private byte[] mPictureByteData;
    private String urlEncodePicture;

    public String getAddress() {
        return address;
    }

    public String getAuthority() {
        return authority;
    }

    public String getBase64Picture() {
        return base64Picture;
    }

    public String getBirth() {
        // Null becomes "", so callers can test length or compare strings without a null check;
        // name, sex and the other unguarded fields get no such default.
        return birth==null?"":birth;
    }

    public String getExpire() {
        return expire;
    }

    public String getIdCode() {
        return idCode;
    }

    public String getName() {
        return name;
    }

    public String getNation() {
        return nation;
    }

    /**
     * This combined validity text is stored on its own; it is not built from the start and expire
     * fields.
     */
    public String getPeriodValidity() {
        return periodValidity==null?"":periodValidity;
    }

    public byte[] getPictureByteData() {
        return mPictureByteData;
    }

    public String getPicturePath() {
        return picturePath==null?"":picturePath;
    }

    public String getSex() {
        return sex;
    }

    public String getStart() {
        return start;
    }

    public String getUrlEncodePicture() {
        return urlEncodePicture;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAuthority(String authority) {
        this.authority = authority;
    }

    public void setBase64Picture(String base64Picture) {
        this.base64Picture = base64Picture;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public void setExpire(String expire) {
        this.expire = expire;
    }

    public void setIdCode(String idCode) {
        this.idCode = idCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setPeriodValidity(String periodValidity) {
        this.periodValidity = periodValidity;
    }

    public void setPictureByteData(byte[] mPictureByteData) {
        this.mPictureByteData = mPictureByteData;
    }

    public void setPicturePath(String picturePath) {
        this.picturePath = picturePath;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setStart(String start) {
        this.start = start;
    }

    public void setUrlEncodePicture(String urlEncodePicture) {
        this.urlEncodePicture = urlEncodePicture;
    }

    @Override
    public String toString() {
        // Prints name, sex, id code, the whole Base64 picture, the address and the expiry date, so
        // the output length grows with the picture size. Birth, nation, authority, start, validity
        // and the other picture fields are left out.
        return "name[" + name + "], sex[" + sex + "], idCode[" + idCode + "], base64Picture[" + base64Picture + "], ["
                + address + "], expire[" + expire + "]";
    }
}
