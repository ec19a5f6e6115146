/*
 * Loads a properties stream into static state and exposes each setting through static getters
 * shared by the whole process. init must run before any getter or getProperty call. It builds the
 * Properties table and reads each setting through the getProperty, getPropertyBoolean and
 * getPropertyInt chains, which lower-case the key, enforce required keys, trim and parse; the
 * results go into static fields. A missing required key or an unparsable number aborts init with a
 * RuntimeException, and the stream is closed on both paths. A few flags are not read from the file
 * and change only through their setters.
 */
package com.huawei.gdesoptype.client;

import android.util.Log;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Until init runs, each field holds its initializer value: false, 0, null, true for
 * isFromNostra13, or the token codes below.
 */
public class Config {
    private static final boolean DEBUG_LOG = false;
    private static int HTTP_TIMEOUT = 0;
    public static final boolean isCodeCC = false;
    private static boolean IS_EXCEPTION_LOG_OUT = false;
    private static boolean IS_LOG_OUT = false;
    private static boolean ORHANOBUT_LOG = false;
    /**
     * A cached pool from Executors: it starts a new thread when none is idle, reuses idle ones and
     * has no cap on thread count. init never touches it, so it is usable from class loading on.
     */
    public static final ExecutorService UNLIMIT_EXECUTOR = Executors.newCachedThreadPool();
    protected static String OPEN_URL = null;
    private static int OPER_TIMEOUT = 0;
    private static Properties PROPERTIES = null;
    private static String RESPONSE_CHARSET = null;
    private static String URL = null;
    private static String URL_FOR_IMG = null;
    private static boolean isBaiduEnable = false;
    private static boolean isDemo = false;
    private static boolean isEncryptHttp = false;
    private static boolean isEncryptUserData = false;
    private static boolean isFromNostra13 = true;
    private static boolean isHijackVerify = false;
    private static boolean isKeystoreVerify = false;
    private static boolean isOkHttp = false;
    private static boolean isShowWaterMark = false;
    private static String CACHE_CLASS;
    private static String CRM_HEAD_CLASS;
    private static String CRM_URL;
    private static String CVS_HEAD_CLASS;
    private static String DEF_PAGE_SIZE;
    private static String EXCEPTION_CLASS;
    private static String TEST_INTERFACES;
    private static String TITLE_HELPER_CLASS;
    private static String WEBSITE_URL;
    /**
     * Starts as an empty mutable ArrayList from the static block. init replaces it with a
     * fixed-size list from Arrays.asList, on which add or remove throw
     * UnsupportedOperationException.
     */
    private static List<String> FIXED_OPCODES;
    private static String FIXED_URL;
    private static String FIXED_CRM_URL;

    private static String ESOP_HEAD_CLASS;
    private static String ATTACH_URL;
    private static String ATTACH_UPLOAD_URL;
    private static String HEB_SELL_QRCODE_URL;
    private static String HEB_SELFHELPINSTALL_URL;
    private static String INSTALL_MOBILE_BAND;
    private static String PERSON_VNET_URL;
    /**
     * These four codes are used as written until init runs. init then reads the first three as
     * required keys, and reads LIMITREQUESTTIMES as optional with "0117" as its fallback.
     */
    private static String TOKENINVALID = "T9999";
    private static String TOKENINVALIDUSER = "T9997";
    private static String TOKENTIMEOUT = "T9998";
    private static String LIMITREQUESTTIMES = "0117";
    private static String UPGRADE_URL;

    static {
        FIXED_OPCODES = new ArrayList<String>();
    }

    /**
     * getProperty calls this after lower-casing the key, so the check runs against the lower-case
     * form. The thrown message ends with that key. Lookups with isNotNull false skip the check
     * entirely.
     */
    private static void checkException(String key, boolean isNotNull) {
        if (isNotNull && !PROPERTIES.containsKey(key)) {
            throw new IllegalArgumentException("请在config.properties配置文件中设置属性：" + key);
        }
    }

    /**
     * Swallows an IOException from close and logs it at info level. This way a failure to close in
     * init's finally block cannot replace the result or exception init is already producing.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
                return;
            } catch (IOException e) {
                Log.i("Config", e.toString());
            }
        }

    }

    /**
     * Unlike getProperty, this does not lower-case the key, so "HTTP_TIMEOUT" is looked up exactly
     * as written. PROPERTIES is null until init runs, so calling this earlier throws
     * NullPointerException.
     */
    public static boolean containsKey(String key) {
        return PROPERTIES.containsKey(key);
    }

