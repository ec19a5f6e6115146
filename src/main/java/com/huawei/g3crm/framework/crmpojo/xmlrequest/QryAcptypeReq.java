/*
 * Carries one business type name in a public, eagerly created Tagset. toString nests the Tagset's
 * own toString, so the printed text shows the field value in single quotes.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class QryAcptypeReq extends BaseRequestCrm {

    public QryAcptypeReq.Tagset tagset = new QryAcptypeReq.Tagset();

    @Override
    public String toString() {
        return "QryAcptypeReq{" + "tagset=" + tagset + '}';
    }

    public static class Tagset {
        public String businesstypename;

        @Override
        public String toString() {
            return "Tagset{" + "businesstypename='" + businesstypename + '\'' + '}';
        }
    }
}
