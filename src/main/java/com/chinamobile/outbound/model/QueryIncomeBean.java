/*
 * Holds a query result made of a list of per-month business rows, where each row is a flat set of
 * text values. The outer bean adds one list property to whatever VpbaseBean supplies. The nested
 * BusiInfosBean carries the per-row figures, mostly a base value with its rate and its month and
 * year comparisons. Every value is kept as a String and passed through the getters and setters
 * untouched: nothing is parsed, validated, defaulted or copied. Callers fill the bean through the
 * setters and read it back through the getters in any order, and any field left unset reads as
 * null.
 */
package com.chinamobile.outbound.model;

import java.util.List;

/**
 * Adds only the busiInfos list property; its elements are the nested BusiInfosBean rows.
 */
public class QueryIncomeBean extends VpbaseBean{


    /**
     * busiInfos : [{"forThgUserMonthComPare":"vd","forThgUserNum":"qb","forThgUserRatio":"6xo","forThgUserRatioMonthComPare":"olel","forThgUserRatioYearComPare":"4","forThgUserYearComPare":"j","idcIncome":"b","idcIncomeMonthCompare":"ztsu","idcIncomeRate":"czzb","idcIncomeYearCompare":"8v","iotIncome":"9n4","iotIncomeMonthCompare":"phg","iotIncomeRate":"87rl","iotIncomeYearCompare":"sw9","month":"2","otherProductIncomeRate":"hyog","productInCome":"e","productInComeMonthComPare":"6","productInComeYearComPare":"lw","singLeLineInCome":"de5w","singLeLineInComeMonthComPare":"pxb6","singLeLineInComeRate":"i","singLeLineInComeYearComPare":"o","telephoneIncome":"pxbr","telephoneIncomeMonthCompare":"3","telephoneIncomeRate":"8p","telephoneIncomeYearCompare":"17e","unitEinCome":"8ad","unitEinComeMonthComPare":"r","unitEinComeYearComPare":"p"},{"forThgUserMonthComPare":"vd","forThgUserNum":"qb","forThgUserRatio":"6xo","forThgUserRatioMonthComPare":"olel","forThgUserRatioYearComPare":"4","forThgUserYearComPare":"j","idcIncome":"b","idcIncomeMonthCompare":"ztsu","idcIncomeRate":"czzb","idcIncomeYearCompare":"8v","iotIncome":"9n4","iotIncomeMonthCompare":"phg","iotIncomeRate":"87rl","iotIncomeYearCompare":"sw9","month":"1","otherProductIncomeRate":"hyog","productInCome":"e","productInComeMonthComPare":"6","productInComeYearComPare":"lw","singLeLineInCome":"de5w","singLeLineInComeMonthComPare":"pxb6","singLeLineInComeRate":"i","singLeLineInComeYearComPare":"o","telephoneIncome":"pxbr","telephoneIncomeMonthCompare":"3","telephoneIncomeRate":"8p","telephoneIncomeYearCompare":"17e","unitEinCome":"8ad","unitEinComeMonthComPare":"r","unitEinComeYearComPare":"p"}]
     */

    private List<BusiInfosBean> busiInfos;

    /**
     * Returns the very list given to setBusiInfos, not a copy, so additions or removals a caller
     * makes show up in this bean too. Until the setter runs it returns null rather than an empty
     * list, so a loop over the result needs a null check first.
     */
    public List<BusiInfosBean> getBusiInfos() {
        return busiInfos;
    }

    /**
     * Stores the reference as passed. Null, an empty list, null elements and several rows with the
     * same month value are all accepted, and rows come back in whatever order the list holds them.
     */
    public void setBusiInfos(List<BusiInfosBean> busiInfos) {
        this.busiInfos = busiInfos;
    }

    /**
     * Declared static so it can be created without an enclosing QueryIncomeBean instance, which
     * reflective constructors such as JSON binders need, since a non-static inner class has no
     * usable no-argument constructor. Each instance is one row. All thirty fields are Strings with
     * no defaults, so any field missing from the source stays null.
     */
    public static class BusiInfosBean {
        /**
         * forThgUserMonthComPare : vd
         * forThgUserNum : qb
         * forThgUserRatio : 6xo
         * forThgUserRatioMonthComPare : olel
         * forThgUserRatioYearComPare : 4
         * forThgUserYearComPare : j
         * idcIncome : b
         * idcIncomeMonthCompare : ztsu
         * idcIncomeRate : czzb
         * idcIncomeYearCompare : 8v
         * iotIncome : 9n4
         * iotIncomeMonthCompare : phg
         * iotIncomeRate : 87rl
         * iotIncomeYearCompare : sw9
         * month : 2
         * otherProductIncomeRate : hyog
         * productInCome : e
         * productInComeMonthComPare : 6
         * productInComeYearComPare : lw
         * singLeLineInCome : de5w
         * singLeLineInComeMonthComPare : pxb6
         * singLeLineInComeRate : i
         * singLeLineInComeYearComPare : o
         * telephoneIncome : pxbr
         * telephoneIncomeMonthCompare : 3
         * telephoneIncomeRate : 8p
         * telephoneIncomeYearCompare : 17e
         * unitEinCome : 8ad
         * unitEinComeMonthComPare : r
         * unitEinComeYearComPare : p
         */

