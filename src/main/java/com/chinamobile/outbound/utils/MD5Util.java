package com.chinamobile.outbound.utils;

import app.share2.Md5Util;

import java.util.Locale;

public class MD5Util {

    /**
     * MD5 of the UTF-8 text as 32 upper-case hex digits.
     */
    public static String getMD5UpperString(String text) {
        return Md5Util.md5(text).toUpperCase(Locale.ROOT);
    }
}
