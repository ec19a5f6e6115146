/*
 * Sends error and info calls to logcat and also appends them as lines to a text file named from
 * the time this instance was built. The constructor makes the log directory and starts a "Logger"
 * HandlerThread. sendLog builds each line and posts it as a Message, and FileWriterHandler appends
 * it on that thread. Callers therefore do no file I/O themselves, and lines reach the file in the
 * order they were sent.
 */
package com.huawei.mobileshare.utils.logger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.huawei.gdesoptype.framework.util.DateUtil;
import app.share2.FileUtils2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class FileLogger {

    private Handler handler;

    public FileLogger() {
        // If the directory is missing and mkdirs fails, the constructor returns with handler null,
        // so later calls only reach logcat.
        File dir = new File(FileUtils2.logDir);
        if (!dir.exists()) {
            boolean create = dir.mkdirs();
            if (!create) {
                return;
            }
        }
        HandlerThread thread = new HandlerThread("Logger");
        thread.start();
        // getLooper waits until the started thread has a looper and returns null if the thread is
        // no longer alive; in that case handler stays null.
        Looper looper = thread.getLooper();
        if (looper != null) {
            File file = new File(dir, DateUtil.formatNow("yyyy-MM-dd-HH-mm-ss") + ".txt");
            handler = new FileWriterHandler(looper, file);
        }
    }

    private void sendLog(String tag, String method, String content) {
        // no handler when the log directory or the looper could not be set up
        if (handler == null) {
            return;
        }
        Message msg = new Message();
        // Line format is appName:  level/tag:  content, for example appName:  E/Net:  timeout.
        StringBuilder textView = new StringBuilder();
        textView.append(FileUtils2.getAppName()).append(":  ");
        textView.append(method);
        textView.append("/");
        textView.append(tag);
        textView.append(":  ");
        textView.append(content);
        msg.obj = textView.toString();
        handler.sendMessage(msg);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
        sendLog(tag, "E", message);

    }

    public void info(String tag, String message) {
        Log.i(tag, message);
        sendLog(tag, "I", message);
    }

    /**
     * The class is static, so it keeps no reference to a FileLogger; HandlerLogAdapter reuses it
     * with its own file.
     */
    static class FileWriterHandler extends Handler {

        private File file;

        public FileWriterHandler(Looper l, File file) {
            super(l);
            this.file = file;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (file == null) {
                return;
            }
            String message = msg.obj.toString();

            BufferedWriter bw = null;
            try {
                // Each message reopens the file in append mode and closes it in finally, so a
                // handled line is never held in an open buffer. An IOException goes to logcat and
                // that line is lost.
                bw = new BufferedWriter(new OutputStreamWriter(
                        new FileOutputStream(file, true), Charset.defaultCharset()), 1024);
                bw.write(message);
                bw.newLine();
            } catch (IOException ex) {
                Log.e("Logger", ex.toString());
            } finally {
                FileUtils2.closeQuietly(bw);
            }
        }
    }
}
