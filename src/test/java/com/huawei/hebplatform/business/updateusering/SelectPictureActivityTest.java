/*
 * Checks the avatar flow in two steps. SelectPictureActivity lists gallery pictures, starts the
 * crop with the picked file's path and passes the crop's result through unchanged.
 * CutImageActivity crops a given picture and finishes with the path of a PNG it writes. Pictures
 * are plain black images written with ImageIO into the app's files directory.
 */
package com.huawei.hebplatform.business.updateusering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.GridView;

import com.huawei.gdesoptype.ViewIds;

import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import start.Helper;
import stubs.devices.StandInGallery;

/** The avatar: pick a gallery picture, hand it to the crop, pass the cropped PNG back. */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {

    /** The image loader as the application sets it up. */
    @Before
    public void setUp() {
        // ImageLoader is a process-wide singleton, so it is initialised with default settings only
        // when no earlier test has done so.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
    }

    @Test
    public void pickedPictureGoesToTheCropAndTheCropComesBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery-7.png");
        // A 320 by 240 black PNG is the only picture added to the cleared gallery.
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", picture);
        StandInGallery.clear();
        StandInGallery.add(picture);

        SelectPictureActivity select = Robolectric.buildActivity(SelectPictureActivity.class,
                new Intent().putExtra("KEY_TYPE_CHOOSE", false)).setup().get();
        Helper.waitFor(500);
        GridView grid = select.findViewById(R.id.gridview_pictures);
        // The grid holds two items for this one picture, and the picture sits at position 1, which
        // the click uses as both position and id.
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);

        // The crop is started for a result with the picked file's absolute path.
        Intent cut = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(picture.getAbsolutePath(), cut.getStringExtra("cut_from_camera_path"));
        Intent cropped = new Intent().putExtra("KEY_SAVE_CUTIMAGE_PATH", "/data/attach/userimage.png");
        // The crop's RESULT_OK and saved path are passed on unchanged as this activity's own
        // result, and the activity finishes.
        shadowOf(select).receiveResult(cut, Activity.RESULT_OK, cropped);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("/data/attach/userimage.png", shadowOf(select).getResultIntent().getStringExtra("KEY_SAVE_CUTIMAGE_PATH"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void theCropIsSavedAsARoundPng() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera-3.png");
        // A 640 by 480 picture gives the crop frame a picture larger than the frame to cut from.
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", picture);
        CutImageActivity cut = Robolectric.buildActivity(CutImageActivity.class,
                new Intent().putExtra("cut_from_camera_path", picture.getAbsolutePath())).setup().get();
        // the screen has drawn the crop frame over the picture
        View frame = cut.findViewById(R.id.cropimage);
        // Robolectric does not draw views by itself; drawing the frame onto an offscreen bitmap of
        // its size runs its draw code.
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
        // The title bar's right button saves the crop; the two-second wait lets the save finish.
        cut.findViewById(ViewIds.btn_title_right).performClick();
        Helper.waitFor(2000);

        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        File saved = new File(shadowOf(cut).getResultIntent().getStringExtra("KEY_SAVE_CUTIMAGE_PATH"));
        // The saved file must start with the four-byte PNG signature, 0x89 followed by P, N and G.
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertTrue(Arrays.equals(png, Arrays.copyOf(Files.readAllBytes(saved.toPath()), 4)));
        assertTrue(cut.isFinishing());
    }
}
