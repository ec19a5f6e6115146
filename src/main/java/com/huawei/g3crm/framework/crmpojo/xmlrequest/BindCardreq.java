/*
 * Models a bind-card request as two levels: the outer request holds one Tagset, and the Tagset
 * holds seven string fields. Both classes extend BaseRequest and pass their own class and an
 * ordered list of field names to its constructor. The outer list contains only "tagset". The
 * tagset field stays null until setTagset gives it a value.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * <开卡业务-绑卡>
 */
public class BindCardreq extends BaseRequest {
    /**
     * Fixed key string for this request type; nothing in this class reads it.
     */
    public static final String KEYWORD = "bindcard";
    /**
     * No initializer and no assignment in the constructor, so it is null until setTagset runs.
     */
    private Tagset tagset;

    public BindCardreq() {
        super(BindCardreq.class, "tagset");
    }

    /**
     * Final, so subclasses cannot change how the tagset is read or replaced.
     */
    public final Tagset getTagset() {
        return this.tagset;
    }

    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String agentid;
        private String iccid;
        private String isblankcard;
        private String islocked;
        private String mainprodid;
        private String rectype;
        private String telnum;

        public Tagset() {
            // The names are in a different order from the field declarations, with telnum first
            // and agentid last. Each of the seven fields appears once, spelled exactly as
            // declared.
            super(Tagset.class, "telnum", "iccid", "mainprodid", "rectype", "islocked", "isblankcard", "agentid");
        }

        public String getAgentid() {
            return this.agentid;
        }

        public String getIccid() {
            return this.iccid;
        }

        public String getIsblankcard() {
            return this.isblankcard;
        }

        public String getIslocked() {
            return this.islocked;
        }

        public String getMainprodid() {
            return this.mainprodid;
        }

        public String getRectype() {
            return this.rectype;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setAgentid(String agentid) {
            this.agentid = agentid;
        }

        public void setIccid(String iccid) {
            this.iccid = iccid;
        }

        public void setIsblankcard(String isblankcard) {
            this.isblankcard = isblankcard;
        }

        public void setIslocked(String islocked) {
            this.islocked = islocked;
        }

        public void setMainprodid(String mainprodid) {
            this.mainprodid = mainprodid;
        }

        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }
    }
}
