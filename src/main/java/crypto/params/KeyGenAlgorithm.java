/*
 * Registry of key-pair generation algorithm names, each bound to one shared KeyGenAlgorithm
 * created in the static block. getInstance looks the name up and writes the requested key size
 * onto that shared object before returning it.
 */
package crypto.params;

import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

public class KeyGenAlgorithm{
	private static Hashtable registry = new Hashtable();
	static{
		registry.put("DSA",new KeyGenAlgorithm("DSA"));
		registry.put("RSA", new KeyGenAlgorithm("RSA"));

		registry.put("ECDSA", new KeyGenAlgorithm("ECDSA"));
		registry.put("ECIES", new KeyGenAlgorithm("ECIES"));
		registry.put("ECDH", new KeyGenAlgorithm("ECDH"));
		registry.put("ECDHC",new KeyGenAlgorithm("ECDHC"));

		registry.put("DH",new KeyGenAlgorithm("DH"));
		registry.put("GOST3410",new KeyGenAlgorithm("GOST3410"));
		registry.put("ElGamal",new KeyGenAlgorithm("ElGamal"));
		
		registry.put("SM2",new KeyGenAlgorithm("SM2"));
	}

	private String name;
	private int keySize;


	private KeyGenAlgorithm(String name) {
		super();
		this.name = name;
	}

	public static KeyGenAlgorithm getInstance(String name, int size) throws NoSuchAlgorithmException {
		// Lookup is case-sensitive, so "ElGamal" is found but "ELGAMAL" throws.
		if (!registry.containsKey(name)) {
			throw new NoSuchAlgorithmException("No such algorethm ["+name+"] in generate key params. ");
		}
		KeyGenAlgorithm param = (KeyGenAlgorithm) registry.get(name);
		// The size lands on the shared instance: after getInstance("RSA", 2048) and then
		// getInstance("RSA", 1024), both returned references report 1024.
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
