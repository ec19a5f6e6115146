// Stand-in for libcommon's com.serenegiant.utils.CrashExceptionHandler (saki4510t libcommon, JitPack only, not
// served): writes the report of an uncaught exception to crashrepo.txt in the app's files directory, then lets the
// handler that was there before deal with it.
package com.serenegiant.utils;

import android.content.Context;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Date;

public final class CrashExceptionHandler implements Thread.UncaughtExceptionHandler {
    private final Context mContext;
    private final Thread.UncaughtExceptionHandler mHandler;

    private CrashExceptionHandler(final Context context, final Thread.UncaughtExceptionHandler handler) {
        mContext = context;
        mHandler = handler;
    }

    public static void registerCrashHandler(final Context context) {
        Thread.setDefaultUncaughtExceptionHandler(
            new CrashExceptionHandler(context.getApplicationContext(), Thread.getDefaultUncaughtExceptionHandler()));
    }

    @Override
    public void uncaughtException(final Thread thread, final Throwable throwable) {
        try (PrintWriter writer = new PrintWriter(new FileWriter(new File(mContext.getFilesDir(), "crashrepo.txt"), true))) {
            writer.println(new Date() + " thread " + thread.getName());
            throwable.printStackTrace(writer);
        } catch (final IOException e) {
            e.printStackTrace();
        }
        if (mHandler != null) {
            mHandler.uncaughtException(thread, throwable);
        }
    }
}
