package com.huawei.gdesoptype.net.http;

/**
 * The operation-log record of the business in progress: who did what for which number, when it
 * started and the error it ended with. One shared record; clear starts a new one.
 */
public class InsertLogData {

    private static String region = "";
    private static String operId = "";
    private static String orgId = "";
    private static String busiCode = "";
    private static String startTime = "";
    private static String businessName = "";
    private static String telnum = "";
    private static String content = "";
    private static String errorCode = "";
    private static String errorDesc = "";

    public static void clear() {
        region = operId = orgId = busiCode = startTime = businessName = telnum = content = errorCode = errorDesc = "";
    }

    public static void setRegion(String value) {
        region = value;
    }

    public static void setOperInfo(String oper, String org, String code) {
        operId = oper;
        orgId = org;
        busiCode = code;
    }

    public static void setStartTime(String value) {
        startTime = value;
    }

    public static void setBusinessName(String value) {
        businessName = value;
    }

    public static void setTelnum(String value) {
        telnum = value;
    }

    public static void setContent(String value) {
        content = value;
    }

    public static void setError(String code, String desc) {
        errorCode = code;
        errorDesc = desc;
    }
}
