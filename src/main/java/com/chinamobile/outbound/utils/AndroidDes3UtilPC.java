package com.chinamobile.outbound.utils;

import com.chinamobile.outbound.remote.AndroidDes3Util;

/**
 * 3DES text for the user id sent to the PC-side endpoints, with its own key.
 */
public class AndroidDes3UtilPC {
    private static final String KEY = "ob-user-id-3des-key-0003";
    private static final String IV = "ob070809";

    public static String encode(String plainText) throws Exception {
        return AndroidDes3Util.encode(plainText, KEY, IV);
    }
}
