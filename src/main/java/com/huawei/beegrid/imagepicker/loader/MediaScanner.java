/*
 * The image and video scanners share this query loop, each passing its own table, projection,
 * selection and sort order; rows become MediaFile objects in cursor order.
 */
package com.huawei.beegrid.imagepicker.loader;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.huawei.nis.android.gridbee.entity.MediaFile;

import java.util.ArrayList;

/**
 * Runs one MediaStore query; the projection is path, mime, bucket id, bucket name, date and
 * optionally duration, in that order.
 */
class MediaScanner {
    private final Context context;
    private final Uri uri;
    private final String[] projection;

    MediaScanner(Context context, Uri uri, String[] projection) {
        this.context = context;
        this.uri = uri;
        this.projection = projection;
    }

    ArrayList<MediaFile> query(String selection, String[] args, String order) {
        ArrayList<MediaFile> files = new ArrayList<>();
        // The cursor is closed when the block ends; a null cursor from the resolver yields an
        // empty list instead of an exception.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, args, order)) {
            while (cursor != null && cursor.moveToNext()) {
                MediaFile file = new MediaFile();
                file.setPath(cursor.getString(0));
                file.setMime(cursor.getString(1));
                file.setFolderId(cursor.getInt(2));
                file.setFolderName(cursor.getString(3));
                file.setDateToken(cursor.getLong(4));
                // Only a sixth column is read as the duration, so image rows leave it at its
                // default.
                if (projection.length > 5) {
                    file.setDuration(cursor.getLong(5));
                }
                files.add(file);
            }
        }
        return files;
    }
}
