/*
 * Routes log calls either to a file logger or to an AndroidLogger, chosen by isFileLogEnabled.
 * Because that method returns false, init creates only androidLogger and every log method takes
 * the AndroidLogger branch. init must run before any log call, which AppContext.init ensures;
 * otherwise the first call meets a null logger.
 */
package app.share2;

import com.huawei.mobileshare.utils.logger.AndroidLogger;
import com.huawei.mobileshare.utils.logger.DefaultLogPrinter;
import com.huawei.mobileshare.utils.logger.LogLevel;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 日志工具类
 */
public class Logger {
    private static AndroidLogger androidLogger;

    private static boolean isFileLogEnabled() {
        return false;
    }

    private static com.huawei.mobileshare.utils.logger.Logger fileLogger;

    // 获取调用log的类名
    private static String getClassName(Object obj) {
        String className = obj.getClass().getSimpleName();
        if (StringUtil2.isEmpty(className)) {
            className = obj.getClass().getName();
            String[] name = className.split("\\.");
            className = name[name.length - 1].split("\\$")[0];
        }
        return className;
    }

    public static void logByClass(Object obj, String info) {
        logInfo(getClassName(obj), info);
    }

    public static void logInfo(String TAG, String info) {
        if (isFileLogEnabled()) {
            setupLogger(TAG);
            fileLogger.debug(info);
        } else {

            androidLogger.error(TAG, info);
        }
    }

    public static void logWarn(String tag, String info) {
        if (isFileLogEnabled()) {
            setupLogger(tag);
            fileLogger.info(info);
        } else {
            androidLogger.info(tag, info);
        }
    }

    public static void logException(Throwable e) {
        if (isFileLogEnabled()) {
            setupLogger("");
            fileLogger.error(e, "");
        } else {
            String errorInfo = getStackTraceString(e);
            androidLogger.error("exceptioninfo", errorInfo);
        }
    }

    public static void init() {
        if (isFileLogEnabled()) {
            fileLogger = new DefaultLogPrinter();
            fileLogger.getSettings().methodOffset(1);
        } else {
            androidLogger = new AndroidLogger();
        }
    }

    /**
     * 关闭日志级别输出并设置日志标签
     *
     * @param tag tag
     */
    private static void setupLogger(String tag) {
        // On the file-log path, the level is set to NONE and the tag re-applied on every call.
        fileLogger.getSettings().logLevel(LogLevel.NONE);
        fileLogger.init(tag);

    }

    /**
     * Prints the trace of tr, then the trace of each cause in turn, into one string, following
     * getCause until it returns null.
     */
    public static String getStackTraceString(Throwable tr) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        tr.printStackTrace(pw);
        Throwable tr2 = tr.getCause();
        // Print the stack trace of cause if there is.
        while (tr2 != null) {
            tr2.printStackTrace(pw);
            tr2 = tr2.getCause();
        }
        pw.close();
        return sw.toString();
    }

}
