package com.chinamobile.outbound.utils;

import com.huawei.gdesoptype.framework.util.DeviceUtil2;

import java.util.UUID;

/**
 * The device's own IPv4 address and request ids for the signing headers.
 */
public class ClientIPUtils {

    /**
     * First non-loopback IPv4 address of the device, "127.0.0.1" when there is none.
     */
    public static String getClientIP() {
        String ip = DeviceUtil2.getIpAddress();
        return ip.isEmpty() ? "127.0.0.1" : ip;
    }

    public static String createUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
