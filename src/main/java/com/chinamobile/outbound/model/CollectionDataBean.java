/*
 * Holds one set of collected identity details for a collection, extending VpbaseBean. The details
 * are name, ID card code, validity dates, gender, address, phone, type and transaction id. Every
 * getter substitutes an empty string for a null field, so callers never receive null. Setters
 * store whatever they are given, including null.
 */
package com.chinamobile.outbound.model;

public class CollectionDataBean extends VpbaseBean {

    /**
     * Eight fields carry an m prefix and phone does not, but the accessor names drop the prefix;
     * for example, setIDCardCode writes mIDCardCode.
     */
    private String mName;
    private String mIDCardCode;
    private String mValidate;
    private String mExpire;
    private String mCollectionType;
    private String mGender;
    private String mTransactionId;
    private String mAddress;
    private String phone;

    public String getAddress() {
        // The field is copied into a local so the null check changes only the returned value and
        // the field itself stays null. After setAddress(null) the getter gives "", which cannot be
        // told apart from an explicitly empty address.
        String data = mAddress;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getCollectionType() {
        String data = mCollectionType;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getExpire() {
        String data = mExpire;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getGender() {
        String data = mGender;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getIDCardCode() {
        String data = mIDCardCode;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getName() {
        String data = mName;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getPhone() {
        // The local variable shadows the field, hence this.phone. The same null-to-empty rule as
        // the other getters applies.
        String phone = this.phone;
        if (phone == null) {
            phone = "";
        }
        return phone;
    }

    public String getTransactionId() {
        String data = mTransactionId;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public String getValidate() {
        String data = mValidate;
        if (data == null) {
            data = "";
        }
        return data;
    }

    public void setAddress(String address) {
        this.mAddress = address;
    }

    public void setCollectionType(String type) {
        this.mCollectionType = type;
    }

    public void setExpire(String expire) {
        this.mExpire = expire;
    }

    public void setGender(String gender) {
        this.mGender = gender;
    }

    public void setIDCardCode(String code) {
        this.mIDCardCode = code;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTransactionId(String transaction) {
        this.mTransactionId = transaction;
    }

    public void setValidate(String validate) {
        this.mValidate = validate;
    }
}
