/*
 * Parses a ksoap2 SoapObject reply into rights rows, each holding id, name, start date, end date
 * and description strings. parse creates a new response and attaches an empty detail list before
 * reading anything. It then appends one Detail for each child of crset, passing each named
 * property through anyTypeToEmpty. Because the list is attached up front, a parsed result always
 * has a non-null list, which is empty when crset is absent or has no children.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 权益查询
 */
public class QryPrivResp extends BaseResponse {
    /**
     * Null on a default-constructed response. parse sets it on the object it returns.
     */
    private Crset crset;

    public QryPrivResp() {
    }

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public static class Crset {
        private List<Detail> detail;

        public Crset() {
        }

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        /**
         * Only this row type is Serializable, so rows can be stored or passed on their own while
         * Crset and the response cannot.
         */
        public static class Detail implements Serializable {
            private static final long serialVersionUID = 1L;

            private String privid;
            private String privname;
            private String startdate;
            private String enddate;
            private String privdesc;

            public Detail() {
            }

            public String getEnddate() {
                return enddate;
            }

            public String getPrivdesc() {
                return privdesc;
            }

            public String getPrivid() {
                return privid;
            }

            public String getPrivname() {
                return privname;
            }

            public String getStartdate() {
                return startdate;
            }

            public void setEnddate(String enddate) {
                this.enddate = enddate;
            }

            public void setPrivdesc(String privdesc) {
                this.privdesc = privdesc;
            }

            public void setPrivid(String privid) {
                this.privid = privid;
            }

            public void setPrivname(String privname) {
                this.privname = privname;
            }

            public void setStartdate(String startdate) {
                this.startdate = startdate;
            }
        }
    }

    @Override
    public QryPrivResp parse(SoapObject ps) {
        // ps must be non-null. An empty reply gives null, not an empty list, so callers must check
        // both cases.
        if (ps.getPropertyCount() == 0) {
            return null;
        }
        QryPrivResp ret = new QryPrivResp();
        List<Crset.Detail> detailTemp = new ArrayList<Crset.Detail>();
        Crset crsetTemp = new Crset();
        // The list is attached before the loop, so the adds below need no later assignment and the
        // list exists even when nothing is added.
        crsetTemp.setDetail(detailTemp);
        // hasProperty is checked first, so a reply without crset skips the loop instead of reading
        // a missing property. A crset that exists but is not a SoapObject still fails this cast.
        SoapObject crsetps = ps.hasProperty("crset") ? (SoapObject) ps.getProperty("crset") : null;

        if (crsetps != null) {
            // Children are taken by position and their names are not checked. For example, two
            // children give two rows in the same order.
            for (int i = 0; i < crsetps.getPropertyCount(); i++) {
                Crset.Detail row = new Crset.Detail();
                // A child that is not a SoapObject throws ClassCastException here, and there is no catch
                // in this method.
                SoapObject detailps = (SoapObject) crsetps.getProperty(i);
                row.setPrivid(anyTypeToEmpty(detailps.getPropertyAsString("privid")));
                row.setPrivname(anyTypeToEmpty(detailps.getPropertyAsString("privname")));
                row.setStartdate(anyTypeToEmpty(detailps.getPropertyAsString("startdate")));
                row.setEnddate(anyTypeToEmpty(detailps.getPropertyAsString("enddate")));
                row.setPrivdesc(anyTypeToEmpty(detailps.getPropertyAsString("privdesc")));
                detailTemp.add(row);
            }
        }

        ret.setCrset(crsetTemp);
        return ret;
    }
}