    public static String getAttachUploadUrl() {
        return ATTACH_UPLOAD_URL;
    }

    public static String getAttachUrl() {
        return ATTACH_URL;
    }

    public static String getCacheClass() {
        return CACHE_CLASS;
    }

    public static String getCrmHeadClass() {
        return CRM_HEAD_CLASS;
    }

    public static String getCrmUrl() {
        return CRM_URL;
    }

    public static String getCvsHeadClass() {
        return CVS_HEAD_CLASS;
    }

    public static String getDefPageSize() {
        return DEF_PAGE_SIZE;
    }

    public static String getEsopHeadClass() {
        return ESOP_HEAD_CLASS;
    }

    public static String getExceptionClass() {
        return EXCEPTION_CLASS;
    }

    public static String getFixedCrmUrl() {
        return FIXED_CRM_URL;
    }

    /**
     * Returns the stored list itself. After init, callers share it and cannot add to it; its
     * entries are lower-case and contain no whitespace.
     */
    public static List<String> getFixedOpcodes() {
        return FIXED_OPCODES;
    }

    public static String getFixedUrl() {
        return FIXED_URL;
    }

    public static String getHebSelfhelpinstallUrl() {
        return HEB_SELFHELPINSTALL_URL;
    }

    public static String getHebSellQrcodeUrl() {
        return HEB_SELL_QRCODE_URL;
    }

    public static int getHttpTimeout() {
        return HTTP_TIMEOUT;
    }

    public static String getInstallMobileBand() {
        return INSTALL_MOBILE_BAND;
    }

    public static String getLIMITREQUESTTIMES() {
        return LIMITREQUESTTIMES;
    }

    public static String getOpenUrl() {
        return OPEN_URL;
    }

    public static int getOperTimeout() {
        return OPER_TIMEOUT;
    }

    public static String getPersonVnetUrl() {
        return PERSON_VNET_URL;
    }

    /**
     * The key is required and the default is "", so a missing key throws IllegalArgumentException.
     */
    public static String getProperty(String key) {
        return getProperty(key, true);
    }

    public static String getProperty(String key, boolean isNotNull) {
        return getProperty(key, "", isNotNull);
    }

    public static String getProperty(String key, String defaultValue, boolean isNotNull) {
        // keys are stored in lower case in the properties file
        key = key.toLowerCase(Locale.ROOT);
        // Lower-casing uses Locale.ROOT, so the file must hold the locale-independent lower-case
        // form of the key. A missing optional key returns defaultValue, which is "" in the shorter
        // overloads. A present value is trimmed, so "  " becomes "".
        checkException(key, isNotNull);
        // Properties.getProperty returns defaultValue only when the key is absent. A key that is
        // present with an empty value yields "", even if a different default was passed.
        String value = PROPERTIES.getProperty(key, defaultValue);
        String result = value;
        if (value != null) {
            result = value.trim();
        }

        return result;
    }

    public static boolean getPropertyBoolean(String key) {
        return getPropertyBoolean(key, true);
    }

    public static boolean getPropertyBoolean(String key, boolean isNotNull) {
        return getPropertyBoolean(key, false, isNotNull);
    }

    /**
     * Parses with Boolean.parseBoolean, which is true only for "true" in any letter case: "TRUE"
     * gives true, while "yes" or "1" give false. An empty value, or one that is blank after
     * trimming, returns defaultValue. Because getProperty is called with "" as its default, an
     * absent optional key also ends up at defaultValue.
     */
    public static boolean getPropertyBoolean(String key, boolean defaultValue, boolean isNotNull) {
        String property = getProperty(key, isNotNull);
        return isEmpty(property) ? defaultValue : Boolean.parseBoolean(property);
    }

    private static int getPropertyInt(String key) {
        return getPropertyInt(key, true);
    }

    private static int getPropertyInt(String key, boolean isNotNull) {
        return getPropertyInt(key, 0, isNotNull);
    }

