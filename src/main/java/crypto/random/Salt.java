/*
 * Holds an 8-byte salt filled from SecureRandom at construction; setSalt can replace it with any
 * array.
 */
package crypto.random;

import java.security.SecureRandom;

public class Salt {

    private byte[] salt;    

    public Salt() {
        salt = new byte[8];
        SecureRandom random = new SecureRandom();
        random.nextBytes(salt);
    }

	public byte[] getSalt() {
		return salt;
	}

	public void setSalt(byte[] salt) {
		this.salt = salt;
	}

}
