package com.huawei.g3crm.framework.crmpojo.xmlrequest;

public class QueryTemplateListreq extends BaseRequest {

    private Tagset tagset;

    public QueryTemplateListreq() {
        // tagset stays null until setTagset supplies one.
        super(QueryTemplateListreq.class, new String[]{"tagset"});
    }

    /**
     * @return the tagset
     */
    public final Tagset getTagset() {
        // The accessors are final, so a subclass cannot change how tagset is read or replaced.
        return tagset;
    }

    /**
     * @param tagset the tagset to set
     */
    public final void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static final class Tagset extends BaseRequest {
        private String brand;
        /**
         * 实名制RECTYPE的配置项，
         * 实名制请求的制式：0代表移动+1代表CDMA2000
         */
        private String rectype;

        /**
         * 实名制SHOW_SERVNUMBER的配置项，
         * 需要提取的号码位数，0代表让用户输入全部号码，N代表只让用户输入N位数：
         * （0到11之间，例如5位数则为5）
         */
        private String servnumber;

        public Tagset() {
            // The list is brand, rectype, servnumber. servnumber is a digit count held as a
            // String: "5" means the user enters 5 digits, "0" means the whole number. The 0 to 11
            // range is not checked here.
            super(Tagset.class, new String[]{"brand", "rectype", "servnumber"});
        }

        /**
         * @return the brand
         */
        public String getBrand() {
            return brand;
        }

        /**
         * @return the rectype
         */
        public String getRectype() {
            return rectype;
        }

        /**
         * @return the servnumber
         */
        public String getServnumber() {
            return servnumber;
        }

        /**
         * @param brand the brand to set
         */
        public void setBrand(String brand) {
            this.brand = brand;
        }

        /**
         * @param rectype the rectype to set
         */
        public void setRectype(String rectype) {
            this.rectype = rectype;
        }

        /**
         * @param servnumber the servnumber to set
         */
        public void setServnumber(String servnumber) {
            this.servnumber = servnumber;
        }
    }
}
