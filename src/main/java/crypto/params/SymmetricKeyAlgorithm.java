/*
 * Registry of secret-key algorithm names, each mapped to one shared SymmetricKeyAlgorithm created
 * in the static block. getInstance uppercases the name, finds the entry and sets the requested key
 * size on it. The last size requested for a name is therefore what every holder of that entry
 * sees.
 */
package crypto.params;

import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

public class SymmetricKeyAlgorithm {
	private static Hashtable registry = new Hashtable();
	
	static{
		
		registry.put("MASTER", new SymmetricKeyAlgorithm("MASTER"));
		registry.put("DES", new SymmetricKeyAlgorithm("DES"));
		registry.put("AES", new SymmetricKeyAlgorithm("AES"));
		registry.put("DESEDE", new SymmetricKeyAlgorithm("DESEDE"));
		registry.put("SKIPJACK", new SymmetricKeyAlgorithm("SKIPJACK"));
		// Stored under "BLOWFISH" so the uppercased lookup finds it, while getName still returns
		// "Blowfish".
		registry.put("Blowfish".toUpperCase(), new SymmetricKeyAlgorithm("Blowfish"));
		registry.put("RC2", new SymmetricKeyAlgorithm("RC2"));
		registry.put("RC4", new SymmetricKeyAlgorithm("RC4"));
		registry.put("RC5", new SymmetricKeyAlgorithm("RC5"));
		registry.put("RC5-64", new SymmetricKeyAlgorithm("RC5-64"));
		registry.put("RC6", new SymmetricKeyAlgorithm("RC6"));
		registry.put("GOST28147", new SymmetricKeyAlgorithm("GOST28147"));
		
	}
	
	String name;
	int keySize;
	

	private SymmetricKeyAlgorithm(String name) {
		super();
		this.name = name;
	}

	public static SymmetricKeyAlgorithm getInstance(String name, int size) throws NoSuchAlgorithmException {
		// Uppercasing makes lookup case-insensitive: "rc5-64" becomes "RC5-64" and matches.
		name = name.toUpperCase();
		if (!registry.containsKey(name)) {
			throw new NoSuchAlgorithmException("No such algorethm ["+name+"] in generate key params. ");
		}
		SymmetricKeyAlgorithm param = (SymmetricKeyAlgorithm) registry.get(name);
		param.setKeySize(size);
		return param;
	}

	public String getName() {
		return name;
	}

	public int getKeySize() {
		return keySize;
	}

	public void setKeySize(int keySize) {
		this.keySize = keySize;
	}

}
