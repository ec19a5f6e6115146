package com.huawei.gdesoptype.core.data;

/**
 * The record type and form number of the business record being kept, for the photo-retention page.
 */
public class RecordInfo {
    private static String recType = "";
    private static String formNum = "";

    public static String getRecType() {
        return recType;
    }

    public static String getFormNum() {
        return formNum;
    }
}
