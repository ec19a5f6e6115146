/*
 * Every public method ends in show(msg, duration), which calls the ToastUtils2 singleton directly
 * when already on the main thread and otherwise posts that same call to a Handler on the main
 * looper. The other methods only choose a duration or look up resource text before forwarding.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.huawei.gdesoptype.client.app.util.ToastUtils2;

/**
 * 提示信息：可在任意线程调用，提示总在主线程由 ToastUtils2 的同一个 Toast 显示
 */
public final class ToastUtil {

	/**
	 * The private constructor leaves only the static methods for use.
	 */
	private ToastUtil() {
	}

	public static void show(final CharSequence msg, final int duration) {
		// Comparing loopers tells whether the caller is on the main thread; a thread with no
		// looper gets null and takes the posting branch.
		if (Looper.myLooper() == Looper.getMainLooper()) {
			ToastUtils2.getInstance().show(msg, duration);
		} else {
			// Off the main thread the toast appears later, after the calling thread has moved on;
			// msg and duration are final so the Runnable can capture them.
			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					ToastUtils2.getInstance().show(msg, duration);
				}
			});
		}
	}

	public static void show(CharSequence msg) {
		show(msg, Toast.LENGTH_SHORT);
	}

	public static void showLong(CharSequence msg) {
		show(msg, Toast.LENGTH_LONG);
	}

	public static void showRes(int resId) {
		// The text is looked up through AppContext's context, so callers need not pass a Context.
		show(com.huawei.gdesoptype.client.app.AppContext.getContext().getText(resId));
	}

	public static void showToast(Context context, CharSequence msg) {
		show(msg);
	}

	// The names below are the other names callers use for the same calls.
	public static void showToast(CharSequence msg) { show(msg); }
	public static void showShort(CharSequence msg) { show(msg); }
	public static void showWarning(CharSequence msg) { show(msg); }
	public static void showMessage(CharSequence msg) { show(msg); }
	public static void showError(CharSequence msg) { show(msg); }
	public static void showTip(CharSequence msg) { show(msg); }
	public static void showInfo(CharSequence msg) { show(msg); }
	public static void showText(CharSequence msg) { show(msg); }
	public static void showTextToast(CharSequence msg) { show(msg); }
	public static void showHint(CharSequence msg) { show(msg); }
	public static void postToast(CharSequence msg) { show(msg); }
	public static void d(CharSequence msg) { show(msg); }
	/**
	 * Unlike the short-duration aliases around it, this one uses LENGTH_LONG.
	 */
	public static void showLongMessage(CharSequence msg) { showLong(msg); }
	public static void showResToast(int resId) { showRes(resId); }
	public static void showAlert(Context context, CharSequence msg) { show(msg); }
	public static void showErrorToast(Context context, CharSequence msg) { show(msg); }
	public static void show(Context context, CharSequence msg) { show(msg); }
	public static void showMessage(Context context, CharSequence msg) { show(msg); }
	public static void showError(Context context, CharSequence msg) { show(msg); }
}
