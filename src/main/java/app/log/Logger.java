/*
 * Static logging front end. Every public call funnels into log, which checks the enabled switch
 * and lets the interceptor chain veto the entry. It then fills in a tag if none was given and
 * writes to the Android console and, when file output is on, to a file. File output pairs a
 * FilePathGenerator for the path with a LogFormatter for the line and hands the result to
 * FileLogWriter, which appends it in the background. Most of the short methods near the end
 * forward to debug, verbose, info or error.
 */
package app.log;

import android.util.Log;

import java.util.Iterator;
import java.util.List;

/**
 * 日志工具类
 */
public final class Logger {

    /**
     * 默认的文件路径
     */
    private static FilePathGenerator fileGenerator;

    /**
     * 默认的日志格式化处理器
     */
    private static LogFormatter formatter;
    /**
     * 是否启用日志
     */
    protected static boolean enabled = true;

    /**
     * 是否将日志输出到文件
     */
    protected static boolean fileEnabled = false;

    /**
     * 是否将日志输出到控制台
     */
    protected static boolean consoleEnabled = true;

    /**
     * 默认的tag
     */
    private static String defaultTag = "";

    /**
     * 日志拦截器
     */
    private static List<LogInterceptor> interceptors;

    /**
     * The label is the first column of each file line, for example "E" for ERROR.
     */
    public enum LogLevel {
        VERBOSE(Log.VERBOSE, "V"),
        DEBUG(Log.DEBUG, "D"),
        INFO(Log.INFO, "I"),
        WARN(Log.WARN, "W"),
        ERROR(Log.ERROR, "E"),
        ASSERT(Log.ASSERT, "A");

        final String label;

        LogLevel(int l, String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }

    /**
     * debug日志输出
     */
    public static void debug(Object tag, Object msg) {
        // String.valueOf turns a null message into the text "null", so file output still gets a
        // line.
        log(LogLevel.DEBUG, tagOf(tag), String.valueOf(msg), null);
    }

    /**
     * 错误日志输出
     */
    public static void errorNoTag(Object msg) {
        // A null tag is resolved to the default tag or, failing that, to the caller's class name.
        log(LogLevel.ERROR, null, String.valueOf(msg), null);
    }

    /**
     * 错误日志输出
     */
    public static void error(Object tag, Object msg) {
        log(LogLevel.ERROR, tagOf(tag), String.valueOf(msg), null);
    }

    /**
     * 错误日志输出
     */
    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        // The message is passed as is, so a null one, as from an exception without a message, is
        // written to the file as the stack trace.
        log(LogLevel.ERROR, tag, msg, tr);
    }

    /**
     * 对Tag进行处理
     */
    private static String resolveTag(String tag) {
        if (!DateUtils.isEmptyText(tag)) {
            return tag;
        }

        if (!DateUtils.isEmptyText(defaultTag)) { // 使用默认的tag前缀
            return defaultTag;
        }

        // With no tag and no default tag, the class name of the first stack frame after Logger's
        // own frames is used; if there is none the tag is null.
        StackTraceElement[] trace = Thread.currentThread().getStackTrace();
        boolean inLogger = false;
        for (StackTraceElement caller : trace) { // 调用方法在堆栈中的位置
            // Frames above Logger, such as Thread.getStackTrace itself, are skipped because
            // inLogger is still false there.
            if (Logger.class.getName().equals(caller.getClassName())) {
                inLogger = true;
            } else if (inLogger) {
                return caller.getClassName();
            }
        }
        return null;
    }

    /**
     * 信息输出
     */
    public static void info(Object tag, Object msg) {
        log(LogLevel.INFO, tagOf(tag), String.valueOf(msg), null);
    }

    private static void log(LogLevel level, String tag, String msg, Throwable tr) {
        if (!enabled) { // 日志输出关闭
            return;
        }

        // 拦截日志输出
        if (interceptors != null) {
            Iterator<LogInterceptor> iterator = interceptors.iterator();
            boolean terminal = false;
            // Interceptors run in list order until one returns true; the entry is then dropped
            // before console or file.
            while (iterator.hasNext() && !terminal) { // 最多执行完整的拦截器链,或由其中一个拦截器终止输出
                terminal = iterator.next().intercept(level, tag, msg);
            }
            if (terminal) {
                return;
            }
        }

        // Tags are resolved after the interceptors, so interceptors see the tag as given, possibly
        // null.
        tag = resolveTag(tag);

        // 控制台输出
        if (consoleEnabled) {
            logToConsole(level, tag, msg, tr);
        }

        // 文件输出
        if (fileEnabled) {
            logToFile(level, tag, msg, tr);
        }
    }

    protected static void logToConsole(LogLevel level, String tag, String msg, Throwable tr) {
        switch (level) {
            case ASSERT:
                // With a throwable and an empty message, ASSERT and WARN use the throwable-only
                // overloads; ERROR and INFO always pass the message.
                if (tr == null) {
                    Log.wtf(tag, msg);
                } else if (DateUtils.isEmptyText(msg)) {
                    Log.wtf(tag, tr);
                } else {
                    Log.wtf(tag, msg, tr);
                }
                break;
            case ERROR:
                if (tr == null) {
                    Log.e(tag, msg);
                } else {
                    Log.e(tag, msg, tr);
                }
                break;
            case WARN:
                if (tr == null) {
                    Log.w(tag, msg);
                } else if (DateUtils.isEmptyText(msg)) {
                    Log.w(tag, tr);
                } else {
                    Log.w(tag, msg, tr);
                }
                break;
            case INFO:
                if (tr == null) {
                    Log.i(tag, msg);
                } else {
                    Log.i(tag, msg, tr);
                }
                break;
            case DEBUG:
                // Log.d and Log.v accept a null throwable, so no branch is needed.
                Log.d(tag, msg, tr);
                break;
            case VERBOSE:
                Log.v(tag, msg, tr);
                break;
        }
    }

