/*
 * Asks for report query information for one report and page, with a list of id/value conditions,
 * under the code getreportqryinfos. Its Tagset, Crset and Condition types have the same shape as
 * those in GetReportColInfosReq but are separate nested classes, so instances of one cannot be
 * used in the other. The constructor creates both children, so the getters return empty objects
 * until they are filled.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import java.util.ArrayList;
import java.util.List;

public class GetReportQryInfosReq extends BaseRequest {

    /**
     *{"tagset":{"reportid":"10000805","pageid":"33"},
     * "crset":{"crcnt":"4","condition":[{"id":"1","memasvalue":"0","value":"333"},
     * {"id":"2","memasvalue":"0","value":"444"},
     * {"id":"3","memasvalue":"0","value":"222"},
     * {"id":"4","memasvalue":"0","value":"444"}]}}
     */

    public static final String KEYWORD = "getreportqryinfos";

    private Tagset tagset ;
    private Crset crset ;

    public GetReportQryInfosReq() {
        // Names only "tagset" to the base constructor, although the request also holds a crset.
        super(GetReportQryInfosReq.class, "tagset");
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
            // Names "tagset" rather than its own reportid and pageid fields.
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
         * Empty on creation. getCondition hands back this same list, so callers add conditions to
         * it in place.
         */
        private List<Condition> condition = new ArrayList<Condition>();

        public Crset() {
            // Names "crset" to the base constructor, not its condition field.
            super(Crset.class, "crset");
        }

        public List<Condition> getCondition() {
            return condition;
        }

        public void setCondition(List<Condition> condition) {
            this.condition = condition;
        }

    }

    public static class Condition {

        private String id;
        private String value;

        public Condition() {}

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
         * Builds a condition in one call; for example, new Condition("2", "444") gives id "2" and
         * value "444".
         */
        public Condition(String id, String value) {
            this.id = id;
            this.value = value;
        }
    }

}
