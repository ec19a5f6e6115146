/*
 * Queries the external video table through MediaScanner with a six-column projection, the sixth
 * being the duration that MediaScanner reads only when it is present.
 */
package com.huawei.beegrid.imagepicker.loader;

import android.content.Context;
import android.provider.MediaStore;

import com.huawei.nis.android.gridbee.entity.MediaFile;

import java.util.ArrayList;

/**
 * Lists the device's videos from MediaStore, newest first, with their durations.
 */
public class VideoScanner extends MediaScanner {

    public VideoScanner(Context context) {
        super(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Video.Media.DATA, MediaStore.Video.Media.MIME_TYPE,
                MediaStore.Video.Media.BUCKET_ID, MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION});
    }

    public ArrayList<MediaFile> scan() {
        // There is no selection, so every video type is returned, unlike the image scan's
        // three-type filter.
        return query(null, null, MediaStore.Video.Media.DATE_TAKEN + " desc");
    }
}
