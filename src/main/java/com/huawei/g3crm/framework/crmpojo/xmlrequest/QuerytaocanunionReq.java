package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QuerytaocanunionReq extends BaseRequestCrm {

    /**
     * A compile-time constant returned by getOpcode. Classes that read it embed its value.
     */
    public static final String KEYWORD = "g3_querytaocanunion";

    public Tagset tagset;

    /**
     * Returns the constant rather than any instance state, so every instance reports the same
     * opcode.
     */
    @Override
    public String getOpcode() {
        return KEYWORD;
    }

    public QuerytaocanunionReq(){
        // tagset is created here, so getTagset is non-null until setTagset replaces it.
        tagset = new Tagset();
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

    /**
     * Plain holder with no base class. billcycle, privtype and telnum stay null until set.
     */
    public static class Tagset {

        private String billcycle;

        private String privtype;

        private String telnum;

        /**
         * @return the billcycle
         */
        public String getBillcycle() {
            return billcycle;
        }

        /**
         * @return the privtype
         */
        public String getPrivtype() {
            return privtype;
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param billcycle
         *            the billcycle to set
         */
        public void setBillcycle(String billcycle) {
            this.billcycle = billcycle;
        }

        /**
         * @param privtype
         *            the privtype to set
         */
        public void setPrivtype(String privtype) {
            this.privtype = privtype;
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
