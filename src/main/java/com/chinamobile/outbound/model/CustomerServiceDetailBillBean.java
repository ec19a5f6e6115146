/*
 * Models a monthly bill as a three-level tree. The outer bean pairs a month string with one
 * MonthFeeDetailedBean, which holds the totals and a list of ComboFeeDetailedListBean groups; each
 * group holds a subtotal and a list of SubComboFeeDetailedListBean line items. Every amount is
 * kept as a String exactly as set, so nothing here adds, checks or parses values, and callers must
 * handle signed text such as "-2" themselves. All four classes implement Serializable, so a whole
 * bill tree can go through Java serialization as long as the List instances put into it are
 * serializable too.
 */
package com.chinamobile.outbound.model;

import java.io.Serializable;
import java.util.List;

public class CustomerServiceDetailBillBean implements Serializable{

    /**
     * month :
     * monthFeeDetailed : {"actualFee":"6900|3900","comboFeeDetailedList":[{"comboName":"基础费用","feeSubTotal":"6900","subComboFeeDetailedList":[{"fee":"6000","subComboName":"套餐及固定费"},{"fee":"0","subComboName":"国内语音通信费"},{"fee":"10","subComboName":"省内流量费"},{"fee":"90","subComboName":"省间流量费"},{"fee":"800","subComboName":"语音通话费"},{"fee":"0","subComboName":"短信彩信费"},{"fee":"0","subComboName":"WLAN通信费"},{"fee":"0","subComboName":"增值业务费"},{"fee":"3","subComboName":"代收费"},{"fee":"-2","subComboName":"不可减免优惠"},{"fee":"-1","subComboName":"可减免优惠"},{"fee":"0","subComboName":"删除业务产生费用"}]},{"comboName":"集团合同","feeSubTotal":"3900","subComboFeeDetailedList":[{"fee":"3900","subComboName":"合同套餐费"},{"fee":"0","subComboName":"其他费用"}]}],"discountDetails":[],"discountFee":"0","feeTotal":"10800|7800","paymentDays":"1"}
     */

    private String month;
    /**
     * Null until setMonthFeeDetailed is called; the getter returns this same reference, so changes
     * made through it show up in this bill.
     */
    private MonthFeeDetailedBean monthFeeDetailed;

    public String getMonth() {
        return month;
    }

