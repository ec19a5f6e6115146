/*
 * Encrypts and decrypts text with DESede in CBC mode with PKCS5 padding and carries the ciphertext
 * as Base64. The one-argument encode uses the class's own key and IV; the other methods take both
 * as strings whose UTF-8 bytes become the key and IV.
 */
package com.chinamobile.outbound.remote;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;
import javax.crypto.spec.IvParameterSpec;

/**
 * 3DES (DESede/CBC/PKCS5Padding) with Base64 text, as agreed with the outbound back end. This key
 * protects the pubArgs header; AndroidDes3UtilNew and AndroidDes3UtilPC use their own keys.
 */
public class AndroidDes3Util {
    private static final String KEY = "ob-pubargs-3des-key-0001";
    private static final String IV = "ob010203";

    public static String encode(String plainText) throws Exception {
        return encode(plainText, KEY, IV);
    }

    public static String encode(String plainText, String key, String iv) throws Exception {
        byte[] data = cipher(Cipher.ENCRYPT_MODE, key, iv).doFinal(plainText.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT breaks lines every 76 characters and ends with a newline; decoding with
        // DEFAULT accepts that form.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    public static String decode(String encryptText, String key, String iv) throws Exception {
        byte[] data = cipher(Cipher.DECRYPT_MODE, key, iv).doFinal(Base64.decode(encryptText, Base64.DEFAULT));
        return new String(data, StandardCharsets.UTF_8);
    }

    /**
     * A new Cipher is built on each call, so callers on different threads share no cipher state.
     * DESedeKeySpec needs at least 24 key bytes and the CBC IV exactly 8; otherwise creating the
     * key or init throws.
     */
    private static Cipher cipher(int mode, String key, String iv) throws Exception {
        SecretKeyFactory factory = SecretKeyFactory.getInstance("desede");
        Cipher cipher = Cipher.getInstance("desede/CBC/PKCS5Padding");
        cipher.init(mode, factory.generateSecret(new DESedeKeySpec(key.getBytes(StandardCharsets.UTF_8))),
                new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
