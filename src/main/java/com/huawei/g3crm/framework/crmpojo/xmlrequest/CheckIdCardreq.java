/*
 * Request that carries a phone number, an ID document type and number, and a serial value inside a
 * nested Tagset. The caller builds the Tagset, fills it through its setters and attaches it with
 * setTagset. Both levels register their class and field names with BaseRequest in their
 * constructors.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * 校验证件请求
 */
public class CheckIdCardreq extends BaseRequest {

    public CheckIdCardreq() {
        super(CheckIdCardreq.class, new String[] { "tagset" });
    }

    /**
     * Stays null until setTagset is called, and getTagset returns it as stored.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return this.tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        /**
         * 证件号
         */
        private String idcardnum;
        /**
         * 证件类型
         */
        private String idcardtype;
        /**
         * 流水
         */
        private String randomnum;
        /**
         * 电话号码
         */
        private String telnum;

        public Tagset() {
            // The names are listed as telnum, idcardtype, idcardnum, randomnum, which is not the
            // order of the field declarations above; each string equals one field name.
            super(Tagset.class, new String[] { "telnum", "idcardtype", "idcardnum", "randomnum" });
        }

        public String getIdcardnum() {
            return this.idcardnum;
        }

        public String getIdcardtype() {
            return this.idcardtype;
        }

        public String getRandomnum() {
            return this.randomnum;
        }

        public String getTelnum() {
            return this.telnum;
        }

        public void setIdcardnum(String idcardnum) {
            this.idcardnum = idcardnum;
        }

        public void setIdcardtype(String idcardtype) {
            this.idcardtype = idcardtype;
        }

        public void setRandomnum(String randomnum) {
            this.randomnum = randomnum;
        }

        public void setTelnum(String telnum) {
            this.telnum = telnum;
        }

        @Override
        public String toString() {
            // Prints the fields in the same order as the constructor's name array, and a null
            // field appears as the text null.
            return "Tagset [telnum=" + this.telnum + ", idcardtype=" + this.idcardtype + ", idcardnum=" + this.idcardnum
                    + ", randomnum=" + this.randomnum + "]";
        }
    }

}
