/*
 * Loads a native library and reads the AES key, device private key and server public key from it
 * once, at class initialisation; the handlers read these fields directly.
 */
package com.valmeza.etasface.business;

class FaceKeyCode {
    static {
        // Static blocks run in textual order, so the library is loaded before the block below
        // calls the native methods.
        System.loadLibrary("etasface_code");
    }

    static final String aesKey;
    static final String devicePrivateKey;
    static final String serverPublicKey;

    // 密钥由 native 库提供
    static {
        aesKey = getAesKey();
        devicePrivateKey = getDevicePrivateKey();
        serverPublicKey = getServerPublicKey(false);
    }

    private static native String getAesKey();

    private static native String getDevicePrivateKey();

    private static native String getServerPublicKey(boolean env);
}
