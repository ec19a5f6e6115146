/*
 * Holds password-based encryption inputs: a fresh 8-byte SecureRandom salt per instance and a
 * fixed 1000 iterations.
 */
package crypto.params;

import java.security.SecureRandom;

public class PbeParams{
	private byte[] salt;
	private int iterations;
	
	public PbeParams() {
		salt = new byte[8];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
        iterations = 1000;
	}

	public int getIterations() {
		return iterations;
	}

	public byte[] getSalt() {
		return salt;
	}
	
}
