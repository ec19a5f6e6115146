/*
 * Asks for address data by zone, parent address id, parent address type and city, carried as
 * public Tagset fields. Through IbusizMethod it reports a method name, getAddressInforeq, that is
 * separate from its operation code, getAddressInfo; both are fixed strings.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.IbusizMethod;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class GetAddressInfoReq extends BaseRequestCrm implements IbusizMethod {

    /**
     * {✔"methodname":"getAddressInforeq",
     * ✔"tagset":
     * {
     * ✘"counry":"", ---国家ID
     * ✔"zoneId":"", ---地市ID
     * ✔"upperaddressid":"", ---上级地址标识
     * ✔"upperaddresstype":"", ---上级地址类型
     * ✔"cityId":"" ---区县ID
     * }
     * }
     */

    public Tagset tagset = new Tagset();

    @Override
    public String toString() {
        return "GetAddressInfoReq{" +
                "tagset=" + tagset +
                '}';
    }

    /**
     * The method name differs from getOpcode: it ends in "req" and the operation code does not.
     */
    @Override
    public String getMethod() {
        return "getAddressInforeq";
    }

    @Override
    public String getOpcode() {
        return "getAddressInfo";
    }

    /**
     * Public fields with no accessors; callers assign them directly on the eagerly created tagset.
     */
    public static class Tagset {
        public String zoneId;
        public String upperaddressid;
        public String upperaddresstype;
        public String cityId;

        @Override
        public String toString() {
            return "Tagset{" +
                    "zoneId='" + zoneId + '\'' +
                    ", upperaddressid='" + upperaddressid + '\'' +
                    ", upperaddresstype='" + upperaddresstype + '\'' +
                    ", cityId='" + cityId + '\'' +
                    '}';
        }
    }
}
