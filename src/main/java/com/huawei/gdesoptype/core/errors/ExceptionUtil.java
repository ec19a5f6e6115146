package com.huawei.gdesoptype.core.errors;

import app.util.StringUtils;

/**
 * 异常信息输出工具
 */
public final class ExceptionUtil {

	private ExceptionUtil() {
	}

	/** Class name and message, e.g. "java.io.IOException: closed". */
	public static String toMessage(Throwable e) {
		return String.valueOf(e);
	}

	/** The message, or the class name when the exception has none. */
	public static String getMessage(Throwable e) {
		return e.getMessage() != null ? e.getMessage() : e.getClass().getName();
	}

	/** The stack trace with every cause. */
	public static String getStackTraceString(Throwable e) {
		return StringUtils.stackTraceToString(e);
	}

	public static String getStackTrace(Throwable e) {
		return getStackTraceString(e);
	}

	public static String stackTraceOf(Throwable e) {
		return getStackTraceString(e);
	}

	public static String toLogString(Throwable e) {
		return getStackTraceString(e);
	}
}
