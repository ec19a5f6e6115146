/*
 * Keeps EC key pairs in the Android Keystore under caller-chosen aliases and uses them for
 * SHA256withECDSA signing and for public-key export. Each operation gets and loads the keystore
 * itself, so no state is shared between calls and the alias is the only link between them.
 * Failures are logged or printed and reported as null or false instead of being thrown.
 */
package face.util;

import app.log.Logger;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.UnrecoverableEntryException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;

public class KeyStoreEcdsa {

    /**
     * 创建指定别名的 ECC 密钥对
     * @param keyAlias  密钥别名
     * @return KeyPair
     */
    public static KeyPair createKey(String keyAlias) {
        KeyPair kp = null;
        try {
            // 获取对应算法的密钥对生成器
            KeyPairGenerator kpg = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC,
                    "AndroidKeyStore");
            // 为密钥对设置参数
            kpg.initialize(new KeyGenParameterSpec.Builder(
                    keyAlias,
                    KeyProperties.PURPOSE_SIGN | KeyProperties.PURPOSE_VERIFY)
                    .setDigests(KeyProperties.DIGEST_SHA256,
                            KeyProperties.DIGEST_SHA512)
                    .build());

            // 生成 ECC 密钥对并返回
            kp = kpg.generateKeyPair();
        } catch (Exception e) {
        	Logger.error("ECDSAUtil createKey error:"+e);	
        	
        }
        return kp;
    }

    /**
     * ecc 计算签名
     * @param content    原文字符串
     * @param keyAlias   私钥别名
     * @return  签名数据，别名对应的不是私钥时返回 null
     */
    public static byte[] sign(String content, String keyAlias){

        byte[] result = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            // load(null) must run before any lookup; this keystore takes no stream or password.
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
            // An unknown alias gives a null entry, which fails this check and returns null, just
            // like a non-private-key entry.
            if (!(entry instanceof KeyStore.PrivateKeyEntry)) {
                return null;
            }

            Signature s = Signature.getInstance("SHA256withECDSA");
            s.initSign(((KeyStore.PrivateKeyEntry) entry).getPrivateKey());
            // getBytes() uses the platform default charset, so the verifier must encode the
            // content the same way.
            s.update(content.getBytes());
            result = s.sign();
        } catch (Exception e) {
        	Logger.error("ECDSAUtil sign error:"+e);	

        }
        return result;
    }

    /**
     * 获取该密钥别名对应的公钥
     * @param keyAlias  密钥别名
     * @return 公钥 base64 字符串
     */
    public static String getPublicKey2(String keyAlias ) {
        String publicKeyStr = null;
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // For an unknown alias getCertificate returns null, and the next line's
            // NullPointerException is caught and logged, leaving null.
            Certificate certificate = keyStore.getCertificate(keyAlias);
            PublicKey key = certificate.getPublicKey();
            // getEncoded yields the X.509 form of the key, which EccUtil.parsePublicKey accepts as
            // it is.
            publicKeyStr = Base64.encodeToString(key.getEncoded(), Base64.NO_WRAP);

        } catch (Exception e) {
        	Logger.error("ECDSAUtil getPublicKey error:"+e);	

        }
        return publicKeyStr;
    }
    
    /**
     * 
     * @param keyAlias  密钥别名
     * @return 密钥不存在返回false
     */
    public static boolean hasKey(String keyAlias) {
        
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            KeyStore.Entry entry = keyStore.getEntry(keyAlias, null);
        	// Any entry type counts, not only a private key entry.
        	return entry != null;
    		
		} catch (KeyStoreException e) {
			// Each checked failure prints a stack trace and reports false, unlike the other
			// methods, which use Logger.
			e.printStackTrace();
			return false;
		} catch (CertificateException e) {
			e.printStackTrace();
			return false;
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		} catch (UnrecoverableEntryException e) {
			e.printStackTrace();
			return false;
		}
    
    }

}
