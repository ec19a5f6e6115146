/*
 * Carries a broadband account query, with a charge flag, a record date range, an ordered value and
 * paging values, in a nested Tagset. Both levels extend BaseRequest and pass it their field names.
 * The outer class also implements PageSettable, so a pager writes the page number and size
 * straight into the Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.core.http.request.PageSettable;

public class QryBandVisitFeeReq extends BaseRequest implements PageSettable {

    /**
     * Not created by the constructor, so setTagset must run before setCurrentPage; that method
     * dereferences it and throws NullPointerException while it is null.
     */
    private Tagset tagset;

    public QryBandVisitFeeReq() {

        super(QryBandVisitFeeReq.class, new String[] {"tagset"});

    }

    public Tagset getTagset() {

        return tagset;
    }

    public void setTagset(Tagset tagset) {

        this.tagset = tagset;
    }

    /**
     * Writes the two ints as decimal strings into the Tagset's private fields, which the outer
     * class can reach because Tagset is nested. For example, (2, 10) stores "2" and "10".
     */
    @Override
    public void setCurrentPage(int currentPage, int number) {

        tagset.currentpage = String.valueOf(currentPage);
        tagset.numberpage = String.valueOf(number);
    }

    public static class Tagset extends BaseRequest {

        private String bandacct;
        private String ischarge;
        private String recbegindate;
        private String recenddate;

        private String ordered;

        private String currentpage;
        private String numberpage;

        public Tagset() {

            // Lists all seven fields, in an order that differs from the order they are declared
            // in.
            super(QryBandVisitFeeReq.Tagset.class, new String[] {"bandacct", "ordered", "recbegindate", "recenddate", "ischarge",
                    "currentpage", "numberpage"});
        }

        public String getBandacct() {

            return bandacct;
        }

        public String getCurrentpage() {

            return currentpage;
        }

        public String getIscharge() {

            return ischarge;
        }

        public String getNumberpage() {

            return numberpage;
        }

        public String getOrdered() {

            return ordered;
        }

        public String getRecbegindate() {

            return recbegindate;
        }

        public String getRecenddate() {

            return recenddate;
        }

        public void setBandacct(String bandacct) {

            this.bandacct = bandacct;
        }

        public void setCurrentpage(String currentpage) {

            this.currentpage = currentpage;
        }

        public void setIscharge(String ischarge) {

            this.ischarge = ischarge;
        }

        public void setNumberpage(String numberpage) {

            this.numberpage = numberpage;
        }

        public void setOrdered(String ordered) {

            this.ordered = ordered;
        }

        public void setRecbegindate(String recbegindate) {

            this.recbegindate = recbegindate;
        }

        public void setRecenddate(String recenddate) {

            this.recenddate = recenddate;
        }
    }

}
