/*
 * Static helpers for an Android app: screen setup and dp conversion, package version and install
 * queries, starting other apps to uninstall, install, open files or non-web urls, network state
 * and local IPv4 address, and telephony identifiers. Calls without a Context use the one kept by
 * init, falling back to AppContext's until init runs. Every activity launch goes through start,
 * which adds the new-task flag for non-activity contexts and logs instead of throwing when nothing
 * handles the intent. Several public methods are plain aliases that forward to one implementation.
 */
package com.huawei.gdesoptype.framework.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.app.AppContext;

import java.io.File;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Arrays;
import java.util.Collections;

import app.log.Logger;

/**
 * 设备与应用信息、安装/打开文件、网络状态等工具
 */
public final class DeviceUtil2 {

	private static final String TAG = "DeviceUtil2";

	/**
	 * Null until init runs; context() then falls back to AppContext.getContext().
	 */
	private static Context appContext;

	private DeviceUtil2() {
	}

	/** Keeps the application context for the calls that take none (otherwise AppContext's). */
	public static void init(Context context) {
		// Storing the application context rather than the argument means a passed Activity is not
		// kept alive by this static field.
		appContext = context.getApplicationContext();
	}

	private static Context context() {
		return appContext != null ? appContext : AppContext.getContext();
	}

	// ---- screen ----

	/** Locks the screen of every framework activity to portrait. */
	public static void setupActivity(Activity activity) {
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
	}

	public static DisplayMetrics getDisplayMetrics() {
		return context().getResources().getDisplayMetrics();
	}

