// Stand-in for the device camera's still picture (android.hardware.Camera.takePicture): Robolectric's camera hands the
// picture callback an empty picture; this one hands it the JPEG the camera sees, given with see() by a test or the
// start command's --camera JPEG. Registered in robolectric.properties, so the tests and the start both use it.
package stubs.devices;

import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

@Implements(Camera.class)
public class ShadowPictureCamera extends ShadowCamera {
    private static byte[] seen = new byte[0];

    @RealObject
    private Camera camera;

    /** What the camera sees from now on, as a JPEG. */
    public static void see(byte[] jpeg) {
        seen = jpeg.clone();
    }

    @Implementation
    @Override
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        if (shutter != null) {
            shutter.onShutter();
        }
        if (raw != null) {
            raw.onPictureTaken(null, camera);
        }
        if (jpeg != null) {
            jpeg.onPictureTaken(seen.clone(), camera);
        }
    }
}
