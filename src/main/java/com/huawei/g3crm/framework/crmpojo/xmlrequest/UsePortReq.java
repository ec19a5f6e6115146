/*
 * Carries a port-usage check request for a house and floor through public fields of a nested
 * tagset, and returns the fixed method name "usePortreq" and opcode "usePort" from its overridden
 * getMethod and getOpcode.
 */
package com.huawei.g3crm.framework.crmpojo.xmlrequest;

import com.huawei.gdesoptype.framework.net.params.IbusizMethod;
import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestCrm;

/**
 * 
 * IT终端 载入端口查询 校验
 */
public class UsePortReq extends BaseRequestCrm implements IbusizMethod {

    /**
     * Created eagerly, so callers can assign tagset.houseId and tagset.florid directly without a
     * null check.
     */
    public Tagset tagset = new Tagset();

    @Override
    public String toString() {
        return "UsePortReq{" + "tagset=" + tagset + '}';
    }

    @Override
    public String getMethod() {
        return "usePortreq";
    }

    @Override
    public String getOpcode() {
        return "usePort";
    }

    public static class Tagset {

        public String houseId;
        public String florid;

        @Override
        public String toString() {
            return "Tagset{" + "houseId='" + houseId + '\'' + ", florid='" + florid + '\'' + '}';
        }
    }
}
