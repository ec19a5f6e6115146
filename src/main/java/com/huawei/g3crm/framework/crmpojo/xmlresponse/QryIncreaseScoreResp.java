/*
 * Turns a ksoap2 SoapObject reply into a list of score records. parse reads the crset child and
 * walks its children by position. For each child it copies five named string properties into a
 * Crset.Detail, passing each value through anyTypeToEmpty from BaseResponse. The result is a new
 * object and the instance parse runs on is left unchanged, so callers must use the returned value.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 送积分接口
 */
public class QryIncreaseScoreResp extends BaseResponse {
    /**
     * Null on a default-constructed response. parse sets it on the object it returns.
     */
    private Crset crset;

    public QryIncreaseScoreResp(){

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

        public static class Detail {
            private String flowinamt;
            private String increaseamt;
            private String presentamt;
            private String recdate;
            private String totalamt;

            public Detail() {

            }

            public String getFlowinamt() {
                return flowinamt;
            }

            public String getIncreaseamt() {
                return increaseamt;
            }

            public String getPresentamt() {
                return presentamt;
            }

            public String getRecdate() {
                return recdate;
            }

            public String getTotalamt() {
                return totalamt;
            }

            public void setFlowinamt(String flowinamt) {
                this.flowinamt = flowinamt;
            }

            public void setIncreaseamt(String increaseamt) {
                this.increaseamt = increaseamt;
            }

            public void setPresentamt(String presentamt) {
                this.presentamt = presentamt;
            }

            public void setRecdate(String recdate) {
                this.recdate = recdate;
            }

            public void setTotalamt(String totalamt) {
                this.totalamt = totalamt;
            }
        }
    }

    @Override
    public QryIncreaseScoreResp parse(SoapObject ps) {
        // ps must be non-null. An empty reply is reported as null, not as an empty list, so
        // callers must check both cases.
        if (ps.getPropertyCount() == 0) {
            return null;
        }
        QryIncreaseScoreResp result = new QryIncreaseScoreResp();
        Crset crsetTemp = new Crset();
        List<Crset.Detail> detailTemp = new ArrayList<Crset.Detail>();
        // crset is cast without a type check, so a crset that is some other type throws
        // ClassCastException here.
        SoapObject crsetps = (SoapObject) ps.getProperty("crset");
        // When crset is absent, the detail list is never attached, so getCrset().getDetail()
        // returns null. A crset with zero children gives an empty list instead.
        if (crsetps != null) {
            SoapObject detailps;
            Crset.Detail details;
            // Children are taken by position and their names are not checked, so every child
            // counts as a row. For example, a crset with two children gives two Detail rows in the
            // same order.
            for (int size = 0; size < crsetps.getPropertyCount(); ++size) {
                // A child that is not a SoapObject throws ClassCastException here, and nothing in this
                // method catches it.
                detailps = (SoapObject) crsetps.getProperty(size);
                details = new Crset.Detail();
                details.setFlowinamt(anyTypeToEmpty(detailps.getPropertyAsString("flowinamt")));
                details.setIncreaseamt(anyTypeToEmpty(detailps.getPropertyAsString("increaseamt")));
                details.setPresentamt(anyTypeToEmpty(detailps.getPropertyAsString("presentamt")));
                details.setRecdate(anyTypeToEmpty(detailps.getPropertyAsString("recdate")));
                details.setTotalamt(anyTypeToEmpty(detailps.getPropertyAsString("totalamt")));
                detailTemp.add(details);
            }
            crsetTemp.setDetail(detailTemp);
        }
        result.setCrset(crsetTemp);
        return result;
    }
}
