/*
 * Holds two numbers as Strings, contactNum and otherNetNum, behind plain accessors; neither getter
 * substitutes a default, so unset values read as null.
 */
package com.chinamobile.outbound.model;

public class OtherNetIndex {
    private String contactNum;
    private String otherNetNum;

    public String getContactNum() {
        return contactNum;
    }

    public String getOtherNetNum() {
        return otherNetNum;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setOtherNetNum(String otherNetNum) {
        this.otherNetNum = otherNetNum;
    }
}
