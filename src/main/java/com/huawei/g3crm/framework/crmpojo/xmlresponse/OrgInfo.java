/*
 * Public-field record of five organization strings, all null until assigned.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

public class OrgInfo {
    public String orgid;
    public String orgidname;
    public String orgaddr;
    public String orgtel;
    public String opstatus;
}
