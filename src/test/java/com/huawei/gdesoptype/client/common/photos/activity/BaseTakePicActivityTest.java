package com.huawei.gdesoptype.client.common.photos.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;

import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

import start.Helper;

/** The take-picture screen: the shutter writes the camera's JPEG to the "path" extra and returns OK. */
@RunWith(RobolectricTestRunner.class)
public class BaseTakePicActivityTest {

    @Test
    public void pictureIsWrittenToPath() throws Exception {
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics/p1.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTakePicActivity.class)
                .putExtra("path", out.getPath()).putExtra("picWidth", 640);
        BaseTakePicActivity activity = Robolectric.buildActivity(BaseTakePicActivity.class, intent).setup().get();

        activity.findViewById(R.id.takePicBtn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));

        // The camera's JPEG callback gets the picture the "sensor" took.
        Field cameraField = BaseTakePicActivity.class.getDeclaredField("mCamera");
        cameraField.setAccessible(true);
        Camera camera = (Camera) cameraField.get(activity);
        Field jpeg = Camera.class.getDeclaredField("mJpegCallback");
        jpeg.setAccessible(true);
        byte[] picture = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        ((Camera.PictureCallback) jpeg.get(camera)).onPictureTaken(picture, camera);

        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Helper.waitFor(100);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertArrayEquals(picture, Files.readAllBytes(out.toPath()));
    }
}
