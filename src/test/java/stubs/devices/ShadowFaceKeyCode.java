// Stand-in for the face SDK's native key library under Robolectric: FaceKeyCode's native getters
// answer with the keys of stubs.devices.FaceKeyLibrary (System.loadLibrary is a no-op there).
// Registered for every run in robolectric.properties.
package stubs.devices;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(className = "com.valmeza.etasface.business.FaceKeyCode", isInAndroidSdk = false)
public class ShadowFaceKeyCode {

    @Implementation
    protected static String getAesKey() {
        return FaceKeyLibrary.getAesKey();
    }

    @Implementation
    protected static String getDevicePrivateKey() {
        return FaceKeyLibrary.getDevicePrivateKey();
    }

    @Implementation
    protected static String getServerPublicKey(boolean env) {
        return FaceKeyLibrary.getServerPublicKey(env);
    }
}
