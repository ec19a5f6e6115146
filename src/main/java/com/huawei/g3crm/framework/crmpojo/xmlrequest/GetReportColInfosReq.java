/*
 * Asks for report column information for one report and page, together with a set of id/value
 * conditions. The request holds a Tagset and a Crset, both created in the constructor, and the
 * Crset holds a growable list of Condition objects. Callers fill the Tagset, then add Condition
 * entries to the list returned by getCrset().getCondition().
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能说明：获得报表列信息
 */
public class GetReportColInfosReq extends BaseRequest {

    /**
     * {"tagset":{"reportid":"10000805","pageid":"33"},
     * "crset":{"crcnt":"4","condition":[{"id":"1","memasvalue":"0","value":"333"},
     * {"id":"2","memasvalue":"0","value":"444"},
     * {"id":"3","memasvalue":"0","value":"222"},
     * {"id":"4","memasvalue":"0","value":"444"}]}}
     */

    public static final String KEYWORD = "getreportcolinfos";

    private Tagset tagset;
    private Crset crset;

    public GetReportColInfosReq() {
        // Passes only the class. The two children are then created, so neither getter returns null
        // by default.
        super(GetReportColInfosReq.class);
        tagset = new Tagset();
        crset = new Crset();
    }


    public Crset getCrset() {
        return crset;
    }

    public Tagset getTagset() {
        return tagset;
    }

    public void setCrset(Crset crset) {
        this.crset = crset;
    }

    public void setTagset(Tagset tagset) {
        this.tagset = tagset;
    }

    @Override
    public String getOpcode() {
        return KEYWORD;
    }

    public static class Tagset extends BaseRequest {

        private String reportid;
        private String pageid;

        public Tagset() {
            // Passes the name "tagset" rather than the names of its own reportid and pageid
            // fields.
            super(Tagset.class, "tagset");
        }

        public String getPageid() {
            return pageid;
        }

        public String getReportid() {
            return reportid;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }


    }


    public static class Crset extends BaseRequest {

        /**
         * Starts empty and mutable. The getter returns this same list, so adding to it changes the
         * request in place.
         */
        private List<Condition> condition = new ArrayList<>();

        public Crset() {
            super(Crset.class, "crset");
        }

        public List<Condition> getCondition() {
            return condition;
        }

        public void setCondition(List<Condition> condition) {
            this.condition = condition;
        }

    }

    /**
     * Holds only an id and a value, and does not extend BaseRequest.
     */
    public static class Condition {

        private String id;
        private String value;

        public Condition() {
        }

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
         * Builds a condition in one call; for example, new Condition("1", "333") gives id "1" and
         * value "333".
         */
        public Condition(String id, String value) {
            this.id = id;
            this.value = value;
        }
    }


}
