/*
 * Bean extending VpbaseBean whose fields are all Strings, plus two derived getters for display.
 * getAlertTelString masks the alert number the same way CallTelNumBean does. getAlertTypeString
 * maps the codes "1" to "5" to fixed Chinese labels and returns an empty string for anything else.
 * All other getters and setters store and return values unchanged.
 */
package com.chinamobile.outbound.model;

import android.text.TextUtils;

public class CallTelNumPageBean extends VpbaseBean {
    private String alertTel;
    private String alertTime;
    private String alertType;
    private String brandDesc;
    private String createdBy;
    private String createdTime;
    /**
     * Named delete here, unlike deleted in CallTelNumBean, so its accessors are getDelete and
     * setDelete.
     */
    private String delete;
    private String districtId;
    private String districtName;
    private String expireTime;
    private String id;
    private String isCallTel;
    private String isScharge;
    private String nate3;
    private String nate4;
    private String note1;
    private String note2;
    private String statday;
    private String updatedBy;
    private String updatedTime;

    public String getAlertTel() {
        return this.alertTel;
    }

    public String getAlertTelString() {
        // Nested ternary with the same outcome as the if-form in CallTelNumBean. Null, empty, or
        // fewer than 11 characters gives "". Otherwise the result is the first three characters,
        // four asterisks, then characters 7 to 10, so 12345678901 becomes 123****8901.
        return TextUtils.isEmpty(this.alertTel) ? "" : this.alertTel.length() < 11 ? "" : this.alertTel.substring(0, 3) + "****" + this.alertTel.substring(7, 11);
    }

    public String getAlertTime() {
        return this.alertTime;
    }

    public String getAlertType() {
        return this.alertType;
    }

    /**
     * Two-step lookup: the string's hash code picks a candidate and equals() confirms it. The
     * values 49 to 53 are the hash codes of the one-character strings "1" to "5". The resulting
     * index 0 to 4 then selects a label in the final ternary. Example: "3" hashes to 51, matches,
     * sets i to 2 and yields 商机回访.
     */
    public String getAlertTypeString() {
        if (TextUtils.isEmpty(this.alertType)) {
            return "";
        }
        String str = this.alertType;
        // Stays -1 when no code matches, which makes the final ternary fall through to an empty
        // string; "6" or "01" both give "".
        int i = -1;
        int hashCode = str.hashCode();
        // The hash alone cannot decide, because other strings can share these hash codes; the
        // equals() call in each branch rejects them.
        if (hashCode != 49) {
            if (hashCode != 50) {
                if (hashCode != 51) {
                    if (hashCode != 52) {
                        if (hashCode == 53 && str.equals("5")) {
                            i = 4;
                        }
                    } else if (str.equals("4")) {
                        i = 3;
                    }
                } else if (str.equals("3")) {
                    i = 2;
                }
            } else if (str.equals("2")) {
                i = 1;
            }
        } else if (str.equals("1")) {
            i = 0;
        }
        // Index to label: 0 gives 到期用户, 1 gives 流失预警, 2 gives 商机回访, 3 gives 价值提升, 4 gives 新增客户,
        // and -1 gives an empty string.
        return i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? "" : "新增客户" : "价值提升" : "商机回访" : "流失预警" : "到期用户";
    }

    public String getBrandDesc() {
        return this.brandDesc;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getCreatedTime() {
        return this.createdTime;
    }

    public String getDelete() {
        return this.delete;
    }

    public String getDistrictId() {
        return this.districtId;
    }

    public String getDistrictName() {
        return this.districtName;
    }

    public String getExpireTime() {
        return this.expireTime;
    }

    public String getId() {
        return this.id;
    }

    public String getIsCallTel() {
        return this.isCallTel;
    }

    public String getIsScharge() {
        return this.isScharge;
    }

    public String getNate3() {
        return this.nate3;
    }

    public String getNate4() {
        return this.nate4;
    }

    public String getNote1() {
        return this.note1;
    }

    public String getNote2() {
        return this.note2;
    }

    public String getStatday() {
        return this.statday;
    }

    public String getUpdatedBy() {
        return this.updatedBy;
    }

    public String getUpdatedTime() {
        return this.updatedTime;
    }

    public void setAlertTel(String alertTel) {
        this.alertTel = alertTel;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public void setAlertType(String alertType) {
        // Both getAlertType and getAlertTypeString read this value on each call; only the exact
        // codes "1" to "5", with no surrounding whitespace, produce a label.
        this.alertType = alertType;
    }

    public void setBrandDesc(String brandDesc) {
        this.brandDesc = brandDesc;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setDelete(String delete) {
        this.delete = delete;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCallTel(String isCallTel) {
        this.isCallTel = isCallTel;
    }

    public void setIsScharge(String isScharge) {
        this.isScharge = isScharge;
    }

    public void setNate3(String nate3) {
        this.nate3 = nate3;
    }

    public void setNate4(String nate4) {
        this.nate4 = nate4;
    }

    public void setNote1(String note1) {
        this.note1 = note1;
    }

    public void setNote2(String note2) {
        this.note2 = note2;
    }

    public void setStatday(String statday) {
        this.statday = statday;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
