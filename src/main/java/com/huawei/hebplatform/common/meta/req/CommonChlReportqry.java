/*
 * BaseRequestOpen request for method CommonChlReportqry of UserQueryService. It is made of a Head
 * and a Body that the caller builds and attaches with setHead and setBody. Head carries busiId,
 * operatorID, unitid and region. Body carries paging values, a reportid and a list of
 * ConditionBean filters. Both parts start null until their setters run.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

import java.util.List;

public class CommonChlReportqry extends BaseRequestOpen {

    private Head head;
    private Body body;

    /**
     * Gives the base constructor this class and the names tagset and crset, as
     * ApplyChangeBindIDReq does.
     */
    public CommonChlReportqry() {
        super(CommonChlReportqry.class, new String[]{"tagset", "crset"});
    }
    
    public void setHead(Head head) {
        this.head = head;
    }

    public void setBody(Body body) {
        this.body = body;
    }

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "CommonChlReportqry";
    }

    /**
     * Header block with four plain string fields, each null until its setter is called; no setter
     * validates its value.
     */
    public static class Head {

        private String busiId;
        private String operatorID;
        private String unitid;
        private String region;

        public String getBusiId() {
            return busiId;
        }

        public void setBusiId(String busiId) {
            this.busiId = busiId;
        }

        public String getOperatorID() {
            return operatorID;
        }

        public void setOperatorID(String operatorID) {
            this.operatorID = operatorID;
        }

        public String getUnitid() {
            return unitid;
        }

        public void setUnitid(String unitid) {
            this.unitid = unitid;
        }

        public String getRegion() {
            return region;
        }

        public void setRegion(String region) {
            this.region = region;
        }
    }

    /**
     * Body block. numberpage and currentpage are strings, so no numeric parsing or range check
     * happens here, and a value such as "1" goes out exactly as set.
     */
    public static class Body {

        private String pageid;
        private String reportid;
        private String numberpage;
        private String currentpage;
        private List<ConditionBean> conditions;

        public String getPageid() {
            return pageid;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public String getReportid() {
            return reportid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }

        public String getNumberpage() {
            return numberpage;
        }

        public void setNumberpage(String numberpage) {
            this.numberpage = numberpage;
        }

        public String getCurrentpage() {
            return currentpage;
        }

        public void setCurrentpage(String currentpage) {
            this.currentpage = currentpage;
        }

        public List<ConditionBean> getConditions() {
            return conditions;
        }

        /**
         * Stores the list reference as given, so later changes the caller makes to that list show
         * through getConditions; a null list stays null.
         */
        public void setConditions(List<ConditionBean> conditions) {
            this.conditions = conditions;
        }
    }
}
