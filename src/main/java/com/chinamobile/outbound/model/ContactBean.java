/*
 * Three static strings shared across the process, which any code may read or overwrite without
 * creating an instance.
 */
package com.chinamobile.outbound.model;

public class ContactBean {
    public static String IMEINumber;
    public static String cityCode;
    public static String locationAddress;
}
