/*
 * Robolectric tests for the picture browser and the image pager. The first test passes two real
 * PNG files to PhotoBrowseActivity and deletes one. It then checks that the result intent returns
 * only the other picture. The second test loads two stub-server image URLs into
 * UserImagePagerActivity and checks that its indicator follows the current page.
 */
package com.huawei.hebplatform.business.usercenter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.hebplatform.business.updateusering.adapter.SelectPictureAdater;
import com.huawei.hebplatformmix.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import start.Helper;

/** The feedback pictures: browse them, delete one, the rest go back; a picture pager shows "n/total". */
@RunWith(RobolectricTestRunner.class)
public class PhotoBrowseActivityTest {

    /** The image loader as the application sets it up. */
    @Before
    public void setUp() {
        // ImageLoader is a process-wide singleton, so it is configured only when no earlier test
        // has done so.
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
        }
    }

    /**
     * Writes a real 64x48 PNG into the app's files directory so the path points at a decodable
     * image. The returned item has only its path set.
     */
    private static SelectPictureAdater.PictureItem picture(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelectPictureAdater.PictureItem item = new SelectPictureAdater.PictureItem();
        item.path = file.getAbsolutePath();
        return item;
    }

    @Test
    public void deletedPictureIsLeftOutOfTheResult() throws Exception {
        List<SelectPictureAdater.PictureItem> pictures = new ArrayList<>();
        pictures.add(picture("fb-1.png"));
        pictures.add(picture("fb-2.png"));
        // The browser opens at position 1, the second picture. The delete therefore removes
        // fb-2.png and leaves only fb-1.png, which the last assertion checks.
        Intent intent = new Intent().putExtra("KEY_SELECT_PICTURE", (Serializable) pictures).putExtra("picture_positon", 1);
        PhotoBrowseActivity browse = Robolectric.buildActivity(PhotoBrowseActivity.class, intent).setup().get();

        // Order matters here: the right title button deletes the shown picture, and only then does
        // the left button send the shortened list back.
        browse.findViewById(ViewIds.btn_title_right).performClick();
        browse.findViewById(ViewIds.btn_title_left).performClick();

        assertEquals(Activity.RESULT_OK, shadowOf(browse).getResultCode());
        List<?> left = (List<?>) shadowOf(browse).getResultIntent().getSerializableExtra("KEY_SELECT_PICTURE");
        assertEquals(1, left.size());
        assertEquals(pictures.get(0).path, ((SelectPictureAdater.PictureItem) left.get(0)).path);
    }

    @Test
    public void imagePagerCountsThePages() {
        // The URLs point at the local stub server on port 18640, so it must be running before the
        // pager loads them.
        Helper.startServer();
        ArrayList<String> urls = new ArrayList<>();
        urls.add("http://127.0.0.1:18640/attach/download?accessoryid=IMG1");
        urls.add("http://127.0.0.1:18640/attach/download?accessoryid=IMG2");
        UserImagePagerActivity pager = Robolectric.buildActivity(UserImagePagerActivity.class,
                new Intent().putStringArrayListExtra("image_urls", urls)).setup().get();
        TextView indicator = pager.findViewById(R.id.pager_indicator);
        // The indicator is one-based: page index 0 reads "1/2", and after setCurrentItem(1) it
        // reads "2/2".
        assertEquals("1/2", indicator.getText().toString());

        ((ViewPager) pager.findViewById(R.id.pager_show_pic)).setCurrentItem(1);
        assertEquals("2/2", indicator.getText().toString());
    }
}
