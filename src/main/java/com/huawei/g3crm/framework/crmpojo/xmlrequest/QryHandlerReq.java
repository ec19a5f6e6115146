/*
 * Carries a handler name, a region and paging values in a nested Tagset. It implements
 * PageSettable so that paging reaches both the BaseRequestCrm superclass and the Tagset fields.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;
import com.huawei.gdesoptype.core.http.request.PageSettable;

// 查询经办人信息列表
public class QryHandlerReq extends BaseRequestCrm implements PageSettable {

    /**
     * Null until setTagset is called, so setCurrentPage needs it set first.
     */
    private Tagset tagset;

    public Tagset getTagset() {
        return tagset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    /**
     * Calls the superclass version first, then copies the same values as strings into the Tagset;
     * for example, (1, 15) gives "1" and "15". With no Tagset set, the second step throws
     * NullPointerException after the superclass has already been updated.
     */
    @Override
    public void setCurrentPage(int currentPage, int number) {
        super.setCurrentPage(currentPage, number);

        tagset.setCurrentpage(currentPage + "");
        tagset.setNumberpage(number + "");
    }

    public static class Tagset {
        // 经办人姓名
        private String handlername;

        private String region;

        // 当前页数
        private String currentpage;

        // 每页记录数
        private String numberpage;

        public String getCurrentpage() {
            return currentpage;
        }

        public String getHandlername() {
            return handlername;
        }

        public String getNumberpage() {
            return numberpage;
        }

        public String getRegion() {
            return region;
        }

        public void setCurrentpage(String currentpage) {
            this.currentpage = currentpage;
        }

        public void setHandlername(String handlername) {
            this.handlername = handlername;
        }

        public void setNumberpage(String numberpage) {
            this.numberpage = numberpage;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }
}
