/*
 * Checked exception for crypto failures, built from a message, a cause, or both.
 */
package crypto.api;

public class CryptoException extends Exception {
	
	public CryptoException(String msg) {
		super(msg);
	}
	
	public CryptoException(String msg, Throwable tw) {
		super(msg,tw);
	}
	
	public CryptoException(Throwable tw){
		super(tw);
	}
	

}
