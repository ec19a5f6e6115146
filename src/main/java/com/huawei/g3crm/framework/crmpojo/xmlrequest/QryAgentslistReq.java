/*
 * Carries an operator id, an agented value and a query type as public fields of an eagerly created
 * Tagset. Both levels render through nested toString calls, and each value is printed in single
 * quotes.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryAgentslistReq extends BaseRequestCrm {

    public Tagset tagset = new Tagset();

    @Override
    public String toString() {
        return "QryAgentslistReq{" + "tagset=" + tagset + '}';
    }

    public static class Tagset {
        public String operatorid;
        public String agented;
        public String qrytype;

        @Override
        public String toString() {
            return "Tagset{" + "operatorid='" + operatorid + '\'' + ", agented='" + agented + '\'' + ", qrytype='" + qrytype + '\''
                    + '}';
        }
    }
}
