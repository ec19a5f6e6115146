/*
 * Holds a static, process-wide list of resource entries that are looked up by key to get resource
 * ids. The list is set from outside and shared by reference.
 */
package com.huawei.hebplatform.business.main.helper;

import com.huawei.hebplatform.common.meta.bean.ResInfo;

import java.util.ArrayList;
import java.util.List;

public class ResInfoCache {
    public static List<ResInfo> resInfoList = new ArrayList<>();

    public static String getAnalysisResId() {
        return findResInfo("ANALYSIS").getResid();
    }

    public static String getBomcResId() {
        return findResInfo("BOMC").getResid();
    }

    public static String getCrmResId() {
        return findResInfo("CRM").getResid();
    }

    public static String getEsopResId() {
        return findResInfo("ESOP").getResid();
    }

    public static String getMarketResId() {
        return findResInfo("MARKET").getResid();
    }

    /**
     * Linear scan that returns the first entry with a matching key. reskey must not be null when
     * the list has entries.
     */
    public static ResInfo findResInfo(String reskey) {
        if (null != resInfoList) {
            for (ResInfo resInfo : resInfoList) {
                if (reskey.equals(resInfo.getReskey())) {
                    return resInfo;
                }
            }
        }
        // A missing key or a null list gives a fresh empty ResInfo, so the getters above never
        // receive a null ResInfo.
        return new ResInfo();
    }

    public static List<ResInfo> getResInfoList() {
        return resInfoList;
    }

    public static void setResInfoList(List<ResInfo> resInfoList) {
        // Stores the caller's list itself, so later changes the caller makes to it show up here.
        ResInfoCache.resInfoList = resInfoList;
    }
}
