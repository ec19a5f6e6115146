// Stands in for the face-liveness SDK's device support check (face.res.FaceSupportChecker),
// not obtainable: the device supports face login when it has a front-facing camera. The SDK's check
// finds the device key store in place (stubs.devices.AndroidKeyStoreStandIn).
package face.res;

import android.hardware.Camera;

public final class FaceSupportChecker {

    static {
        stubs.devices.AndroidKeyStoreStandIn.install();
    }

    private FaceSupportChecker() {
    }

    public static boolean isSupported() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return true;
            }
        }
        return false;
    }
}
