/*
 * Checked exception for PKCS#7 parsing failures, with an optional cause.
 */
package crypto.pkcs7;

public class Pkcs7Exception extends Exception {

	public Pkcs7Exception(String msg) {
		super(msg);
	}

	public Pkcs7Exception(String msg, Throwable tw) {
		super(msg, tw);
	}

}
