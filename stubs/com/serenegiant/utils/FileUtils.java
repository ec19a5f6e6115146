// Stand-in for libcommon's com.serenegiant.utils.FileUtils (saki4510t libcommon, JitPack only, not served): names the
// file a capture is written to.
package com.serenegiant.utils;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class FileUtils {
    /** Folder, under the shared pictures folder (DCIM), that captures go to. */
    public static final String DEFAULT_PATH = "USBCamera";

    private FileUtils() {
    }

    /**
     * The file a new capture goes to: the caller's own path when it gave one, else a new file named by the time
     * (yyyy-MM-dd-HH-mm-ss-SSS plus ext) in DEFAULT_PATH. Null when the folder cannot be made.
     */
    public static File getCaptureFile(final String ext, final String specialPath) {
        if (!TextUtils.isEmpty(specialPath)) {
            return new File(specialPath);
        }
        final File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), DEFAULT_PATH);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        return new File(dir, new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss-SSS", Locale.US).format(new Date()) + ext);
    }
}
