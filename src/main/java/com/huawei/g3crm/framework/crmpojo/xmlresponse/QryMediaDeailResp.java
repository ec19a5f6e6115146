/*
 * Parses a ksoap2 SoapObject reply into media rows holding name, description, picture link, visit
 * link, position and a postfix string. parse creates a new response and reads each child of crset
 * by position. It copies six named properties into a Crset.Detail through anyTypeToEmpty, then
 * attaches the collected list at the end. The loop has no catch, so one bad child makes parse
 * throw and no partial result is returned.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 查询媒体详细信息
 */
public class QryMediaDeailResp extends BaseResponse {
    /**
     * Null on a default-constructed response. parse always sets it on the object it returns.
     */
    private Crset crset;

    public QryMediaDeailResp() {
    }

    public Crset getCrset() {
        return crset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    @Override
    public QryMediaDeailResp parse(SoapObject ps) {
        // ps must be non-null. An empty reply gives null rather than an empty list.
        if (ps.getPropertyCount() == 0) {
            return null;
        }
        QryMediaDeailResp ret = new QryMediaDeailResp();
        Crset crsetTemp = new Crset();
        // crset is cast without a type check, so a crset of another type throws ClassCastException
        // here.
        SoapObject crsetps = (SoapObject) ps.getProperty("crset");
        List<Crset.Detail> detailTemp = new ArrayList<Crset.Detail>();
        if (crsetps != null) {
            SoapObject detailps;
            Crset.Detail detail;
            // Rows keep the order of crset's children, and the children's names are not checked.
            // For example, three children give three Detail rows.
            for (int i = 0; i < crsetps.getPropertyCount(); i++) {
                // A child that is not a SoapObject throws ClassCastException here, and nothing in this
                // method catches it.
                detailps = (SoapObject) crsetps.getProperty(i);
                detail = new Crset.Detail();
                detail.setMedianame(anyTypeToEmpty(detailps.getPropertyAsString("medianame")));
                detail.setMediadesc(anyTypeToEmpty(detailps.getPropertyAsString("mediadesc")));
                // Read under the key Postfix, which is capitalised unlike the other five keys. The
                // Detail field keeps that spelling, while its setter takes postfix.
                detail.setPostfix(anyTypeToEmpty(detailps.getPropertyAsString("Postfix")));
                detail.setPiclinkurl(anyTypeToEmpty(detailps.getPropertyAsString("piclinkurl")));
                detail.setVisiturl(anyTypeToEmpty(detailps.getPropertyAsString("visiturl")));
                detail.setPosition(anyTypeToEmpty(detailps.getPropertyAsString("position")));
                detailTemp.add(detail);
            }
        }
        // Attached whether or not crset was present, so getDetail() is never null on a parsed
        // result. A missing crset gives an empty list.
        crsetTemp.setDetail(detailTemp);
        ret.setCrset(crsetTemp);
        return ret;
    }
    public static class Crset {
        private List<Detail> detail;

        public Crset(){
        }

        public List<Detail> getDetail() {
            return detail;
        }

        public void setDetail(List<Detail> detail) {
            this.detail = detail;
        }

        /**
         * Plain row without defaults, so a Detail built by hand returns null from any getter whose
         * setter was not called.
         */
        public static class Detail {

            private String medianame;
            private String mediadesc;
            private String piclinkurl;
            private String Postfix;
            private String visiturl;
            private String position;
            public Detail() {
            }

            public String getMediadesc() {
                return mediadesc;
            }

            public String getMedianame() {
                return medianame;
            }

            public String getPiclinkurl() {
                return piclinkurl;
            }

            public String getPosition() {
                return position;
            }

            public String getPostfix() {
                return Postfix;
            }

            public String getVisiturl() {
                return visiturl;
            }

            public void setMediadesc(String mediadesc) {
                this.mediadesc = mediadesc;
            }

            public void setMedianame(String medianame) {
                this.medianame = medianame;
            }

            public void setPiclinkurl(String piclinkurl) {
                this.piclinkurl = piclinkurl;
            }

            public void setPosition(String position) {
                this.position = position;
            }

            public void setPostfix(String postfix) {
                this.Postfix = postfix;
            }

            public void setVisiturl(String visiturl) {
                this.visiturl = visiturl;
            }
        }
    }

}
