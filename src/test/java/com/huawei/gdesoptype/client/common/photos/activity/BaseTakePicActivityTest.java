/*
 * Starts BaseTakePicActivity with a "path" extra under the cache dir and picWidth 640, then clicks
 * takePicBtn. The activity must then finish with RESULT_OK, with a JPEG file written at that path.
 * The test polls up to 30 × 100 ms for the finish.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import start.Helper;

/** The take-picture screen: the shutter writes the camera's JPEG to the "path" extra and returns OK. */
@RunWith(RobolectricTestRunner.class)
public class BaseTakePicActivityTest {

    @Test
    public void pictureIsWrittenToPath() {
        // The test never creates the pics folder, so the file appears only if the save creates its
        // parent folder.
        File out = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics/p1.jpg");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaseTakePicActivity.class)
                .putExtra("path", out.getPath()).putExtra("picWidth", 640);
        BaseTakePicActivity activity = Robolectric.buildActivity(BaseTakePicActivity.class, intent).setup().get();
        // The file must be absent before the shutter, so the check at the end proves the shutter
        // wrote it.
        assertFalse(out.exists());

        // Robolectric's camera hands the JPEG callback its picture when it is taken.
        activity.findViewById(R.id.takePicBtn).performClick();
        // The picture arrives and is saved later, so the test waits for finish instead of checking
        // right after the click.
        for (int i = 0; i < 30 && !activity.isFinishing(); i++) {
            Helper.waitFor(100);
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(out.isFile());
    }
}
