/*
 * Declares a logger set up through init and getSettings, with debug, info and error calls taking a
 * message plus arguments.
 */
package com.huawei.mobileshare.utils.logger;

public interface Logger {

    Settings init(String tag);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void error(Throwable throwable, String message, Object... args);



    Settings getSettings();
}
