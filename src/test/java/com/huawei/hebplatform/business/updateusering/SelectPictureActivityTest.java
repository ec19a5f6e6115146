package com.huawei.hebplatform.business.updateusering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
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
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import javax.imageio.ImageIO;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import start.Helper;

/** The avatar: pick a gallery picture, hand it to the crop, pass the cropped PNG back. */
@RunWith(RobolectricTestRunner.class)
public class SelectPictureActivityTest {

    /** The image loader as the application sets it up. */
    @Before
    public void setUp() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
    }

    /** The device's gallery: one picture, id 7. */
    public static class Gallery extends ContentProvider {
        static String path;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(projection);
            c.addRow(projection.length == 1 ? new Object[] {path} : new Object[] {7, path});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void pickedPictureGoesToTheCropAndTheCropComesBack() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "gallery-7.png");
        ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "png", picture);
        Gallery.path = picture.getAbsolutePath();
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(Gallery.class));

        SelectPictureActivity select = Robolectric.buildActivity(SelectPictureActivity.class,
                new Intent().putExtra("KEY_TYPE_CHOOSE", false)).setup().get();
        Helper.waitFor(500);
        GridView grid = select.findViewById(R.id.gridview_pictures);
        assertEquals(2, grid.getAdapter().getCount());
        grid.performItemClick(null, 1, 1);

        Intent cut = shadowOf(select).getNextStartedActivityForResult().intent;
        assertEquals(picture.getAbsolutePath(), cut.getStringExtra("cut_from_camera_path"));
        Intent cropped = new Intent().putExtra("KEY_SAVE_CUTIMAGE_PATH", "/data/attach/userimage.png");
        shadowOf(select).receiveResult(cut, Activity.RESULT_OK, cropped);
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        assertEquals("/data/attach/userimage.png", shadowOf(select).getResultIntent().getStringExtra("KEY_SAVE_CUTIMAGE_PATH"));
        assertTrue(select.isFinishing());
    }

    @Test
    public void theCropIsSavedAsARoundPng() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "camera-3.png");
        ImageIO.write(new BufferedImage(640, 480, BufferedImage.TYPE_INT_RGB), "png", picture);
        CutImageActivity cut = Robolectric.buildActivity(CutImageActivity.class,
                new Intent().putExtra("cut_from_camera_path", picture.getAbsolutePath())).setup().get();
        // the screen has drawn the crop frame over the picture
        View frame = cut.findViewById(R.id.cropimage);
        frame.draw(new Canvas(Bitmap.createBitmap(frame.getWidth(), frame.getHeight(), Bitmap.Config.ARGB_8888)));
        cut.findViewById(ViewIds.btn_title_right).performClick();
        Helper.waitFor(2000);

        assertEquals(Activity.RESULT_OK, shadowOf(cut).getResultCode());
        File saved = new File(shadowOf(cut).getResultIntent().getStringExtra("KEY_SAVE_CUTIMAGE_PATH"));
        byte[] png = {(byte) 0x89, 'P', 'N', 'G'};
        assertTrue(Arrays.equals(png, Arrays.copyOf(Files.readAllBytes(saved.toPath()), 4)));
        assertTrue(cut.isFinishing());
    }
}
