/*
 * Implements CryptoService in software on the standard JCA classes: encryption, decryption,
 * digests, symmetric and key-pair generation, MACs and signatures. Each method looks up its engine
 * by the algorithm name in its parameter object, runs the engine once over the whole input and
 * wraps checked JCA exceptions in CryptoException. Encrypt and decrypt share doCipher, which picks
 * how to initialise the cipher from the transformation name. No state is kept between calls, and
 * the installed providers decide which provider serves each name.
 */
package cn.com.belnovio.android.certhelperlibrary.bc;

import crypto.api.CryptoService;
import crypto.api.CryptoException;
import crypto.params.CipherSpec;
import crypto.params.DigestAlgorithm;
import crypto.params.KeyGenAlgorithm;
import crypto.params.KeySource;
import crypto.params.PbeParams;
import crypto.params.PublicKeySource;
import crypto.params.SignatureSpec;
import crypto.params.SymmetricKeyAlgorithm;
import crypto.random.Salt;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Signature;
import java.security.SignatureException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.Mac;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEParameterSpec;

public class BCSoftCryptoToken implements CryptoService {

	/**
	 * Chooses the init form by substrings of the transformation name, tested in this order:
	 * "PBEWithSHA1AndDES" gets salt and iteration count from a PbeParams extra;
	 * "AES/CBC/PKCS5Padding" gets an IV from a Salt extra; a name containing "IES" gets
	 * spec.getParams(); anything else is initialised with the key alone.
	 */
	private byte[] doCipher(CipherSpec spec, boolean isEncrypt, byte[] src) throws CryptoException {
        // This is the key's algorithm, not the transformation name, and it appears only in the
        // not-found message.
        String alg = spec.getKey().getAlgorithm();
        try {
			Cipher cipher = Cipher.getInstance(spec.getName());
			// 初始化 根据不同方法初始化cipher参数不同
			int opMode = isEncrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE;
			String specName = spec.getName();
			// Because PBE is tested first, a name containing both "PBE" and "CBC" takes the PBE
			// branch.
			if(specName.indexOf("PBE") != -1) {
				// The extra must be a PbeParams here; another type throws ClassCastException,
				// which is not caught.
				PbeParams pbeParam = (PbeParams)spec.getExtra();
				if(pbeParam == null) throw new CryptoException("PBE参数为空");
				PBEParameterSpec pbeSpec = new PBEParameterSpec(pbeParam.getSalt(), pbeParam.getIterations());
				cipher.init(opMode, spec.getKey(), pbeSpec);
			}
			else if(specName.indexOf("CBC") != -1) {
				Salt salt = (Salt)spec.getExtra();
				if(salt == null) throw new CryptoException("CBC参数为空");
				// The salt bytes serve as the IV, so their length must match the cipher's block
				// size; a mismatch ends as CryptoException.
				IvParameterSpec ivSpec = new IvParameterSpec(salt.getSalt());
				cipher.init(opMode, spec.getKey(), ivSpec);
			} else if(specName.indexOf("IES") != -1) {
				cipher.init(opMode, spec.getKey(), spec.getParams());
			}
			else {
				cipher.init(opMode, spec.getKey());
			}
			
			// The whole input is processed in one call, so the result is the complete ciphertext
			// or plaintext.
			return cipher.doFinal(src);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new CryptoException("The algorithm [" + alg + "] is not found.", e);
			
		} catch (NoSuchPaddingException e) {
			throw new CryptoException(e);
		} catch (InvalidKeyException e) {
			throw new CryptoException(e);
		} catch (IllegalBlockSizeException e) {
			throw new CryptoException(e);
		} catch (BadPaddingException e) {
			throw new CryptoException(e);
		} catch (InvalidAlgorithmParameterException e) {
			throw new CryptoException(e);
		}
	}
	
	/**
	 * 解密
	 */
	public byte[] decrypt(CipherSpec spec, byte[] encryptedData) throws CryptoException {
		return doCipher(spec, false, encryptedData);
	}