	public static int dp2px(Context context, float dp) {
		// Adds 0.5 before the int cast to round: at density 1.5, 7dp gives 10.5 + 0.5 = 11.0, so
		// 11 px instead of a truncated 10.
		return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
				context.getResources().getDisplayMetrics()) + 0.5f);
	}

	/**
	 * Alias of dp2px, as is dpToPx.
	 */
	public static int dip2px(Context context, float dp) {
		return dp2px(context, dp);
	}

	public static int dpToPx(Context context, float dp) {
		return dp2px(context, dp);
	}

	// ---- this app and other apps ----

	public static String getAppId() {
		return context().getPackageName();
	}

	private static PackageInfo packageInfo(Context context, String packageName) {
		try {
			// Flags 0 asks for the basic package info only; an unknown package gives null instead
			// of the exception.
			return context.getPackageManager().getPackageInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	public static int getVersionCode(Context context) {
		return getInstalledVersionCode(context, context.getPackageName());
	}

	/** The installed version code of another package, -1 when it is not installed. */
	public static int getVersionCode(Context context, String packageName) {
		return getInstalledVersionCode(context, packageName);
	}

	public static String getVersionName(Context context) {
		PackageInfo info = packageInfo(context, context.getPackageName());
		// A missing package or a missing version name both give "".
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	/** -1 when the package is not installed. */
	public static int getInstalledVersionCode(Context context, String packageName) {
		PackageInfo info = packageInfo(context, packageName);
		return info == null ? -1 : info.versionCode;
	}

	/** The version code inside an apk file, -1 when it cannot be read. */
	public static int getApkVersionCode(Context context, String apkPath) {
		// getPackageArchiveInfo returns null when the file is missing or not a readable package,
		// hence -1.
		PackageInfo info = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
		return info == null ? -1 : info.versionCode;
	}

	public static boolean isAppInstalled(Context context, String packageName) {
		// A null or empty name is false without asking the package manager.
		return packageName != null && packageName.length() > 0 && packageInfo(context, packageName) != null;
	}

	public static boolean isInstalled(Context context, String packageName) {
		return isAppInstalled(context, packageName);
	}

	public static boolean isPackageInstalled(Context context, String packageName) {
		return isAppInstalled(context, packageName);
	}

	public static void uninstallApp(Context context, String packageName) {
		// Shows the system uninstall screen for the package, where the user confirms.
		start(context, new Intent(Intent.ACTION_DELETE, Uri.parse("package:" + packageName)));
	}

	public static void installApk(Context context, String apkPath) {
		installApk(context, new File(apkPath));
	}

	public static void installApk(Context context, File apk) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(FileUtil2.getFileUri(context, apk), "application/vnd.android.package-archive");
		// The read grant lets the installer open the uri that FileUtil2 builds for the file.
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		start(context, intent);
	}

	public static void install(Context context, String apkPath) {
		installApk(context, apkPath);
	}

	/** Whether the activity now on screen is of the given class. */
	public static boolean isActivityOnTop(Context context, String className) {
		Activity top = G3Application.getInstance().getCurrentActivity();
		return top != null && top.getClass().getName().equals(className);
	}

	/** Finishes every activity of the app. */
	public static void exitApp(Context context) {
		// Copying to an array first means the loop does not walk the live collection while
		// activities are finished.
		for (Activity activity : G3Application.getInstance().getAllAliveActivities().toArray(new Activity[0])) {
			activity.finish();
		}
	}

	// ---- files and urls ----

	public static void openFile(Context context, String filePath) {
		start(context, FileUtil2.createOpenFileIntent(filePath));
	}

	public static void openFileByPath(Context context, String filePath) {
		openFile(context, filePath);
	}

	/** Deletes everything inside the directory; the directory itself stays. */
	public static void cleanDir(Context context, String dir) {
		File[] children = new File(dir).listFiles();
		// listFiles is null for a missing path or a plain file, so then nothing is deleted.
		for (int i = 0; children != null && i < children.length; i++) {
			FileUtil2.deleteRecursively(children[i]);
		}
	}

	/**
	 * Opens a url that is no web page (tel:, sms:, other apps' schemes) in the app that handles
	 * it. Returns false for web urls, which the WebView loads itself.
	 */
	public static boolean openUrl(Context context, String url) {
		// The scheme is everything before the first colon, lowercased: "TEL:123" gives "tel" and
		// is launched, while a null url gives "" and returns false.
		String scheme = url == null ? "" : url.replaceFirst(":.*$", "").trim().toLowerCase();
		if (Arrays.asList("http", "https", "data", "file", "javascript", "blob", "about", "").contains(scheme)) {
			return false;
		}
		start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
		return true;
	}

	public static boolean handleUrl(Context context, String url) {
		return openUrl(context, url);
	}

	public static boolean handleSpecialUrl(Context context, String url) {
		return openUrl(context, url);
	}

	public static boolean interceptUrl(Context context, String url) {
		return openUrl(context, url);
	}

	private static void start(Context context, Intent intent) {
		// Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that
		// is not an activity.
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		try {
			context.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			Logger.error(TAG, "no activity for " + intent);
		}
	}

	// ---- network ----

	public static boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// No connectivity service or no active network both count as unavailable.
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		return info != null && info.isConnected();
	}

	public static void openNetworkSettings(Context context) {
		start(context, new Intent(Settings.ACTION_WIRELESS_SETTINGS));
	}

	/** The first IPv4 address of this device that is not a loopback one, or "". */
	public static String getIpAddress() {
		try {
			// Interfaces and addresses are checked in the order the system lists them; IPv6
			// addresses are skipped, and any error gives "".
			for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				for (InetAddress address : Collections.list(nif.getInetAddresses())) {
					if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
						return address.getHostAddress();
					}
				}
			}
		} catch (Exception e) {
			Logger.error(TAG, "getIpAddress: " + e);
		}
		return "";
	}

	public static String getLoginIp() {
		return getIpAddress();
	}

	public static String getLocalIp() {
		return getIpAddress();
	}

	/** AsyncTask.executeOnExecutor exists on every supported API level. */
	public static boolean isExecutorSupported() {
		// Always true, so canUseExecutor is true too.
		return true;
	}

	public static boolean canUseExecutor() {
		return isExecutorSupported();
	}

	// ---- device identity ----

	public static String getDeviceId(Context context) {
		return DeviceUtil.getDeviceId();
	}

	/** The IMEI when the app may read it, else the app's own device id. */
	@SuppressWarnings("deprecation")
	public static String getImei(Context context) {
		try {
			// Without permission the call throws a SecurityException, caught below; a null or
			// empty IMEI also falls back to the app's device id.
			String imei = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
			if (imei != null && imei.length() > 0) {
				return imei;
			}
		} catch (RuntimeException e) {
			Logger.debug(TAG, "getImei: " + e);
		}
		return getDeviceId(context);
	}

	/** {IMSI, SIM serial}; "" for what the app may not read. */
	@SuppressWarnings("deprecation")
	public static String[] getImsiInfo(Context context) {
		// Both slots start as "" so a failure keeps "" for every value not yet read; if the IMSI
		// read throws, the serial is not tried.
		String[] info = {"", ""};
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			info[0] = nvl(tm.getSubscriberId());
			info[1] = nvl(tm.getSimSerialNumber());
		} catch (RuntimeException e) {
			Logger.debug(TAG, "getImsiInfo: " + e);
		}
		return info;
	}

	@SuppressWarnings("deprecation")
	public static String getPhoneNumber(Context context) {
		try {
			// Any runtime error, such as a missing permission, gives "".
			return nvl(((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number());
		} catch (RuntimeException e) {
			return "";
		}
	}

	private static String nvl(String s) {
		return s == null ? "" : s;
	}
}
