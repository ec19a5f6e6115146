package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 校园卡优惠办理校验应答; the callers only use its return code.
 */
public class OrderedschoolprivvalidResp extends BaseResponse {

    @Override
    public BaseResponse parse(SoapObject soapObject) {
        return new OrderedschoolprivvalidResp();
    }
}
