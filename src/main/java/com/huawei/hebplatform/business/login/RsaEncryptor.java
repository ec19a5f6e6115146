/*
 * Encrypts the UTF-8 bytes of a string with the embedded public key through CryptoUtil, then
 * Base64-encodes and URL-encodes the result so it can go in a request parameter.
 */
package com.huawei.hebplatform.business.login;

import app.log.Logger;

import app.share2.CryptoUtil;

import java.net.URLEncoder;

public class RsaEncryptor {
    public String encrypt(String src) {
        try {
            String pkstr = CryptoUtil.encodeBase64(CryptoUtil.encryptWithPublicKey(src.getBytes("utf-8"),
                    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDAzCYcBkbHHKhlgeWjfjptGP9jO374vZR91lkJL9DYx28Ih+SK866DD/dAZd3oJlDAByK9LKG97NDe/1G6juiu4aZ8WGgeJI6fTP3tu4Qdy8lqmcvQydmJYPv0Ko4TdUHUi8u8zqqxMVx3dw/KXtiHyW4gqbSz3p2CN62G6ntKIQIDAQAB"));
            Logger.d("", "加密中：" + pkstr);
            return URLEncoder.encode(pkstr, "utf-8");
        } catch (Exception e) {
            // Any failure is logged and returns an empty string instead of throwing.
            Logger.e(e);
            return "";
        }
    }
}
