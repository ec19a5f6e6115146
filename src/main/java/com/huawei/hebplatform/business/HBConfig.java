/*
 * Static holder for platform settings. The URL-style getters each read one key through Config's
 * getProperty. The base URLs and the credentials are plain static fields that stay null until
 * their setters run. No getter here keeps a copy of a property value; each call asks Config again.
 */
package com.huawei.hebplatform.business;

import com.huawei.gdesoptype.client.Config;

/**
 * HB platform settings: page and download addresses read from config.properties (through Config), and the
 * H5 base addresses and real-name interface credentials that the navigation bar and the dictionaries set at run time.
 */
public class HBConfig extends Config {
    /**
     * These are set at run time rather than read from properties, so any getter called before its
     * setter returns null.
     */
    private static String baseUrlIndex;
    private static String baseUrlProd;
    private static String baseUrlCrm;
    private static String baseUrlScene;
    /**
     * Filled in only by setUSERNAME and setPASSWORD; both stay null until then.
     */
    private static String USERNAME;
    private static String PASSWORD;

    public static String getURL10085() {
        // Returns whatever text the url10085 key gives. Every getter in this class passes false as
        // the last argument to getProperty or getPropertyBoolean.
        return getProperty("url10085", false);
    }

    public static String getPrivacyPolicyUrl() {
        return getProperty("privacy_policy_url", false);
    }

    public static String getLimitAreaUrl() {
        return getProperty("limit_area_url", false);
    }

    public static String getLimitAreaUrlNat() {
        return getProperty("limit_area_url_nat", false);
    }

    public static String getNaireUrl() {
        return getProperty("naire_url", false);
    }

    public static String getWeidianShareUrl() {
        return getProperty("weidian_share_url", false);
    }

    public static String getTtZfbUrl() {
        return getProperty("tt_zfb_url", false);
    }

    public static String getMineMasterInfoUrl() {
        return getProperty("mine_master_info_url", false);
    }

    public static String getMineShareListUrl() {
        return getProperty("mine_share_list_url", false);
    }

    public static String getMinePermissionListUrl() {
        return getProperty("mine_permission_list_url", false);
    }

    public static String getPaymentUrl() {
        return getProperty("payment_url", false);
    }

    public static String getPdfParentPath() {
        return getProperty("pdf_parent_path", false);
    }

    /** The message centre's push server (websocket), without the path. */
    public static String getWsUrl() {
        return getProperty("ws_url", false);
    }

    /** Seconds between two operator-token refreshes. */
    public static long getTokenRefreshInterval() {
        // Passes 1800 as the default text. Whatever text comes back must be a whole number, or
        // Long.parseLong throws NumberFormatException.
        return Long.parseLong(getProperty("token_refresh_interval", "1800", false));
    }

    /** Whether H5 URL parameters are encrypted. */
    public static boolean isEncryption() {
        return getPropertyBoolean("isencryption", false);
    }

    public static String getBaseUrlIndex() {
        return baseUrlIndex;
    }

    /**
     * No checks are made: null or empty text is stored as given and later returned unchanged.
     */
    public static void setBaseUrlIndex(String url) {
        baseUrlIndex = url;
    }

    public static String getBaseUrlProd() {
        return baseUrlProd;
    }

    public static void setBaseUrlProd(String url) {
        baseUrlProd = url;
    }

    public static String getBaseUrlCrm() {
        return baseUrlCrm;
    }

    public static void setBaseUrlCrm(String url) {
        baseUrlCrm = url;
    }

    public static String getBaseUrlScene() {
        return baseUrlScene;
    }

    public static void setBaseUrlScene(String url) {
        baseUrlScene = url;
    }

    public static String getUSERNAME() {
        return USERNAME;
    }

    public static void setUSERNAME(String userName) {
        USERNAME = userName;
    }

    public static String getPASSWORD() {
        return PASSWORD;
    }

    public static void setPASSWORD(String password) {
        PASSWORD = password;
    }
}
