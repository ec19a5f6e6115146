/*
 * Holds process-wide login and customer state in static fields, with static getters and setters
 * that any screen can call without an instance. Operator identity (region, operator ID, org ID,
 * name, mobile, login ticket, login type) is written both to a field and to PrefsUtil. Its getters
 * fall back to the stored preference when the field is empty, and for region, operator ID, org ID,
 * name and mobile they do so only while operInfoValid is true. updateOperInfos fills that identity
 * after login, marks it valid and publishes it to HBSession, while clearLogin4A empties it and
 * marks it invalid. pushOperInfo and popOperInfo save and restore region, org, operator ID and
 * validity on a stack, and customer and subscriber fields are plain memory values cleared by
 * clearCustomInfo and userLoginOut.
 */
package com.huawei.g3crm.framework.core;

import com.huawei.g3crm.framework.crmpojo.xmlresponse.GetdictbygroupResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.log.Logger;
import com.huawei.hebplatform.business.main.manageweb.H5UserInfo;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.gdesoptype.net.http.json.JsonUtil;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class CRMSession {
	public static final String CHARGEACTION = "android.charge.action";
	public static final String I9008 = "OMAP_SS";/**OMAP平台标示*/
	/**客户认证的姓名*/
	private static String customName;
	/**客户认证的证件号码*/
	private static String customId;
	/**客户认证的证件类型*/
	private static String customCerttype;
	private static String customTemplateId; //客户写卡模板
	private static String customBrand;//客户选择号码品牌名称
	private static String customMainprodid;// 客户选择号码可选主套餐ID
	private static String customProductName;// 客户选择号码可选主套餐名称
	private static String customCardAddr;// 客户证件地址
	private static String customCardType;// 卡种类型
	private static String customSelNum;// 选取的号码
	private static String customSelTelNumPrice;// 选取的号码的价格
	private static String customTotalPrice;
	private static String customRtnImsi;
	private static String customRtnbundlesimnum;// 客户选择的号码
	private static List<GetdictbygroupResp.Crset.ItemInfo> dictList;// 公共字段查询返回数据
	/**
	 * Starts as an empty map rather than null; setRegions replaces the reference, so a null
	 * argument makes getRegions return null.
	 */
	private static Map<String, String> regions = new HashMap<String, String>();
	/**
	 * Stays null until setMenuids is called, so callers of getMenuids must handle null.
	 */
	private static Map<String, String> menuids ;
	/**
	 * Filled on the first getUserStatus(String) call and never changed afterwards; it acts as a
	 * code-to-label lookup table.
	 */
	private static Map<String, String> userStatus = new HashMap<String, String>();
	private static String adminRegion = "";// 操作员的归属地市，与regionUsr（用户所在地市）不同
    /** 操作员ID */
    private static String operId;
    /** 操作员名字 */
    private static String opername;
    /** 操作员发展城市 */
    private static String esopRegion = "";
    /**
     * The esop operator fields live only in memory; unlike operId and opername, their setters do
     * not write to PrefsUtil.
     */
    private static String esopOperId = "";
    private static String esopOpername = "";
    /**
     * Kept only in memory; setTicket does not persist it, whereas loginTicket below is mirrored to
     * PrefsUtil under the key "loginTicket".
     */
    private static String ticket = "";
    private static String orgid;
    private static String orgInfo; //地市/区县/渠道商信息
    private static String loginTicket = "";
    /**
     * Memory-only value; nothing in this class clears it, including clearLogin4A.
     */
    private static String authTicket = "";
    private static String regionUsr;// 用户地市
    private static String loginType;//登录类型
    private static String operMobile;//录入人手机号码
    private static boolean isSky = false;
    private static String iccid;

    private static String photosaveswitch;// 特殊终端上传图片开关：photosaveswitch=0 关、=1开
    private static boolean haveRight = false;
    private static boolean haveRightIPTV = false;// 是否具有IPTV的write卡权限，默认都给false
    private static boolean isParamShowZlblDialog = false;;// 客户信息查询放通用参数是否弹出框
    private static boolean isOpenLocSavePhoto = false;// 拍照后设置是否保存开关
    private static boolean isShowZlblDialog = true;// 客户信息查询是否弹出框开关,默认要显示
    private static int ageMin= 193;
    private static int ageMax= 1440;
    /**
     * Starts as an empty list; setMenuList swaps in a copy, and getMenuList hands out the stored
     * list itself.
     */
    private static ArrayList<MenuidQryResp.Crset.Menu> menuList = new ArrayList<MenuidQryResp.Crset.Menu>();
    // 新鉴权开关，未设置时为-1
    private static String openNEWAuth;

    private static boolean islunched = false;
    private static String serverTime;
    // 默认销售品属性
    private static String productid;
    // 验证码
    private static String verifyCode;
    // 验证模式
    private static String authedType;
    private static boolean customCheckOut = true; // 客户是否验证通过，默认为true
    private static String myRole;
    /**
     * 判断 SO 包是否加载成功
     */
    private static boolean SOLibLoaded = false;
    /**
     * 集团账户
     */
    private static String accounts4A;
    /**
     * 授权鉴权
     */
    private static String subauthtype;
    /**
     * 是否显示上网支付
     */
    private static String showOnLinePay= "1";
    /**
     * Zero until setCheckMinSizePic is called; only stored and returned here.
     */
    private static int checkMinSizePic = 0;
    private static String mBizRecmdCache;
    private static String authorInfo;
    /**
     * 用户名称
     */
    private static String userName;
    /**
     * 用户地市
     */
    private static String userRegin;
    /**
     * 用户品牌
     */
    private static String userBrand;
    /**
     * 当前状态
     */
    private static String userCurStatus;
    /**
     * 产品名称
     */
    private static String userprod;
    /**
     * 手机号码
     */
    private static String userMobile;
    /**
     * 入网时长
     */
    private static String innetduration;
    /**
     * 余额
     */
    private static String balance;
    /**
     * 积分
     */
    private static String score;
    /**
     * ARPU
     */
    private static String arpu;
    /**
     * 验证身份证接口用到的证件信息
     */
    private static String certtype;
    /**
     * 验证身份证接口用到的证件信息
     */
    private static String certid;

    /**
     * 工号信息栈
     */
    private static Deque<Map<String, ?>> operInfosStack = new LinkedList<Map<String, ?>>();
    /**
     * Gates the operator getters: while false, getAdminRegion returns "999" and getOperId,
     * getOrgid, getOpername and getOperMobile return "", whatever the fields or preferences hold.
     */
    private static boolean operInfoValid;
    // 是否是新客户
    private static String isNewUser;
    /** 外设类型 */
    private static int peripherType = 0;
    // 验证方式是否包含身份证
    private static boolean isVerifyTypeContainIdCard = false;

    /**
     * 清除客户信息
     */
    public static final void clearCustomInfo() {
        // Empties the selected number, brand, product, template, card address, name and ID;
        // customCerttype, customCardType, customTotalPrice, customRtnImsi and
        // customRtnbundlesimnum keep their values.
        setCustomSelNum("");
        setCustomSelTelNumPrice("");
        setCustomBrand("");
        setCustomMainprodid("");
        setCustomProductName("");
        setCustomTemplateId("");
        setCustomCardAddr("");
        setCustomName("");
        setCustomId("");
    }

    /**
     * 清除用户登录4A信息
     */
    public static final void clearLogin4A() {
        // Each of these setters also writes the empty value to PrefsUtil, so the persisted
        // fallback is cleared as well as the field.
        setAdminRegion("");
        setOperId("");
        setOperMobile("");
        setOrgid("");
        setOpername("");
        // 清除ticket
        setTicket("");
        setLoginTicket("");
        // Setting this last makes later operator getters return their defaults ("999" or "") at
        // once, even before the persisted values are read.
        setOperInfoValid(false);
    }

    public static void setEsopOpername(String name) {
        esopOpername = name;
    }

    public static String getEsopOpername() {
        return esopOpername;
    }
    public static void setEsopOperId(String operid) {
        esopOperId = operid;
    }

    public static String getEsopOperId() {
        return esopOperId;
    }

    public static void setEsopRegion(String esopRegion) {
        CRMSession.esopRegion = esopRegion;
    }

    public static String getEsopRegion() {
        return esopRegion;
    }
    public static String getAuthTicket() {
        return authTicket;
    }
    public static void setAuthTicket(String authTicket) {
        CRMSession.authTicket = authTicket;
    }

    public static final boolean isIslunched() {
        return islunched;
    }

    public static final void setIslunched(boolean islunched) {
        CRMSession.islunched = islunched;
    }


    public static final String getI9008() {
        return I9008;
    }

    /**
     * Resolves in three steps: invalid operator info gives "999"; an empty field falls back to the
     * PrefsUtil value; otherwise the field is returned.
     */
    public static final String getAdminRegion() {
        if (!isOperInfoValid()) {
            return "999";
        }
        if (StringUtils.isEmpty(adminRegion)) {
            return PrefsUtil.getInstance().getAdminRegion();
        }
        return adminRegion;
    }

    /**
     * Returns the raw field with no validity check and no preference fallback, so it can be ""
     * where getAdminRegion would return "999" or a stored value.
     */
    public static final String getHBAdminRegion() {
        return adminRegion;
    }

    /**
     * Writes the field and PrefsUtil together so the value survives a process restart and
     * getAdminRegion can recover it from preferences.
     */
    public static final void setAdminRegion(String admin) {
        CRMSession.adminRegion = admin;
        PrefsUtil.getInstance().setAdminRegion(admin);
    }

    /**
     * 获取操作员ID
     */
    public static final String getOperId() {
        // Same pattern as getAdminRegion, but the invalid case yields "" rather than "999".
        if (!isOperInfoValid()) {
            return "";
        }
        if (StringUtils.isEmpty(operId)) {
            return PrefsUtil.getInstance().getOperId();
        }
        return operId;
    }

    /**
     * 设置操作员ID
     * 
     * @param operId
     */
    public static final void setOperId(String operId) {
        CRMSession.operId = operId;
        PrefsUtil.getInstance().setOperId(operId);
    }

    /**
     * Returns the display label for the stored status code rather than the code itself; the raw
     * code is available from getUserStatus().
     */
    public static final String getUserCurStatus() {
        return getUserStatus(userCurStatus);
    }

    public static final void setUserCurStatus(String userCurStatus) {
        CRMSession.userCurStatus = userCurStatus;
    }

    // 转换显示当前状态
    private static String getUserStatus(String status) {

        // 初始化状态语义
        if (userStatus.isEmpty()) {
            // Codes "2" to "9" all map to the same suspended label, and "21" and "22" share one
            // label.
            userStatus.put("1", "正使用");
            userStatus.put("2", "停机");
            userStatus.put("3", "停机");
            userStatus.put("4", "停机");
            userStatus.put("5", "停机");
            userStatus.put("6", "停机");
            userStatus.put("7", "停机");
            userStatus.put("8", "停机");
            userStatus.put("9", "停机");
            userStatus.put("19", "临时生成资料");
            userStatus.put("20", "正式销户");
            userStatus.put("21", "强制退网");
            userStatus.put("22", "强制退网");
            userStatus.put("23", "预约复机");
            userStatus.put("99", "回退(注销)");
        }

        // Unknown, empty or null codes return null, because HashMap.get finds no entry; for
        // example "5" gives the suspended label, while "" after userLoginOut gives null.
        return userStatus.get(status);
    }

    /** 用户中文名不加密 */
    public static final String getUserFullName() {
        // Returns the unmasked name regardless of haveRight; compare getUserName.
        return userName;
    }

    /** 用户名称，无权限时脱敏 */
    public static final String getUserName() {
        // Returns "" for null or empty names; otherwise haveRight decides between the plain name
        // and maskNameDeprecated output.
        if (StringUtils.isEmpty(userName)) {
            return "";
        }
        return haveRight ? userName : StringUtils.maskNameDeprecated(userName);
    }

    public static final void setUserName(String user) {
        CRMSession.userName = user;
    }

    public static final String getUserBlurName() {
        // Always masks, using maskName, whatever haveRight holds.
        return StringUtils.maskName(userName);
    }

    public static final String getRegionUsr() {
        return regionUsr;
    }

    public static final void setRegionUsr(String regionUsr) {
        CRMSession.regionUsr = regionUsr;
    }

    public static final String getRegionname() {
        // regionname is declared further down the class, which is legal for a static field
        // referenced inside a method.
        return regionname;
    }

    public static final void setRegionname(String regionname) {
        CRMSession.regionname = regionname;
    }

    public static final String getUserprod() {
        return userprod;
    }

    public static final void setUserprod(String userprod) {
        CRMSession.userprod = userprod;
    }

    public static final String getUserMobile() {
        return userMobile;
    }

    public static final void setUserMobile(String userMobile) {
        CRMSession.userMobile = userMobile;
    }

    public static final String getUserBrand() {
        return userBrand;
    }

    public static final void setUserBrand(String userBand) {
        CRMSession.userBrand = userBand;
    }

    public static final String getInnetduration() {
        return innetduration;
    }

    public static final void setInnetduration(String innetduration) {
        CRMSession.innetduration = innetduration;
    }

    public static final String getBalance() {
        return balance;
    }

    public static final void setBalance(String balance) {
        CRMSession.balance = balance;
    }

    public static final String getScore() {
        return score;
    }

    public static final void setScore(String score) {
        CRMSession.score = score;
    }

    public static final String getArpu() {
        return arpu;
    }

    public static final void setArpu(String arpu) {
        CRMSession.arpu = arpu;
    }

    /**
     * Subscriber ID; cleared to "" by userLoginOut.
     */
    private static String subsid;

    /**
     * Display name of the user's city; distinct from regionUsr and userRegin, which hold their own
     * values.
     */
    private static String regionname; // 用户地市中文

    /** 客户信息 */
    public static final String getCustomName() {
        return customName;
    }

    public static final void setCustomName(String customName) {
        CRMSession.customName = customName;
    }

    public static final String getCustomId() {
        return customId;
    }

    public static final void setCustomId(String customId) {
        CRMSession.customId = customId;
    }

    public static final String getCustomCerttype() {
        return customCerttype;
    }

    public static final void setCustomCerttype(String customCerttype) {
        CRMSession.customCerttype = customCerttype;
    }

    /** 选号信息 */
    public static final String getCustomSelNum() {
        return customSelNum;
    }

    public static final void setCustomSelNum(String customSelNum) {
        CRMSession.customSelNum = customSelNum;
    }

    public static final String getCustomSelTelNumPrice() {
        return customSelTelNumPrice;
    }

    public static final void setCustomSelTelNumPrice(String customSelTelNumPrice) {
        CRMSession.customSelTelNumPrice = customSelTelNumPrice;
    }

    public static final String getCustomTotalPrice() {
        return customTotalPrice;
    }

    public static final void setCustomTotalPrice(String customTotalPrice) {
        CRMSession.customTotalPrice = customTotalPrice;
    }

    public static final String getCustomBrand() {
        return customBrand;
    }

    public static final void setCustomBrand(String customBrand) {
        CRMSession.customBrand = customBrand;
    }

    public static final String getCustomMainprodid() {
        return customMainprodid;
    }

    public static final void setCustomMainprodid(String customMainprodid) {
        CRMSession.customMainprodid = customMainprodid;
    }

    public static final String getCustomProductName() {
        return customProductName;
    }

    public static final void setCustomProductName(String customProductName) {
        CRMSession.customProductName = customProductName;
    }

    public static final String getCustomCardType() {
        return customCardType;
    }

    public static final void setCustomCardType(String customCardType) {
        CRMSession.customCardType = customCardType;
    }

    public static final String getCustomCardAddr() {
        return customCardAddr;
    }

    public static final void setCustomCardAddr(String customCardAddr) {
        CRMSession.customCardAddr = customCardAddr;
    }

    public static final String getCustomTemplateId() {
        return customTemplateId;
    }

    public static final void setCustomTemplateId(String customTemplateId) {
        CRMSession.customTemplateId = customTemplateId;
    }

    public static final String getCustomRtnImsi() {
        return customRtnImsi;
    }

    public static final void setCustomRtnImsi(String customRtnImsi) {
        CRMSession.customRtnImsi = customRtnImsi;
    }

    public static final String getCustomRtnbundlesimnum() {
        return customRtnbundlesimnum;
    }

    public static final void setCustomRtnbundlesimnum(String customRtnbundlesimnum) {
        CRMSession.customRtnbundlesimnum = customRtnbundlesimnum;
    }

    /**
     * Null until setDictList is called; getPayenable reads this list directly.
     */
    public static List<GetdictbygroupResp.Crset.ItemInfo> getDictList() {
        return dictList;
    }

    public static void setDictList(List<GetdictbygroupResp.Crset.ItemInfo> dictList) {
        CRMSession.dictList = dictList;
    }


    // 用于获取界面菜单
    public static final Map<String, String> getMenuids() {
        return menuids;
    }

    public static final void setMenuids(Map<String, String> menuids) {
        CRMSession.menuids = menuids;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made by callers are visible to every
     * later caller.
     */
    public static final Map<String, String> getRegions() {
        return regions;
    }

    public static final void setRegions(Map<String, String> regions) {
        CRMSession.regions = regions;
    }

    /** 获取服务器时间 */
    public static String getServerTime() {
        return serverTime;
    }

    public static void setServerTime(String serverTime) {
        CRMSession.serverTime = serverTime;
    }

    public static final void setSky(boolean sky) {
        CRMSession.isSky = sky;
    }

    public static final boolean isSky() {
        return CRMSession.isSky;
    }

    public static String getIccid() {
        return iccid;
    }

    public static void setIccid(String newIccid) {
        CRMSession.iccid = newIccid;
    }

    public static String getProductid() {
        return productid;
    }

    public static void setProductid(String mProductid) {
        CRMSession.productid = mProductid;
    }

    public static String getPhotosaveswitch() {
        // A null or empty switch is reported as "0", so callers always get a value.
        if (StringUtils.isEmpty(photosaveswitch)) {
            return "0";
        }
        return photosaveswitch;
    }

    public static void setPhotosaveswitch(String photosaveswitch) {
        CRMSession.photosaveswitch = photosaveswitch;
    }

    public static boolean isHaveRight() {
        return haveRight;
    }

    public static void setHaveRight(boolean haveRight) {
        CRMSession.haveRight = haveRight;
    }

    // IPTV权限控制
    public static boolean isHaveRightIPTV() {
        return haveRightIPTV;
    }

    public static void setHaveRightIPTV(boolean has) {
        CRMSession.haveRightIPTV = has;
    }

    // 客户信息查询放通用参数是否弹出框
    public static boolean isParamShowZlblDialog() {
        return isParamShowZlblDialog;
    }

    public static void setIsParamShowZlblDialog(boolean is) {
        isParamShowZlblDialog = is;
    }

    public static boolean isOpenLocSavePhoto() {
        return isOpenLocSavePhoto;
    }

    public static void setIsOpenLocSavePhoto(boolean isOpenLocSavePhoto) {

        CRMSession.isOpenLocSavePhoto = isOpenLocSavePhoto;
    }

    // 客户信息查询是否弹出框开关
    public static boolean isShowZlblDialog() {
        return isShowZlblDialog;
    }

    public static void setIsShowZlblDialog(boolean is) {
        isShowZlblDialog = is;
    }
    public static int getAgeMin() {
        return ageMin;
    }

    public static void setAgeMin(int min) {
        CRMSession.ageMin = min;
    }

    public static int getAgeMax() {
        return ageMax;
    }

    public static void setAgeMax(int max) {
        CRMSession.ageMax = max;
    }
    /**
     * Returns the live list, not a copy; changes made through it alter the session menu list.
     */
    public static ArrayList<MenuidQryResp.Crset.Menu> getMenuList() {
        return menuList;
    }

    public static void setMenuList(
            ArrayList<MenuidQryResp.Crset.Menu> menuList) {
        // Replaces the session menus with a copy of the given list. A null
        // argument throws NullPointerException from the ArrayList constructor.
        CRMSession.menuList = new ArrayList<MenuidQryResp.Crset.Menu>(menuList);
    }

    public static String getOpenNEWAuth() {
        // Both null and "" are reported as "-1", so callers cannot tell an unset value from an
        // explicitly empty one.
        if (StringUtils.isEmpty(openNEWAuth)) {
            return "-1";
        }
        return openNEWAuth;
    }

    public static void setOpenNEWAuth(String openNEWAuth) {
        CRMSession.openNEWAuth = openNEWAuth;
    }

    public static String getCerttype() {
        return certtype;
    }

    public static void setCerttype(String certtype) {
        CRMSession.certtype = certtype;
    }

    /**
     * Returns the ID passed through StringUtils.maskLastChar; getFullCertid gives the unmasked
     * value.
     */
    public static String getCertid() {
        return StringUtils.maskLastChar(certid);
    }

    // 未脱敏的证件号码
    public static String getFullCertid() {
        return certid;
    }

    public static void setCertid(String certid) {
        CRMSession.certid = certid;
    }

    public static void setLoginTicket(String loginTicket) {
        // Persisted under the key "loginTicket", which getLoginTicket reads back when the field is
        // empty.
        CRMSession.loginTicket = loginTicket;
        PrefsUtil.getInstance().putString("loginTicket", loginTicket);
    }

    public static String getOrgInfo() {
        return orgInfo;
    }

    public static void setOrgInfo(String orgInfo) {
        CRMSession.orgInfo = orgInfo;
    }

    public static String getLoginTicket() {
        // Falls back to the stored preference on every call without caching it in the field,
        // unlike getLoginType.
        return (StringUtils.isEmpty(loginTicket))? PrefsUtil.getInstance().getString("loginTicket"):loginTicket;
    } 

    public static String getLoginType() {
        // On an empty field this loads the preference into the field, so later calls skip the
        // PrefsUtil lookup.
        if(StringUtils.isEmpty(loginType)){
            loginType = PrefsUtil.getInstance().getString("KEY_LOGIN_TYPE");
        }
        return loginType;
    }

    public static void setLoginType(String loginType) {
        CRMSession.loginType = loginType;
        PrefsUtil.getInstance().putString("KEY_LOGIN_TYPE", loginType);
    }

    public static final String getOperMobile() {
        // Starts as "" so that invalid operator info yields "" rather than the stored mobile;
        // while valid, an empty field falls back to the "operMobile" preference.
        String opMobile = "";
        if(isOperInfoValid()){
            opMobile = StringUtils.isEmpty(operMobile)? PrefsUtil.getInstance().getString("operMobile") : operMobile;
        }
        return opMobile;
    }

    public static final void setOperMobile(String operMobile) {
        CRMSession.operMobile = operMobile;
        PrefsUtil.getInstance().putString("operMobile", operMobile);
    }

    public static String getAccounts4A() {
        return accounts4A;
    }

    public static void setAccounts4A(String accounts4A) {
        CRMSession.accounts4A = accounts4A;
    }

    /**
     * 工号描述：用户号码 + 脱敏姓名
     * 
     * @return 登录工号信息
     */
    public static String getOperatorDesc() {
        // Returns "-" when operator info is invalid or the user name is empty; otherwise it
        // returns the mobile, two spaces, then maskNameDeprecated applied to getUserName, which is
        // masked once more whatever haveRight holds.
        if (!isOperInfoValid()){
            return "-";
        }
        if (StringUtils.isEmpty(getUserName())) {
            return "-";
        }
        return getUserMobile() + "  " + StringUtils.maskNameDeprecated(getUserName());
    }

    public static String getAuthorInfo() {
        // Normalises null to "" and stores it, so callers never receive null.
        if(StringUtils.isEmpty(authorInfo)){
            authorInfo = "";
        }
        return authorInfo;
    }

    public static void setAuthorInfo(String authorInfo) {
        CRMSession.authorInfo = authorInfo;
    }

    public static String getAuthedType() {
        return authedType;
    }

    public static void setAuthedType(String authedType) {
        CRMSession.authedType = authedType;
    }

    public static final String getUserRegin() {
        return userRegin;
    }

    public static final void setUserRegin(String userRegin) {
        CRMSession.userRegin = userRegin;
    }

    public static final String getVerifyCode() {
        return verifyCode;
    }

    public static final void setVerifyCode(String verifyCode) {
        CRMSession.verifyCode = verifyCode;
    }

    public static boolean getSOLibLoaded() {
        return SOLibLoaded;
    }

    public static void setSOLibLoaded(boolean soLibLoaded) {
        CRMSession.SOLibLoaded = soLibLoaded;
    }

    
    /**
     * 登录时设置操作工号信息
     * @param result
     */
    public static void updateOperInfos(QryOperatorListByIdResp.Result result){
        // Only non-empty fields of the result overwrite the session, so a partial result keeps
        // earlier or persisted values for the missing parts; contactphone and token are not stored
        // in fields at all.
        if(null!=result){
            if(!StringUtils.isEmpty(result.region)){
                setAdminRegion(result.region);// 设置部门/地区
            }
            if(!StringUtils.isEmpty(result.orgid)){
                setOrgid(result.orgid);// 设置组织
            }
            if(!StringUtils.isEmpty(result.operid)){
                setOperId(result.operid);
            }
            if(!StringUtils.isEmpty(result.opername)){
                setOpername(result.opername);
            }
        }
        // Marked valid even when result is null, and before the HBSession calls, because
        // getAdminRegion and getOperId would otherwise return "999" and "" for the pair.
        setOperInfoValid(true);
        // 登录工号的地区/工号与登录信息（页面与 CRM 请求头读取）
        HBSession.setRegionOperatorIdPair(getAdminRegion(), getOperId());
        // Login info is published only when a result exists; with a null result only the region
        // and operator pair is set.
        if(null!=result){
            H5UserInfo info = new H5UserInfo();
            info.setRegion(getAdminRegion());
            info.setOperid(getOperId());
            info.setOrgid(getOrgid());
            // Opername, phone and token come straight from the result with nvl turning null into
            // "", while region, operid and orgid go through the getters so they can fall back to
            // preferences.
            info.setOpername(StringUtils.nvl(result.opername, ""));
            info.setServnumber(StringUtils.nvl(result.contactphone, ""));
            info.setTicket(StringUtils.nvl(result.token, ""));
            // Stores the serialized info under the key "1" in HBSession.
            HBSession.setLoginInfo("1", JsonUtil.toJson(info));
        }
    }

    public static boolean isOperInfoValid() {
        return operInfoValid;
    }

    public static void setOperInfoValid(boolean operInfoValid) {
        CRMSession.operInfoValid = operInfoValid;
    }

    public static final String getIsNewUser() {
        return isNewUser;
    }

    public static final void setIsNewUser(String isNewUser) {
        CRMSession.isNewUser = isNewUser;
    }

    /**
     * Same gating and fallback as getOperId: "" while invalid, otherwise the field or, if it is
     * empty, the PrefsUtil value.
     */
    public static String getOpername() {
        if (!isOperInfoValid()) {
            return "";
        }
        if (StringUtils.isEmpty(opername)) {
            return PrefsUtil.getInstance().getOpername();
        }
        return opername;
    }

    public static void setOpername(String opername) {
        CRMSession.opername = opername;
        PrefsUtil.getInstance().setOpername(opername);
    }

    /**
     * Same gating and fallback as getOperId, with PrefsUtil.getOrgid as the stored source.
     */
    public static String getOrgid() {
        if (!isOperInfoValid()) {
            return "";
        }
        if (StringUtils.isEmpty(orgid)) {
            return PrefsUtil.getInstance().getOrgid();
        }
        return orgid;
    }

    public static void setOrgid(String orgid) {
        CRMSession.orgid = orgid;
        PrefsUtil.getInstance().setOrgid(orgid);
    }

    /**
     * 获取用户当前状态编码
     */
    public static final String getUserStatus()  { return userCurStatus; }

    public static String getMyRole() {
        return myRole;
    }

    public static void setMyRole(String myRole) {
        CRMSession.myRole = myRole;
    }

    /**
     * Defaults to true, so a customer counts as verified until setCustomIsVerify(false) is called.
     */
    public static boolean getCustomIsVerify() {
        return customCheckOut;
    }

    public static void setCustomIsVerify(boolean customCheckOut) {
        CRMSession.customCheckOut = customCheckOut;
    }
    public static int getPeripherType() {
        return peripherType;
    }

    public static void setPeripherType(int peripherType) {
        CRMSession.peripherType = peripherType;
    }
    public static boolean isVerifyTypeContainIdCard() {
        return isVerifyTypeContainIdCard;
    }

    public static void setIsVerifyTypeContainIdCard(boolean isVerifyTypeContainIdCard) {
        CRMSession.isVerifyTypeContainIdCard = isVerifyTypeContainIdCard;
    }
    public static boolean pushOperInfo() {
        // Snapshots values through the getters, so invalid info is saved as region "999" with
        // empty org and operator IDs; opername and operMobile are not saved.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("region", getAdminRegion());
        map.put("orgid", getOrgid());
        map.put("operid", getOperId());
        // Stored as an autoboxed Boolean, which popOperInfo casts back before unboxing it.
        map.put("valid", isOperInfoValid());
        Logger.log("CRMSession","入栈工号信息：" + map.toString());
        operInfosStack.push(map);
        return true;
    }

    public static boolean popOperInfo() {
        // An empty stack returns false and leaves the session unchanged; pops restore in
        // last-in-first-out order.
        if (operInfosStack.size() <= 0) {
            return false;
        }
        Map<String, ?> map = operInfosStack.pop();
        if (map == null) {
            return false;
        }
        Logger.log("CRMSession", "出栈工号信息：" + map.toString());
        // The setters persist to PrefsUtil too, so a restored snapshot also overwrites the stored
        // preferences.
        setAdminRegion((String) map.get("region"));
        setOrgid((String) map.get("orgid"));
        setOperId((String) map.get("operid"));
        // Validity is restored last, after the three values it gates have been written.
        setOperInfoValid((Boolean) map.get("valid"));
        return true;
    }
    public static String getSubsid() {
        return subsid;
    }
    public static void setSubsid(String subsid) {
        CRMSession.subsid = subsid;
    }
    public static String getSubauthtype() {
        return subauthtype;
    }
    public static void setSubauthtype(String subauthtype) {
        CRMSession.subauthtype = subauthtype;
    }
    public static String getShowOnLinePay() {
        return showOnLinePay;
    }
    public static void setShowOnLinePay(String showOnLinePay) {
        CRMSession.showOnLinePay = showOnLinePay;
    }
    public static String getPayenable(){
        String payenable ="1";
        // Requires setDictList to have been called, and a null list throws NullPointerException;
        // the first item whose dictid equals "payenable", ignoring case, supplies the name, and
        // with no match "1" is returned.
        for(int i=0;i< CRMSession.getDictList().size();i++){
            if("payenable".equalsIgnoreCase(CRMSession.getDictList().get(i).getDictid())){
                return CRMSession.getDictList().get(i).getDictname();
            } 
        }
        return payenable;
    }
    public static void setCheckMinSizePic(int checkMinSizePic) {
        CRMSession.checkMinSizePic = checkMinSizePic;
    }
    public static int getCheckMinSizePic() {
        return checkMinSizePic;
    }
    public static void setBizRecmdCache(String text) {
        CRMSession.mBizRecmdCache = text;
    }
    public static String getBizRecmdCache() {
        return CRMSession.mBizRecmdCache;
    }
    public static void setTicket(String ticket) {
        CRMSession.ticket = ticket;
    }
    public static String getTicket() {
        return CRMSession.ticket;
    }

    /**
     * 用户退出，清除用户信息
     */
    public static final void userLoginOut() {
        // Clears subscriber display fields and the business cache; customer fields and operator
        // login state are untouched and have their own clear methods.
        setRegionname("");
        setUserRegin("");
        setUserName("");
        setUserBrand("");
        // With an empty code, getUserCurStatus afterwards returns null, as "" has no entry in the
        // status map.
        setUserCurStatus("");
        setUserprod("");
        setUserMobile("");
        setInnetduration("");
        setBalance("");
        setScore("");
        setArpu("");
        setCertid("");
        setCerttype("");
        setSubsid("");
        setBizRecmdCache("");
    }
}
