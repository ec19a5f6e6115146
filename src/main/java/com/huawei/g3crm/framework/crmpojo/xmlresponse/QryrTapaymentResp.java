/*
 * Carries an agent payment account list as public fields. A Crset holds a list of Accountlist
 * entries, each with codes, a name, start and end times, a balance and a status, all as strings
 * that default to empty.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 公话用购话款查询（QryrTapayment）返回参数封装类
 */

public class QryrTapaymentResp {

    /**
     * 其它参数模块
     */
    public Crset crset;

    /**
     * Crset does not override toString, so a non-null crset prints in Object's default
     * class-and-hash form rather than listing its entries.
     */
    @Override
    public String toString() {
        return "QryrTapaymentResp{" +
                "crset=" + crset +
                '}';
    }

    /**
     * 其它参数模块
     */
    public static class Crset {

        /**
         * Starts empty, so iteration needs no null check unless the field is reassigned.
         */
        public List<Accountlist> accountlist = new ArrayList<>();

        /**
         * 代理商购话款列表
         */
        public static class Accountlist {
            public String agentscode = "";
            public String agentsname = "";
            public String accountcode = "";
            public String starttime = "";
            public String endtime = "";
            public String balance = "";
            public String status = "";

            /**
             * Prints all seven fields in declaration order. A new entry prints
             * Accountlist{agentscode='', agentsname='', accountcode='', starttime='', endtime='',
             * balance='', status=''}.
             */
            @Override
            public String toString() {
                return "Accountlist{" +
                        "agentscode='" + agentscode + '\'' +
                        ", agentsname='" + agentsname + '\'' +
                        ", accountcode='" + accountcode + '\'' +
                        ", starttime='" + starttime + '\'' +
                        ", endtime='" + endtime + '\'' +
                        ", balance='" + balance + '\'' +
                        ", status='" + status + '\'' +
                        '}';
            }
        }
    }
}
