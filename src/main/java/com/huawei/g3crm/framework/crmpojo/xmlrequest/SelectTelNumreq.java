/*
 * Describes a phone number search request whose Tagset holds nine string criteria, such as a price
 * range, number type, maximum count and query modes. Both classes hand their class and a list of
 * field names to the BaseRequest constructor. The outer one names only "tagset" and leaves the
 * field null until setTagset, while the inner one names all nine fields in declaration order.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

/**
 * @description 号码查询
 * @category Request
 */

public class SelectTelNumreq extends BaseRequest {

    /**
     * Null until setTagset is called; the constructor does not create it.
     */
    private Tagset tagset;
    public SelectTelNumreq() {
        super(SelectTelNumreq.class, "tagset");
    }
    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }
    public static final class Tagset extends BaseRequest {
        private String fitmod; // 应用模式
        /**
         * maxprice and minprice are strings, so nothing here checks that they are numbers or that
         * the minimum is not above the maximum.
         */
        private String maxprice; // 最大价格
        private String minprice; // 最小价格
        private String prdtype; // 产品类型
        private String teltype; // 号码类型
        private String maxcount; // 最大数量
        private String iscountry; // 是否全国模式
        private String tenumorgid; // 营业员标示
        private String fixfitmod; // 固定查询模式

        /**
         * Lists the nine fields by their declared names and order; the strings are not checked
         * against the fields, so renaming a field leaves its old name here.
         */
        public Tagset() {
            super(Tagset.class, "fitmod", "maxprice", "minprice", "prdtype", "teltype",
                    "maxcount", "iscountry", "tenumorgid", "fixfitmod");
        }

        public String getFitmod() {
            return fitmod;
        }

        public String getFixfitmod() {
            return fixfitmod;
        }

        public String getIscountry() {
            return iscountry;
        }

        public String getMaxcount() {
            return maxcount;
        }

        public String getMaxprice() {
            return maxprice;
        }

        public String getMinprice() {
            return minprice;
        }

        public String getPrdtype() {
            return prdtype;
        }

        public String getTeltype() {
            return teltype;
        }

        public String getTenumorgid() {
            return tenumorgid;
        }

        public void setFitmod(String fitmod) {
            this.fitmod = fitmod;
        }

        public void setFixfitmod(String fixfitmod) {
            this.fixfitmod = fixfitmod;
        }

        public void setIscountry(String iscountry) {
            this.iscountry = iscountry;
        }

        public void setMaxcount(String maxcount) {
            this.maxcount = maxcount;
        }

        public void setMaxprice(String maxprice) {
            this.maxprice = maxprice;
        }

        public void setMinprice(String minprice) {
            this.minprice = minprice;
        }

        public void setPrdtype(String prdtype) {
            this.prdtype = prdtype;
        }

        public void setTeltype(String teltype) {
            this.teltype = teltype;
        }

        public void setTenumorgid(String tenumorgid) {
            this.tenumorgid = tenumorgid;
        }
    }
}