    /**
     * Follows the same empty-to-default rule as the boolean form. Integer.parseInt turns "30000"
     * into 30000 but throws NumberFormatException for text such as "30s" or "1.5"; inside init
     * that becomes a RuntimeException.
     */
    private static int getPropertyInt(String key, int defaultValue, boolean isNotNull) {
        String property = getProperty(key, isNotNull);
        return isEmpty(property) ? defaultValue : Integer.parseInt(property);
    }

    public static String getResponseCharset() {
        return RESPONSE_CHARSET;
    }

    public static String getTOKENINVALID() {
        return TOKENINVALID;
    }

    public static String getTOKENINVALIDUSER() {
        return TOKENINVALIDUSER;
    }

    public static String getTOKENTIMEOUT() {
        return TOKENTIMEOUT;
    }

    public static String getTestInterfaces() {
        return TEST_INTERFACES;
    }

    public static String getTitleHelperClass() {
        return TITLE_HELPER_CLASS;
    }

    public static String getURL() {
        return URL;
    }

    public static String getUpgradeUrl() {
        return UPGRADE_URL;
    }

    public static String getUrlForImg() {
        return URL_FOR_IMG;
    }

    public static String getWebsiteUrl() {
        return WEBSITE_URL;
    }

    /**
     * Each call replaces PROPERTIES with a new table, so a second init reads only the new stream.
     * If a read throws midway, fields assigned earlier keep their new values and later ones keep
     * their old ones. Both catch blocks log and rethrow wrapped in RuntimeException, and the
     * second block also wraps the IllegalArgumentException from a missing required key.
     */
    public static void init(InputStream inputStream) {
        PROPERTIES = new Properties();
        try {
            PROPERTIES.load(inputStream);
            // Read first because UPGRADE_URL below is required only when isDemo is false.
            isDemo = getPropertyBoolean("isDemo");
            // Keys are written in upper case here and lower-cased by getProperty, so HTTP_TIMEOUT
            // is read from http_timeout. Both timeouts are required, and each becomes 0 when
            // present but blank.
            HTTP_TIMEOUT = getPropertyInt("HTTP_TIMEOUT");
            OPER_TIMEOUT = getPropertyInt("OPER_TIMEOUT");
            // Optional with default true, so an absent or blank key leaves exception logging on.
            // The isShowWaterMark flag below defaults to false instead.
            IS_EXCEPTION_LOG_OUT = getPropertyBoolean("IS_EXCEPTION_LOG_OUT", true, false);
            ORHANOBUT_LOG = getPropertyBoolean("ORHANOBUT_LOG", false);
            EXCEPTION_CLASS = getProperty("exception_class", false);
            isShowWaterMark = getPropertyBoolean("isShowWaterMark", false, false);
            DEF_PAGE_SIZE = getProperty("DEF_PAGE_SIZE");

            // When isDemo is true, an absent key gives "". When isDemo is false, a missing key
            // aborts init.
            UPGRADE_URL = Config.getProperty("UPGRADE_URL", !isDemo);

            URL_FOR_IMG = getProperty("URL_FOR_IMG", false);
            URL = getProperty("URL");
            CRM_URL = getProperty("CRM_URL");
            // Open platform address, a format taking the service, then the method.
            OPEN_URL = getProperty("OPEN_URL", false);
            WEBSITE_URL = getProperty("WEBSITE_URL");
            ATTACH_URL = getProperty("ATTACH_URL");
            CACHE_CLASS = getProperty("CACHE_CLASS");
            CRM_HEAD_CLASS = getProperty("CRM_HEAD_CLASS");
            CVS_HEAD_CLASS = getProperty("CVS_HEAD_CLASS");
            ESOP_HEAD_CLASS = getProperty("ESOP_HEAD_CLASS");
            TITLE_HELPER_CLASS = getProperty("TITLE_HELPER_CLASS");
            isFromNostra13 = getPropertyBoolean("isFromNostra13", true, false);
            isBaiduEnable = getPropertyBoolean("isBaiduEnable", false);
            isEncryptUserData = getPropertyBoolean("isEncryptUserData", false);
            TOKENINVALID = getProperty("TOKENINVALID", "T9999", true);
            TOKENINVALIDUSER = getProperty("TOKENINVALIDUSER", "T9997", true);
            TOKENTIMEOUT = getProperty("TOKENTIMEOUT", "T9998", true);
            LIMITREQUESTTIMES = getProperty("LIMITREQUESTTIMES", "0117", false);

            ATTACH_UPLOAD_URL = getProperty("ATTACH_UPLOAD_URL", false);
            isKeystoreVerify = getPropertyBoolean("isKeystoreVerify", false);
            isHijackVerify = getPropertyBoolean("isHijackVerify", false);
            isOkHttp = getPropertyBoolean("isOkHttp", false);
            TEST_INTERFACES = Config.getProperty("test_interfaces", false);
            // Optional: an absent key gives "UTF-8", but a key that is present and blank gives "".
            RESPONSE_CHARSET = Config.getProperty("response_charset", "UTF-8", false);

            HEB_SELL_QRCODE_URL = Config.getProperty("heb_sell_qrcode_url");
            HEB_SELFHELPINSTALL_URL = Config.getProperty("heb_selfhelpinstall_url");
            PERSON_VNET_URL = Config.getProperty("person_vnet_url");

            INSTALL_MOBILE_BAND = Config.getProperty("installmobileband");
            // Strips every whitespace character, lower-cases with Locale.ROOT, then splits on
            // commas, so " A01, b02 " becomes "a01,b02" and then ["a01", "b02"]. An absent key
            // gives "", which split turns into a one-element list holding "". Trailing empty
            // parts, such as the one in "a01,", are dropped.
            FIXED_OPCODES = Arrays.asList(Config.getProperty("fixed_opcodes", "", false).replaceAll("\\s", "").toLowerCase(Locale.ROOT).split(","));
            FIXED_URL = Config.getProperty("fixed_url", false);
            FIXED_CRM_URL = Config.getProperty("fixed_crm_url", false);
        } catch (IOException e) {
            Log.e("Config", e.toString());
            throw new RuntimeException(e);
        } catch (Exception e) {
            Log.e("Config", e.toString());
            throw new RuntimeException(e);
        } finally {
            // Runs on success and on both failure paths, so init always closes the caller's stream
            // and the caller cannot reuse it.
            closeQuietly(inputStream);
        }

    }

