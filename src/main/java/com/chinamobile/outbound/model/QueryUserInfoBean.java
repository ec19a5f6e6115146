/*
 * Carries a user's balance, monthly spend, product, score, star level and status, plus a list of
 * package usage entries. The getters turn the stored doubles into display strings. The outer
 * getters for balance and monthsConsume divide the raw value by 100, while the nested entry type
 * formats its remaining and total amounts either as plain numbers or as M/G sizes.
 */
package com.chinamobile.outbound.model;

import java.text.DecimalFormat;
import java.util.List;

public class QueryUserInfoBean extends VpbaseBean {
    private double balance;
    private String mobile;
    private double monthsConsume;
    private String productName;
    private String score;
    private String starLevel;
    private String status;
    private List<UserComboInfosBean> userComboInfos;
    private String userName;

    /**
     * The setter stores the raw value and this getter divides by 100, so a stored 12345 reads back
     * as "123.45" and 500 as "5.0". Zero skips the division and reads "0.0".
     */
    public String getBalance() {
        if (balance != 0x0) {
            return balance / 100 + "";
        }
        return balance + "";
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * Same scaling as getBalance: a stored 2599 reads "25.99" and zero reads "0.0".
     */
    public String getMonthsConsume() {
        if (monthsConsume != 0x0) {
            return monthsConsume / 100 + "";
        }
        return monthsConsume + "";
    }

    public String getProductName() {
        return productName;
    }

    public String getScore() {
        return score;
    }

    public String getStarLevel() {
        return starLevel;
    }

    public String getStatus() {
        return status;
    }

    public List<UserComboInfosBean> getUserComboInfos() {
        return userComboInfos;
    }

    public String getUserName() {
        return userName;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setMonthsConsume(double monthsConsume) {
        this.monthsConsume = monthsConsume;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setStarLevel(String starLevel) {
        this.starLevel = starLevel;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserComboInfos(List<UserComboInfosBean> userComboInfos) {
        this.userComboInfos = userComboInfos;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * One usage entry. leftNum and sumNum are stored as doubles and turned into text only by the
     * getters.
     */
    public static class UserComboInfosBean {
        private double leftNum;
        private double sumNum;
        private String type;
        private String unit;

        /**
         * Formats with no grouping and up to eleven fraction digits, dropping trailing zeros, so
         * 2.0 gives "2" and 1.5 gives "1.5". DecimalFormat's default half-even rounding applies
         * past the eleventh digit.
         */
        public String getLeftNum() {
            DecimalFormat df = new DecimalFormat("###################.###########");
            double order1 = leftNum;
            String result1 = df.format(order1);
            return df.format(leftNum);
        }

        /**
         * Switches to G only above 1024, dividing by 1024 and keeping two decimals in the default
         * locale. So 1536 gives "1.50G", while exactly 1024 stays "1024.0M" in Java's default
         * double text.
         */
        public String getLeftNumString() {
            if (leftNum > 1024) {
                return String.format("%.2f", leftNum / 1024) + "G";
            } else {
                return leftNum + "M";
            }
        }

        public String getSumNum() {
            DecimalFormat df = new DecimalFormat("###################.###########");
            double order = sumNum;
            String result = df.format(order);
            return df.format(sumNum);
        }

        /**
         * Same threshold as getLeftNumString: 3072 gives "3.00G" and 512 gives "512.0M".
         */
        public String getSumNumString() {
            if (sumNum > 1024) {
                return String.format("%.2f", sumNum / 1024) + "G";
            } else {
                return sumNum + "M";
            }
        }

        public String getType() {
            return type;
        }

        /**
         * Null reads as an empty string, so appending the unit to a number never shows "null".
         */
        public String getUnit() {
            return unit == null ? "" : unit;
        }

        public void setLeftNum(double leftNum) {
            this.leftNum = leftNum;
        }

        public void setSumNum(double sumNum) {
            this.sumNum = sumNum;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }
    }
}
