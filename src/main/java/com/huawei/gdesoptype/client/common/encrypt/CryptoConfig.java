/*
 * Holds one process-wide key string, empty until setKey is called.
 */
package com.huawei.gdesoptype.client.common.encrypt;

public class CryptoConfig {
    public static String key = "";

    public static void setKey(String key) {
        CryptoConfig.key = key;
    }
	
}
