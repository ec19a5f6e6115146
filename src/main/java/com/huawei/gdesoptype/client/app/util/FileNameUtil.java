package com.huawei.gdesoptype.client.app.util;

/**
 * 文件名工具
 */
public final class FileNameUtil {

    private FileNameUtil() {
    }

    /** The text with every character a file name may not hold (path separators, :*?"<>|, blanks) as "_". */
    public static String toFileName(String text) {
        return text.replaceAll("[\\\\/:*?\"<>|\\s]", "_");
    }
}
