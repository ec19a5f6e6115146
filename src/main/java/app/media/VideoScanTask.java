/*
 * Scans device videos when run and passes the folders built from them to a callback, on whichever
 * thread calls run. The constructor creates the scanner from the context; run scans, then groups
 * the results with that same context.
 */
package app.media;

import android.content.Context;

import com.huawei.beegrid.imagepicker.loader.MediaFolderBuilder;
import com.huawei.beegrid.imagepicker.loader.VideoScanner;
import com.huawei.nis.android.gridbee.interfaces.MediaFolderCallback;

import java.util.ArrayList;

public class VideoScanTask
    implements Runnable {
    private Context context;
    private VideoScanner videoScanner;
    private MediaFolderCallback listener;

    public VideoScanTask(Context aContext, MediaFolderCallback aListener) {
        context = aContext;
        listener = aListener;
        videoScanner = new VideoScanner(context);
    }

    @Override
    public void run() {
        ArrayList list = new ArrayList<>();
        if (videoScanner != null) {
            list = videoScanner.scan();
        }
        if (listener != null) {
            // Skipped when no listener was given, though the scan above still runs.
            listener.onMediaFoldersLoaded(MediaFolderBuilder.buildVideoFolders(context, list));
        }
    }

}
