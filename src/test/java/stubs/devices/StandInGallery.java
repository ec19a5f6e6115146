// Stand-in for the device's media store of pictures (content://media/...): lists the picture files put in with add(),
// by a test or the start command's --gallery FILE, with their id, path, type and time; the newest is the last row.
package stubs.devices;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class StandInGallery extends ContentProvider {
    private static final List<File> PICTURES = new ArrayList<>();

    /** The device's gallery holds this picture file from now on (and answers the media store). */
    public static void add(File picture) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, Robolectric.setupContentProvider(StandInGallery.class));
        PICTURES.add(picture);
    }

    public static void clear() {
        PICTURES.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
        String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DATA, MediaStore.Images.Media.MIME_TYPE, MediaStore.Images.Media.DATE_MODIFIED};
        MatrixCursor cursor = new MatrixCursor(columns);
        for (int i = 0; i < PICTURES.size(); i++) {
            File file = PICTURES.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                String column = columns[c];
                row[c] = column.equals(MediaStore.Images.Media._ID) ? i + 1
                        : column.equals(MediaStore.Images.Media.DATA) ? file.getAbsolutePath()
                        : column.equals(MediaStore.Images.Media.MIME_TYPE) ? (file.getName().endsWith(".png") ? "image/png" : "image/jpeg")
                        : column.equals(MediaStore.Images.Media.DATE_MODIFIED) ? file.lastModified() / 1000 : null;
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return "image/jpeg";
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
