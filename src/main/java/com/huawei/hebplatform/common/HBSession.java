/*
 * Keeps the signed-in user's session state in static fields, read and written through static
 * getters and setters, on top of the inherited Session. Many string setters also write their value
 * to PrefsUtil. The matching getters read it back from there when the field holds nothing, so
 * those values survive a process restart; other values live only in memory. The parallel semicolon
 * lists resid and slaveAccount map resource ids to operator ids. The operator lookups combine them
 * with the cached operator list and with the flags that getWorkbenchType turns into a
 * WorkbenchType. clearUserInfo and userLoginOut reset the login-related subset, which includes the
 * keyed tickets and the ETAS fields.
 */
package com.huawei.hebplatform.common;

import android.os.Build;
import android.text.TextUtils;

import android.support.v4.util.Pair;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.main.WorkbenchType;
import com.huawei.hebplatform.business.main.helper.ResInfoCache;
import com.huawei.hebplatform.common.meta.resp.GetMAccBaseInfoResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so all callers in a process share one copy of this state; there are no
 * instance fields.
 */
public class HBSession extends Session {

    private static String ticket;
    private static String rootticket;
    private static String ssotoken;
    private static String username;

    private static String areaname;
    private static String sessionid;
    private static String setupnum;
    private static String servername;
    private static String pkgurl;
    private static String vername;
    private static String verdesc;
    private static String oldverdesc;
    private static String versize;
    private static String pkgaccessoryid;
    private static String accounts4A;
    private static String imgurl;
    private static String accessoryid;
    private static String loginTime;
    private static String customerInfo;
    private static String mOperatorTicket = "";
    /**
     * slaveList starts as an empty map, so getSlaveList only reads prefs after setSlaveList(null)
     * has been called, as userLoginOut does.
     */
    private static Map<String, List<UserLoginResp.Slave>> slaveList = ListFactory.newHashMap();
    /**
     * Keyed by menu id; setMenuSlaveList swaps in the caller's map object itself, so later
     * setMenuSlave calls write into that object.
     */
    private static Map<String, UserLoginResp.Slave> menuSlaveList = ListFactory.newHashMap();
    private static Map<String, String> loginInfoMap = ListFactory.newHashMap();
    /**
     * Keyed tickets live only in memory. They are never persisted, and clearTickets empties them
     * on clearUserInfo and userLoginOut.
     */
    private static Map<String, String> ticketsMap = new HashMap<>();
    /**
     * multiSlaveList and operatorList have no initializer, so their getters rebuild them from
     * stored JSON on the first call in each process.
     */
    private static List<UserLoginResp.Slave> multiSlaveList;
    private static List<QryOperatorListByIdResp.Result> operatorList;
    private static String version;
    private static String vertitle;
    private static HashMap<String, String> mOperators; // operatorId - regionId
    private static Pair<String, String> mOnlinePayPair;
    private static Pair<String, String> mRegionOperatorIdPair; // regionId - operatorId

    private static String phoneNumDes = "";
    private static String servicePasswardDes = "";
    private static String endChannelXToken = "";
    private static String endChannelModulus = "";
    private static int endChannelLoginMode;// 离线登录和在线登录标志位
    /**
     * Starts as "" and its setter ignores null, so getCurrentResId never returns null.
     */
    private static String mCurrentResId = "";

    private static String clientip;
    private static String mac;
    private static String imei;
    private static String linktelno;
    private static String linkemail;
    private static String mIsZwPerson = "";
    private static String mRealTimeDeduct = "";

    private static boolean isNewVersionZST = false;
    /**
     * Defaults to true, but isNewPlatform() still reports false below API level 23, whatever this
     * flag holds.
     */
    private static boolean isNewPlatform = true;
    /**
     * isHaveEsop and isHaveBigData are kept mutually exclusive by their setters: setting either
     * one to true clears the other.
     */
    private static boolean isHaveEsop = false;
    private static boolean isHaveBigData = false;
    private static boolean isPlatformFaceLogin;
    private static boolean isRelodeTranFrag = false;
    private static String paramesTranFrag = "";
    private static String paramesTranFragMenuId = "";
    private static String opreidHomeMap;
    private static String regionHomeMap;
    /**
     * resid and slaveAccount are semicolon lists aligned by position. For example, resid "A;B"
     * with slaveAccount "x;y" pairs A with x and B with y.
     */
    private static String resid = "";
    private static String slaveAccount = "";
    private static String serviceAccount;// 主账号字段存储
    /**
     * The defaults are 1800 for the session and 15 * 60 = 900 for the lock screen; setters replace
     * them at run time and nothing persists them.
     */
    private static long sessionduration = 1800;//session时长
    private static long lockscreenduration = 15 * 60;//锁屏时长
    private static boolean needRefresh = false;  //是否需要刷新

    /**
     * Preference keys for values kept only in PrefsUtil; the credential and the two boolean flags
     * have no in-memory field.
     */
    private static final String CREDENTIAL = "hubei_credential";
    private static final String SAVA_ACCOUNT = "sava_account";
    private static final String SERVICE_ACCOUNT = "service_account";

