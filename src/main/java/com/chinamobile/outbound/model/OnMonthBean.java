/*
 * Groups day-level and month-level counters, each a nested bean of String values, for one summary.
 * Some getters turn a null field into "0" while others return null, so which counters need a null
 * check depends on the getter.
 */
package com.chinamobile.outbound.model;

public class OnMonthBean {

    private DayBean day;
    private MonthBean month;

    /**
     * Returns null until setDay is called; callers must check before reading counters.
     */
    public DayBean getDay() {
        return day;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    public MonthBean getMonth() {
        return month;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    public static class DayBean {

        private String processNum;
        private String regressNum;
        private String unProcessAllotNum;
        private String unProcessNum;

        public String getProcessNum() {
            // Maps null to "0" but leaves an empty string as it is: after setProcessNum(null) this
            // returns "0", and after setProcessNum("") it returns "".
            return processNum == null ? "0" : processNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        public String getRegressNum() {
            // Unlike the other day counters, returns null when unset rather than "0".
            return regressNum;
        }

        public void setRegressNum(String regressNum) {
            this.regressNum = regressNum;
        }

        public String getUnProcessAllotNum() {
            return unProcessAllotNum == null ? "0" : unProcessAllotNum;
        }

        public void setUnProcessAllotNum(String unProcessAllotNum) {
            this.unProcessAllotNum = unProcessAllotNum;
        }

        public String getUnProcessNum() {
            return unProcessNum == null ? "0" : unProcessNum;
        }

        public void setUnProcessNum(String unProcessNum) {
            this.unProcessNum = unProcessNum;
        }
    }

    public static class MonthBean {

        private String allocationNum;
        private String contactNumber;
        private String marketingRegisterNumber;
        private String processNum;
        private String regressNum;

        public String getAllocationNum() {
            // Returns null when unset; only the contact, marketing-register and regress counters
            // in this class default to "0".
            return allocationNum;
        }

        public void setAllocationNum(String allocationNum) {
            this.allocationNum = allocationNum;
        }

        public String getContactNumber() {
            return contactNumber == null ? "0" : contactNumber;
        }

        public void setContactNumber(String contactNumber) {
            this.contactNumber = contactNumber;
        }

        public String getMarketingRegisterNumber() {
            return marketingRegisterNumber == null ? "0" : marketingRegisterNumber;
        }

        public void setMarketingRegisterNumber(String marketingRegisterNumber) {
            this.marketingRegisterNumber = marketingRegisterNumber;
        }

        public String getProcessNum() {
            // Also returns the raw value, so the month processNum can be null even though the day
            // processNum never is.
            return processNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        public String getRegressNum() {
            return regressNum == null ? "0" : regressNum;
        }

        public void setRegressNum(String regressNum) {
            this.regressNum = regressNum;
        }
    }
}