	@Override
	/**
	 * 生成摘要
	 */
	public byte[] digest(byte[] data, DigestAlgorithm digestAlgo) throws CryptoException {
		try {
			// Hashes all of data in one pass with the named algorithm.
			MessageDigest digest = MessageDigest.getInstance(digestAlgo.getName());
			digest.update(data);
			return digest.digest();
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("The algorithm [" + digestAlgo.getName() + "] is not found.", e);
		}
	}
    
	@Override
	/**
	 * 加密
	 */
	public byte[] encrypt(CipherSpec spec, byte[] data) throws CryptoException {
		return doCipher(spec, true, data);
	}

	@Override
	public SecretKey generatorKey(SymmetricKeyAlgorithm keyAlgo) throws CryptoException {
		try {
			KeyGenerator keyGenerator = KeyGenerator.getInstance(keyAlgo.getName());
			// Only the key size is set, so the generator's default randomness source is used.
			keyGenerator.init(keyAlgo.getKeySize());
			
			return keyGenerator.generateKey();
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("The algorithm [" + keyAlgo.getName() + "] is not found.", e);
		}
	}

	@Override
	public KeyPair generatorKeyPair(KeyGenAlgorithm keyGenAlgo) throws CryptoException {
		try {
			KeyPairGenerator kpg = KeyPairGenerator.getInstance(keyGenAlgo.getName());
			// As with symmetric keys, only the size is given and default randomness is used.
			kpg.initialize(keyGenAlgo.getKeySize());
			
			return kpg.generateKeyPair();
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("The algorithm [" + keyGenAlgo.getName() + "] is not found.", e);
		}
	}

	/**
	 * 生成MAC值
	 */
	public byte[] mac(byte[] data, KeySource key) throws CryptoException {
		// Throws if the algorithm is not found or the key is invalid.
		try {
			// The KeySource name selects the MAC algorithm, and its key must suit that algorithm
			// or init fails.
			Mac mac = Mac.getInstance(key.getName());
			mac.init(key.getKey());
			mac.update(data);
			return mac.doFinal();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new CryptoException("The algorithm [" + key.getName() + "] is not found.", e);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			throw new CryptoException("The key is invalid.", e);
		}
	}

	@Override
	public byte[] sign(SignatureSpec spec, byte[] data) throws CryptoException {
		try {
			Signature sign = Signature.getInstance(spec.getName());
			// The private key comes from the spec, and spec.getName() picks the signature
			// algorithm.
			sign.initSign(spec.getPrivateKey());
			sign.update(data);
			
			return sign.sign();
		} catch (SignatureException e) {
			throw new CryptoException("signature failed.", e);
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("The algorithm [" + spec.getName() + "] is not found.", e);
		} catch (InvalidKeyException e) {
			throw new CryptoException("The key is invalid.", e);
		}
	}

	/**
	 * 验证MAC值
	 */
	public boolean verifyMac(byte[] data, byte[] mac, KeySource key) throws CryptoException {
		try {
			Mac digest = Mac.getInstance(key.getName());
			digest.init(key.getKey());
			digest.update(data);
			byte[] testMac = digest.doFinal();
			
			// A null mac yields false; otherwise the recomputed and supplied MACs must match byte
			// for byte, and differing lengths give false.
			return mac != null && MessageDigest.isEqual(testMac, mac);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
			throw new CryptoException("The algorithm [" + key.getName() + "] is not found.", e);
		} catch (InvalidKeyException e) {
			e.printStackTrace();
			// Unlike mac(), an unusable key yields false here instead of an exception.
			return false;
		}
	}

	public boolean verifySign(PublicKeySource key, byte[] clearData, byte[] signValue) throws CryptoException {
		try {
			Signature sign = Signature.getInstance(key.getName());
			sign.initVerify(key.getPublicKey());
			sign.update(clearData);
			// A mismatch returns false, while a malformed signature that makes verify throw
			// becomes CryptoException.
			return sign.verify(signValue);
		} catch (SignatureException e) {
			throw new CryptoException("signature failed.", e);
		} catch (NoSuchAlgorithmException e) {
			throw new CryptoException("The algorithm [" + key.getName() + "] is not found.", e);
		} catch (InvalidKeyException e) {
			throw new CryptoException("The key is invalid.", e);
		}
	}
}
