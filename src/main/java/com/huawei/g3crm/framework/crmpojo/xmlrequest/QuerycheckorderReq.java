/*
 * Request pairing a transactionid with an agenttelnum in a public Tagset created by the
 * constructor, with toString methods for both levels.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QuerycheckorderReq extends BaseRequestCrm{

    public Tagset tagset;

    public QuerycheckorderReq() {
        tagset = new Tagset();

    }

    /**
     * The concatenation calls Tagset.toString, giving
     * QuerycheckorderReq{tagset=Tagset{transactionid='null', agenttelnum='null'}} before any field
     * is set.
     */
    @Override
    public String toString() {
        return "QuerycheckorderReq{" +
                "tagset=" + tagset +
                '}';
    }

    public static class Tagset {

        public String transactionid;
        public String agenttelnum;

        @Override
        public String toString() {
            return "Tagset{" +
                    "transactionid='" + transactionid + '\'' +
                    ", agenttelnum='" + agenttelnum + '\'' +
                    '}';
        }
    }


}
