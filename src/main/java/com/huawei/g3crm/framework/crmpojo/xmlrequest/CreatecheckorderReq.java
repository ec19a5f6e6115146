/*
 * Carries a bill number, account and business type for a check-order request as public fields,
 * with toString methods that print them.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class CreatecheckorderReq extends BaseRequestCrm {

    /**
     * Created eagerly, so callers can assign tagset.billid and the other fields directly without a
     * null check.
     */
    public Tagset tagset = new Tagset();

    @Override
    public String toString() {
        return "CreatecheckorderReq{" +
                "tagset=" + tagset +
                '}';
    }

    public static final class Tagset {
        public String billid; // 账单号
        public String account; // 账号
        public String busitype; // 业务类型

        @Override
        public String toString() {
            return "Tagset{" +
                    "billid='" + billid + '\'' +
                    ", account='" + account + '\'' +
                    ", busitype='" + busitype + '\'' +
                    '}';
        }
    }
}
