/*
 * Fixed keys and keys built from an account name all map onto one PrefsStore through putString and
 * getString, which every typed accessor calls. Booleans and numbers become text through
 * String.valueOf and are parsed back on read. With the encrypt flag on, putString passes non-empty
 * text through crypt before storing it, and getString reverses that. getInstance hands out one
 * shared instance per context, and initEncrypt must be called on that instance before encrypted
 * values can be read back.
 */
package com.huawei.gdesoptype.framework.util;

import android.util.Base64;

import com.huawei.gdesoptype.client.app.AppContext;
import com.huawei.gdesoptype.client.common.encrypt.CryptoConfig;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import storage.prefs.PrefsStore;

/**
 * 应用偏好设置。所有值以字符串存入 PrefsStore；initEncrypt 之后写入的值用 3DES(CryptoConfig.key) 加密，
 * 读出时解密，加密前写入的明文值仍可读出。
 */
public class PrefsUtil {

	/**
	 * Name of the single PrefsStore that every key shares, both settings and per-account values.
	 */
	private static final String SETTINGS = "g3_prefs";

	private static PrefsUtil instance;

	private final PrefsStore store;

	/**
	 * Besides creating the store, this is compared by reference in getInstance to decide whether
	 * to rebuild.
	 */
	private final android.content.Context context;

	/**
	 * The flag belongs to each instance and starts false, so a rebuilt instance returns stored
	 * ciphertext as it is until initEncrypt runs on it.
	 */
	private boolean encrypt;

	private PrefsUtil() {
		context = AppContext.getContext();
		store = new PrefsStore(context, SETTINGS);
	}

	/** One instance per application: a new application (process) gets a new one. */
	public static synchronized PrefsUtil getInstance() {
		// This is a reference comparison, not equals: any different context object creates a new
		// instance with encryption off.
		if (instance == null || instance.context != AppContext.getContext()) {
			instance = new PrefsUtil();
		}
		return instance;
	}

	/** From now on values are stored encrypted with the 24-character CryptoConfig.key. */
	public void initEncrypt() {
		encrypt = true;
	}

