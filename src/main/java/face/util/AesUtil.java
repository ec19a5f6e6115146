/*
 * Encrypts a string with AES in CBC mode with PKCS5 padding and returns the ciphertext as
 * single-line Base64. encryptDefault passes a fixed key string to encrypt2, which also uses a
 * fixed initialization vector. Every checked crypto or encoding exception is logged and turns into
 * a null result.
 */
package face.util;

import app.log.Logger;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtil {
  
	public static String encryptDefault(String encryptedValue) {
		
		// The key string's bytes become the AES key directly, so their length picks the key size:
		// 16 bytes gives AES-128, and 24 or 32 give AES-192 or AES-256.
		return encrypt2(encryptedValue, "AES_KEY_16_BYTES");
	}
	
    // 一次加密，key，iv相同，加解密相同
    public static String encrypt2(String encryptedValue, String sKey) {
        try {
            // A null input throws NullPointerException here, and that is not among the caught
            // exceptions.
            byte[] raw = encryptedValue.getBytes("UTF-8");
            // 定义加密算法为AES,key的长度可以根据"算法/模式/补码方式"来确定
            byte[] key = sKey.getBytes();
            SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
            // CBC needs an IV of exactly one 16-byte block; any other length makes init throw
            // InvalidAlgorithmParameterException.
            byte[] iv = "IV_16_BYTES_HERE".getBytes();
            IvParameterSpec iv2 = new IvParameterSpec(iv);
            // "算法/模式/补码方式"
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv2);
            byte[] encrypted = cipher.doFinal(raw);        
            // NO_WRAP keeps the Base64 text on one line, with no inserted line breaks.
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } 
        catch (NoSuchAlgorithmException e) {
        	Logger.error("encrypt() NoSuchAlgorithmException"+e)	;
        } 
        catch (InvalidKeyException e) {
        	Logger.error("encrypt() InvalidKeyException"+e)	;
        }
        catch (InvalidAlgorithmParameterException e) {
        	Logger.error("encrypt() InvalidAlgorithmParameterException"+e)	;
        }
        catch (NoSuchPaddingException e) {
        	Logger.error("encrypt() NoSuchPaddingException"+e)	;
        }
        catch (BadPaddingException e) {
        	Logger.error("encrypt() BadPaddingException"+e)	;
        }        
        catch (UnsupportedEncodingException e) {
        	Logger.error("encrypt() UnsupportedEncodingException"+e)	;
        }
        catch (IllegalBlockSizeException e) {
        	Logger.error("encrypt() IllegalBlockSizeException"+e)	;
        }
        
        // Reached only after one of the caught exceptions, so callers must handle null.
        return null;
    }
    

    
}
