// Stands in for org.kobjects.base64.Base64 of ksoap2-android (not served by Maven Central):
// only the encoder the app calls. Standard Base64 alphabet with padding, no line breaks.
package org.kobjects.base64;

public class Base64 {

    public static String encode(byte[] data) {
        return java.util.Base64.getEncoder().encodeToString(data);
    }
}