    /**
     * 保存登录凭证
     *
     * @param str 凭证字符串
     */
    public static void setCredential(String str) {
        // Write-only to prefs, so getCredential always reads the stored string back through
        // PrefsUtil.
        PrefsUtil.getInstance().putString(CREDENTIAL, str);
    }

    /**
     * 获取登录凭证
     *
     * @return 凭证字符串
     */
    public static String getCredential() {
        return PrefsUtil.getInstance().getString(CREDENTIAL);
    }

    /**
     * 设置4A账号保存状态
     *
     * @param b true 保存 false 不保存
     */
    public static void setSava4a(boolean b) {
        PrefsUtil.getInstance().putBoolean(SAVA_ACCOUNT, b);
    }

    /**
     * 获取4A账号保存状态
     *
     * @return true 保存 false 不保存
     */
    public static boolean getSava4a() {
        return PrefsUtil.getInstance().getBoolean(SAVA_ACCOUNT);
    }

    /**
     * 设置服务号码保存状态
     *
     * @param b true 保存 false 不保存
     */
    public static void setSaveServiceAccount(boolean b) {
        PrefsUtil.getInstance().putBoolean(SERVICE_ACCOUNT, b);
    }

    /**
     * 获取服务号码保存状态
     *
     * @return true 保存 false 不保存
     */
    public static boolean getSaveServiceAccount() {
        return PrefsUtil.getInstance().getBoolean(SERVICE_ACCOUNT);
    }


    /**
     * 清除userinfo信息
     */
    public static void clearUserInfo() {
        // Each persisting setter here writes "" to prefs as well as to the field, so the prefs
        // fallback in the getters also yields empty afterwards. Unlike userLoginOut, this clears
        // rootticket, areaname and password but leaves slaveList and the watermark alone.
        setRootticket("");
        setSsotoken("");
        setUsername("");
        setImgurl("");
        setAccessoryid("");
        setAreaname("");
        setPassword("");
        setLoginTime("");
        clearTickets();
        clearEtasInfo();
    }

    /**
     * 清除ETAS端信息
     */
    public static void clearEtasInfo() {
        // Emptying phoneNumDes and endChannelXToken makes isLoginForEtas false, so
        // getWorkbenchType stops choosing ETAS.
        setPhoneNumDes("");
        setServicePasswardDes("");
        setEndChannelXToken("");
        setEndChannelModulus("");
    }

    public static void clearTickets() {
        ticketsMap.clear();
    }

    public static String getTicket(String key) {
        // Tickets stored per key are separate from the single ticket that getTicket() with no
        // argument returns and persists.
        return ticketsMap.get(key);
    }

    public static void setTicket(String key, String value) {
        ticketsMap.put(key, value);
    }

    public static String getLoginInfo(String key) {
        // Neither clearUserInfo nor userLoginOut touches loginInfoMap, so its entries outlive a
        // logout.
        return loginInfoMap.get(key);
    }

    public static void setLoginInfo(String key, String value) {
        loginInfoMap.put(key, value);
    }

    public static String getAccessoryid() {
        // When the field holds nothing, for example after a process restart, this returns the
        // persisted value without copying it back into the field, so each such call reads prefs
        // again.
        if (StringUtils.isEmpty(accessoryid)) {
            return PrefsUtil.getInstance().getString("accessoryid");
        }
        return accessoryid;
    }

    public static void setAccessoryid(String accessoryid) {
        // Writing prefs and the field together keeps both copies equal, so the getter returns the
        // same value whichever copy it uses.
        PrefsUtil.getInstance().putString("accessoryid", accessoryid);
        HBSession.accessoryid = accessoryid;
    }

    public static String getAccounts4A() {
        if (StringUtils.isEmpty(accounts4A)) {
            // Unlike the other fallbacks, this one caches the prefs value in the field, so later
            // calls skip PrefsUtil until the field is emptied again.
            accounts4A = PrefsUtil.getInstance().getLastAccounts4A();
        }
        return accounts4A;
    }

    public static void setAccounts4A(String accounts4A) {
        HBSession.accounts4A = accounts4A;
        // 保存最近登录的账号
        PrefsUtil.getInstance().saveLastAccounts4A(accounts4A);
    }

    public static String getAreaname() {
        return areaname;
    }

    public static void setAreaname(String areaname) {
        HBSession.areaname = areaname;
    }

    public static String getClientip() {
        return clientip;
    }

    public static void setClientip(String clientip) {
        HBSession.clientip = clientip;
    }

    public static String getCurrentResId() {
        return mCurrentResId;
    }

    public static void setCurrentResId(String mCurrentResId) {
        // Null is ignored rather than stored. For example, setCurrentResId(null) after "R1" keeps
        // "R1".
        if (mCurrentResId != null) {
            HBSession.mCurrentResId = mCurrentResId;
        }
    }

    public static String getCustomerInfo() {
        return customerInfo;
    }

    public static void setCustomerInfo(String info) {
        customerInfo = info;
    }

    public static int getEndChannelLoginMode() {
        return endChannelLoginMode;
    }

    public static void setEndChannelLoginMode(int endChannelLoginMode) {
        HBSession.endChannelLoginMode = endChannelLoginMode;
    }

