/*
 * Looks up cell records by name or address within a city, using the fixed method name
 * getCellInforeq and the operation code getCellInfo.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.IbusizMethod;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

public class GetCellInfoReq extends BaseRequestCrm implements IbusizMethod {
    /**
     * { ✔"methodname":"getCellInforeq",
     * ✔"tagset":
     * {
     * ✔"nameoraddress":"", ---小区名称
     * ✔"cityId":""
     * }
     * }
     */
    public Tagset tagset = new Tagset();

    @Override
    public String toString() {
        return "GetCellInfoReq{" +
                "tagset=" + tagset +
                '}';
    }

    @Override
    public String getMethod() {
        return "getCellInforeq";
    }

    @Override
    public String getOpcode() {
        return "getCellInfo";
    }

    public static class Tagset {
        public String nameoraddress;
        public String cityId;

        /**
         * Prints cityId before nameoraddress, the reverse of the field order.
         */
        @Override
        public String toString() {
            return "Tagset{" +
                    "cityId='" + cityId + '\'' +
                    ", nameoraddress='" + nameoraddress + '\'' +
                    '}';
        }
    }
}
