package com.huawei.gdesoptype.base.http;

/**
 * The form number and record type that request headers carry for the business being recorded;
 * nothing in the app records one, so both are empty.
 */
public final class RequestFormUtil {
    private static String formnum = "";
    private static String rectype = "";

    private RequestFormUtil() {
    }

    public static String getFormnum() {
        return formnum;
    }

    public static String getRectype() {
        return rectype;
    }
}
