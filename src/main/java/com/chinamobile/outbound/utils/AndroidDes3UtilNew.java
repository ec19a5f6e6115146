package com.chinamobile.outbound.utils;

import com.chinamobile.outbound.remote.AndroidDes3Util;

/**
 * 3DES text for customer look-ups (secureStr and the dataInfo answer), with its own key.
 */
public class AndroidDes3UtilNew {
    private static final String KEY = "ob-secure-str-3des-k0002";
    private static final String IV = "ob040506";

    public static String encode(String plainText) throws Exception {
        return AndroidDes3Util.encode(plainText, KEY, IV);
    }

    public static String decode(String encryptText) throws Exception {
        return AndroidDes3Util.decode(encryptText, KEY, IV);
    }
}
