/*
 * Holds a report query result: a Tagset with page, report and total-count strings, and a Crset
 * with a list of Result rows. parse builds nothing from the SOAP body, so values arrive only
 * through the accessors. Each Result keeps parallel id and value strings joined by "|||", and
 * split pairs them position by position into a map.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReportqryResp extends BaseResponse {

    /**
     * Both parts start as empty objects, so getTagset and getCrset return null only after a setter
     * is given null.
     */
    private ReportqryResp.Tagset tagset = new ReportqryResp.Tagset();
    private ReportqryResp.Crset crset = new ReportqryResp.Crset();

    public ReportqryResp.Crset getCrset() {
        return crset;
    }

    public ReportqryResp.Tagset getTagset() {
        return tagset;
    }

    public void setCrset(ReportqryResp.Crset crset) {
        this.crset = crset;
    }

    public void setTagset(ReportqryResp.Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public BaseResponse parse(SoapObject soap) {
        return null;
    }

    public static class Result {
        private String id;
        private String value;

        public String getId() {
            return id;
        }

        public String getValue() {
            return value;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * 根据id和value内容返回map。 key为id(用|||分割)，value为value(用|||分割)
         */
        public Map<String, String> split() {
            // A null id or value throws NullPointerException on these split calls.
            String[] outerTmp = id.split("\\|\\|\\|"); // | 是特殊字符，所以需要加转义符
            // String.split drops trailing empty pieces, so value "1|||" gives ["1"]. With id
            // "a|||b|||c" the loop yields a=1, then b="" and c="" because their positions fall
            // past the end of innerTmp.
            String[] innerTmp = value.split("\\|\\|\\|");
            Map<String, String> map = new HashMap<String, String>();
            // The ids drive the loop. Values beyond the id count are ignored, and a repeated id
            // keeps the value from its last position.
            for (int i = 0; i < outerTmp.length; i++) {
                if (i < innerTmp.length) {
                    if (StringUtils.isEmpty(innerTmp[i])) {
                        map.put(outerTmp[i], "");
                    } else {
                        map.put(outerTmp[i], innerTmp[i]);
                    }
                } else {
                    map.put(outerTmp[i], "");
                }

            }
            return map;
        }
    }



    public static class Crset {
        /**
         * getResult returns this list itself, so adding to it changes the Crset.
         */
        private List<ReportqryResp.Result> result = new ArrayList<ReportqryResp.Result>();

        public List<ReportqryResp.Result> getResult() {
            return result;
        }

        public void setResult(List<ReportqryResp.Result> result) {
            this.result = result;
        }

    }



    public static class Tagset {
        private String pageid;
        private String reportid;
        private String totalcount;

        public String getPageid() {
            return pageid;
        }

        public String getReportid() {
            return reportid;
        }

        public String getTotalcount() {
            return totalcount;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }

        public void setTotalcount(String totalcount) {
            this.totalcount = totalcount;
        }
    }


}
