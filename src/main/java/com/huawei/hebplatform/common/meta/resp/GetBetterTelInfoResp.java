/*
 * A Serializable response with five public string fields: a result code and description plus fee
 * and consumption values. They are read directly, with no accessors.
 */
package com.huawei.hebplatform.common.meta.resp;

import com.huawei.gdesoptype.framework.net.params.sample.RespParseOpen;

/**
 * 获取更好的资费组合
 */
public class GetBetterTelInfoResp extends RespParseOpen.ResponseParamsOpen implements java.io.Serializable {
    public String taocanFee;//用户套餐代码
    public String lowcousumfee;//每月语音通信费,C3下线使用
    public String ishighTel;//是否高消费,0-是，1-否，C3下线使用
    public String res_desc;//结果描述
    public String res_code;//结果代码
}
