package com.chinamobile.outbound.utils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.UUID;

/**
 * The device's own IPv4 address and request ids for the signing headers.
 */
public class ClientIPUtils {

    /**
     * First non-loopback IPv4 address of the device, "127.0.0.1" when there is none.
     */
    public static String getClientIP() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }

    public static String createUUID() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