    /**
     * Returns the literal false; neither DEBUG_LOG nor the file is consulted.
     */
    public static boolean isDebugLog() {
        return false;
    }

    public static boolean isDemo() {
        return isDemo;
    }

    /**
     * Returns true for null or a zero-length sequence. Whitespace does not count as empty, which
     * is why getProperty trims values first.
     */
    private static boolean isEmpty(CharSequence sequence) {
        boolean empty = true;
        boolean result = empty;
        if (sequence != null) {
            if (sequence.length() == 0) {
                result = empty;
            } else {
                result = false;
            }
        }

        return result;
    }

    public static boolean isEncryptHttp() {
        return isEncryptHttp;
    }

    public static boolean isIsBaiduEnable() {
        return isBaiduEnable;
    }

    /**
     * Returns the literal false, the same value as the isCodeCC constant.
     */
    public static boolean isIsCodeCC() {
        return false;
    }

    public static boolean isIsDemo() {
        return isDemo;
    }

    public static boolean isIsEncryptUserData() {
        return isEncryptUserData;
    }

    public static boolean isIsExceptionLogOut() {
        return IS_EXCEPTION_LOG_OUT;
    }

    public static boolean isIsFromNostra13() {
        return isFromNostra13;
    }

    public static boolean isIsHijackVerify() {
        return isHijackVerify;
    }

    public static boolean isIsKeystoreVerify() {
        return isKeystoreVerify;
    }

    public static boolean isIsOkHttp() {
        return isOkHttp;
    }

    public static boolean isIsShowWaterMark() {
        return isShowWaterMark;
    }

    /**
     * IS_LOG_OUT and isEncryptHttp are not read from the file. They start false and change only
     * through setIsLogOut and setIsEncryptHttp.
     */
    public static boolean isLogOut() {
        return IS_LOG_OUT;
    }

    public static boolean isOrhanobutLog() {
        return ORHANOBUT_LOG;
    }

    public static void setIsEncryptHttp(boolean encryptHttp) {
        isEncryptHttp = encryptHttp;
    }

    public static void setIsLogOut(boolean logOut) {
        IS_LOG_OUT = logOut;
    }
}
