/*
 * Checks the server OCR of a certificate photo. A JPEG is written to the cache, and the stub Store
 * is given the card to return for the IdCard type. A host activity then starts the OCR screen
 * through startActivityForListener with a results map. Tapping the status icon runs recognition,
 * and committing finishes the screen and leaves the card as JSON in the map under the result key.
 */
package com.huawei.g3crm.client.business.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.photopicker.PhotoPicker;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatformmix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import start.Helper;
import stubs.server.Store;

/** The server OCR of a certificate photo. */
@RunWith(RobolectricTestRunner.class)
public class CertificateOcrJobsTest {

    @Test
    public void serverOcrReadsTheCertificatePhotoAndReturnsIt() throws IOException {
        Helper.startServer();
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cert.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // The blank image carries no text, so the expected fields can only come from the
            // ocr_cards row.
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Store.insert("ocr_cards", Store.row("certtype", "IdCard", "name", "王五", "id_card_number", "130102199203031234",
                "address", "河北省邯郸市", "gender", "男", "nation", "汉", "birthdate", "1992-03-03"));
        // a screen of the app asks for the OCR of the photo the way startCertificateOcr does
        BaseActivity2 host = Robolectric.buildActivity(BaseActivity2.class).setup().get();
        Map<String, String> results = new HashMap<String, String>();
        // Passes the photo as a JSON PhotoItem marked as a camera shot. results is the map the
        // test later reads the OCR result from.
        host.startActivityForListener(new Intent(host, CertificateOCRActivity.class)
                .putExtra("certificatte_ocr_certtype", "IdCard")
                .putExtra("certificatte_ocr_photoitem", JsonUtil.toJson(
                        new PhotoPicker.PhotoItem(PhotoPicker.FromType.CAMERA, photo.getPath()))), results, null, null);
        // Robolectric does not launch a started activity, so the intent is taken and the OCR
        // screen is built from it by hand.
        Intent intent = shadowOf(host).getNextStartedActivity();
        CertificateOCRActivity activity = Robolectric.buildActivity(CertificateOCRActivity.class, intent).setup().get();
        Helper.waitFor(500);

        // Tapping the status icon starts recognition, and the wait covers the server round trip
        // before the status text is checked.
        activity.findViewById(R.id.iv_ocr_statusicon).performClick();
        Helper.waitFor(1500);
        assertEquals("识别完成", ((TextView) activity.findViewById(R.id.tv_ocr_statustext)).getText().toString());
        activity.findViewById(R.id.btn_ocr_commit).performClick();

        // The results map is read right after the commit with no wait, so the result must already
        // be in it when the screen finishes.
        assertTrue(activity.isFinishing());
        JsonObject result = new JsonParser().parse(results.get("certificatte_ocr_result")).getAsJsonObject();
        assertEquals("130102199203031234", result.get("id_card_number").getAsString());
        assertEquals("王五", result.get("name").getAsString());
    }
}
