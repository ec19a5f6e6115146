/*
 * Builds a per-app storage path from the package name and closes streams without throwing.
 */
package app.share2;

import android.os.Environment;

import app.share.AppContext;

import java.io.Closeable;
import java.io.IOException;

/**
 * 文件处理辅助类
 */
public class FileUtils2 {

    /**
     * Computed during class initialization by calling getAppName, which reads AppContext.
     * AppContext.init must have run before this class is first touched; otherwise the null context
     * makes initialization fail.
     */
    public static final String storageDir = Environment
            .getExternalStorageDirectory() + "/G3/" + getAppName()
            + "/image/";

    public static final String   logDir     = storageDir + "log";
    private static final String  tag        = FileUtils2.class.getSimpleName();

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
                Logger.logWarn(tag, e.toString());
            }
        }
    }

    /**
     * Keeps the text after the last dot of the package name, so com.example.demo gives demo. A
     * name with no dot is returned whole.
     */
    public static String getAppName() {
        String pacName = AppContext.getContext().getPackageName();
        int index = pacName.lastIndexOf(".");
        if (index != -1) {
            pacName = pacName.substring(index + 1);
        }
        return pacName;
    }
}
