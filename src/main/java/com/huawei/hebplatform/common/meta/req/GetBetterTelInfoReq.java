/*
 * Request for GetBetterTelInfo on UserQueryService. Its number, city, operator and channel inputs
 * are public fields that stay null until the caller assigns them.
 */
package com.huawei.hebplatform.common.meta.req;

import com.huawei.gdesoptype.framework.net.params.sample.BaseRequestOpen;

public class GetBetterTelInfoReq extends BaseRequestOpen{
     public GetBetterTelInfoReq() {
        super(GetBetterTelInfoReq.class, new String[]{"tagset", "crset"});
    }
    //号码
    public String TELNUM;
    //地市
    public String CITY_ID;
    //操作员
    public String OPERATORID;
    //渠道号
    public String CHANNELID;

    @Override
    protected String getBelongServece() {
        return "UserQueryService";
    }

    @Override
    protected String getMethod() {
        return "GetBetterTelInfo";
    }
}
