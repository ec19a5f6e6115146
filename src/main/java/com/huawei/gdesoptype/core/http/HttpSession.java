package com.huawei.gdesoptype.core.http;

/**
 * Values of the current business session kept beside the requests: the customer being served.
 */
public class HttpSession {

    private static String customerName;

    public static void setCustomerName(String name) {
        customerName = name;
    }
}
