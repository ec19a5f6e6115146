/*
 * Abstract source that supplies a named PublicKey through subclass implementations.
 */
package crypto.params;

import java.security.PublicKey;

public abstract class PublicKeySource{
	public abstract String getName();
	public abstract PublicKey getPublicKey();
}
