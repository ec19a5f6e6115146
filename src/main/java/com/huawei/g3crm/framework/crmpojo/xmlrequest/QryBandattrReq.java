/*
 * Carries one main product id in a public, eagerly created Tagset, and prints both levels through
 * nested toString calls with the value in single quotes.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryBandattrReq extends BaseRequestCrm {

    public Tagset tagset = new Tagset();

    @Override
    public String toString() {
        return "QryBandattrReq{" + "tagset=" + tagset + '}';
    }

    public static class Tagset {
        public String mainprodid;

        @Override
        public String toString() {
            return "Tagset{" + "mainprodid='" + mainprodid + '\'' + '}';
        }
    }
}
