/*
 * Parses a ksoap2 SoapObject reply into product tree rows. Each row holds a main product, product
 * id and name, price description, start and end dates, product type, and a service id and name.
 * parse builds a new response, gives it a new Crset and an empty detail list up front, then fills
 * that same list from crset's children through BaseResponse.anyTypeToEmpty. On a parsed result the
 * detail list is never null, and a missing crset leaves it empty. The accessors and nested classes
 * are final, so subclasses cannot change how the crset is read or replaced.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品树接口
 */
public class QryProducttreeResp extends BaseResponse {
    /**
     * Starts as a Crset whose detail list is null. Only parse attaches a list.
     */
    private Crset crset = new Crset();

    public QryProducttreeResp() {
    }

    public final Crset getCrset() {
        return crset;
    }

    public final void setCrset(Crset crset) {
        this.crset = crset;
    }

    @Override
    public QryProducttreeResp parse(SoapObject ps) {
        // ps must be non-null. An empty reply gives null instead of an empty tree, so callers must
        // check both cases.
        if (ps.getPropertyCount() == 0) {
            return null;
        }
        // crset is cast without a type check, so a non-SoapObject crset throws ClassCastException
        // here.
        SoapObject crsetps = (SoapObject) ps.getProperty("crset");
        QryProducttreeResp pdtr = new QryProducttreeResp();
        
        ArrayList<Crset.Detail> detail = new ArrayList<Crset.Detail>();
        pdtr.setCrset(new Crset());
        // The list goes into the result before the loop, so each add below is visible through
        // pdtr.getCrset().getDetail() without a second assignment.
        pdtr.getCrset().setDetail(detail);
        if (crsetps != null) {
            // The child count is read once before the loop. For example, a crset with four
            // children gives four Detail rows in child order, and the children's names are not
            // checked.
            int size = crsetps.getPropertyCount();
            for (int i = 0; i < size; i++) {
                // A child that is not a SoapObject throws ClassCastException here. It is not caught, so
                // parse fails instead of returning a partial list.
                SoapObject detailps = (SoapObject) crsetps.getProperty(i);
                Crset.Detail detailTemp = new Crset.Detail();
                // Each value is looked up by its name within the row, so the order of properties
                // inside a row does not matter.
                detailTemp.setMainprod(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("mainprod")));
                detailTemp.setProdid(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("prodid")));
                detailTemp.setProdname(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("prodname")));
                detailTemp.setProdpricedesc(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("prodpricedesc")));
                detailTemp.setStartdate(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("startdate")));
                detailTemp.setEnddate(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("enddate")));
                detailTemp.setProdtype(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("prodtype")));
                detailTemp.setServid(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("servid")));
                detailTemp.setServname(BaseResponse.anyTypeToEmpty(detailps.getPropertyAsString("servname")));
                detail.add(detailTemp);
            }
        }
        return pdtr;
    }

    public static final class Crset {
        private List<Detail> detail;

        public Crset() {
        }

        public final List<Detail> getDetail() {
            return detail;
        }

        public final void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        /**
         * Plain row without defaults, so a Detail built by hand returns null from any getter whose
         * setter was not called.
         */
        public static final class Detail {
            private String mainprod;
            private String prodid;
            private String prodname;
            private String prodpricedesc;
            private String startdate;
            private String enddate;
            private String prodtype;
            private String servid;
            private String servname;

            public Detail() {
            }

            public String getEnddate() {
                return enddate;
            }

            public String getMainprod() {
                return mainprod;
            }

            public String getProdid() {
                return prodid;
            }

            public String getProdname() {
                return prodname;
            }

            public String getProdpricedesc() {
                return prodpricedesc;
            }

            public String getProdtype() {
                return prodtype;
            }

            public String getServid() {
                return servid;
            }

            public String getServname() {
                return servname;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setMainprod(String mainprod) {
                this.mainprod = mainprod;
            }

            public void setProdid(String prodid) {
                this.prodid = prodid;
            }

            public void setProdname(String prodname) {
                this.prodname = prodname;
            }

            public void setProdpricedesc(String prodpricedesc) {
                this.prodpricedesc = prodpricedesc;
            }

            public void setProdtype(String prodtype) {
                this.prodtype = prodtype;
            }

            public void setServid(String servid) {
                this.servid = servid;
            }

            public void setServname(String servname) {
                this.servname = servname;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }

        }
    }

}
