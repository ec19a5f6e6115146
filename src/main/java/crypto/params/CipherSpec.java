/*
 * Keeps a fixed registry of cipher names, each mapped to one shared CipherSpec built in the static
 * block, and hands those objects out by name. getInstance uppercases the name before searching,
 * and getInstanceWithKey then sets a key on the object it found. The same registry object is
 * returned for a name every time, so a key or extra value set by one caller stays on it for all
 * later callers of that name.
 */
package crypto.params;

import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Hashtable;

public class CipherSpec {
	/**
	 * Keys are the uppercased names so lookups ignore case, while each value keeps its original
	 * mixed-case name.
	 */
	private static Hashtable registry = new Hashtable();
	private Object extra;
	String name;
	AlgorithmParameterSpec params = null;
	Key key;
	
	static{
		registry.put("ECIES", new CipherSpec("ECIES"));
		
		registry.put("DES", new CipherSpec("DES"));
		registry.put("DESEDE", new CipherSpec("DESEDE"));
		registry.put("DES/CBC/PKCS7Padding".toUpperCase(), new CipherSpec("DES/CBC/PKCS7Padding"));
		
		registry.put("DESede/ECB/PKCS7Padding".toUpperCase(), new CipherSpec("DESede/ECB/PKCS7Padding"));
		registry.put("DESede/CBC/PKCS7Padding".toUpperCase(), new CipherSpec("DESede/CBC/PKCS7Padding"));
		registry.put("AES", new CipherSpec("AES"));
		registry.put("AES/CBC/PKCS7Padding".toUpperCase(), new CipherSpec("AES/CBC/PKCS7Padding"));
		registry.put("RC4", new CipherSpec("RC4"));
		registry.put("RSA/ECB/PKCS1Padding".toUpperCase(), new CipherSpec("RSA/ECB/PKCS1Padding"));
		registry.put("SM2/ECB/PKCS1Padding".toUpperCase(), new CipherSpec("SM2/ECB/PKCS1Padding"));
		registry.put("RSA", new CipherSpec("RSA"));
		registry.put("SM1/ECB/PKCS1Padding".toUpperCase(), new CipherSpec("SM1/ECB/PKCS1Padding"));
		
	}
	

	private CipherSpec(String name) {
		super();
		this.name = name;
	}

	

	public static CipherSpec getInstance(String name) throws NoSuchAlgorithmException {
		// For example "aes/cbc/pkcs7padding" becomes "AES/CBC/PKCS7PADDING", which is registered,
		// and getName then returns "AES/CBC/PKCS7Padding"; a null name throws NullPointerException
		// here.
		name = name.toUpperCase();
		if (!registry.containsKey(name)) {
			throw new NoSuchAlgorithmException("No such algorethm ["+name+"] in signature params. ");
		}
		return (CipherSpec) registry.get(name);
	}
	
	public static CipherSpec getInstanceWithKey(String name, Key key) throws NoSuchAlgorithmException {
		CipherSpec signatureParams = getInstance(name);
		// A null key is rejected before anything is set, so the shared instance keeps whatever key
		// it had before.
		if(null==key){
			throw new NullPointerException(" The signature key is "+key);
		}else{
			signatureParams.setKey(key);
		}
		return signatureParams;
	}


	public String getName() {
		return name;
	}




	public AlgorithmParameterSpec getParams() {
		return params;
	}

	public Key getKey() {
		return key;
	}
	
	public Object getExtra() {
		return extra;
	}

	public void setKey(Key key) {
		this.key = key;
	}

	public void setExtra(Object extra) {
		this.extra = extra;
	}
}
