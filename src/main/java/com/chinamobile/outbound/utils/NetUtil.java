package com.chinamobile.outbound.utils;

import com.chinamobile.outbound.base.BaseApplication;

import app.network.NetworkType;

public class NetUtil {

    /**
     * The kind of network in use: "WIFI", "2G", "3G", "4G" or "UNKNOWN".
     */
    public static String getNetWorkClass() {
        switch (NetworkType.getNetworkType(BaseApplication.getInstance())) {
            case 1:
                return "WIFI";
            case 2:
                return "2G";
            case 3:
                return "3G";
            case 4:
                return "4G";
            default:
                return "UNKNOWN";
        }
    }
}
