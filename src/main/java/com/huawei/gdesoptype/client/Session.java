/*
 * Holds the signed-in operator's details in static fields shared across the app. For operid,
 * opername, region, token and contactphone, each setter writes both the field and PrefsUtil. Each
 * of their getters returns the field unless StringUtils.isEmpty reports it empty, and then reads
 * PrefsUtil instead; servnumber is always read from PrefsUtil. Password, accounts4A, watermark,
 * the route servers, the version state and the dictionary list exist only in memory, so they reset
 * when the process restarts.
 */
package com.huawei.gdesoptype.client;

import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.PrefsUtil;

import java.util.ArrayList;
import java.util.List;

public class Session {
    /**
     * islunched starts false and isLastestVersion starts true until a setter changes them.
     */
    private static boolean islunched = false;
    private static String operid;
    private static String opername;
    private static String region;
    private static String servnumber;
    private static String watermark;
    private static String emall_roteServer;
    private static String zst_roteServer;
    /**
     * Created once and never replaced. setDictitem and clearSystemInfo change its contents, and
     * getDictitem hands out this same list.
     */
    private static List<Dictitem> dictitem = new ArrayList<>();
    private static String contactphone;
    private static String lastestVersionName;
    private static boolean isLastestVersion = true;

    private static String password;
    private static String accounts4A;
    private static String token;

    public Session() {
    }

    /**
     * Resets through the setters, so "" is also passed to PrefsUtil for operid, opername, region
     * and servnumber. Token, contactphone, password and accounts4A are left as they are.
     */
    public static void clearSystemInfo() {
        setOperid("");
        setOpername("");
        setRegion("");
        setServnumber("");
        setWatermark("");
        dictitem.clear();
    }

    public static String getAccounts4A() {
        return accounts4A;
    }

    public static String getContactphone() {
        return StringUtils.isEmpty(contactphone) ? PrefsUtil.getInstance().getContactphone() : contactphone;
    }

    public static List<Dictitem> getDictitem() {
        return dictitem;
    }

    public static String getEmall_roteServer() {
        return emall_roteServer;
    }

    public static String getLastestVersionName() {
        return lastestVersionName;
    }

    public static String getOperid() {
        return StringUtils.isEmpty(operid) ? PrefsUtil.getInstance().getOperid() : operid;
    }

    public static String getOpername() {
        return StringUtils.isEmpty(opername) ? PrefsUtil.getInstance().getOpername() : opername;
    }

    public static String getPassword() {
        return password;
    }

    public static String getRegion() {
        return StringUtils.isEmpty(region) ? PrefsUtil.getInstance().getRegion() : region;
    }

    /**
     * Reads PrefsUtil on every call and overwrites the field with the result. Unlike getOperid,
     * the in-memory value never takes precedence here.
     */
    public static String getServnumber() {
        servnumber = PrefsUtil.getInstance().getValue("servnumber");
        return servnumber;
    }

    public static String getToken() {
        return StringUtils.isEmpty(token) ? PrefsUtil.getInstance().getToken() : token;
    }

    /**
     * Turns null into "", so callers never receive null. The watermark is not persisted.
     */
    public static String getWatermark() {
        return watermark == null ? "" : watermark;
    }

    public static String getZst_roteServer() {
        return zst_roteServer;
    }

    public static boolean isIslunched() {
        return islunched;
    }

    public static boolean isLastestVersion() {
        return isLastestVersion;
    }

    public static boolean isStillDownLoad() {
        return PrefsUtil.getInstance().isStillDownLoad();
    }

    public static void setAccounts4A(String accounts4A) {
        Session.accounts4A = accounts4A;
    }

    public static void setContactphone(String contactphone) {
        Session.contactphone = contactphone;
        PrefsUtil.getInstance().saveContactphone(contactphone);
    }

    /**
     * Appends rather than replaces: two calls with lists of 3 and 2 items leave 5 entries. Call
     * clearSystemInfo first to replace the contents. A null argument makes addAll throw
     * NullPointerException.
     */
    public static void setDictitem(List<Dictitem> dictitem) {
        Session.dictitem.addAll(dictitem);
    }

    public static void setEmall_roteServer(String emall_roteServer) {
        Session.emall_roteServer = emall_roteServer;
    }

    public static void setIslunched(boolean islunched) {
        Session.islunched = islunched;
    }

    public static void setLastestVersion(boolean isLastestVersion) {
        Session.isLastestVersion = isLastestVersion;
    }

    public static void setLastestVersionName(String lastestVersionName) {
        Session.lastestVersionName = lastestVersionName;
    }

    public static void setOperid(String operid) {
        Session.operid = operid;
        PrefsUtil.getInstance().saveOperid(operid);
    }

    public static void setOpername(String opername) {
        Session.opername = opername;
        PrefsUtil.getInstance().saveOpername(opername);
    }

    /**
     * Kept only in memory and never passed to PrefsUtil, unlike the operator id and token.
     */
    public static void setPassword(String password) {
        Session.password = password;
    }

    public static void setRegion(String region) {
        Session.region = region;
        PrefsUtil.getInstance().saveRegion(region);
    }

    /**
     * Saves to PrefsUtil before setting the field, the reverse of setOperid's order. getServnumber
     * ignores the field and reads PrefsUtil.
     */
    public static void setServnumber(String servnumber) {
        PrefsUtil.getInstance().saveValue("servnumber", servnumber);
        Session.servnumber = servnumber;
    }

    public static void setStillDownLoad(boolean stillDownLoad) {
        PrefsUtil.getInstance().saveStillDownLoad(stillDownLoad);
    }

    public static void setToken(String token) {
        Session.token = token;
        PrefsUtil.getInstance().saveToken(token);
    }

    public static void setWatermark(String watermark) {
        Session.watermark = watermark;
    }

    public static void setZst_roteServer(String zst_roteServer) {
        Session.zst_roteServer = zst_roteServer;
    }
}
