/*
 * Paged payment result that satisfies PageResult. getList returns the agentslist entries, and
 * getPageTotal returns the totalcount string. The constructor builds both Crset and Tagset, and
 * Crset builds an empty list, so neither method meets a null container after construction. Each
 * Agentslist entry starts with every field as an empty string.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import com.huawei.gdesoptype.core.http.model.PageResult;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述: 业务费交费返回类
 */
public class QryAccountPaymentResp implements PageResult {
    public Crset crset;
    public Tagset tagset;

    public static class Crset {
        public List<Agentslist> agentslist;

        public static class Agentslist implements Serializable {

            /**
             * Fixed so serialized Agentslist objects stay readable when the class is recompiled.
             */
            private static final long serialVersionUID = 1L;
            /**
             * 缴费单号
             */
            public String serialid;
            /**
             * 渠道人员编码
             */
            public String agentscode;
            /**
             *渠道人员姓名
             */
            public String agentsname;
            /**
             * 账户编码
             */
            public String accountcode;
            /**
             * 缴费时间
             */
            public String paymenttime;
            /**
             * 操作员
             */
            public String operatorid;
            /**
             *缴费总金额
             */
            public String paymentmoney;
            /**
             *订单类型
             */
            public String rectype;
            /**
             *渠道名称
             */
            public String channelname;


            public Agentslist() {
                serialid = "";
                agentscode = "";
                agentsname = "";
                accountcode = "";
                paymenttime = "";
                operatorid = "";
                paymentmoney = "";
                rectype = "";
                channelname = "";
            }
        }

        public Crset() {
            agentslist = new ArrayList<Agentslist>();
        }
    }

    public static class Tagset {
        /**
         * 返回记录总数
         */
        public String totalcount;

        public Tagset() {
            totalcount = "";
        }
    }

    /**
     * Creating both parts here is what lets getList and getPageTotal run without null checks.
     */
    public QryAccountPaymentResp() {
        crset = new Crset();
        tagset = new Tagset();
    }

    /**
     * Returns the live agentslist as a raw List, not a copy, so changes made through it change
     * this response.
     */
    @Override
    public List getList() {
        return crset.agentslist;
    }

    /**
     * Returned as text, and it is "" until set, so a caller that parses it as a number must handle
     * the empty case.
     */
    @Override
    public String getPageTotal() {
        return tagset.totalcount;
    }


}
