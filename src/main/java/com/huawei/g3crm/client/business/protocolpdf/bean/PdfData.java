/*
 * Groups region, record type, phone number and serial number with a list of templates, where each
 * Template names a template and an agreement, gives a URL and has its own InvoiceItem list. All
 * fields start null and no list is created here, so the lists must be set before they are read.
 */
package com.huawei.g3crm.client.business.protocolpdf.bean;

import java.util.List;

public class PdfData {

    private String regionName;
    private String rectype;
    private String region;
    private String telnum;
    private String serialNo;

    /**
     * Stays null until setTemplatelist is called; the setter keeps the caller's list itself, so
     * later changes to that list show through getTemplatelist.
     */
    private List<Template> templatelist;

    public String getRectype() {
        return rectype;
    }

    public String getRegion() {
        return region;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public String getTelnum() {
        return telnum;
    }

    public List<Template> getTemplatelist() {
        return templatelist;
    }

    public void setRectype(String rectype) {
        this.rectype = rectype;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setTelnum(String telnum) {
        this.telnum = telnum;
    }

    public void setTemplatelist(List<Template> templatelist) {
        this.templatelist = templatelist;
    }

    /**
     * Static nested type, so a Template can be built without a PdfData instance, and it holds no
     * link back to the enclosing record.
     */
    public static class Template {
        private String templatename;
        private String templateid;
        private String url;
        private String agreeOid;
        private String agreeName;

        /**
         * Invoice lines for this template; null until setData, and getData returns the same list
         * that was set, not a copy.
         */
        private List<InvoiceItem> data;

        public String getAgreeName() {
            return agreeName;
        }

        public String getAgreeOid() {
            return agreeOid;
        }

        public List<InvoiceItem> getData() {
            return data;
        }

        public String getTemplateid() {
            return templateid;
        }

        public String getTemplatename() {
            return templatename;
        }

        public String getUrl() {
            return url;
        }

        public void setAgreeName(String agreeName) {
            this.agreeName = agreeName;
        }

        public void setAgreeOid(String agreeOid) {
            this.agreeOid = agreeOid;
        }

        public void setData(List<InvoiceItem> data) {
            this.data = data;
        }

        public void setTemplateid(String templateid) {
            this.templateid = templateid;
        }

        public void setTemplatename(String templatename) {
            this.templatename = templatename;
        }

        public void setUrl(String url) {
            this.url = url;
        }


    }
}
