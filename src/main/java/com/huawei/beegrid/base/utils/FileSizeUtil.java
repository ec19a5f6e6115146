/*
 * Decides whether a byte count exceeds a 100 MB limit. It converts through convertSize, which
 * divides by powers of 1024 and rounds to two decimals.
 */
package com.huawei.beegrid.base.utils;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 计算文件大小相关的工具类
 */

public class FileSizeUtil {
    private static double convertSize(long fileSize, int flag) {
        // Locale.US forces a dot decimal separator so parseDouble can read the formatted text
        // back. Flags outside 1 to 4 return 0.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        switch (flag) {
            case 1:// to byte
                return Double.parseDouble(df.format((double) fileSize));
            case 2:// by to KB
                return Double.parseDouble(df.format((double) fileSize / 1024));
            case 3:// by to MB
                return Double.parseDouble(df.format((double) fileSize / (1024 * 1024)));
            case 4:// by to GB
                return Double.parseDouble(df.format((double) fileSize / (1024 * 1024 * 1024)));
            default:
                break;
        }
        return 0;
    }

    public static boolean isOverSizeLimit(long fileSize) {
        // The limit is compared after rounding to two decimals: 104857600 bytes is exactly 100.00
        // MB and passes, while 105906176 bytes is 101.00 MB and is over.
        return convertSize(fileSize, 3) > 100;
    }

}