    public MonthFeeDetailedBean getMonthFeeDetailed() {
        return monthFeeDetailed;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setMonthFeeDetailed(MonthFeeDetailedBean monthFeeDetailed) {
        this.monthFeeDetailed = monthFeeDetailed;
    }

    /**
     * In the sample, actualFee and feeTotal hold several amounts joined by "|". The parts of
     * actualFee, 6900 and 3900, match the feeSubTotal of the two combos in list order. Split on
     * "|" before parsing, and escape it in String.split, because that method takes a regex and "|"
     * is a regex metacharacter.
     */
    public static class MonthFeeDetailedBean implements Serializable {
        /**
         * actualFee : 6900|3900
         * comboFeeDetailedList : [{"comboName":"基础费用","feeSubTotal":"6900","subComboFeeDetailedList":[{"fee":"6000","subComboName":"套餐及固定费"},{"fee":"0","subComboName":"国内语音通信费"},{"fee":"10","subComboName":"省内流量费"},{"fee":"90","subComboName":"省间流量费"},{"fee":"800","subComboName":"语音通话费"},{"fee":"0","subComboName":"短信彩信费"},{"fee":"0","subComboName":"WLAN通信费"},{"fee":"0","subComboName":"增值业务费"},{"fee":"3","subComboName":"代收费"},{"fee":"-2","subComboName":"不可减免优惠"},{"fee":"-1","subComboName":"可减免优惠"},{"fee":"0","subComboName":"删除业务产生费用"}]},{"comboName":"集团合同","feeSubTotal":"3900","subComboFeeDetailedList":[{"fee":"3900","subComboName":"合同套餐费"},{"fee":"0","subComboName":"其他费用"}]}]
         * discountDetails : []
         * discountFee : 0
         * feeTotal : 10800|7800
         * paymentDays : 1
         */

        private String actualFee;
        /**
         * List order matters for the "|"-joined actualFee in the sample, whose n-th part lines up
         * with the n-th combo's subtotal.
         */
        private List<ComboFeeDetailedListBean> comboFeeDetailedList;
        /**
         * The element type is left open as List<?>, and the sample list is empty, so callers must
         * check element types before using them.
         */
        private List<?> discountDetails;
        private String discountFee;
        /**
         * In the sample, the first part, 10800, equals the two combo subtotals added together,
         * 6900 + 3900; the bean neither computes nor verifies this.
         */
        private String feeTotal;
        private String paymentDays;

        public String getActualFee() {
            return actualFee;
        }

        public List<ComboFeeDetailedListBean> getComboFeeDetailedList() {
            return comboFeeDetailedList;
        }

        public List<?> getDiscountDetails() {
            return discountDetails;
        }

        public String getDiscountFee() {
            return discountFee;
        }

        public String getFeeTotal() {
            return feeTotal;
        }

        public String getPaymentDays() {
            return paymentDays;
        }

        public void setActualFee(String actualFee) {
            this.actualFee = actualFee;
        }

        public void setComboFeeDetailedList(List<ComboFeeDetailedListBean> comboFeeDetailedList) {
            this.comboFeeDetailedList = comboFeeDetailedList;
        }

        public void setDiscountDetails(List<?> discountDetails) {
            this.discountDetails = discountDetails;
        }

        public void setDiscountFee(String discountFee) {
            this.discountFee = discountFee;
        }

        public void setFeeTotal(String feeTotal) {
            this.feeTotal = feeTotal;
        }

        public void setPaymentDays(String paymentDays) {
            this.paymentDays = paymentDays;
        }

        /**
         * feeSubTotal is stored, not derived. In the sample, the first group's twelve line fees
         * sum to it: 6000 + 0 + 10 + 90 + 800 + 0 + 0 + 0 + 3 - 2 - 1 + 0 = 6900. The second group
         * gives 3900 + 0 = 3900.
         */
        public static class ComboFeeDetailedListBean implements Serializable {
            /**
             * comboName : 基础费用
             * feeSubTotal : 6900
             * subComboFeeDetailedList : [{"fee":"6000","subComboName":"套餐及固定费"},{"fee":"0","subComboName":"国内语音通信费"},{"fee":"10","subComboName":"省内流量费"},{"fee":"90","subComboName":"省间流量费"},{"fee":"800","subComboName":"语音通话费"},{"fee":"0","subComboName":"短信彩信费"},{"fee":"0","subComboName":"WLAN通信费"},{"fee":"0","subComboName":"增值业务费"},{"fee":"3","subComboName":"代收费"},{"fee":"-2","subComboName":"不可减免优惠"},{"fee":"-1","subComboName":"可减免优惠"},{"fee":"0","subComboName":"删除业务产生费用"}]
             */

            private String comboName;
            private String feeSubTotal;
            private List<SubComboFeeDetailedListBean> subComboFeeDetailedList;

            public String getComboName() {
                return comboName;
            }

            public String getFeeSubTotal() {
                return feeSubTotal;
            }

            public List<SubComboFeeDetailedListBean> getSubComboFeeDetailedList() {
                return subComboFeeDetailedList;
            }

            public void setComboName(String comboName) {
                this.comboName = comboName;
            }

            public void setFeeSubTotal(String feeSubTotal) {
                this.feeSubTotal = feeSubTotal;
            }

            public void setSubComboFeeDetailedList(List<SubComboFeeDetailedListBean> subComboFeeDetailedList) {
                this.subComboFeeDetailedList = subComboFeeDetailedList;
            }

            /**
             * A leaf line item holding a name and a signed amount string; negative amounts occur
             * in the sample.
             */
            public static class SubComboFeeDetailedListBean implements Serializable {
                /**
                 * fee : 6000
                 * subComboName : 套餐及固定费
                 */

                private String fee;
                private String subComboName;

                /**
                 * Returns the raw text. Integer.parseInt accepts the leading minus in "-2" but
                 * throws NumberFormatException on null or non-numeric text.
                 */
                public String getFee() {
                    return fee;
                }

                public String getSubComboName() {
                    return subComboName;
                }

                public void setFee(String fee) {
                    this.fee = fee;
                }

                public void setSubComboName(String subComboName) {
                    this.subComboName = subComboName;
                }
            }
        }
    }
}