        private String forThgUserMonthComPare;
        /**
         * The forThgUser group has six fields: a count and a ratio, each with a month and a year
         * comparison. These are spelled ComPare, while the idc, iot and telephone groups use
         * Compare. JavaBeans property names follow the accessor names exactly, so a mapper keyed
         * on names needs the matching case.
         */
        private String forThgUserNum;
        private String forThgUserRatio;
        private String forThgUserRatioMonthComPare;
        private String forThgUserRatioYearComPare;
        private String forThgUserYearComPare;
        /**
         * The idc, iot and telephone groups each have four fields: the amount, a Rate, a
         * MonthCompare and a YearCompare, all spelled with a lower-case p.
         */
        private String idcIncome;
        private String idcIncomeMonthCompare;
        private String idcIncomeRate;
        private String idcIncomeYearCompare;
        private String iotIncome;
        private String iotIncomeMonthCompare;
        private String iotIncomeRate;
        private String iotIncomeYearCompare;
        /**
         * Month is text, and nothing limits it to 1 through 12 or to digits. Compared as strings,
         * "10".compareTo("2") is negative, so sorting rows by this field without parsing puts
         * month 10 before month 2.
         */
        private String month;
        /**
         * The only field of the other-product kind; it holds a rate with no matching amount or
         * comparison fields.
         */
        private String otherProductIncomeRate;
        /**
         * The productInCome group has three fields: the amount plus a month and a year ComPare,
         * with no Rate field, unlike the singLeLine group that follows.
         */
        private String productInCome;
        private String productInComeMonthComPare;
        private String productInComeYearComPare;
        /**
         * The singLeLine group has the full four fields: the amount, a Rate and both ComPare
         * comparisons, using the capital-P spelling of the productInCome group.
         */
        private String singLeLineInCome;
        private String singLeLineInComeMonthComPare;
        private String singLeLineInComeRate;
        private String singLeLineInComeYearComPare;
        private String telephoneIncome;
        private String telephoneIncomeMonthCompare;
        private String telephoneIncomeRate;
        private String telephoneIncomeYearCompare;
        /**
         * unitEinCome closes the row and, like productInCome, has no Rate field, so code that
         * reads a rate for every income kind finds nothing to read here.
         */
        private String unitEinCome;
        private String unitEinComeMonthComPare;
        private String unitEinComeYearComPare;

        /**
         * Every getter in this row returns the stored String as is, with no trimming, number
         * parsing or null-to-empty default. A value like "1,234" or an empty string reaches the
         * caller unchanged, and any numeric work is the caller's job.
         */
        public String getForThgUserMonthComPare() {
            return forThgUserMonthComPare;
        }

        public String getForThgUserNum() {
            return forThgUserNum;
        }

        public String getForThgUserRatio() {
            return forThgUserRatio;
        }

        public String getForThgUserRatioMonthComPare() {
            return forThgUserRatioMonthComPare;
        }

        public String getForThgUserRatioYearComPare() {
            return forThgUserRatioYearComPare;
        }

        public String getForThgUserYearComPare() {
            return forThgUserYearComPare;
        }

        public String getIdcIncome() {
            return idcIncome;
        }

        public String getIdcIncomeMonthCompare() {
            return idcIncomeMonthCompare;
        }

        public String getIdcIncomeRate() {
            return idcIncomeRate;
        }

        public String getIdcIncomeYearCompare() {
            return idcIncomeYearCompare;
        }

        public String getIotIncome() {
            return iotIncome;
        }

        public String getIotIncomeMonthCompare() {
            return iotIncomeMonthCompare;
        }

        public String getIotIncomeRate() {
            return iotIncomeRate;
        }

        public String getIotIncomeYearCompare() {
            return iotIncomeYearCompare;
        }

        /**
         * Returns null for a row whose month was never set, so code that groups rows by month must
         * decide where such a row goes.
         */
        public String getMonth() {
            return month;
        }

        public String getOtherProductIncomeRate() {
            return otherProductIncomeRate;
        }

        public String getProductInCome() {
            return productInCome;
        }

        public String getProductInComeMonthComPare() {
            return productInComeMonthComPare;
        }

        public String getProductInComeYearComPare() {
            return productInComeYearComPare;
        }

        public String getSingLeLineInCome() {
            return singLeLineInCome;
        }

        public String getSingLeLineInComeMonthComPare() {
            return singLeLineInComeMonthComPare;
        }

        public String getSingLeLineInComeRate() {
            return singLeLineInComeRate;
        }

        public String getSingLeLineInComeYearComPare() {
            return singLeLineInComeYearComPare;
        }

        public String getTelephoneIncome() {
            return telephoneIncome;
        }

        public String getTelephoneIncomeMonthCompare() {
            return telephoneIncomeMonthCompare;
        }

