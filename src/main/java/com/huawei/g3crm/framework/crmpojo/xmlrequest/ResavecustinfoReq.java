/*
 * Holds a customer info request as a public Tagset of string fields. The outer object has no
 * constructor of its own, so tagset is null until assigned and its toString then shows
 * "tagset=null". Both toString methods print the data they hold, the inner one every field.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class ResavecustinfoReq  extends BaseRequestCrm {
    /**
     * Public and assigned directly; nothing in this class creates it.
     */
    public Tagset tagset;


    @Override
    public String toString() {
        return "ResavecustinfoReq{" +
                "tagset=" + tagset +
                '}';
    }

    public  static class Tagset{
        public String transactionid;//【<TRANSACTIONID></TRANSACTIONID>】不为空，且最大长度为50个字符
        public String agenttelnum;//【<AGENTTELNUM>】不为空时，长度不大于50个字符
        public String telnum;//【<TELNUM></TELNUM>】最大长度为50个字符
        public String servicetype;//【<SERVICETYPE></SERVICETYPE>】最大长度为50个字符
        public String ischeckregion;//【<ISCHECKREGION></ISCHECKREGION>】最大长度为50个字符。如果该节点不为“1”，则认为该类号码可跨地市办理
        public String operatorregion;//【<OPERATORREGION></OPERATORREGION>】最大长度为50个字符，如果ISCHECKREGION=1，则该节点不能为空
        public String accessoryid;//【<ACCESSORYID></ACCESSORYID>】最大长度为20个字符，为空则不支持
        public String formnum;//【<FORMNUM></FORMNUM>】最大长度为50个字符
        public String prepayamount;//【<PREPAYAMOUNT></PREPAYAMOUNT>】最大长度为50个字符
        public String paytype;//【<PAYTYPE></PAYTYPE>】最大长度为50个字符
        public String longitude;//【<LONGITUDE></LONGITUDE>】最大长度为50个字符
        public String latitude;//【<LATITUDE></LATITUDE>】最大长度为50个字符
        /**
         * Defaults to "1"; per its comment this asks for a blacklist check by certificate, and "0"
         * turns it off.
         */
        public String NEEDCHKBYCERTID ="1";//需要根据证件判断黑名单  0：不需要判断  1：需要判断
        /**
         * CERTID and CERTTYPE are the only fields left null by the constructor, so they print as
         * null in toString until assigned.
         */
        public String CERTID;//证件号码
        public String CERTTYPE;//证件类型
        /**
         * Sets the twelve lower-case fields to empty strings, so none of them is null on a new
         * Tagset; the three upper-case fields keep their declared initial values.
         */
        public Tagset() {
            this.transactionid = "";
            this.agenttelnum = "";
            this.telnum = "";
            this.servicetype = "";
            this.ischeckregion = "";
            this.operatorregion = "";
            this.accessoryid = "";
            this.formnum = "";
            this.prepayamount = "";
            this.paytype = "";
            this.longitude = "";
            this.latitude = "";
        }

        /**
         * Prints all fifteen fields quoted, the certificate number included once set.
         */
        @Override
        public String toString() {
            return "Tagset{" +
                    "transactionid='" + transactionid + '\'' +
                    ", agenttelnum='" + agenttelnum + '\'' +
                    ", telnum='" + telnum + '\'' +
                    ", servicetype='" + servicetype + '\'' +
                    ", ischeckregion='" + ischeckregion + '\'' +
                    ", operatorregion='" + operatorregion + '\'' +
                    ", accessoryid='" + accessoryid + '\'' +
                    ", formnum='" + formnum + '\'' +
                    ", prepayamount='" + prepayamount + '\'' +
                    ", paytype='" + paytype + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", NEEDCHKBYCERTID='" + NEEDCHKBYCERTID + '\'' +
                    ", CERTID='" + CERTID + '\'' +
                    ", CERTTYPE='" + CERTTYPE + '\'' +
                    '}';
        }
    }

}
