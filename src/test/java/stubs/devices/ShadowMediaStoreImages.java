// Stand-in for the device's decoding of an image file when it is put in the gallery
// (MediaStore.Images.Media.insertImage(resolver, path, ...)): Robolectric's graphics cannot decode a file through
// ImageDecoder, so the file is decoded with BitmapFactory and inserted as the bitmap form of insertImage does.
// Registered in robolectric.properties, so the tests and the start both use it.
package stubs.devices;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.provider.MediaStore;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.FileNotFoundException;

@Implements(MediaStore.Images.Media.class)
public class ShadowMediaStoreImages {

    /** The gallery's URL of the inserted picture, or null when it could not be stored; a missing file throws. */
    @Implementation
    protected static String insertImage(ContentResolver cr, String imagePath, String name, String description)
            throws FileNotFoundException {
        if (!new File(imagePath).isFile()) {
            throw new FileNotFoundException(imagePath);
        }
        return MediaStore.Images.Media.insertImage(cr, BitmapFactory.decodeFile(imagePath), name, description);
    }
}