    public static String getEndChannelModulus() {
        return endChannelModulus;
    }

    public static void setEndChannelModulus(String endChannelModulus) {
        HBSession.endChannelModulus = endChannelModulus;
    }

    public static String getEndChannelXToken() {
        return endChannelXToken;
    }

    public static void setEndChannelXToken(String endChannelXToken) {
        HBSession.endChannelXToken = endChannelXToken;
    }

    public static String getImei() {
        return imei;
    }

    public static void setImei(String imei) {
        HBSession.imei = imei;
    }

    public static String getImgurl() {
        if (StringUtils.isEmpty(imgurl)) {
            return PrefsUtil.getInstance().getString("imgurl");
        }
        return imgurl;
    }

    public static void setImgurl(String imgurl) {
        PrefsUtil.getInstance().putString("imgurl", imgurl);

        HBSession.imgurl = imgurl;
    }

    public static String getLinkemail() {
        return linkemail;
    }

    public static void setLinkemail(String linkemail) {
        HBSession.linkemail = linkemail;
    }

    public static String getLinktelno() {
        return linktelno;
    }

    public static void setLinktelno(String linktelno) {
        HBSession.linktelno = linktelno;
    }

    public static String getLoginTime() {
        if (StringUtils.isEmpty(loginTime)) {
            return PrefsUtil.getInstance().getString("loginTime");
        }
        return loginTime;
    }

    public static void setLoginTime(String loginTime) {
        PrefsUtil.getInstance().putString("loginTime", loginTime);
        HBSession.loginTime = loginTime;
    }

    public static String getMac() {
        return mac;
    }

    public static void setMac(String mac) {
        HBSession.mac = mac;
    }

    public static UserLoginResp.Slave getMenuSlave(String menuId) {
        // An empty or null menu id returns null without looking in the map.
        if (StringUtils.isNotEmpty(menuId)) {
            return menuSlaveList.get(menuId);
        }
        return null;
    }

    public static void setMenuSlave(String menuId, UserLoginResp.Slave slave) {
        // Both a non-empty id and a non-null slave are needed; otherwise the call does nothing, so
        // passing null cannot remove an entry.
        if (StringUtils.isNotEmpty(menuId) && slave != null) {
            menuSlaveList.put(menuId, slave);
        }
    }

    public static void setMenuSlaveList(Map<String, UserLoginResp.Slave> map) {
        menuSlaveList = map;
    }

    public static List<UserLoginResp.Slave> getMultiSlaveList() {
        // The list is rebuilt from JSON with a TypeToken, so Gson produces typed Slave elements.
        // If nothing was stored, Gson yields null, the field stays null, and the next call retries
        // and logs again.
        if (multiSlaveList == null) {
            String Json = PrefsUtil.getInstance().getString("multiSlaveList");
            Type type = new TypeToken<List<UserLoginResp.Slave>>() {
            }.getType();
            multiSlaveList = new Gson().fromJson(Json, type);
            Logger.log("getMultiSlaveList", "multiSlaveList 为null 被回收，从SysSharePres 中获取");
        }

        return multiSlaveList;
    }


    public static void setMultiSlaveList(List<UserLoginResp.Slave> list) {
        // Saved as JSON before the field is set; this stored copy is what the getter reloads after
        // the field becomes null.
        PrefsUtil.getInstance().putString("multiSlaveList", JsonUtil.toJson(list));

        multiSlaveList = list;
    }

    public static String getOldverdesc() {
        return oldverdesc;
    }

    public static void setOldverdesc(String oldverdesc) {
        HBSession.oldverdesc = oldverdesc;
    }

    /**
     * 获取一键收款是否开启对应地市
     */
    public static Pair<String, String> getOnlinePayPair() {
        return mOnlinePayPair;
    }

    public static void setOnlinePayPair(Pair<String, String> onlinePayPair) {
        mOnlinePayPair = onlinePayPair;
    }

    public static QryOperatorListByIdResp.Result getOperatorByCurrentWorkbenchType() {

        // Falls back to the CRM operator when the current workbench type has none.
        return getOperatorByWorkbenchType(getWorkbenchType(), WorkbenchType.CRM);

    }

    public static QryOperatorListByIdResp.Result getOperatorByWorkbenchType(WorkbenchType workbenchType, WorkbenchType defaultWorkbenchType) {

        // Fallback chain: the requested type, then the default type, then the first operator in
        // the list, then a built placeholder, so this method never returns null.
        QryOperatorListByIdResp.Result operator = getOperatorByWorkbenchType(workbenchType);
        if (operator == null && defaultWorkbenchType != null) {
            operator = getOperatorByWorkbenchType(defaultWorkbenchType);
        }

        // Takes any operator rather than none when neither workbench type maps to a list entry.
        if (operator == null && HBSession.getOperatorList() != null && HBSession.getOperatorList().size() > 0) {
            operator = HBSession.getOperatorList().get(0);
        }

        if (operator == null) {
            // The placeholder has fixed values: region "999", orgid "HB", isAgent "0", and "" for
            // every other field set here, so callers can read its fields without null checks.
            operator = new QryOperatorListByIdResp.Result();

            operator.region = "999";
            operator.operid = "";
            operator.opername = "";
            operator.orgid = "HB";
            operator.isAgent = "0";
            operator.token = "";
            operator.resid = "";
        }

        return operator;
    }


