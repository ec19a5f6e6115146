/*
 * Carries bulletin query settings, a see sign, a sort type, a forthday value and paging values, in
 * a Tagset created with the outer object. The outer class extends BaseRequestCrm while its Tagset
 * extends BaseRequest and names its five fields. getSystemNotice is the one method here that fills
 * the Tagset in a single call.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryBulletinReq extends BaseRequestCrm {

    /**
     * Created eagerly so getSystemNotice can fill it without a prior setTagset.
     */
    private Tagset tagset = new Tagset();

    /**
     * 获得系统公告及指示
     */
    public void getSystemNotice(String currentPage, String seeSign, String sortType) {
        // String.valueOf on a String argument returns the same text, or "null" when currentPage is
        // null. forthday and numberpage are reset to empty strings on every call, discarding any
        // earlier values.
        tagset.setCurrentpage(String.valueOf(currentPage));
        tagset.setForthday("");
        tagset.setNumberpage("");
        tagset.setSeesign(seeSign);
        tagset.setSorttype(sortType);
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    public static class Tagset extends BaseRequest {
        private String currentpage;//当前页
        private String forthday;
        private String numberpage;

        private String seesign;
        private String sorttype;

        public Tagset() {
            super(QryBulletinReq.Tagset.class, new String[] {"seesign", "forthday", "sorttype", "currentpage", "numberpage"});
        }

        public String getCurrentpage() {
            return currentpage;
        }

        public String getForthday() {
            return forthday;
        }

        public String getNumberpage() {
            return numberpage;
        }

        public String getSeesign() {
            return seesign;
        }

        public String getSorttype() {
            return sorttype;
        }

        public void setCurrentpage(String currentpage) {
            this.currentpage = currentpage;
        }

        public void setForthday(String forthday) {
            this.forthday = forthday;
        }

        public void setNumberpage(String numberpage) {
            this.numberpage = numberpage;
        }

        public void setSeesign(String seesign) {
            this.seesign = seesign;
        }

        public void setSorttype(String sorttype) {
            this.sorttype = sorttype;
        }
    }

}
