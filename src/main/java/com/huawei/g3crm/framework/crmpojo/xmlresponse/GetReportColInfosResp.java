/*
 * Models a report reply with two parts. A Tagset holds pageid, reportid and reportname. A Crset
 * holds a list of Result entries, each with id, name, sortorder, subpageid and type. Both parts
 * start as empty objects, so the getters return non-null values until a setter replaces them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

import java.util.ArrayList;
import java.util.List;

public class GetReportColInfosResp extends BaseResponse {

    public static class Result {
        private String id;
        private String name;
        /**
         * Kept as a String; nothing in this class orders Result entries by it.
         */
        private String sortorder;
        private String subpageid;
        private String type;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getSortorder() {
            return sortorder;
        }

        public String getSubpageid() {
            return subpageid;
        }

        public String getType() {
            return type;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSortorder(String sortorder) {
            this.sortorder = sortorder;
        }

        public void setSubpageid(String subpageid) {
            this.subpageid = subpageid;
        }

        public void setType(String type) {
            this.type = type;
        }

    }

    public static class Tagset {
        private String pageid;
        private String reportid;
        private String reportname;

        public String getPageid() {
            return pageid;
        }

        public String getReportid() {
            return reportid;
        }

        public String getReportname() {
            return reportname;
        }

        public void setPageid(String pageid) {
            this.pageid = pageid;
        }

        public void setReportid(String reportid) {
            this.reportid = reportid;
        }

        public void setReportname(String reportname) {
            this.reportname = reportname;
        }
    }

    public static class Crset {
        /**
         * Starts empty rather than null, so callers can iterate or add without a null check,
         * although setResult can still store null.
         */
        private List<Result> result = new ArrayList<>();

        public List<Result> getResult() {
            return result;
        }

        /**
         * Stores the given list itself, so later changes made to that list show through getResult.
         */
        public void setResult(List<Result> result) {
            this.result = result;
        }
    }

    /**
     * Both are created up front, so getTagset and getCrset return non-null values until a setter
     * is passed null.
     */
    private Tagset tagset = new Tagset();
    private Crset crset = new Crset();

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
    public BaseResponse parse(SoapObject soapObj) {
        return null;
    }
}
