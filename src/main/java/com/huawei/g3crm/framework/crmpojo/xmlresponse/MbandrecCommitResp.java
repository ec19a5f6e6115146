/*
 * Holds a commit result tagset with recoid and orderid, which default to empty strings; the tagset
 * field itself starts null.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 捆绑订单提交返回包
 */
public class MbandrecCommitResp extends BaseResponse {
    public Tagset tagset;

    @Override
    public BaseResponse parse(SoapObject rootXmlNode) {
        return null;
    }

    public static class Tagset {
        public String recoid = "";

        public String orderid = "";
    }
}
