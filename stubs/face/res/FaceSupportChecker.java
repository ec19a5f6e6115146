// Stands in for the face-liveness SDK's device check (the SDK and its native library are not
// obtainable): whether this device can run the liveness step. The stand-in device has a front
// camera, so it answers true unless a test or the start says otherwise. The SDK's check finds the
// device key store in place (stubs.device.AndroidKeyStoreStandIn).
package face.res;

public class FaceSupportChecker {
    private static boolean supported = true;

    static {
        stubs.device.AndroidKeyStoreStandIn.install();
    }

    public static boolean isSupported() {
        return supported;
    }

    /** Set by a test or the start: the device has no usable camera for liveness. */
    public static void setSupported(boolean value) {
        supported = value;
    }
}
