/*
 * Carries a filter on agent name, agent code, query type and time range, plus paging values, in a
 * public Tagset. It implements PageSettable so a pager can write the page number and page size
 * into that Tagset.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;
import com.huawei.gdesoptype.core.http.request.PageSettable;

public class QryAccountPaymentReq extends BaseRequestCrm implements PageSettable {

    public Tagset tagset = new Tagset();

    /**
     * Converts both ints to decimal strings, so setCurrentPage(3, 20) stores "3" and "20". It
     * relies on tagset being non-null, which holds unless a caller assigns null to the public
     * field.
     */
    @Override
    public void setCurrentPage(int currentPage, int number) {

        tagset.currentpage = String.valueOf(currentPage);
        tagset.numberpage = String.valueOf(number);
    }

    @Override
    public String toString() {
        return "QryAccountPaymentReq{" + "tagset=" + tagset + '}';
    }

    public static class Tagset {
        public String agentsname;
        public String agentscode;
        public String qrytype;
        public String begintime;
        public String endtime;

        public String currentpage;
        public String numberpage;

        @Override
        public String toString() {
            return "Tagset{" + "agentsname='" + agentsname + '\'' + ", agentscode='" + agentscode + '\'' + ", qrytype='" + qrytype
                    + '\'' + ", begintime='" + begintime + '\'' + ", endtime='" + endtime + '\'' + ", currentpage='" + currentpage
                    + '\'' + ", numberpage='" + numberpage + '\'' + '}';
        }
    }
}
