/*
 * Describes one filter as a code, an int condition, a display name and an optional Option holding
 * string bounds (equal, greaterEqual, lessEqual) plus a positive flag; it only stores values and
 * applies no filtering itself.
 */
package com.chinamobile.outbound.model;

public class Filter {
    /**
     * FILTER_NUMBER and FILTER_OPTION are not read anywhere in this class, and setCondition
     * accepts any int, so matching condition against them is left to callers.
     */
    public static final int FILTER_NUMBER = 1;
    public static final int FILTER_OPTION = 2;
    private String code;
    private int condition;
    private String filterName;
    private Option option;

    public static class Option {
        private String code;
        private String equal;
        /**
         * Bounds are kept as strings, so any numeric comparison needs parsing by the caller; none
         * is done or validated here.
         */
        private String greaterEqual;
        private String lessEqual;
        /**
         * A new Option starts positive; only setPositive(false) clears it.
         */
        private boolean isPositive = true;

        public String getCode() {
            return this.code;
        }

        public String getEqual() {
            return this.equal;
        }

        public String getGreaterEqual() {
            return this.greaterEqual;
        }

        public String getLessEqual() {
            return this.lessEqual;
        }

        public boolean isPositive() {
            return this.isPositive;
        }

        public void setCode(String str) {
            this.code = str;
        }

        public void setEqual(String str) {
            this.equal = str;
        }

        public void setGreaterEqual(String str) {
            this.greaterEqual = str;
        }

        public void setLessEqual(String str) {
            this.lessEqual = str;
        }

        public void setPositive(boolean isPositive) {
            this.isPositive = isPositive;
        }
    }

    public String getCode() {
        return this.code;
    }

    public int getCondition() {
        return this.condition;
    }

    public String getFilterName() {
        return this.filterName;
    }

    public Option getOption() {
        return this.option;
    }

    public void setCode(String str) {
        this.code = str;
    }

    public void setCondition(int i) {
        this.condition = i;
    }

    public void setFilterName(String str) {
        this.filterName = str;
    }

    public void setOption(Option option) {
        this.option = option;
    }
}
