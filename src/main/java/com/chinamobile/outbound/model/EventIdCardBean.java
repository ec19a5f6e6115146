/*
 * Pairs a type string with an IDCardInfo, set through the constructor or the setters. getType maps
 * null to an empty string, while getIdCardInfo may return null. The fields are package-private, so
 * code in the same package can also access them directly.
 */
package com.chinamobile.outbound.model;

public class EventIdCardBean {
    String type;
    IDCardInfo idCardInfo;

    public EventIdCardBean(String type, IDCardInfo idCardInfo) {
        this.type = type;
        this.idCardInfo = idCardInfo;
    }

    public IDCardInfo getIdCardInfo() {
        return idCardInfo;
    }

    public String getType() {
        return type == null ? "" : type;
    }

    public void setIdCardInfo(IDCardInfo idCardInfo) {
        this.idCardInfo = idCardInfo;
    }

    public void setType(String type) {
        this.type = type;
    }
}
