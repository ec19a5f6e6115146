/*
 * Holds logger configuration as a chainable builder: each setter returns this, and reset restores
 * the defaults the constructor applies. The adapter is created lazily on the first getLogAdapter
 * call.
 */
package com.huawei.mobileshare.utils.logger;

public final class Settings {

    private LogAdapter logAdapter;
    private int methodOffset;
    private boolean showThreadInfo;
    private LogLevel logLevel;
    private int methodCount;


    private static final int DEF_METHOD_COUNT = 0x2;

    private static final int DEF_METHOD_OFFSET = 0;

    public Settings() {
        reset();
    }

    public LogAdapter getLogAdapter() {
        // Creates a HandlerLogAdapter only when none was set; reset leaves whichever adapter is
        // held untouched.
        if (logAdapter == null) {
            logAdapter = new HandlerLogAdapter();
        }
        return logAdapter;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    public int getMethodCount() {
        return methodCount;
    }

    public int getMethodOffset() {
        return methodOffset;
    }

    public Settings hideThreadInfo() {
        showThreadInfo = false;
        return this;
    }

    public boolean isShowThreadInfo() {
        return showThreadInfo;
    }

    public Settings logAdapter(LogAdapter logAdapter) {
        this.logAdapter = logAdapter;
        return this;
    }

    public Settings logLevel(LogLevel logLevel) {
        this.logLevel = logLevel;
        return this;
    }

    public Settings methodCount(int methodCount) {
        // A negative count is clamped, so -3 is stored as 0.
        if (methodCount < 0) {
            methodCount = 0;
        }
        this.methodCount = methodCount;
        return this;
    }

    public Settings methodOffset(int methodOffset) {
        // The offset is stored as given, with no clamping, unlike methodCount.
        this.methodOffset = methodOffset;
        return this;
    }

    /**
     * Defaults are 2 methods, offset 0, thread info shown and level FULL.
     */
    public void reset() {
        methodCount = DEF_METHOD_COUNT;
        methodOffset = DEF_METHOD_OFFSET;
        showThreadInfo = true;
        logLevel = LogLevel.FULL;
    }
}