    public static QryOperatorListByIdResp.Result getOperatorByWorkbenchType(WorkbenchType workbenchType) {

        // Module ids form a comma list. When nvl substitutes ",", splitting yields an empty array
        // because Java drops trailing empty strings, so the loop does not run and null is
        // returned.
        String bsyModuleIds = StringUtils.nvl(workbenchType.getModuleIds(), ",");
        String[] bsyModuleIdArray = bsyModuleIds.split(",");
        for (String moduleId : bsyModuleIdArray) {

            // For each module id in order, the operator id mapped to it through resid and
            // slaveAccount is found, and then the list entry whose resid and operid both match is
            // searched for. For example, with module ids "M1,M2" and only M2 matching, the M2
            // entry is returned.
            String operId = getOperatorIdByResId(moduleId);
            // Looked up inside the loop, but after the first load getOperatorList returns the
            // cached field, so no extra prefs reads happen.
            List<QryOperatorListByIdResp.Result> resultList = HBSession.getOperatorList();

            if (operId == null || resultList == null) {
                continue;
            }

            for (QryOperatorListByIdResp.Result r : resultList) {
                if (moduleId.equals(r.resid) && operId.equals(r.operid)) {
                    return r;
                }
            }
        }

        return null;
    }

    public static String getOperatorIdByResId(String resId) {
        // 1- 判断 资源Id 和 主账号
        if (TextUtils.isEmpty(getResid()) || TextUtils.isEmpty(getSlaveAccount())) {
            // Returns "" rather than null when either list is missing, so callers can call equals
            // on the result directly.
            return "";
        }
        // 2- 解析资源Id 和 主账号
        String[] resArray = getResid().split(";");
        String[] slaveArray = getSlaveAccount().split(";");
        // A count mismatch rejects the whole mapping. For example, resid "A;B" with slaveAccount
        // "x" yields "" for every resId, whereas getSlaveForEndChannel still pairs by position.
        if (resArray.length != slaveArray.length) {
            return "";
        }
        //3- 根据 resid 获取 SlaveAccount
        for (int i = 0; i < resArray.length; i++) {
            // The first matching position wins for duplicates: resid "A;A" with slaveAccount "x;y"
            // returns x for A.
            if (resArray[i].equals(resId)) {
                return slaveArray[i];
            }
        }

        return "";
    }

    public static String getOperatorTicket() {
        return mOperatorTicket;
    }

    public static void setOperatorTicket(String mOperatorTicket) {
        HBSession.mOperatorTicket = mOperatorTicket;
    }

    /**
     * Reloads from prefs only when the field is null. The field has no initializer, so the first
     * call in each process reads the list saved by setOperatorList.
     */
    public static List<QryOperatorListByIdResp.Result> getOperatorList() {
        if (operatorList == null) {
            String Json = PrefsUtil.getInstance().getString("operatorList");
            Type type = new TypeToken<List<QryOperatorListByIdResp.Result>>() {
            }.getType();
            // If nothing was stored, Gson yields null and the field stays null, so every later
            // call reads prefs and logs again until setOperatorList stores a list.
            operatorList = new Gson().fromJson(Json, type);
            Logger.log("operatorList", "operatorList 为null 被回收，从SysSharePres 中获取");
        }
        return operatorList;
    }

    public static String getOperatorToken(String operatorId) {
        if (operatorId == null) {
            return null;
        }
        List<QryOperatorListByIdResp.Result> resultList = HBSession.getOperatorList();
        if (resultList == null) {
            return null;
        }

        for (QryOperatorListByIdResp.Result result : resultList) {
            // Returns the token of the first entry whose operid matches; null when the id, the
            // list or any match is missing.
            if (operatorId.equals(result.operid)) {
                return result.token;
            }
        }
        return null;
    }

    public static void setOperatorToken(String operatorId, String operatorToken) {
        if (operatorId == null) {
            return;
        }
        List<QryOperatorListByIdResp.Result> resultList = HBSession.getOperatorList();
        if (resultList == null) {
            return;
        }

        // Every entry with a matching operid is updated, since the loop does not stop at the
        // first. The change lives only in memory: the stored JSON keeps the older token until
        // setOperatorList runs again.
        for (QryOperatorListByIdResp.Result result : resultList) {
            if (operatorId.equals(result.operid)) {
                result.token = operatorToken;
            }
        }
    }

    public static void setOperatorList(List<QryOperatorListByIdResp.Result> list) {
        // The field is set first and then persisted; getOperatorList reloads from this stored JSON
        // after the field becomes null.
        operatorList = list;

        PrefsUtil.getInstance().putString("operatorList", JsonUtil.toJson(operatorList));
    }

    public static String getOpreidHomeMap() {
        if (StringUtils.isEmpty(opreidHomeMap)) {
            return PrefsUtil.getInstance().getString("opreidHomeMap");
        }
        return opreidHomeMap;
    }

