// Stand-in for the device camera's still picture (android.hardware.Camera.takePicture) and preview frames: Robolectric's
// camera hands the picture callback an empty picture and gives no preview frames; this one hands it the JPEG the camera
// sees, given with see() by a test or the start command's --back-camera JPEG, and, while previewing, each one-shot
// preview callback that picture as an NV21 frame of the preview size a frame time later. Registered in
// robolectric.properties, so the tests and the start both use it.
package stubs.devices;

import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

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
    protected void setOneShotPreviewCallback(Camera.PreviewCallback callback) {
        super.setOneShotPreviewCallback(callback);
        if (callback != null && isPreviewing()) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                if (isPreviewing()) {
                    Camera.Size size = camera.getParameters().getPreviewSize();
                    callback.onPreviewFrame(frame(size.width, size.height), camera);
                }
            }, 33);
        }
    }

    /** The picture seen, fitted into a width x height frame as NV21 (grey: luminance, then neutral colour). */
    private static byte[] frame(int width, int height) {
        byte[] nv21 = new byte[width * height * 3 / 2];
        Arrays.fill(nv21, (byte) 128);
        BufferedImage grey = new BufferedImage(width, height, BufferedImage.TYPE_BYTE_GRAY);
        try {
            BufferedImage seenImage = ImageIO.read(new ByteArrayInputStream(seen));
            if (seenImage != null) {
                double scale = Math.min((double) width / seenImage.getWidth(), (double) height / seenImage.getHeight());
                int w = (int) (seenImage.getWidth() * scale);
                int h = (int) (seenImage.getHeight() * scale);
                Graphics2D g = grey.createGraphics();
                g.drawImage(seenImage, (width - w) / 2, (height - h) / 2, w, h, null);
                g.dispose();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        grey.getRaster().getDataElements(0, 0, width, height, nv21);
        return nv21;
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
