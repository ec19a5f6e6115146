/*
 * Abstract base for the SOAP reply classes, with a shared text clean-up helper.
 */
package com.huawei.g3crm.framework.crmpojo.xmlresponse;

import app.util.StringUtils;

import org.ksoap2.serialization.SoapObject;

public abstract class BaseResponse {
    /**
     * Maps the literal anyType{} to an empty string and trims any other value, so " 12 " becomes
     * "12".
     */
    public static String anyTypeToEmpty(String s){
        if (!StringUtils.isEmpty(s) && "anyType{}".equals(s)) {
            return "";
        } else {
            return s.trim();
        }
    }
    public abstract BaseResponse parse(SoapObject soapObject);
    public Object parse(String str) {
        return null;
    }
}