    public static void setOpreidHomeMap(String map) {
        opreidHomeMap = map;
        PrefsUtil.getInstance().putString("opreidHomeMap", opreidHomeMap);
    }

    public static String getParamesTranFrag() {
        return paramesTranFrag;
    }

    public static void setParamesTranFrag(String paramesTranFrag) {
        HBSession.paramesTranFrag = paramesTranFrag;
    }

    public static String getParamesTranFragMenuId() {
        return paramesTranFragMenuId;
    }

    public static void setParamesTranFragMenuId(String paramesTranFragMenuId) {
        HBSession.paramesTranFragMenuId = paramesTranFragMenuId;
    }

    public static String getPhoneNumDes() {
        return phoneNumDes;
    }

    public static void setPhoneNumDes(String phoneNumDes) {
        HBSession.phoneNumDes = phoneNumDes;
    }

    public static String getPkgaccessoryid() {
        return pkgaccessoryid;
    }

    public static void setPkgaccessoryid(String pkgaccessoryid) {
        HBSession.pkgaccessoryid = pkgaccessoryid;
    }

    public static String getPkgurl() {
        return pkgurl;
    }

    public static void setPkgurl(String pkgurl) {
        HBSession.pkgurl = pkgurl;
    }


    public static String getRegionByOperatorId(String operatorId) {
        // Scans the entries linearly, comparing keys with equals. An empty or missing map, or no
        // matching key, gives "".
        if (mOperators == null || mOperators.size() == 0) {
            return "";
        }

        for (Map.Entry<String, String> entry : mOperators.entrySet()) {
            if (entry.getKey().equals(operatorId)) {
                return entry.getValue();
            }
        }

        return "";
    }

    public static String getRegionHomeMap() {
        if (StringUtils.isEmpty(regionHomeMap)) {
            return PrefsUtil.getInstance().getString("regionHomeMap");
        }
        return regionHomeMap;
    }

    public static void setRegionHomeMap(String map) {
        regionHomeMap = map;
        PrefsUtil.getInstance().putString("regionHomeMap", map);
    }

    public static Pair<String, String> getRegionOperatorIdPair() {
        return mRegionOperatorIdPair;
    }

    public static void setRegionOperatorIdPair(String regionid, String operatorId) {
        // A new Pair is built on each call. getRegionOperatorIdPair returns null until this has
        // run once, and isRegionOperatorIdValid needs both parts non-empty.
        mRegionOperatorIdPair = new Pair<>(regionid, operatorId);
    }

    public static String getResid() {
        return resid;
    }

    public static void setResid(String resid) {
        // Null is turned into "", so getResid never returns null to the split calls in the
        // lookups.
        HBSession.resid = resid == null ? "" : resid;
    }

    public static String getRootticket() {
        if (StringUtils.isEmpty(rootticket)) {
            return PrefsUtil.getInstance().getString("rootticket");
        }
        return rootticket;
    }

    public static void setRootticket(String rootticket) {
        HBSession.rootticket = rootticket;
        PrefsUtil.getInstance().putString("rootticket", rootticket);
    }

    public static String getServername() {
        return servername;
    }

    public static void setServername(String servername) {
        HBSession.servername = servername;
    }

    public static String getServiceAccount() {
        if (StringUtils.isEmpty(serviceAccount)) {
            // The key string "serverceAccount" is used as it stands; setServiceAccount writes the
            // same string, and both must stay identical for the fallback to find the value.
            return PrefsUtil.getInstance().getString("serverceAccount");
        }
        return serviceAccount;
    }

    public static void setServiceAccount(String serviceAccount) {
        HBSession.serviceAccount = serviceAccount;
        PrefsUtil.getInstance().putString("serverceAccount", serviceAccount);
    }

    public static String getServicePasswardDes() {
        return servicePasswardDes;
    }

    public static void setServicePasswardDes(String servicePasswardDes) {
        HBSession.servicePasswardDes = servicePasswardDes;
    }

    public static long getSessionduration() {
        return sessionduration;
    }

    public static void setSessionduration(long sessionduration) {
        HBSession.sessionduration = sessionduration;
    }

    public static String getSessionid() {
        return sessionid;
    }

    public static void setSessionid(String sessionid) {
        HBSession.sessionid = sessionid;
    }

    public static String getSetupnum() {
        return setupnum;
    }

    public static void setSetupnum(String setupnum) {
        HBSession.setupnum = setupnum;
    }

    public static String getSlaveAccount() {
        return slaveAccount;
    }

    public static void setSlaveAccount(String slaveAccount) {
        HBSession.slaveAccount = slaveAccount;
    }

