/*
 * Each call builds a fresh DESede cipher from CryptoConfig.key. encrypt turns UTF-8 text into
 * Base64 cipher text and decrypt reverses that, so a string round-trips only under the same key.
 * Any failure is rethrown as IllegalStateException with the cause attached.
 */
package com.huawei.gdesoptype.client.common.encrypt;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the texts exchanged with the servers when Config.isEncryptHttp() is on: 3DES with the
 * application key (CryptoConfig.key), Base64 without line breaks.
 */
public class EncryptUtil {

    public String encrypt(String text) {
        try {
            return Base64.encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)),
                    Base64.NO_WRAP);
        } catch (Exception e) {
            // Every failure, checked or not, is wrapped in one unchecked exception, so callers
            // need no try block.
            throw new IllegalStateException("加密失败", e);
        }
    }

    public String decrypt(String text) {
        try {
            // Text that is not valid Base64 makes decode throw IllegalArgumentException, which the
            // catch below wraps as well.
            return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.decode(text, Base64.NO_WRAP)),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("解密失败", e);
        }
    }

    /**
     * A new Cipher per call means no cipher state is shared between calls or threads.
     */
    private static Cipher cipher(int mode) throws Exception {
        Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(CryptoConfig.key.getBytes(StandardCharsets.UTF_8), "DESede"));
        return cipher;
    }
}
