/*
 * Wraps Android Base64 with DEFAULT flags, and RSA encryption with a public key given as a Base64
 * string.
 */
package app.share2;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * 加密算法工具类
 */
public class CryptoUtil {
    /**
     * BASE64 解码
     *
     * @param key 需要解码的字符串
     * @return 解码后的字节
     * @throws Exception
     */
    public static byte[] decodeBase64(String key) throws Exception {
        return Base64.decode(key, Base64.DEFAULT);

    }

    /**
     * DEFAULT flags break the output into lines of 76 characters and end it with a newline, which
     * callers comparing strings must account for.
     */
    public static String encodeBase64(byte[] key) throws Exception {
        return Base64.encodeToString(key, Base64.DEFAULT);
    }

    /**
     * RSA加密，公钥加密
     *
     * @param data         需要加密的密码信息
     * @param publicKeyBuf BASE64编码的publicKey
     * @return 加密后的信息
     * @throws Exception
     */
    public static byte[] encryptWithPublicKey(byte[] data, String publicKeyBuf)
            throws Exception {
        // The key string must decode to an X.509 SubjectPublicKeyInfo encoding. PKCS#1 v1.5
        // padding limits the input to the modulus size minus 11 bytes, for example 245 bytes for a
        // 2048-bit key. The output is always one modulus long, which is 256 bytes for that key.
        PublicKey publicKey;
        Cipher cipher;
        // base64编码的公钥
        byte[] keyBytes = CryptoUtil.decodeBase64(publicKeyBuf);
        // RSA加密
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(keyBytes);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        publicKey = keyFactory.generatePublic(x509KeySpec);
        cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        return cipher.doFinal(data);
    }
}
