/*
 * Abstract source that supplies a named Key through subclass implementations.
 */
package crypto.params;

import java.security.Key;

public abstract class KeySource{
	public abstract String getName();
	public abstract Key getKey();
}
