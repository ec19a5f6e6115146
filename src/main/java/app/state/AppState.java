/*
 * Keeps one String in a static field, shared by every caller in the process.
 */
package app.state;

import java.io.Serializable;

public class AppState implements Serializable {
	private static String value;

	public static String getValue() {
		return value;
	}

	public static void setValue(String value) {
		AppState.value = value;
	}

}
