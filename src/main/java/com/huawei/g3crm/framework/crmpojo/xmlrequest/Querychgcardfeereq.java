package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class Querychgcardfeereq extends BaseRequest {

    private Tagset tagset;

    /**
     * A compile-time constant, so classes that use it embed its value and must be recompiled if it
     * changes.
     */
    public final static String KEYWORD = "querychgcardfee";

    public Querychgcardfeereq() {
        // tagset stays null until setTagset supplies one.
        super(Querychgcardfeereq.class, new String[] { "tagset" });
    }

    /**
     * @return the tagset
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * @param tagset
     *            the tagset to set
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        private String telnum;

        private String newiccid;

        private String blankcardno;

        private String recreason;

        private String chgenumpaytype;

        public Tagset() {
            // Four names are listed, telnum first. chgenumpaytype has accessors but is not among
            // them.
            super(Tagset.class, new String[] { "telnum", "newiccid", "blankcardno", "recreason" });
        }

        /**
         * @return the blankcardno
         */
        public String getBlankcardno() {
            return blankcardno;
        }

        /**
         * @return the chgenumpaytype
         */
        public String getChgenumpaytype() {
            return chgenumpaytype;
        }

        /**
         * @return the newiccid
         */
        public String getNewiccid() {
            return newiccid;
        }

        /**
         * @return the recreason
         */
        public String getRecreason() {
            return recreason;
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param blankcardno
         *            the blankcardno to set
         */
        public void setBlankcardno(String blankcardno) {
            this.blankcardno = blankcardno;
        }

        /**
         * @param chgenumpaytype
         *            the chgenumpaytype to set
         */
        public void setChgenumpaytype(String chgenumpaytype) {
            this.chgenumpaytype = chgenumpaytype;
        }

        /**
         * @param newiccid
         *            the newiccid to set
         */
        public void setNewiccid(String newiccid) {
            this.newiccid = newiccid;
        }

        /**
         * @param recreason
         *            the recreason to set
         */
        public void setRecreason(String recreason) {
            this.recreason = recreason;
        }

        /**
         * @param telnum
         *            the telnum to set
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

    }
}