        public String getTelephoneIncomeRate() {
            return telephoneIncomeRate;
        }

        public String getTelephoneIncomeYearCompare() {
            return telephoneIncomeYearCompare;
        }

        public String getUnitEinCome() {
            return unitEinCome;
        }

        public String getUnitEinComeMonthComPare() {
            return unitEinComeMonthComPare;
        }

        public String getUnitEinComeYearComPare() {
            return unitEinComeYearComPare;
        }

        /**
         * Setters assign the argument directly and accept null, empty or non-numeric text, as in
         * the sample values above. A later call simply overwrites an earlier one and keeps no
         * record of the old value.
         */
        public void setForThgUserMonthComPare(String forThgUserMonthComPare) {
            this.forThgUserMonthComPare = forThgUserMonthComPare;
        }

        public void setForThgUserNum(String forThgUserNum) {
            this.forThgUserNum = forThgUserNum;
        }

        public void setForThgUserRatio(String forThgUserRatio) {
            this.forThgUserRatio = forThgUserRatio;
        }

        public void setForThgUserRatioMonthComPare(String forThgUserRatioMonthComPare) {
            this.forThgUserRatioMonthComPare = forThgUserRatioMonthComPare;
        }

        public void setForThgUserRatioYearComPare(String forThgUserRatioYearComPare) {
            this.forThgUserRatioYearComPare = forThgUserRatioYearComPare;
        }

        public void setForThgUserYearComPare(String forThgUserYearComPare) {
            this.forThgUserYearComPare = forThgUserYearComPare;
        }

        public void setIdcIncome(String idcIncome) {
            this.idcIncome = idcIncome;
        }

        public void setIdcIncomeMonthCompare(String idcIncomeMonthCompare) {
            this.idcIncomeMonthCompare = idcIncomeMonthCompare;
        }

        public void setIdcIncomeRate(String idcIncomeRate) {
            this.idcIncomeRate = idcIncomeRate;
        }

        public void setIdcIncomeYearCompare(String idcIncomeYearCompare) {
            this.idcIncomeYearCompare = idcIncomeYearCompare;
        }

        public void setIotIncome(String iotIncome) {
            this.iotIncome = iotIncome;
        }

        public void setIotIncomeMonthCompare(String iotIncomeMonthCompare) {
            this.iotIncomeMonthCompare = iotIncomeMonthCompare;
        }

        public void setIotIncomeRate(String iotIncomeRate) {
            this.iotIncomeRate = iotIncomeRate;
        }

        public void setIotIncomeYearCompare(String iotIncomeYearCompare) {
            this.iotIncomeYearCompare = iotIncomeYearCompare;
        }

        /**
         * Any string is taken here, including values outside a calendar month, so range checks
         * belong to whoever fills or reads the row.
         */
        public void setMonth(String month) {
            this.month = month;
        }

        public void setOtherProductIncomeRate(String otherProductIncomeRate) {
            this.otherProductIncomeRate = otherProductIncomeRate;
        }

        public void setProductInCome(String productInCome) {
            this.productInCome = productInCome;
        }

        public void setProductInComeMonthComPare(String productInComeMonthComPare) {
            this.productInComeMonthComPare = productInComeMonthComPare;
        }

        public void setProductInComeYearComPare(String productInComeYearComPare) {
            this.productInComeYearComPare = productInComeYearComPare;
        }

        public void setSingLeLineInCome(String singLeLineInCome) {
            this.singLeLineInCome = singLeLineInCome;
        }

        public void setSingLeLineInComeMonthComPare(String singLeLineInComeMonthComPare) {
            this.singLeLineInComeMonthComPare = singLeLineInComeMonthComPare;
        }

        public void setSingLeLineInComeRate(String singLeLineInComeRate) {
            this.singLeLineInComeRate = singLeLineInComeRate;
        }

        public void setSingLeLineInComeYearComPare(String singLeLineInComeYearComPare) {
            this.singLeLineInComeYearComPare = singLeLineInComeYearComPare;
        }

        public void setTelephoneIncome(String telephoneIncome) {
            this.telephoneIncome = telephoneIncome;
        }

        public void setTelephoneIncomeMonthCompare(String telephoneIncomeMonthCompare) {
            this.telephoneIncomeMonthCompare = telephoneIncomeMonthCompare;
        }

        public void setTelephoneIncomeRate(String telephoneIncomeRate) {
            this.telephoneIncomeRate = telephoneIncomeRate;
        }

        public void setTelephoneIncomeYearCompare(String telephoneIncomeYearCompare) {
            this.telephoneIncomeYearCompare = telephoneIncomeYearCompare;
        }

        public void setUnitEinCome(String unitEinCome) {
            this.unitEinCome = unitEinCome;
        }

        public void setUnitEinComeMonthComPare(String unitEinComeMonthComPare) {
            this.unitEinComeMonthComPare = unitEinComeMonthComPare;
        }

        public void setUnitEinComeYearComPare(String unitEinComeYearComPare) {
            this.unitEinComeYearComPare = unitEinComeYearComPare;
        }
    }
}