    public static String getSlaveForEndChannel() {
        String slaveAccount = HBSession.getSlaveAccount();
        String resId = HBSession.getResid();

        // Both lists must be non-empty, otherwise "" is returned; unlike getOperatorIdByResId,
        // unequal counts are tolerated here.
        if (StringUtils.isNotEmpty(slaveAccount) && StringUtils.isNotEmpty(resId)) {
            String[] resIdArray = resId.split(";");
            String[] slaveAccountArray = slaveAccount.split(";");

            Map<String, String> cacheData = new HashMap<>();
            // Pairs by position and drops any resIds past the end of the slave list. For example,
            // "A;B;C" with "x;y" gives A to x and B to y, with C unmapped.
            for (int i = 0; i < resIdArray.length; i++) {
                if (slaveAccountArray.length > i) {
                    cacheData.put(resIdArray[i], slaveAccountArray[i]);
                }
            }

            // Preference order: the slave account for the CRM resource id, then the one for the
            // ESOP resource id, then the first listed slave account. For example, resid "E1;C1"
            // with slaveAccount "x;y" returns y if the CRM id is C1.
            if (cacheData.containsKey(ResInfoCache.getCrmResId())) {
                return cacheData.get(ResInfoCache.getCrmResId());
            } else if (cacheData.containsKey(ResInfoCache.getEsopResId())) {
                return cacheData.get(ResInfoCache.getEsopResId());
            } else {
                return slaveAccountArray[0];
            }
        }

        return "";
    }

    public static Map<String, List<UserLoginResp.Slave>> getSlaveList() {
        // The field is null only after setSlaveList(null). The prefs copy is then decoded as a
        // plain Map on every call and never cached back, and its values are not typed as Slave
        // lists.
        if (slaveList == null) {
            return JsonUtil.fromJson(PrefsUtil.getInstance().getString("slaveList"), Map.class);
        } else {
            return slaveList;
        }
    }

    public static void setSlaveList(Map<String, List<UserLoginResp.Slave>> map) {
        PrefsUtil.getInstance().putString("slaveList", JsonUtil.toJson(map));

        slaveList = map;
    }

    public static String getSsotoken() {
        if (StringUtils.isEmpty(ssotoken)) {
            return PrefsUtil.getInstance().getString("ssotoken");
        }
        return ssotoken;
    }

    public static void setSsotoken(String ssotoken) {
        PrefsUtil.getInstance().putString("ssotoken", ssotoken);

        HBSession.ssotoken = ssotoken;
    }

    public static String getUsername() {
        if (StringUtils.isEmpty(username)) {
            return PrefsUtil.getInstance().getString("username");
        }
        return username;
    }

    public static void setUsername(String username) {
        PrefsUtil.getInstance().putString("username", username);

        HBSession.username = username;
    }

    public static String getVerdesc() {
        return verdesc;
    }

    public static void setVerdesc(String verdesc) {
        HBSession.verdesc = verdesc;
    }

    public static String getVername() {
        return vername;
    }

    public static void setVername(String vername) {
        HBSession.vername = vername;
    }

    public static String getVersion() {
        return version;
    }

    public static void setVersion(String version) {
        HBSession.version = version;
    }

    public static String getVersize() {
        return versize;
    }

    public static void setVersize(String versize) {
        HBSession.versize = versize;
    }

    public static String getVertitle() {
        return vertitle;
    }

    public static void setVertitle(String vertitle) {
        HBSession.vertitle = vertitle;
    }

    public static boolean isLoginForEtas() {
        // Both the encrypted phone number and the X token must be non-empty; clearEtasInfo empties
        // both.
        return !StringUtils.isEmpty(getPhoneNumDes()) && !StringUtils.isEmpty(getEndChannelXToken());
    }

    public static boolean isNewPlatform() {
        // Below API level 23 this is forced false, which also makes isNewVersionZST false and
        // makes getWorkbenchType pick CRM_ORIGINAL unless the ETAS check matched first.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }

        return isNewPlatform;
    }

    public static void setNewPlatform(boolean newPlatform) {
        isNewPlatform = newPlatform;
    }

    public static boolean isNewVersionZST() {
        // The version flag only counts on the new platform, so it reads false whenever
        // isNewPlatform() is false.
        if (!isNewPlatform()) {
            return false;
        }
        return isNewVersionZST;
    }

    public static void setNewVersionZST(boolean newVersionZST) {
        isNewVersionZST = newVersionZST;
    }

    public static boolean isPlatformFaceLogin() {
        return isPlatformFaceLogin;
    }

    public static void setIsPlatformFaceLogin(boolean isPlatformFaceLogin) {
        HBSession.isPlatformFaceLogin = isPlatformFaceLogin;
    }

    public static long getLockscreenduration() {
        return lockscreenduration;
    }

    public static void setLockscreenduration(long lockscreenduration) {
        HBSession.lockscreenduration = lockscreenduration;
    }


    public static boolean isHaveBigData() {
        return isHaveBigData;
    }

    public static void setHaveBigData(boolean haveBigData) {
        isHaveBigData = haveBigData;

        // Setting false leaves the ESOP flag unchanged; only true enforces the exclusion.
        if (isHaveBigData) {
            isHaveEsop = false;
        }
    }

    public static boolean isHaveEsop() {
        return isHaveEsop;
    }

    public static void setHaveEsop(boolean isHaveEsop) {
        HBSession.isHaveEsop = isHaveEsop;

        // Mirror of setHaveBigData: a true ESOP flag clears big data, and false leaves it as is.
        if (isHaveEsop) {
            isHaveBigData = false;
        }
    }

