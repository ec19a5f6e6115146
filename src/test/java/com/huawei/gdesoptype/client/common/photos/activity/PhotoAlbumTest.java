/*
 * Drives the photo-picking screens under Robolectric. setUp writes two blank 640×480 JPEGs into a
 * DCIM folder under the app's files directory and registers them with StandInGallery. openFolder
 * builds the folder list, taps its one folder and builds the photo screen from the intent that tap
 * started, and photo finds a grid cell's toggle button. The first test selects a photo and reads
 * the FileGroup it returns. The other two run cut mode, where tapping a photo starts
 * BaseCutImageActivity, and check that confirming finishes that screen only after its crop view
 * has been drawn.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.client.model.FileGroup;
import com.huawei.gdesoptype.framework.util.FileUtil2;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import start.Helper;
import stubs.devices.StandInGallery;

/** The photo album: a gallery folder opens its photos; a tapped photo joins the strip and comes back, or (cut mode) is cropped. */
@RunWith(RobolectricTestRunner.class)
public class PhotoAlbumTest {
    /**
     * File of a.jpg, the first of the two pictures setUp writes.
     */
    private File first;

    /** The image loader as the application sets it up, and a gallery folder with two pictures. */
    @Before
    public void setUp() throws Exception {
        // ImageLoader is a process-wide singleton that outlives a single test, so it is
        // initialised only by the first test that finds it uninitialised.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
        // mkdirs is a no-op when the folder is already there from an earlier test, so the same
        // folder is reused.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir(), "DCIM");
        folder.mkdirs();
        // StandInGallery is cleared before the two add calls, so entries registered by earlier
        // tests do not carry over into this one.
        StandInGallery.clear();
        for (String name : new String[] {"a.jpg", "b.jpg"}) {
            File picture = new File(folder, name);
            // ImageIO encodes a real all-black JPEG, so whatever decodes the picture gets a valid
            // image file rather than an empty one.
            ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "jpg", picture);
            StandInGallery.add(picture);
        }
        first = new File(folder, "a.jpg");
    }

    /** Opens the album on the gallery's folder, in cut mode or not; returns the photo screen it starts. */
    private BaseAttachPhotosActivity openFolder(boolean cut) {
        // The cut flag travels in the PHOTO_SELECTLIST_CUT_OUT extra, and setup() takes the
        // activity through create, start and resume before the grid is read.
        BaseImageDirectoryActivity folders = Robolectric.buildActivity(BaseImageDirectoryActivity.class,
                new Intent().putExtra(BaseImageDirectoryActivity.PHOTO_SELECTLIST_CUT_OUT, cut)).setup().get();
        Helper.waitFor(500);
        GridView grid = folders.findViewById(ViewIds.comm_gridview);
        // Both pictures sit in the same folder, so the folder grid must show exactly one entry.
        assertEquals(1, grid.getAdapter().getCount());
        // Tapping position 0 makes the folder screen start the photo screen for a result; the
        // intent it recorded, extras included, is what builds BaseAttachPhotosActivity on the next
        // lines.
        grid.performItemClick(null, 0, 0);
        Intent photos = shadowOf(folders).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(BaseAttachPhotosActivity.class, photos).setup().get();
    }

    /**
     * getChildAt counts only the cells the grid has laid out, so n has to be a position that is on
     * screen.
     */
    private static View photo(BaseAttachPhotosActivity photos, int n) {
        GridView grid = photos.findViewById(ViewIds.comm_gridview);
        return grid.getChildAt(n).findViewById(ViewIds.toggle_button);
    }

    @Test
    public void pickedPhotoJoinsTheStripAndComesBack() {
        BaseAttachPhotosActivity photos = openFolder(false);
        photo(photos, 0).performClick();
        LinearLayout strip = photos.findViewById(ViewIds.selected_image_layout);
        assertEquals(1, strip.getChildCount());
        Button ok = photos.findViewById(ViewIds.ok_button);
        // After one tap both the strip and the OK label reflect one selected photo.
        assertEquals("确定(1/8)", ok.getText().toString());

        ok.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(photos).getResultCode());
        // The selection comes back as a serializable FileGroup under PHOTO_SELECTLIST; one tap
        // gives one item.
        FileGroup picked = (FileGroup) shadowOf(photos).getResultIntent().getSerializableExtra(BaseAttachPhotosActivity.PHOTO_SELECTLIST);
        assertEquals(1, picked.getItems().size());
    }

    @Test
    public void tappedPhotoIsCroppedAndSaved() {
        BaseAttachPhotosActivity photos = openFolder(true);
        photo(photos, 0).performClick();
        Intent crop = shadowOf(photos).getNextStartedActivityForResult().intent;
        // In cut mode the tap starts the crop screen instead of adding the photo to the strip.
        assertEquals(BaseCutImageActivity.class.getName(), crop.getComponent().getClassName());

        BaseCutImageActivity cut = Robolectric.buildActivity(BaseCutImageActivity.class, crop).setup().get();
        // the screen has drawn the crop frame over the photo
        View frame = cut.findViewById(ViewIds.cutIv);
        // Drawing the crop view once into an offscreen ARGB_8888 bitmap of its own size is the
        // step the third test leaves out, and without it the confirm tap does not finish the
        // screen.
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
        Helper.waitFor(1200);
        cut.findViewById(ViewIds.ensureBtn).performClick();
        // The crop screen ends with result code 2 and leaves a JPEG under FileUtil2.attachDir
        // named after Session.getOperid().
        assertEquals(2, shadowOf(cut).getResultCode());
        assertTrue(cut.isFinishing());
        assertTrue(new File(FileUtil2.attachDir + Session.getOperid() + ".jpg").isFile());

        // Feeding code 2 back to the photo screen as the crop's result makes that screen set the
        // same code for its own caller.
        shadowOf(photos).receiveResult(crop, 2, null);
        assertEquals(2, shadowOf(photos).getResultCode());
    }

    @Test
    public void cropTappedBeforeTheFrameIsMeasuredKeepsTheScreenOpen() {
        BaseAttachPhotosActivity photos = openFolder(true);
        photo(photos, 0).performClick();
        Intent crop = shadowOf(photos).getNextStartedActivityForResult().intent;
        BaseCutImageActivity cut = Robolectric.buildActivity(BaseCutImageActivity.class, crop).setup().get();
        // Confirm is tapped right after setup, before any draw of the crop view, so the screen has
        // to stay open.
        cut.findViewById(ViewIds.ensureBtn).performClick();
        assertFalse(cut.isFinishing());
    }
}
