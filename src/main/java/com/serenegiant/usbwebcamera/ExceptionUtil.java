/*
 * Writes crash reports as text into one directory. Each ExceptionUtil instance fixes a file name
 * from the device model and its creation time. Every call to e() appends one block to that file: a
 * separator, terminal info, the full stack trace, then a separator again. Static helpers check for
 * the directory or delete it along with its files.
 */
package com.serenegiant.usbwebcamera;

import android.os.Build;
import android.util.Log;

import com.huawei.gdesoptype.framework.util.FileUtil2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.RandomAccessFile;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ExceptionUtil {
    public static final String TAG = "ExceptionUtil";

    /**
     * SimpleDateFormat keeps internal state and is not thread-safe, so getCurrentTime locks on it.
     */
    public static final SimpleDateFormat FORMAT_DATE_TIME = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    protected String exceptionFileName;

    public static final String EXCRPTION_PATH = FileUtil2.rootDir + "exceptionLog";

    private static final String BLOCK_SEPARATOR = "********** ********** ********** **********\n";

    public static void clearException() {
        File exceptionDir = new File(EXCRPTION_PATH);
        if (exceptionDir.exists()) {
            // a directory can only be deleted once it is empty
            File[] files = exceptionDir.listFiles();
            if (files != null) {
                for (File file : files) {
                    file.delete();
                }
            }
            boolean result = exceptionDir.delete();
        }
    }

    public static String getCurrentTime() {
        synchronized (FORMAT_DATE_TIME) {
            return FORMAT_DATE_TIME.format(new Date());
        }
    }

    public ExceptionUtil() {
        // The name is fixed at construction, so every e() call on one instance appends to the same
        // file. A new instance in a different second gets a new file.
        exceptionFileName = Build.MODEL + "_" + getCurrentTime() + ".txt";
    }

    private String getTerminalInfo() {
        String time = getCurrentTime();
        String phoneModal = Build.MODEL;
        String sdk = Build.VERSION.SDK;
        String version = " " + Build.VERSION.RELEASE;

        // Only time, model and SDK are filled in; the version, operator and service number labels
        // are written with empty values.
        return "时间：" + time + "\n"
                + "型号：" + phoneModal + "\n"
                + "SDK：" + sdk + version + "\n"
                + "版本号：" + "\n"
                + "操作员：" + "\n"
                + "服务号码：";
    }

    public static boolean isExceptionExist() {
        File exceptionDir = new File(EXCRPTION_PATH);
        return exceptionDir.exists();
    }

    public void e(Throwable throwable) {
        File exceptionDir = new File(EXCRPTION_PATH);
        boolean bopenDir = true;
        if (!exceptionDir.exists()) {
            // If the directory is missing and cannot be created, the report is dropped silently.
            bopenDir = exceptionDir.mkdirs();
        }
        if (!bopenDir) {
            return;
        }
        File exceptionFile = new File(EXCRPTION_PATH + File.separator + exceptionFileName);
        ByteArrayOutputStream byteArrayOutputStream = null;
        PrintStream printStream = null;
        RandomAccessFile accessFile = null;
        try {
            if (!exceptionFile.exists()) {
                boolean bopenFile = exceptionFile.createNewFile();
                if (!bopenFile) {
                    return;
                }
            }

            byteArrayOutputStream = new ByteArrayOutputStream();
            printStream = new PrintStream(byteArrayOutputStream);
            // The stack trace is rendered into memory first, so it can be written as one string
            // after the header.
            throwable.printStackTrace(printStream);
            byte[] data = byteArrayOutputStream.toByteArray();
            String errorInfo = new String(data);

            accessFile = new RandomAccessFile(exceptionFile, "rw");
            // Seeking to the current length makes each block append after earlier reports instead
            // of overwriting them.
            accessFile.seek(exceptionFile.length());
            // getBytes() with no argument encodes using the platform default charset.
            accessFile.write(BLOCK_SEPARATOR.getBytes());
            accessFile.write("\n".getBytes());
            accessFile.write((getTerminalInfo() + "\n").getBytes());
            accessFile.write((errorInfo + "\n").getBytes());
            accessFile.write(BLOCK_SEPARATOR.getBytes());
            accessFile.write("\n".getBytes());
        } catch (Exception e) {
            // Write failures are only logged; the caller never sees them.
            Log.e(TAG, String.valueOf(e.getMessage()));
        } finally {
            // All three streams are closed quietly here, even when the method returned early or a
            // write failed.
            FileUtil2.closeQuietly(printStream);
            FileUtil2.closeQuietly(byteArrayOutputStream);
            FileUtil2.closeQuietly(accessFile);
        }
    }
}