    /**
     * 获取当前用户工作台类型
     */
    public static WorkbenchType getWorkbenchType() {

        // The do-while(false) acts as a breakable block in which the first matching rule wins, in
        // this order: ETAS login, old platform, ESOP (the 2021 variant when the new version is on
        // and its tag is non-empty), then the CRM variant. For example, on the new platform with
        // ESOP and the new version on but an empty ESOP_2021 tag, ESOP is chosen.
        WorkbenchType workbenchType = WorkbenchType.CRM;

        do {
            if (isLoginForEtas()) {
                workbenchType = WorkbenchType.ETAS;
                break;
            }

            if (!isNewPlatform()) {
                workbenchType = WorkbenchType.CRM_ORIGINAL;
                break;
            }

            if (isHaveEsop()) {
                // 电子运营
                if (isNewVersionZST() && !StringUtils.isEmpty(WorkbenchType.ESOP_2021.getTag())) {
                    workbenchType = WorkbenchType.ESOP_2021;
                    break;
                }

                workbenchType = WorkbenchType.ESOP;
                break;
            }

            // crm
            if (isNewVersionZST() && !StringUtils.isEmpty(WorkbenchType.CRM_2021.getTag())) {
                workbenchType = WorkbenchType.CRM_2021;
                break;
            }

            workbenchType = WorkbenchType.CRM;
            break;
        } while (false);

        return workbenchType;
    }

    public static void setWorkbenchType(WorkbenchType workbenchType, boolean retainOriginVersion) {

        // Translates a type into the flags that getWorkbenchType reads back. retainOriginVersion
        // true also sets the version flag, while false leaves it as it was. For example, CRM_2021
        // with false while the flag is off makes getWorkbenchType return CRM. Types not listed
        // here change nothing.
        if (WorkbenchType.CRM_ORIGINAL.equals(workbenchType)) {
            if (retainOriginVersion) {
                setNewVersionZST(false);
            }

            setNewPlatform(false);
            // setHaveBigData(false) does not clear the ESOP flag, so calling it after setHaveEsop
            // keeps whatever setHaveEsop set.
            setHaveEsop(false);
            setHaveBigData(false);
        } else if (WorkbenchType.CRM.equals(workbenchType)) {
            if (retainOriginVersion) {
                setNewVersionZST(false);
            }

            setNewPlatform(true);
            setHaveEsop(false);
            setHaveBigData(false);
        } else if (WorkbenchType.ESOP.equals(workbenchType)) {
            if (retainOriginVersion) {
                setNewVersionZST(false);
            }

            setNewPlatform(true);
            setHaveEsop(true);
            setHaveBigData(false);
        } else if (WorkbenchType.CRM_2021.equals(workbenchType)) {
            if (retainOriginVersion) {
                setNewVersionZST(true);
            }

            setNewPlatform(true);
            setHaveEsop(false);
            setHaveBigData(false);
        } else if (WorkbenchType.ESOP_2021.equals(workbenchType)) {
            if (retainOriginVersion) {
                setNewVersionZST(true);
            }

            setNewPlatform(true);
            setHaveEsop(true);
            setHaveBigData(false);
        } else if (WorkbenchType.ETAS.equals(workbenchType)) {
            if (retainOriginVersion) {
                setNewVersionZST(false);
            }

            // The ETAS flags match CRM_ORIGINAL's, so getWorkbenchType returns ETAS only while
            // isLoginForEtas is true and CRM_ORIGINAL otherwise.
            setNewPlatform(false);
            setHaveEsop(false);
            setHaveBigData(false);
        }
    }

    public static String getIsZwPerson() {
        return mIsZwPerson;
    }

    public static void setIsZwPerson(String mIsZwPerson) {
        HBSession.mIsZwPerson = mIsZwPerson;
    }

    public static boolean isOperatorsValid() {
        return mOperators != null && mOperators.size() > 0;
    }

    public static HashMap<String, String> getOperators() {
        return mOperators;
    }

    public static void setOperators(HashMap<String, String> operators) {
        // The first call adopts the caller's map object itself. Later calls copy entries into that
        // same object, so the first map passed in is the one that later calls and clearOperators
        // change.
        if (mOperators == null) {
            mOperators = operators;
        } else {
            mOperators.clear();
            mOperators.putAll(operators);
        }
    }

    public static void clearOperators() {
        // Empties the map but keeps the instance, so isOperatorsValid becomes false and the next
        // setOperators copies into this object.
        if (mOperators != null) {
            mOperators.clear();
        }
    }

    /**
     * 判断一键收款是否开启对应地市
     */
    public static boolean isOnlinePay() {
        // 一键收款开启 && 实时开关是开启
        return (mOnlinePayPair != null && !TextUtils.isEmpty(mOnlinePayPair.first) && !TextUtils.isEmpty(mOnlinePayPair.second) && mOnlinePayPair.first.equals("1") && mOnlinePayPair.second.equals("1"));
    }

    /**
     * Only checks that both parts are non-null, while isOnlinePay needs both to equal "1". For
     * example, ("1","0") is valid but does not enable online pay.
     */
    public static boolean isOnlinePayValid() {
        return (mOnlinePayPair != null && mOnlinePayPair.first != null && mOnlinePayPair.second != null);
    }

