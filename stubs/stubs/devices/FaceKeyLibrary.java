// Stands in for the face SDK's native key library libetasface_code.so (closed, not obtainable): the
// keys it hands to FaceKeyCode. They pair with the keys the back-end stand-in (FaceArea) holds: the
// AES transport key, this device model's ECDSA P-256 private key (the server knows its public key)
// and the face server's ECDSA public key (the server signs with its private key).
package stubs.devices;

public final class FaceKeyLibrary {
    public static final String AES_KEY = "StandInFaceAes16";
    public static final String DEVICE_PRIVATE_KEY = "MIGHAgEAMBMGByqGSM49AgEGCCqGSM49AwEHBG0wawIBAQQgfzlA1Pt0wgt5t9juZF2KlYN5uO45SN+EiP0E5234Q4yhRANCAAT1+4wD4yMXLjK2bPORFFGSf9fomEET3GHllwCcgzPA5rpKl3q1a5frxU6WaTeBGp4f2/g3wPyOIxBwXr+20GfT";
    public static final String SERVER_PUBLIC_KEY = "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAERcDXcmzqjeZFnYNJz90mPeEGI21IQTyTWcnEfTI4DESSkWNJf9p4UgMVxweQHc5ipxWT5WmlyBvWMPThesM2tw==";

    private FaceKeyLibrary() {
    }

    public static String getAesKey() {
        return AES_KEY;
    }

    public static String getDevicePrivateKey() {
        return DEVICE_PRIVATE_KEY;
    }

    public static String getServerPublicKey(boolean env) {
        return SERVER_PUBLIC_KEY;
    }
}
