/*
 * Scans device images and videos in one pass and hands a single combined folder list to a
 * callback, on whichever thread calls run. The constructor creates both scanners from one context;
 * run scans images first, then videos, and merges both lists with that context before delivering
 * the result once.
 */
package app.media;

import android.content.Context;

import com.huawei.beegrid.imagepicker.loader.ImageScanner;
import com.huawei.beegrid.imagepicker.loader.MediaFolderBuilder;
import com.huawei.beegrid.imagepicker.loader.VideoScanner;
import com.huawei.nis.android.gridbee.interfaces.MediaFolderCallback;

import java.util.ArrayList;

public class MediaScanTask
    implements Runnable {

    private Context context;
    private MediaFolderCallback listener;
    private ImageScanner imageScanner;
    private VideoScanner videoScanner;

    public MediaScanTask(Context aContext, MediaFolderCallback aListener) {
        context = aContext;
        listener = aListener;
        imageScanner = new ImageScanner(context);
        videoScanner = new VideoScanner(context);
    }

    @Override
    public void run() {
        ArrayList image = new ArrayList<>();
        ArrayList video = new ArrayList<>();
        if (imageScanner != null) {
            image = imageScanner.scan();
        }
        if (videoScanner != null) {
            video = videoScanner.scan();
        }
        if (listener != null) {
            // Both scans have finished before this call, so the callback sees images and videos
            // together.
            listener.onMediaFoldersLoaded(MediaFolderBuilder.buildMediaFolders(context, image, video));
        }
    }
}
