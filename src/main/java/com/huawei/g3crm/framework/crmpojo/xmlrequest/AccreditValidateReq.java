/*
 * Request body for validating an authorization code, where the outer request wraps a Tagset
 * holding oid and accreditcode as strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class AccreditValidateReq extends BaseRequest {

    /**
     * Created together with the request, so getTagset is non-null unless setTagset is given null,
     * and callers may fill this default instance in place.
     */
    private Tagset tagset = new Tagset();

    public AccreditValidateReq() {
        super(AccreditValidateReq.class, new String[]{"tagset"});
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {

        /**
         * <oid></oid> <accreditcode></accreditcode>
         */
        private String accreditcode;
        private String oid;

        public Tagset() {
            super(Tagset.class, new String[]{"oid", "accreditcode"});
        }

        public String getAccreditcode() {
            return accreditcode;
        }

        public String getOid() {
            return oid;
        }

        public void setAccreditcode(String accreditcode) {
            this.accreditcode = accreditcode;
        }

        public void setOid(String oid) {
            this.oid = oid;
        }
    }
}
