/*
 * Response type with no fields; parse returns null for any SOAP input.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 捆绑费用提交
 *
 */
public class BandFeeSubmitResp extends BaseResponse {

    @Override
    public BaseResponse parse(SoapObject soapObject) {
        return null;
    }
}