    public static boolean isRelodeTranFrag() {
        return isRelodeTranFrag;
    }

    public static void setIsRelodeTranFrag(boolean relodeTranFrag) {
        isRelodeTranFrag = relodeTranFrag;
    }

    public static void setRealTimeDeduct(String mRealTimeDeduct) {
        HBSession.mRealTimeDeduct = mRealTimeDeduct;
    }

    public static boolean isRealTimeDeductValid() {
        // Starts as "", so this is false until setRealTimeDeduct stores a non-empty flag;
        // isRealTimeDeductEqualsTwo compares that same field with "2".
        return !TextUtils.isEmpty(mRealTimeDeduct);
    }

    public static boolean isRealTimeDeductEqualsTwo() {
        return mRealTimeDeduct.equals("2");
    }

    public static boolean isRegionOperatorIdValid() {
        // Both region id and operator id must be non-empty; the pair is null until
        // setRegionOperatorIdPair runs.
        return (mRegionOperatorIdPair != null && !TextUtils.isEmpty(mRegionOperatorIdPair.first) && !TextUtils.isEmpty(mRegionOperatorIdPair.second));
    }

    public static boolean isNeedRefresh() {
        return needRefresh;
    }

    public static void setNeedRefresh(boolean needRefresh) {
        HBSession.needRefresh = needRefresh;
    }

    public static String getTicket() {
        // The keyless ticket is persisted and falls back to prefs, unlike the per-key tickets in
        // ticketsMap.
        if (StringUtils.isEmpty(ticket)) {
            return PrefsUtil.getInstance().getString("ticket");
        }

        return ticket;
    }

    public static void setTicket(String ticket) {
        HBSession.ticket = ticket;
        PrefsUtil.getInstance().putString("ticket", ticket);
    }

    public static String getLastLoginTelnum() {
        // The last-login values exist only in prefs, and neither logout method clears them, so
        // they survive a logout.
        return PrefsUtil.getInstance().getString("lastLoginTelnum");
    }

    public static void setLastLoginTelnum(String telnum) {
        PrefsUtil.getInstance().putString("lastLoginTelnum", telnum);
    }

    public static String getLastLoginType() {
        return PrefsUtil.getInstance().getString("lastLoginType");
    }

    public static void setLastLoginType(String loginType) {
        PrefsUtil.getInstance().putString("lastLoginType", loginType);
    }

    public static void setLastAgreePrivacyPolicyAccounts4A(String accounts4A) {
        if (StringUtils.isEmpty(accounts4A)) {
            // An empty account is stored as it is. Otherwise the account is tagged with the device
            // id, for example "u1" on a device whose id is "d" is stored as "u1@d".
            PrefsUtil.getInstance().saveAgreePrivacyPolicyAccount(accounts4A);
        } else {
            String userId = accounts4A + "@" + DeviceUtil2.getDeviceId(G3Application.getContext());
            PrefsUtil.getInstance().saveAgreePrivacyPolicyAccount(userId);
        }
    }

    public static boolean isAgreePrivacyPolicy(String accounts4A) {

        // Builds candidates from the account, and from mAcc and preferredMobile when stored base
        // info parses, each followed by "@" and the device id. Agreement saved under any of the
        // three ids counts.
        String suffix = "@" + DeviceUtil2.getDeviceId(G3Application.getContext());
        List<String> accountList = new ArrayList<>();
        accountList.add(StringUtils.nvl(accounts4A, "") + suffix);

        String userInfo = PrefsUtil.getInstance().getAccountBaseInfo(accounts4A);
        if (!StringUtils.isEmpty(userInfo)) {
            GetMAccBaseInfoResp baseInfoResp = JsonUtil.fromJson(userInfo, GetMAccBaseInfoResp.class);
            if (baseInfoResp != null) {
                accountList.add(StringUtils.nvl(baseInfoResp.mAcc, "") + suffix);
                accountList.add(StringUtils.nvl(baseInfoResp.preferredMobile, "") + suffix);
            }
        }

        // Every candidate contains "@", so an empty or null saved value never matches; saving an
        // empty account therefore makes this return false.
        String savedAccount = PrefsUtil.getInstance().getAgreePrivacyPolicyAccount();

        return accountList.contains(StringUtils.nvl(savedAccount, ""));
    }

    public static boolean isAgreePrivacyPolicy() {
        // "app" is passed in when no 4A account is known, so the check still runs against a fixed
        // candidate.
        return isAgreePrivacyPolicy(StringUtils.nvl(getAccounts4A(), "app"));
    }

    public static final void userLoginOut() {
        // Unlike clearUserInfo, this also clears the watermark and slaveList but keeps rootticket,
        // areaname and password. After setSlaveList(null), getSlaveList reads from prefs.
        HBSession.setLoginTime("");
        HBSession.setSsotoken("");
        HBSession.setUsername("");
        HBSession.setImgurl("");
        HBSession.setAccessoryid("");
        HBSession.setWatermark("");
        HBSession.setSlaveList(null);
        clearTickets();
        clearEtasInfo();
    }

}
