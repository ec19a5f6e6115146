/*
 * Checked exception carrying only a message about an invalid crypto argument.
 */
package crypto.api;

public class CryptoArgumentException extends Exception {
	public CryptoArgumentException(String message){
		super(message);
	}
}
