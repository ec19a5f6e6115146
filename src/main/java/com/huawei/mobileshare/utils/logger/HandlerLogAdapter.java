/*
 * Implements LogAdapter by posting every level as a line to a log file through
 * FileLogger.FileWriterHandler. wtf, e, i and w also go to logcat, while debug, d and v go only to
 * the file. Each line starts with the current date and time, followed by the level letter and the
 * tag.
 */
package com.huawei.mobileshare.utils.logger;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.Log;

import com.huawei.gdesoptype.framework.util.DateUtil;
import app.share2.FileUtils2;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

class HandlerLogAdapter implements LogAdapter {

    private Handler handler;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Lines go to a new .txt file in FileUtils2.logDir, written on a "Logger" thread as FileLogger
     * writes its own. If the directory cannot be made, handler stays null.
     */
    public HandlerLogAdapter() {
        File dir = new File(FileUtils2.logDir);
        // The check short-circuits, so mkdirs runs only when the directory is missing.
        if (dir.exists() || dir.mkdirs()) {
            HandlerThread thread = new HandlerThread("Logger");
            thread.start();
            handler = new FileLogger.FileWriterHandler(thread.getLooper(),
                    new File(dir, DateUtil.formatNow("yyyy-MM-dd-HH-mm-ss") + ".txt"));
        }
    }

    private void sendLog(String tag, String method, String content) {
        // Without a handler the file line is dropped silently; levels that mirror to logcat have
        // already written there.
        if (handler != null) {
            Message msg = new Message();
            StringBuilder textView = new StringBuilder();
            // Line format is yyyy-MM-dd HH:mm:ss:  level/tag:  content. A new formatter per call
            // means calls from different threads never share one SimpleDateFormat, which is not
            // thread-safe.
            textView.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date())).append(":  ");
            textView.append(method);
            textView.append("/");
            textView.append(tag);
            textView.append(":  ");
            textView.append(content);
            msg.obj = textView.toString();
            handler.sendMessage(msg);
        }
    }

    @Override
    public void wtf(String tag, String message) {
        Log.wtf(tag,message);
        sendLog(tag,"WTF",message);

    }

    /**
     * debug writes the same D line as d and, like it, skips logcat.
     */
    @Override
    public void debug(String tag, String message) {
        sendLog(tag,"D",message);

    }

    @Override
    public void d(String tag, String message) {
        sendLog(tag,"D",message);

    }

    @Override
    public void e(String tag, String message) {
        Log.e(tag,message);
        sendLog(tag,"E",message);

    }

    @Override
    public void i(String tag, String message) {
        Log.i(tag,message);
        sendLog(tag,"I",message);

    }


    @Override
    public void v(String tag, String message) {
        sendLog(tag,"V",message);
    }

    @Override
    public void w(String tag, String message) {
        Log.w(tag,message);
        sendLog(tag,"W",message);

    }
}
