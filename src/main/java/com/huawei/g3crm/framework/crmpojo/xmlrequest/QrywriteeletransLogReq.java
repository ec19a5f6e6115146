/*
 * Request holding a recformnum and region in a Tagset that the constructor creates, so callers can
 * fill its fields at once without calling setTagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QrywriteeletransLogReq extends BaseRequestCrm {

    /**
     * Public as well as exposed through getTagset and setTagset, so either path reaches the same
     * object.
     */
    public Tagset tagset;

    public QrywriteeletransLogReq() {
        tagset = new Tagset();
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Both fields stay null until set; no defaults are applied.
     */
    public static class Tagset {
        private String recformnum;

        private String region;

        /**
         * @return the recformnum
         */
        public String getRecformnum() {
            return recformnum;
        }

        /**
         * @return the region
         */
        public String getRegion() {
            return region;
        }

        /**
         * @param recformnum the recformnum to set
         */
        public void setRecformnum(String recformnum) {
            this.recformnum = recformnum;
        }

        /**
         * @param region the region to set
         */
        public void setRegion(String region) {
            this.region = region;
        }
    }
}
