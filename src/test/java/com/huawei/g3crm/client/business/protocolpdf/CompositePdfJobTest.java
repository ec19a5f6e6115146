/*
 * Checks the photo-to-PDF screen. With no photos, the compose button only shows a toast. After a
 * camera result supplies one JPEG, composing finishes the activity with a result intent whose path
 * names a file starting with the PDF header. setUp starts the local server and sets a valid
 * session with a region before each test.
 */
package com.huawei.g3crm.client.business.protocolpdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import start.Helper;

/** Photos taken for a business are put together into one PDF. */
@RunWith(RobolectricTestRunner.class)
public class CompositePdfJobTest {

    @Before
    public void setUp() {
        Helper.startServer();
        CRMSession.setOperInfoValid(true);
        CRMSession.setAdminRegion("311");
    }

    @Test
    public void takenPhotosAreComposedIntoOnePdf() throws Exception {
        // The screen is opened with needs_result true; the result intent read at the end comes
        // from this run.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompositePDFActivity.class).putExtra("needs_result", true);
        CompositePDFActivity composer = Robolectric.buildActivity(CompositePDFActivity.class, intent).setup().get();
        // The wait lets the screen's startup work finish before the first click.
        Helper.waitFor(1000);
        composer.findViewById(R.id.btn_composite_pdf).performClick();
        // No photo has been added yet, so composing is refused with a toast and the activity keeps
        // running.
        assertEquals("请先添加照片", ShadowToast.getTextOfLatestToast());

        // A real 400x300 blue JPEG in the cache directory gives the screen a decodable file at a
        // known path.
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo1.jpg");
        Bitmap picture = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        composer.findViewById(R.id.btn_title_camera).performClick();
        // No camera runs: the pending camera request is answered directly with RESULT_OK and the
        // file path under "photoPath".
        ShadowActivity.IntentForResult camera = shadowOf(composer).getNextStartedActivityForResult();
        shadowOf(composer).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("photoPath", photo.getPath()));
        Helper.waitFor(1500);

        // The waits give the screen time to take in the photo and then to write the PDF.
        composer.findViewById(R.id.btn_composite_pdf).performClick();
        Helper.waitFor(3000);
        assertTrue(composer.isFinishing());
        String pdf = shadowOf(composer).getResultIntent().getStringExtra("result_pdf_path");
        // A PDF file begins with the four ASCII bytes "%PDF", so reading exactly four bytes is
        // enough to tell it from an image or an empty file.
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(pdf)) {
            assertEquals(4, in.read(head));
        }
        assertEquals("%PDF", new String(head, "US-ASCII"));
    }
}
