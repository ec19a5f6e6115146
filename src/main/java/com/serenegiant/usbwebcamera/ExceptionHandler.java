package com.serenegiant.usbwebcamera;

import android.content.Context;

/**
 * 未捕获异常处理: writes each uncaught exception to the crash log (ExceptionUtil), then passes it on to the handler that
 * was there before.
 */
public final class ExceptionHandler implements Thread.UncaughtExceptionHandler {
	private static final ExceptionHandler INSTANCE = new ExceptionHandler();
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	private ExceptionHandler() {
	}

	public static ExceptionHandler getInstance() {
		return INSTANCE;
	}

	public void init(final Context context) {
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(final Thread thread, final Throwable throwable) {
		try {
			new ExceptionUtil().e(throwable);
		} finally {
			if (mDefaultHandler != null) {
				mDefaultHandler.uncaughtException(thread, throwable);
			}
		}
	}
}
