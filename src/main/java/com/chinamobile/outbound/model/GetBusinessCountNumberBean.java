/*
 * Groups business handling counts into three lists, for today, month and year, each holding
 * business type and count pairs; the three nested classes share the same two string fields but are
 * separate types, so a list of one cannot be assigned to another.
 */
package com.chinamobile.outbound.model;

import java.util.List;

public class GetBusinessCountNumberBean extends VpbaseBean {
    /**
     * All three lists start null and setters keep the caller's reference, so callers should check
     * for null before iterating.
     */
    private List<MonthBean> month;
    private List<TodayBean> today;
    private List<YearBean> year;

    public static class MonthBean {
        private String businessType;
        /**
         * handleCount is text, not a number; totals need parsing by the caller, and a non-numeric
         * value passes through unchecked.
         */
        private String handleCount;

        public String getBusinessType() {
            return this.businessType;
        }

        public String getHandleCount() {
            return this.handleCount;
        }

        public void setBusinessType(String str) {
            this.businessType = str;
        }

        public void setHandleCount(String str) {
            this.handleCount = str;
        }
    }

    /**
     * Same shape as MonthBean; a change to one nested class does not carry over to the others.
     */
    public static class TodayBean {
        private String businessType;
        private String handleCount;

        public String getBusinessType() {
            return this.businessType;
        }

        public String getHandleCount() {
            return this.handleCount;
        }

        public void setBusinessType(String str) {
            this.businessType = str;
        }

        public void setHandleCount(String str) {
            this.handleCount = str;
        }
    }

    public static class YearBean {
        private String businessType;
        private String handleCount;

        public String getBusinessType() {
            return this.businessType;
        }

        public String getHandleCount() {
            return this.handleCount;
        }

        public void setBusinessType(String str) {
            this.businessType = str;
        }

        public void setHandleCount(String str) {
            this.handleCount = str;
        }
    }

    public List<MonthBean> getMonth() {
        return this.month;
    }

    public List<TodayBean> getToday() {
        return this.today;
    }

    public List<YearBean> getYear() {
        return this.year;
    }

    public void setMonth(List<MonthBean> list) {
        this.month = list;
    }

    public void setToday(List<TodayBean> list) {
        this.today = list;
    }

    public void setYear(List<YearBean> list) {
        this.year = list;
    }
}
