/*
 * Flat response of six public strings describing one operator: result code, description, region,
 * org id, operator name and PUBLICPARAM.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 查询工号信息
 */
public class QryOperatorByIdResp extends RespParseOpen.ResponseParamsOpen {


    /**
     * res_code : 100
     * res_desc : 查询成功
     * region : 12120
     * orgid : E12120
     * PUBLICPARAM : {}
     */
    public String res_code;
    public String res_desc;
    public String region;
    public String orgid;
    public String opername;
    /**
     * Kept as a String, so whatever text fills it is printed as-is by toString, wrapped in single
     * quotes.
     */
    public String PUBLICPARAM;

    @Override
    public String toString() {
        return "QryOperatorByIdResp{" +
                "res_code='" + res_code + '\'' +
                ", res_desc='" + res_desc + '\'' +
                ", region='" + region + '\'' +
                ", orgid='" + orgid + '\'' +
                ", opername='" + opername + '\'' +
                ", PUBLICPARAM='" + PUBLICPARAM + '\'' +
                '}';
    }
}
