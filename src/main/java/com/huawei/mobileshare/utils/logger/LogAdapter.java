/*
 * Declares the logging calls by level, each taking a tag and a message; Settings hands out a
 * HandlerLogAdapter by default.
 */
package com.huawei.mobileshare.utils.logger;

/**
 * Log adapter
 */

public interface LogAdapter {

    void wtf(String tag, String message);

    void debug(String tag, String message);

    void d(String tag, String message);

    void e(String tag, String message);

    void i(String tag, String message);

    void v(String tag, String message);

    void w(String tag, String message);
}
