/*
 * Scans device images when run and passes the folders built from them to a callback, on whichever
 * thread calls run. The constructor creates the scanner from the context; run scans, then groups
 * the results with that same context.
 */
package app.media;

import android.content.Context;

import com.huawei.beegrid.imagepicker.loader.ImageScanner;
import com.huawei.beegrid.imagepicker.loader.MediaFolderBuilder;
import com.huawei.nis.android.gridbee.interfaces.MediaFolderCallback;

import java.util.ArrayList;

public class ImageScanTask
    implements Runnable {
    private Context context;
    private ImageScanner scanner;
    private MediaFolderCallback listener;


    public ImageScanTask(Context aContext, MediaFolderCallback aListener) {
        context = aContext;
        listener = aListener;
        scanner = new ImageScanner(context);
    }


    @Override
    public void run() {
        ArrayList list = new ArrayList<>();
        if (scanner != null) {
            list = scanner.scan();
        }
        if (listener != null) {
            // Skipped when no listener was given, though the scan above still runs.
            listener.onMediaFoldersLoaded(MediaFolderBuilder.buildImageFolders(context, list));
        }
    }

}
