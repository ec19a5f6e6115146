/*
 * Response type with no fields of its own; parse returns null whatever SOAP object it gets.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import org.ksoap2.serialization.SoapObject;

/**
 * 证件在线核查日志上传
 */
public class Certonlinechklogresp extends BaseResponse {
    @Override
    public BaseResponse parse(SoapObject soapObject) {
        return null;
    }
}
