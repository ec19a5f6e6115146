/*
 * Checked, message-only exception raised when a signer's algorithm name is not recognised.
 */
package crypto.cms.error;

public class SigningException extends Exception {

    public SigningException(String message) {
        super(message);
    }//constructor

}
