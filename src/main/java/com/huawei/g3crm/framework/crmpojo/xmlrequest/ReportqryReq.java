/*
 * Describes a paged report query made of a Tagset, with the report id, page id, current page and
 * page size, and a Crset holding a list of id/value Condition pairs. The constructor creates both
 * parts up front so callers can fill them in place. getOpcode reports the fixed keyword
 * "reportqry".
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import java.util.ArrayList;
import java.util.List;

public class ReportqryReq extends BaseRequest {

    public static final String KEYWORD = "reportqry";

    private Tagset tagset;
    private Crset crset;

    /**
     * Passes only the class to the BaseRequest constructor, with no field names, then builds an
     * empty Tagset and Crset so the getters return objects unless a setter later passes null.
     */
    public ReportqryReq() {
        super(ReportqryReq.class);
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

    /**
     * Returns the KEYWORD constant, so every instance reports the same opcode.
     */
    @Override
    public String getOpcode() {
        return KEYWORD;
    }

    public static class Crset extends BaseRequest {
        private List<Condition> condition;

        public Crset() {
            super(Crset.class, "crset");
            // Starts as an empty ArrayList, so conditions can be added through getCondition
            // without calling setCondition.
            condition = new ArrayList<>();
        }

        public List<Condition> getCondition() {
            return condition;
        }

        public void setCondition(List<Condition> condition) {
            this.condition = condition;
        }
    }

    /**
     * All four fields are strings, the page numbers included, and stay null until set.
     */
    public static class Tagset extends BaseRequest {
        private String reportid;//报表id
        private String currentpage;//当前页
        private String pageid;//页面标识
        private String numberpage;//每页显示数量

        public Tagset() {
            super(Tagset.class, "tagset");
        }

        public String getCurrentpage() {
            return currentpage;
        }

        public String getNumberpage() {
            return numberpage;
        }

        public String getPageid() {
            return pageid;
        }

        public String getReportid() {
            return reportid;
        }

        public void setCurrentpage(String currentpage) {
            this.currentpage = currentpage;
        }

        public void setNumberpage(String numberpage) {
            this.numberpage = numberpage;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }
    }

    /**
     * Plain id/value pair; the no-argument constructor leaves both null.
     */
    public static class Condition {
        private String id;
        private String value;

        public Condition(String id, String value) {
            this.id = id;
            this.value = value;
        }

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
    }
}
