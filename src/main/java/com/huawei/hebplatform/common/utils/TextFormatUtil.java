/*
 * Formats numeric strings for display in megabytes or in units of ten thousand with one decimal
 * place, and Base64-encodes trimmed text in the default charset without line wraps.
 */
package com.huawei.hebplatform.common.utils;

import android.util.Base64;

import app.util.StringUtils;

import java.nio.charset.Charset;
import java.text.DecimalFormat;

public class TextFormatUtil {
    /**
     * 化为兆，保留1位小数
     */
    public static String formatMegabytes(String integer) {
        int original = StringUtils.getInteger(integer);
        DecimalFormat df = new DecimalFormat("0.0");
        // For example, "1572864" gives 1572864 / 1048576 = "1.5MB".
        return df.format((double) original / (1024) / 1024) + "MB";
    }

    /**
     * 超过一万时化为万，保留1位小数
     */
    public static String formatTenThousands(String integer) {
        int original = StringUtils.getInteger(integer);
        // Only values above 10000 are converted, so "10000" is returned unchanged; "25000" gives
        // "2.5万".
        if (original > 10000) {
            DecimalFormat df = new DecimalFormat("0.0");
            return df.format((double) original / 10000) + "万";
        } else {
            return integer;
        }
    }

    public static String base64Encode(String param) {
        // Empty input is returned as is, without trimming.
        if (StringUtils.isEmpty(param)) {
            return param;
        }
        return new String(Base64.encode(param.trim().getBytes(Charset.defaultCharset()), Base64.NO_WRAP), Charset.defaultCharset());
    }
}