	/**
	 * One routine serves both directions: encryption returns Base64 text without line breaks, and
	 * decryption expects that same form. A new Cipher is made on each call.
	 */
	private static String crypt(int mode, String text) throws Exception {
		Cipher cipher = Cipher.getInstance("DESede/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(CryptoConfig.key.getBytes(StandardCharsets.UTF_8), "DESede"));
		if (mode == Cipher.ENCRYPT_MODE) {
			return Base64.encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
		}
		return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
	}

	public void putString(String key, String value) {
		// Null is stored as empty text, and empty text is never encrypted, so both read back as
		// empty, the same as an unset key.
		String stored = value == null ? "" : value;
		if (encrypt && stored.length() > 0) {
			try {
				stored = crypt(Cipher.ENCRYPT_MODE, stored);
			} catch (Exception e) {
				// An encryption failure is not swallowed: it becomes an unchecked exception that
				// names the key, and nothing is written.
				throw new IllegalStateException("cannot encrypt " + key, e);
			}
		}
		store.putString(key, stored);
	}

	/** The value, or "" when the key is not set. */
	public String getString(String key) {
		String stored = store.getString(key);
		if (encrypt && stored.length() > 0) {
			try {
				return crypt(Cipher.DECRYPT_MODE, stored);
			} catch (Exception e) {
				return stored; // written before encryption was switched on
			}
		}
		return stored;
	}

	public String getString(String key, String defaultValue) {
		// contains decides here, not emptiness, so a key saved as null or empty returns empty text
		// rather than the default.
		return store.contains(key) ? getString(key) : defaultValue;
	}

	public boolean getBoolean(String key, boolean defaultValue) {
		String value = getString(key);
		// Only a case-insensitive true gives true. Unset or empty text uses the default, and any
		// other text gives false; for example, yes reads as false.
		return value.length() == 0 ? defaultValue : Boolean.parseBoolean(value);
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	public void putBoolean(String key, boolean value) {
		putString(key, String.valueOf(value));
	}

	public void put(String key, Object value) {
		// String.valueOf turns null into the four letters null, which are stored and later read
		// back as that text.
		putString(key, String.valueOf(value));
	}

	public void remove(String key) {
		store.remove(key);
	}

	// The names below are the other names callers use for the same calls.
	public String getValue(String key) { return getString(key); }
	public void putValue(String key, String value) { putString(key, value); }
	public void saveValue(String key, String value) { putString(key, value); }
	public String getStringOrDefault(String key, String defaultValue) { return getString(key, defaultValue); }

	// Typed settings.
	public String getRegion() { return getString("region"); }
	public void saveRegion(String region) { putString("region", region); }
	public String getOperId() { return getString("operid"); }
	public String getOperid() { return getOperId(); }
	public void setOperId(String operId) { putString("operid", operId); }
	public void saveOperid(String operId) { setOperId(operId); }
	public String getOpername() { return getString("opername"); }
	public void setOpername(String opername) { putString("opername", opername); }
	public void saveOpername(String opername) { setOpername(opername); }
	public String getOrgid() { return getString("orgid"); }
	public String getOrgId() { return getOrgid(); }
	public void setOrgid(String orgid) { putString("orgid", orgid); }
	public String getToken() { return getString("token"); }
	public void saveToken(String token) { putString("token", token); }
	public String getContactphone() { return getString("contactphone"); }
	public void saveContactphone(String contactphone) { putString("contactphone", contactphone); }
	public boolean isStillDownLoad() { return getBoolean("stillDownLoad"); }
	public void saveStillDownLoad(boolean stillDownLoad) { putBoolean("stillDownLoad", stillDownLoad); }
	public String getAdminRegion() { return getString("adminRegion"); }
	public void setAdminRegion(String adminRegion) { putString("adminRegion", adminRegion); }
	public String getCustmgrType() { return getString("custmgrtype"); }
	public void setCustmgrType(String custmgrType) { putString("custmgrtype", custmgrType); }
	public String getLoginType() { return getString("loginType"); }
	public void setLoginType(String loginType) { putString("loginType", loginType); }
	public String getLogindate() { return getString("logindate"); }
	public void setLogindate(String logindate) { putString("logindate", logindate); }
	public String getDeviceId() { return getString("deviceId"); }
	public void setDeviceId(String deviceId) { putString("deviceId", deviceId); }
	public String getLastAccounts4A() { return getString("lastAccounts4A"); }
	public void saveLastAccounts4A(String account) { putString("lastAccounts4A", account); }
	public String getLoginAccount() { return getLastAccounts4A(); }
	public String getAgreePrivacyPolicyAccount() { return getString("agreePrivacyPolicyAccount"); }
	public void saveAgreePrivacyPolicyAccount(String account) { putString("agreePrivacyPolicyAccount", account); }
	public String getPublicOsType() { return getString("publicOsType"); }
	public void saveUrlParams(String params) { putString("urlParams", params); }
	/**
	 * Stored as decimal text through put; nothing in this class reads these two times back.
	 */
	public void setLastTouchTime(long time) { put("lastTouchTime", time); }
	public void setLastActiveTime(long time) { put("lastActiveTime", time); }

	public int getPictureNumber() {
		String value = getString("pictureNumber");
		// Unset or empty gives 0; stored text that is not an integer makes Integer.parseInt throw
		// NumberFormatException.
		return value.length() == 0 ? 0 : Integer.parseInt(value);
	}

	public void setPictureNumber(int number) { put("pictureNumber", number); }

	/** The base info JSON stored under the account itself. */
	public String getAccountBaseInfo(String account) { return getString(account); }
	/**
	 * Per-account keys are the account name plus a suffix such as _password, and
	 * getAccountBaseInfo reads the bare account name, so account names share the key space of the
	 * fixed settings.
	 */
	public String getPassword(String account) { return getString(account + "_password"); }
	public void saveAccountPassword(String account, String password) { putString(account + "_password", password); }
	public void setGestureTipHidden(String account, boolean hidden) { putBoolean(account + "_gestureTipHidden", hidden); }
	public boolean isGestureTipHidden(String account) { return getBoolean(account + "_gestureTipHidden"); }
}
