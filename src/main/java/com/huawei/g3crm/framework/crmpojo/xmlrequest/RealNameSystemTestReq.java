package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 实名制系统联调测试
 */
public class RealNameSystemTestReq extends BaseRequest {

    /**
     * Field initialisers run after the superclass constructor returns, so tagset is still null
     * while super(...) runs and set once the constructor finishes.
     */
    private Tagset tagset = new Tagset();

    public RealNameSystemTestReq() {
        super(RealNameSystemTestReq.class, new String[]{"tagset"});
    }

    /**
     * @return the tagset
     */
    public Tagset getTagset() {
        return tagset;
    }

    /**
     * @param tagset the tagset to set
     */
    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Tagset
     */
    public static final class Tagset extends BaseRequest {
        private String telnum;

        /**
         * 到本省开通实名制运营商的Region号，如广州移动的Region号:020
         */
        private String operatorregion;

        public Tagset() {
            // operatorregion is kept as a String so a region code such as "020" keeps its leading
            // zero.
            super(Tagset.class, new String[]{"telnum", "operatorregion"});
        }

        /**
         * @return the operatorregion
         */
        public String getOperatorregion() {
            return operatorregion;
        }

        /**
         * @return the telnum
         */
        public String getTelnum() {
            return telnum;
        }

        /**
         * @param operatorregion the operatorregion to set
         */
        public void setOperatorregion(String operatorregion) {
            this.operatorregion = operatorregion;
        }

        /**
         * @param telnum the telnum to set
         */
        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

    }
}
