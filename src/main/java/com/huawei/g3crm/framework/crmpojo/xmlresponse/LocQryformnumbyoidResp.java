/*
 * Holds a tagset with a form number and a record date, both starting as empty strings; the outer
 * tagset field itself starts null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

/**
 * 描述: <订单oid换取业务单号返回类>
 */
public class LocQryformnumbyoidResp {
    public Tagset tagset;

    public static class Tagset{
        /**
         * 业务单号
         */
        public String formnum;
        /**
         * 创建时间
         */
        public String recdate;

        public Tagset(){
            formnum = "";
            recdate = "";
        }
    }
}
