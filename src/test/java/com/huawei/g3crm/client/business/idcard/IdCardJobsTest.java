/*
 * Covers two ID-card jobs. In the first, CameraIdCardCapture gets a stub BridgeView whose loadUrl
 * records each call into the page buffer. Starting a capture launches the camera. The test then
 * puts a photo file and the OCR engine's card in place, and handling the camera result must call
 * the page callback with the card as JSON and delete the photo. The second test opens PlayMedia on
 * two picture paths and checks its pager.
 */
package com.huawei.g3crm.client.business.idcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.yunmai.android.engine.OcrEngine;
import com.yunmai.android.vo.IDCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;



import start.Helper;

/** The ID-card jobs: device OCR of a photographed card, paging through card pictures. */
@RunWith(RobolectricTestRunner.class)
public class IdCardJobsTest {
    /**
     * Records each loadUrl call as url(firstValue), so the test can read back the JavaScript call
     * the capture made.
     */
    private final StringBuilder page = new StringBuilder();

    @Test
    public void photographsTheCardAndSendsItsFieldsToThePage() throws IOException {
        // Both permissions are granted first, so the capture can go straight to the camera intent
        // checked below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Only getContext and loadUrl do anything. The other bridge calls are left empty because
        // the result is checked through the page buffer alone.
        CameraIdCardCapture capture = new CameraIdCardCapture(new BridgeView() {
            public Context getContext() {
                return activity;
            }

            public void loadUrl(String url, String... values) {
                page.append(url).append('(').append(values[0]).append(')');
            }

            public void startActivity(Intent intent, int requestCode) {
            }

            public void toast(String message) {
            }

            public void showLoadingOnUI(String message, boolean failByForce) {
            }

            public void dismissOnUI() {
            }
        });
        // The argument is the callback URL that the card's JSON is later sent to.
        capture.startCapture("javascript:onIdCard");
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());

        // the camera takes the picture of the card
        File photo = new File(FileUtil2.attachDir + "ocr_sfz.jpg");
        // Creates the attachment directory, which may not yet exist in the test sandbox, before
        // writing into it.
        photo.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A few bytes are enough to make the file exist, and the last assertion checks that it
            // is gone.
            out.write(new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // Sets the card the OCR engine reports, and the fields asserted below come from it.
        OcrEngine.show(new IDCard("李四", "男", "汉", "19850101", "河北省保定市", "130102198501011111", "保定市公安局",
                "2015.01.01-2035.01.01"));
        // Delivers a successful camera result with no data intent.
        capture.handleCaptureResult(599, Activity.RESULT_OK, null);
        Helper.waitFor(500);

        assertTrue(page.toString(), page.toString().startsWith("javascript:onIdCard("));
        // With page holding javascript:onIdCard(json), the text between the first parenthesis and
        // the last character is the card JSON.
        JsonObject card = new JsonParser().parse(page.substring(page.indexOf("(") + 1, page.length() - 1)).getAsJsonObject();
        assertEquals("130102198501011111", card.get("cardNo").getAsString());
        assertEquals("李四", card.get("name").getAsString());
        // The photo is deleted once the card has been sent to the page.
        assertTrue(!photo.exists());
    }

    @Test
    public void pagesThroughTheCardPictures() {
        // Initialises the global ImageLoader first, because that library refuses to display images
        // before init.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        // With two paths and current set to 1, the pager should hold two pages and show the
        // second.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayMedia.class)
                .putExtra("data", new ArrayList<>(Arrays.asList("/sdcard/sfz.jpg", "/sdcard/sfz_back.jpg")))
                .putExtra("current", 1);
        PlayMedia media = Robolectric.buildActivity(PlayMedia.class, intent).setup().get();
        ViewPager pager = media.findViewById(com.huawei.hebplatformmix.R.id.mould_vieapage);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

}
