/*
 * Maps a fixed set of digest names to one shared DigestAlgorithm each, built once in the static
 * block and returned by getInstance.
 */
package crypto.params;

import java.security.NoSuchAlgorithmException;
import java.util.Hashtable;

public class DigestAlgorithm {
	private static Hashtable registry = new Hashtable();
	
	static{
		
		registry.put("MD2", new DigestAlgorithm("MD2"));
		registry.put("MD4", new DigestAlgorithm("MD4"));
		registry.put("MD5", new DigestAlgorithm("MD5"));
		
		registry.put("SHA1", new DigestAlgorithm("SHA1"));
		registry.put("SHA224", new DigestAlgorithm("SHA224"));
		registry.put("SHA256", new DigestAlgorithm("SHA256"));
		registry.put("SHA384", new DigestAlgorithm("SHA384"));
		registry.put("SHA512", new DigestAlgorithm("SHA512"));
		
	}
	
	/**
	 * Set only by the constructor; no setter exists, so a registered entry's name never changes.
	 */
	String name;

	private DigestAlgorithm(String name) {
		super();
		this.name = name;
	}
	

	public static DigestAlgorithm getInstance(String name) throws NoSuchAlgorithmException {
		// Matching is case-sensitive: "SHA256" is found, while "sha256" or "SHA-256" throws
		// NoSuchAlgorithmException.
		if (!registry.containsKey(name)) {
			throw new NoSuchAlgorithmException("No such algorethm ["+name+"] in digest params. ");
		}
		return (DigestAlgorithm) registry.get(name);
	}

	public String getName() {
		return name;
	}

}
