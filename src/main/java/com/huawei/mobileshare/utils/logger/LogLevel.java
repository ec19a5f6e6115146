package com.huawei.mobileshare.utils.logger;

/**
 * LogLevel
 */

public enum LogLevel {

    /**
     * log all
     */
    FULL,
    /**
     * close log
     */
    NONE
}
