/*
 * Parses EC keys from Base64 and signs or verifies byte arrays with SHA256withECDSA, using the key
 * factory from the "BC" provider. Public keys may arrive as full X.509 encodings or as 65-byte raw
 * points, which padPublicKey turns into X.509 by prefixing the fixed header in PAD. Private keys
 * must already be PKCS#8 encoded. The parse methods return null on an invalid key spec, and sign
 * and verify pass that result straight to the Signature object.
 */
package face.util;

import app.log.Logger;
import android.util.Base64;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

public class EccUtil {
	
    public static PublicKey parsePublicKey(String publicKeyBase64)
            throws NoSuchAlgorithmException, NoSuchProviderException {
        byte[] publickKeyData  = padPublicKey(publicKeyBase64); 
                  
        X509EncodedKeySpec pubKeySpec = new X509EncodedKeySpec(publickKeyData);
        // Naming the provider makes getInstance throw NoSuchProviderException when "BC" is not
        // registered; the parse methods let that propagate to their caller.
        KeyFactory keyFactory = KeyFactory.getInstance("EC", "BC");
        PublicKey publicKey  = null;
        
        try {
			publicKey = keyFactory.generatePublic(pubKeySpec);
			
        } catch (InvalidKeySpecException e) {
			Logger.error("ECCUtil parse public key error:"+e);
			publicKey=null;
        }
        
        return publicKey;
    }
    
    public static PrivateKey parsePrivateKey(String privateKeyBase64)
            throws NoSuchAlgorithmException, NoSuchProviderException {

        // Private keys get no padding step, so the decoded bytes must already be a complete PKCS#8
        // structure.
        byte[] privateKeyData  = Base64.decode(privateKeyBase64, Base64.NO_WRAP);
        
        PKCS8EncodedKeySpec privateKeySPec = new PKCS8EncodedKeySpec(privateKeyData);
        
        KeyFactory keyFactory = KeyFactory.getInstance("EC", "BC");
        
        PrivateKey privateKey  = null;
        try {
			privateKey = keyFactory.generatePrivate(privateKeySPec);
        } catch (InvalidKeySpecException e) {
			// Unlike the public-key path, this failure is not logged.
			privateKey=null;
        }

        return privateKey;
    }
    
    /**
     * Returns the check result; a missing provider or a malformed signature is logged and gives
     * false, while NoSuchAlgorithmException and InvalidKeyException propagate to the caller.
     */
    public static boolean verify(byte[] contentBuff,byte[] signBuff,String publicKeyBase64)
            throws NoSuchAlgorithmException, InvalidKeyException {
    	
        try {
        	PublicKey publicKey = parsePublicKey(publicKeyBase64);
       
            Signature verifySign = Signature.getInstance("SHA256withECDSA");
            
            verifySign.initVerify(publicKey);
            verifySign.update(contentBuff);
            return verifySign.verify(signBuff);
        } catch (NoSuchProviderException e) {
			Logger.error("ECCUtil verify error:"+e);	
        } catch (SignatureException e) {
			Logger.error("ECCUtil verify error:"+e);	
        }
        return false;
    }
    
    /**
     * Returns null only when the provider is missing; every other failure propagates as one of the
     * declared exceptions.
     */
    public static byte[] sign(byte[] contentBuff,String privateKeyBase64)
            throws NoSuchAlgorithmException, InvalidKeyException, SignatureException {

        byte[] signatureBuff = null;
        try {
        	PrivateKey privateKey = parsePrivateKey(privateKeyBase64);
            Signature contentSignature = Signature.getInstance("SHA256withECDSA");
            
            contentSignature.initSign(privateKey);
            contentSignature.update(contentBuff);
            signatureBuff = contentSignature.sign();
        } catch (NoSuchProviderException e) {
			Logger.error("ECCUtil signature error:"+e);	
        }        
        return signatureBuff;
    }
    
    // 65 字节的裸公钥前补 26 字节头，组成 X.509 编码
    private static byte[] padPublicKey(String publicKeyBase64){
        byte[] publickKeyData = Base64.decode(publicKeyBase64, Base64.NO_WRAP);
        // Only an exact 65-byte value is padded: 26 header bytes plus 65 key bytes give a 91-byte
        // X.509 encoding. Any other length is returned unchanged and is treated as if it were
        // already X.509.
        if(publickKeyData.length == 65){
            byte[] paddedData = new byte[26+65];
            System.arraycopy(PAD, 0, paddedData, 0, 26);
            System.arraycopy(publickKeyData, 0, paddedData, 26, publickKeyData.length);
            
            return paddedData;
        }
        
        return publickKeyData;
    }
	
	// X.509 SubjectPublicKeyInfo header of a P-256 (secp256r1) uncompressed key
	private static final byte[]  PAD = new byte[] {
			0x30, 0x59, 0x30, 0x13, 0x06, 0x07, 0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x02, 0x01,
			0x06, 0x08, 0x2a, (byte) 0x86, 0x48, (byte) 0xce, 0x3d, 0x03, 0x01, 0x07, 0x03, 0x42, 0x00 };
    

}
