/*
 * Declares the service contract for signing, encryption, hashing and key generation. Each
 * operation is driven by a spec object from crypto.params that names the algorithm and, for
 * signing and encryption, also carries the key. Every operation reports failure as
 * CryptoException.
 */
package crypto.api;

import crypto.params.CipherSpec;
import crypto.params.DigestAlgorithm;
import crypto.params.KeyGenAlgorithm;
import crypto.params.SignatureSpec;
import crypto.params.SymmetricKeyAlgorithm;

import java.security.KeyPair;

import javax.crypto.SecretKey;

public interface CryptoService {
	
	/**
	 * Signature Method
	 */
	public byte[] sign(SignatureSpec signatureParam, byte[] data) throws CryptoException;

	/**
	 * Cipher Method
	 */
	public byte[] encrypt(CipherSpec cipherParam, byte[] data) throws CryptoException;
	
	/**
	 * Digest Method
	 */
	public byte[] digest(byte[] data, DigestAlgorithm digestParam) throws CryptoException;
	
	/**
	 * KeyPair Generator Method
	 */
	public KeyPair generatorKeyPair(KeyGenAlgorithm param) throws CryptoException;
	
	/**
	 * SecretKey Generator Method
	 */
	public SecretKey generatorKey(SymmetricKeyAlgorithm param) throws CryptoException;

	
}
