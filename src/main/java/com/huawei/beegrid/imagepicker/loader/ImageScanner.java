/*
 * Queries the external image table through MediaScanner, which reads columns by position, so this
 * projection must keep path, mime, bucket id, bucket name and date in that order.
 */
package com.huawei.beegrid.imagepicker.loader;

import android.content.Context;
import android.provider.MediaStore;

import com.huawei.nis.android.gridbee.entity.MediaFile;

import java.util.ArrayList;

/**
 * Lists the device's images from MediaStore, newest first.
 */
public class ImageScanner extends MediaScanner {

    public ImageScanner(Context context) {
        super(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE,
                MediaStore.Images.Media.BUCKET_ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Images.Media.DATE_TAKEN});
    }

    public ArrayList<MediaFile> scan() {
        // Three OR'd placeholders are bound in order to the three mime strings; images of any
        // other type are not returned.
        return query(MediaStore.Images.Media.MIME_TYPE + "=? or " + MediaStore.Images.Media.MIME_TYPE + "=? or "
                        + MediaStore.Images.Media.MIME_TYPE + "=?", new String[]{"image/jpeg", "image/png", "image/gif"},
                MediaStore.Images.Media.DATE_TAKEN + " desc");
    }
}
