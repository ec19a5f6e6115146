/*
 * Logger that formats a message and passes it, with the stored tag, to the settings' LogAdapter at
 * debug, info or error level, unless the settings' level is NONE. init stores the tag and returns
 * the shared Settings for further setup; calls made before init log with an empty tag.
 */
package com.huawei.mobileshare.utils.logger;

import android.util.Log;

/**
 * Logger that hands each line to the settings' LogAdapter under the tag given to init. Messages
 * are String.format patterns when arguments follow; level NONE silences it.
 */
public class DefaultLogPrinter implements Logger {

    private final Settings settings = new Settings();

    private String tag = "";

    @Override
    public Settings init(String tag) {
        this.tag = tag;
        return settings;
    }

    @Override
    public Settings getSettings() {
        return settings;
    }

    @Override
    public void debug(String message, Object... args) {
        if (settings.getLogLevel() != LogLevel.NONE) {
            settings.getLogAdapter().d(tag, format(message, args));
        }
    }

    @Override
    public void info(String message, Object... args) {
        if (settings.getLogLevel() != LogLevel.NONE) {
            settings.getLogAdapter().i(tag, format(message, args));
        }
    }

    @Override
    public void error(Throwable throwable, String message, Object... args) {
        if (settings.getLogLevel() != LogLevel.NONE) {
            String text = format(message, args);
            // Adds the throwable's stack trace on a new line; a null throwable logs just the text.
            settings.getLogAdapter().e(tag, throwable == null ? text : text + "\n" + Log.getStackTraceString(throwable));
        }
    }

    private static String format(String message, Object... args) {
        // With no arguments the message is used verbatim, so a literal % is harmless. With
        // arguments it goes through String.format, e.g. ("%d files", 3) gives "3 files".
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
