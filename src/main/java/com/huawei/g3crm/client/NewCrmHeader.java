/*
 * Adds a form number, a record type, a platform tag defaulting to "android_crm" and a fixed
 * version code of "999" to the CRM request header, with setters for the first three.
 */
package com.huawei.g3crm.client;

import com.huawei.gdesoptype.framework.net.params.RequestHeader;

public class NewCrmHeader extends RequestHeader.CrmHeader {

    private String formnum; // 表单编号
    private String rectype;
    private String platform = "android_crm";
    private String versioncode = "999";

    public String getPlatform() {
        return platform;
    }

    public void setFormnum(String formnum) {
        this.formnum = formnum;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRectype(String rectype) {
        this.rectype = rectype;
    }
}
