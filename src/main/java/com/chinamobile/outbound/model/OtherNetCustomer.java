/*
 * Holds one customer's id, phone, and most recent contact time and status name as private Strings
 * with plain accessors. No getter supplies a default, so any field never set reads as null.
 */
package com.chinamobile.outbound.model;

public class OtherNetCustomer {
    private String id;
    private String phone;
    /**
     * recentContactTime is kept as text; nothing here parses it.
     */
    private String recentContactTime;
    private String recentContactStatusName;

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getRecentContactStatusName() {
        return recentContactStatusName;
    }

    public String getRecentContactTime() {
        return recentContactTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRecentContactStatusName(String recentContactStatusName) {
        this.recentContactStatusName = recentContactStatusName;
    }

    public void setRecentContactTime(String recentContactTime) {
        this.recentContactTime = recentContactTime;
    }
}
