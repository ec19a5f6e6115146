/*
 * Carries one paged result set: the page position and totals, a return code and message, the sort
 * and count flags, and the RecordsBean rows for that page. Each field is a plain value set and
 * read through its own accessor, so no method depends on another or on call order. The class
 * extends VpbaseBean and adds no logic of its own.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class PageBean extends VpbaseBean{

    /**
     * current, offsetCurrent, pages, size and total are numbers kept as strings. Callers must
     * parse them and must handle null, which each one holds until its setter runs.
     */
    private String current;
    private String message;
    private String offsetCurrent;
    private String orderByField;
    private String pages;
    /**
     * Null until setRecords is called; the getter hands back the stored list itself, so changes
     * made through it are seen by later readers of this bean.
     */
    private List<RecordsBean> records;
    /**
     * returnCode and message are stored as given with no check, so reading either one before it is
     * set yields null.
     */
    private String returnCode;
    private String size;
    private String total;
    /**
     * These three primitive flags start false, so an absent value cannot be told apart from an
     * explicit false.
     */
    private boolean asc;
    private boolean optimizeCount;
    private boolean searchCount;




    public String getCurrent() {
        return current;
    }

    public String getMessage() {
        return message;
    }

    public String getOffsetCurrent() {
        return offsetCurrent;
    }

    public String getOrderByField() {
        return orderByField;
    }

    public String getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getSize() {
        return size;
    }

    public String getTotal() {
        return total;
    }

    public boolean isAsc() {
        return asc;
    }

    public boolean isOptimizeCount() {
        return optimizeCount;
    }

    public boolean isSearchCount() {
        return searchCount;
    }

    public void setAsc(boolean asc) {
        this.asc = asc;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOffsetCurrent(String offsetCurrent) {
        this.offsetCurrent = offsetCurrent;
    }

    public void setOptimizeCount(boolean optimizeCount) {
        this.optimizeCount = optimizeCount;
    }

    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    public void setPages(String pages) {
        this.pages = pages;
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * One row of the page; its members are independent fields with plain accessors and no derived
     * values.
     */
    public static class RecordsBean {

        /**
         * Declared as Object, so whatever value is assigned keeps its own runtime type. Readers
         * must check that type before casting.
         */
        private Object authenticationTime;
        private String authenticationType;
        private String createdBy;
        private String createdTime;
        /**
         * deleted is a String rather than a boolean, so any test on it must compare the text
         * value.
         */
        private String deleted;
        private String employeeNumber;
        private String id;
        private String status;
        private String updatedBy;
        private String updatedTime;

        public Object getAuthenticationTime() {
            return authenticationTime;
        }

        public String getAuthenticationType() {
            return authenticationType;
        }

        public String getCreatedBy() {
            return createdBy;
        }

        public String getCreatedTime() {
            return createdTime;
        }

        public String getDeleted() {
            return deleted;
        }

        public String getEmployeeNumber() {
            return employeeNumber;
        }

        public String getId() {
            return id;
        }

        public String getStatus() {
            return status;
        }

        public String getUpdatedBy() {
            return updatedBy;
        }

        public String getUpdatedTime() {
            return updatedTime;
        }

        public void setAuthenticationTime(Object authenticationTime) {
            this.authenticationTime = authenticationTime;
        }

        public void setAuthenticationType(String authenticationType) {
            this.authenticationType = authenticationType;
        }

        public void setCreatedBy(String createdBy) {
            this.createdBy = createdBy;
        }

        public void setCreatedTime(String createdTime) {
            this.createdTime = createdTime;
        }

        public void setDeleted(String deleted) {
            this.deleted = deleted;
        }

        public void setEmployeeNumber(String employeeNumber) {
            this.employeeNumber = employeeNumber;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setUpdatedBy(String updatedBy) {
            this.updatedBy = updatedBy;
        }

        public void setUpdatedTime(String updatedTime) {
            this.updatedTime = updatedTime;
        }
    }
}
