/*
 * Checked exception that carries the underlying cause of a failed certificate load.
 */
package cert.x509;

@SuppressWarnings("serial")
public class CertLoadException extends Exception {
	public CertLoadException(Throwable th) {
		super(th);
	}
}
