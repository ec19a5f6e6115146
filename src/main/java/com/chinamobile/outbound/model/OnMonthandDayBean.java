/*
 * Bundles two parallel sets of counts, one for a day and one for a month, as nested beans that a
 * caller fills through setters and reads back through getters. Both nested types hold the same
 * four count fields as text. Nothing here computes or cross-checks the counts: whatever string is
 * set comes back unchanged, and any part that is never set stays null.
 */
package com.chinamobile.outbound.model;

/**
 * 月和天分配在途，未处理数量
 */
public class OnMonthandDayBean {

    /**
     * Null until setDay is called. getDay then returns that same DayBean instance, so changes made
     * through it are visible from this bean too.
     */
    private DayBean day;
    private MonthBean month;

    public DayBean getDay() {
        return day;
    }

    public MonthBean getMonth() {
        return month;
    }

    public void setDay(DayBean day) {
        this.day = day;
    }

    public void setMonth(MonthBean month) {
        this.month = month;
    }

    /**
     * Static nested class, so it can be created without an enclosing OnMonthandDayBean. Counts are
     * strings: a value such as "12" comes back as the text "12", so adding day figures together
     * needs the caller to parse them first.
     */
    public static class DayBean {

        private String allocationNum;
        private String processNum;
        private String regressNum;
        private String unProcessNum;

        public String getAllocationNum() {
            return allocationNum;
        }

        public String getProcessNum() {
            return processNum;
        }

        public String getRegressNum() {
            return regressNum;
        }

        public String getUnProcessNum() {
            return unProcessNum;
        }

        public void setAllocationNum(String allocationNum) {
            this.allocationNum = allocationNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        public void setRegressNum(String regressNum) {
            this.regressNum = regressNum;
        }

        public void setUnProcessNum(String unProcessNum) {
            this.unProcessNum = unProcessNum;
        }
    }

    /**
     * Has the same fields as DayBean but is a separate type, so neither can be passed where the
     * other is expected, and a field added to one is not added to the other.
     */
    public static class MonthBean {

        private String allocationNum;
        private String processNum;
        private String regressNum;
        private String unProcessNum;

        public String getAllocationNum() {
            return allocationNum;
        }

        public String getProcessNum() {
            return processNum;
        }

        public String getRegressNum() {
            return regressNum;
        }

        public String getUnProcessNum() {
            return unProcessNum;
        }

        public void setAllocationNum(String allocationNum) {
            this.allocationNum = allocationNum;
        }

        public void setProcessNum(String processNum) {
            this.processNum = processNum;
        }

        public void setRegressNum(String regressNum) {
            this.regressNum = regressNum;
        }

        public void setUnProcessNum(String unProcessNum) {
            this.unProcessNum = unProcessNum;
        }
    }
}