    private static void logToFile(LogLevel level, String tag, String msg, Throwable tr) {
        // Without init, the default generator has no folder, so getFilePath returns null and
        // nothing is written even with fileEnabled set.
        if (fileGenerator == null) {
            fileGenerator = new FilePathGenerator.DefaultFilePathGenerator("", "", "");
        }
        if (formatter == null) {
            formatter = new LogFormatter.DefaultLogFormatter();
        }
        String filePath = fileGenerator.getFilePath();
        // DefaultLogFormatter returns an empty string for an empty message, so the stack trace is
        // moved into the message to keep the entry; a null message from errorWithThrowable ends up
        // this way.
        if (DateUtils.isEmptyText(msg) && tr != null) {
            msg = Log.getStackTraceString(tr);
            tr = null;
        }
        String line = formatter.format(level, tag, msg, tr);
        // An empty path or an empty formatted line skips the write without raising any error.
        if (!DateUtils.isEmptyText(filePath) && !DateUtils.isEmptyText(line)) {
            FileLogWriter.appendToFile(filePath, line);
        }
    }

    /**
     * 警告日志输出
     */
    public static void warn(Object tag, Object msg) {
        log(LogLevel.WARN, tagOf(tag), String.valueOf(msg), null);
    }

    /**
     * A tag may be a String, a Class or any object, which is tagged with its class's simple name.
     */
    private static String tagOf(Object tag) {
        if (tag == null || tag instanceof String) {
            return (String) tag;
        }
        // An anonymous class has an empty simple name, so its objects fall back to the default tag
        // or the caller lookup in resolveTag.
        return (tag instanceof Class ? (Class<?>) tag : tag.getClass()).getSimpleName();
    }

    /**
     * Points file output at a "log" folder in the app's files directory; file output stays off
     * until enabled.
     */
    public static void init(android.content.Context context) {
        // Replaces any earlier generator; the next file entry resolves to <files>/log/app.log.
        fileGenerator = new FilePathGenerator.DefaultFilePathGenerator(
                new java.io.File(context.getFilesDir(), "log").getPath(), "", "");
    }

    // The names below are the other names callers use for the same calls.
    public static void debug(Object msg) { debug(null, msg); }
    public static void d(Object tag, Object msg) { debug(tag, msg); }
    public static void debugFor(Object tag, Object msg) { debug(tag, msg); }
    public static void log(Object msg) { debug(null, msg); }
    public static void log(Object tag, Object msg) { debug(tag, msg); }
    public static void print(Object msg) { debug(null, msg); }
    public static void print(Object tag, Object msg) { debug(tag, msg); }
    public static void printDetail(Object msg) { debug(null, msg); }
    public static void json(Object msg) { debug(null, msg); }
    public static void logJson(Object msg) { debug(null, msg); }
    public static void debugWithTag(Object tag, Object msg) { debug(tag, msg); }
    public static void logValue(Object tag, Object msg) { debug(tag, msg); }
    public static void logWithTag(Object tag, Object msg) { debug(tag, msg); }
    public static void logByCaller(Object tag, Object msg) { debug(tag, msg); }
    public static void logFor(Object tag, Object msg) { debug(tag, msg); }
    public static void logByTag(Object tag, Object msg) { debug(tag, msg); }
    public static void logFrom(Object tag, Object msg) { debug(tag, msg); }
    public static void logTagged(Object tag, Object msg) { debug(tag, msg); }
    public static void logCaller(Object tag, Object msg) { debug(tag, msg); }
    public static void logDetail(Object tag, Object msg) { debug(tag, msg); }
    public static void record(Object tag, Object msg) { debug(tag, msg); }
    /**
     * trace and verboseWithTag log at VERBOSE, unlike the neighbouring names, which log at DEBUG.
     */
    public static void trace(Object tag, Object msg) { verbose(tag, msg); }
    public static void verboseWithTag(Object tag, Object msg) { verbose(tag, msg); }
    public static void verbose(Object tag, Object msg) {
        log(LogLevel.VERBOSE, tagOf(tag), String.valueOf(msg), null);
    }
    public static void i(Object tag, Object msg) { info(tag, msg); }
    /**
     * Joins message and detail with one space: ("Net", "code", 404) logs "code 404".
     */
    public static void info(Object tag, Object msg, Object detail) { info(tag, msg + " " + detail); }
    public static void error(Object msg) { errorNoTag(msg); }
    public static void errorWithTag(Object tag, Object msg) { error(tag, msg); }
    public static void logError(Object tag, Object msg) { error(tag, msg); }
    public static void logException(Object tag, Object msg) { error(tag, msg); }
    /**
     * Logs the exception's own message with its stack trace; an exception without a message is
     * written to the file as the stack trace alone.
     */
    public static void logException(Throwable tr) { log(LogLevel.ERROR, null, tr.getMessage(), tr); }
    public static void e(Throwable tr) { logException(tr); }
}
