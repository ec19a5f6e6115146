/*
 * Registry of signature algorithm names, each bound to one shared SignatureSpec built in the
 * static block. getInstance returns that shared object by exact name, and getInstanceWithKey also
 * stores a private key on it. getPrivateKey later hands that key back, or throws when none is set.
 * Every caller of a name receives the same object, so the stored key persists across callers until
 * it is replaced.
 */
package crypto.params;

import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.util.Hashtable;

public class SignatureSpec {
	private static Hashtable registry = new Hashtable();
	String name;
	/**
	 * Null until setPrivateKey or getInstanceWithKey assigns it.
	 */
	PrivateKey privateKey;
	
	static{
		
		registry.put("MD2WithRSAEncryption", new SignatureSpec("MD2WithRSAEncryption"));
		registry.put("MD4WithRSAEncryption", new SignatureSpec("MD4WithRSAEncryption"));
		registry.put("MD5WithRSAEncryption", new SignatureSpec("MD5WithRSAEncryption"));
		registry.put("SHA1WithRSAEncryption", new SignatureSpec("SHA1WithRSAEncryption"));
		registry.put("SHA224WithRSAEncryption", new SignatureSpec("SHA224WithRSAEncryption"));
		registry.put("SHA256WithRSAEncryption", new SignatureSpec("SHA256WithRSAEncryption"));
		registry.put("SHA384WithRSAEncryption", new SignatureSpec("SHA384WithRSAEncryption"));
		registry.put("SHA512WithRSAEncryption", new SignatureSpec("SHA512WithRSAEncryption"));
		registry.put("SM3WithSM2", new SignatureSpec("SM3WithSM2"));
		registry.put("RIPEMD160WithRSAEncryption", new SignatureSpec("RIPEMD160WithRSAEncryption"));
		registry.put("RIPEMD128WithRSAEncryption", new SignatureSpec("RIPEMD128WithRSAEncryption"));
		registry.put("RIPEMD256WithRSAEncryption", new SignatureSpec("RIPEMD256WithRSAEncryption"));
		registry.put("SHA1WithDSA", new SignatureSpec("SHA1WithDSA"));
		registry.put("SHA224WithDSA", new SignatureSpec("SHA224WithDSA"));
		registry.put("SHA256WithDSA", new SignatureSpec("SHA256WithDSA"));
		registry.put("SHA384WithDSA", new SignatureSpec("SHA384WithDSA"));
		registry.put("SHA512WithDSA", new SignatureSpec("SHA512WithDSA"));
		registry.put("SHA1WITHECDSA", new SignatureSpec("SHA1WITHECDSA"));
		registry.put("SHA224WithECDSA", new SignatureSpec("SHA224WithECDSA"));
		registry.put("SHA256WithECDSA", new SignatureSpec("SHA256WithECDSA"));
		registry.put("SHA384WithECDSA", new SignatureSpec("SHA384WithECDSA"));
		registry.put("SHA512WithECDSA", new SignatureSpec("SHA512WithECDSA"));
	}
	

	private SignatureSpec(String name) {
		super();
		this.name = name;
	}

	public static SignatureSpec getInstance(String name) throws NoSuchAlgorithmException {
		// Names must match the registered case exactly: "SHA1WITHECDSA" is registered in capitals
		// while "SHA256WithECDSA" is mixed case, so "SHA1WithECDSA" throws.
		if (!registry.containsKey(name)) {
			throw new NoSuchAlgorithmException("No such algorethm ["+name+"] in signature params. ");
		}
		return (SignatureSpec) registry.get(name);
	}
	
	public static SignatureSpec getInstanceWithKey(String name, PrivateKey key) throws NoSuchAlgorithmException {
		SignatureSpec signatureParams = getInstance(name);
		// A null key throws NullPointerException with a message ending in "null", and any earlier
		// key on the shared instance stays in place.
		if(null==key){
			throw new NullPointerException(" The signature key is "+key);
		}else{
			signatureParams.setPrivateKey(key);
		}
		return signatureParams;
	}

	public String getName() {
		return name;
	}

	public PrivateKey getPrivateKey() {
		// Throws NullPointerException when no key has been set, rather than returning null.
		if(null==privateKey)
			throw new NullPointerException(" The signature private key is "+privateKey);
		else return privateKey;
	}

	public void setPrivateKey(PrivateKey key) {
		this.privateKey = key;
	}

}
