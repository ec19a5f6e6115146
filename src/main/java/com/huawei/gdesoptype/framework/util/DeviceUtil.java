/*
 * Builds a stable device identifier and its decimal forms. On first use, getDeviceId hashes the
 * Android ID and the build fields into a UUID and stores it through PrefsUtil, so later calls
 * return the same value. getDeviceIdDecimal and the two 15-digit methods derive their output from
 * that stored ID.
 */
package com.huawei.gdesoptype.framework.util;

import app.util.StringUtils;
import android.annotation.SuppressLint;
import android.os.Build;
import android.provider.Settings;

import com.huawei.gdesoptype.G3Application;

import java.math.BigInteger;
import java.util.UUID;

/**
 * 提供设备相关信息
 * 
 */
public class DeviceUtil {

    private static String generateDeviceUuid() {
        String androidId = getAndroidId();
        String deviceInfo = getDeviceInfo();
        // An empty ID or this one fixed value is swapped for a random UUID string, so such devices
        // still get distinct identifiers.
        if (StringUtils.isEmpty(androidId) ||
                "9774d56d682e549c".equals(androidId)) {
            androidId = UUID.randomUUID().toString();
        }

        // The two 64-bit hashes become the UUID's high and low halves.
        return new UUID(hashToLong(androidId), hashToLong(deviceInfo)).toString();
    }

    /**
     * The String.hashCode recurrence computed in a long, with overflow wrapping. For example, "ab"
     * gives 31*97+98 = 3105, and "" gives 0.
     */
    public static long hashToLong(String stringID) {
        long h = 0;
        int len = stringID.length();
        for (int i = 0; i < len; i++) {
            h = 31 * h + stringID.charAt(i);
        }
        return h;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId() {
        return Settings.Secure.getString(G3Application.getContext().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID);
    }

    public static String getDeviceInfo() {
        // 设备信息
        StringBuffer fields = new StringBuffer();
        fields.append(Build.BRAND).append("@_@");// 设备品牌
        fields.append(Build.PRODUCT).append("@_@");// 产品名称
        fields.append(Build.DEVICE).append("@_@");// 设备参数
        fields.append(Build.ID).append("@_@");// 系统版本号
        fields.append(Build.VERSION.INCREMENTAL);
        return fields.toString();
    }

    /**
     * 获取deviceId
     */
    public static String getDeviceId() {
        // Generating only when nothing is stored keeps the ID fixed across launches, even though
        // random input can go into the first generation.
        String deviceId = PrefsUtil.getInstance().getDeviceId();
        if (StringUtils.isEmpty(deviceId)) {
            deviceId = generateDeviceUuid();
            PrefsUtil.getInstance().setDeviceId(deviceId);
        }
        return deviceId;
    }

    /**
     * <b> 将deviceId从16进制转为10进制 </b>
     *
     * @return
     */
    public static String getDeviceIdDecimal() {
        // Removing the dashes leaves 32 hex digits. BigInteger reads them as a non-negative number
        // of up to 39 decimal digits.
        String hexDeviceId = getDeviceId().replaceAll("-", "");
        // 将16进制的deviceId转10进制
        return new BigInteger(hexDeviceId, 16).toString(10);
    }


    /**
     * 将转成整型的deviceID规范成15位数字
     *
     * @return
     */
    public static String getPadded15DeviceId() {

        // Left-pads, then keeps the last 15 digits: "123" becomes "000000000000123", and longer
        // values lose their leading digits.
        String handsetId = "000000000000000" + getDeviceIdDecimal();
        handsetId = handsetId.substring(handsetId.length() - 15);
        return handsetId;
    }

    /**
     * 获取10进制deviceId的最后15位，不足时补0
     * @return
     */
    public static String getFixedLengthDeviceId() {

        // Gives the same result as getPadded15DeviceId.
        String deviceIdDecimal = getDeviceIdDecimal();

        String handsetId = "000000000000000" + deviceIdDecimal;
        handsetId = handsetId.substring(handsetId.length() - 15);
        return handsetId;
    }
}
