/*
 * Holds process-wide session values in static fields on top of the Session base. Several values
 * are also written to PrefsUtil. loginType, logindate, orgid, custmgrtype and pictureNUmber fall
 * back to preferences only when the field is empty or zero. esopType, routeRegion, orgname and
 * orglevel are re-read from preferences on every get, overwriting the field. clearInfo resets the
 * dictionary list, roleId, the ESOP menu flag and agentid, and clears HBSession user info; every
 * other field keeps its value.
 */
package com.huawei.hebplatform.business.base.web;

import com.huawei.gdesoptype.client.Session;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.common.HBSession;

import java.util.List;

/**
 * 会话信息
 *
 */
public class SDSession extends Session {
    private static String infoId;

    /**
     * 是否需要刷新信息
     */
    private static boolean isInfoChanged = false;

    private static boolean isUserLogin = false;

    /**
     * true 不输入密码进行登录
     */
    private static boolean isLoginNoPsw = false;

    private static boolean isRoute = false;

    private static String country;

    /**
     * 拍照张数
     */
    private static int pictureNUmber;

    private static boolean isOldInterface = false;

    /**
     * esop连网模式类型
     */
    private static String esopType;

    /**
     * 路由区域
     */
    private static String routeRegion;

    /**
     * 默认工作区标志
     */
    public static final String KEY_DEFAULTWORKSPACE = "defaultWorkspace";

    /**
     * These start as empty strings rather than null; clearInfo resets roleId but leaves roleLevel
     * as it is.
     */
    private static String roleId = "";
    private static String roleLevel = "";
    /**
     * 渠道经理角色id
     */
    private static String chanelRoleId = "";

    /**
     * 是否esop菜单
     */
    private static boolean isEsopMenu;

    /**
     * 所属代理商
     */
    private static String agentid;

    /**
     * 维护模式
     */
    private static String verfitytype;

    /**
     * 登录类型
     */
    private static String loginType;

    /**
     * 登录日期
     */
    private static String logindate;

    /**
     * 组织名称
     */
    private static String orgname;

    /**
     * 组织ID
     */
    private static String orgid;

    /**
     * 组织等级
     */
    private static String orglevel;

    /**
     * 特殊标志，默认"0"
     */
    private static String isspecial = "0";

    /**
     * Starts null and is kept only in memory, with no preference backing.
     */
    private static String subcmdid;

    private static String custmgrtype;

    public static boolean isUserLogin() {
        return isUserLogin;
    }

    public static void setUserLogin(boolean mUserLogin) {
        isUserLogin = mUserLogin;
    }

    public static boolean isLoginNoPsw() {
        return isLoginNoPsw;
    }

    public static void setLoginNoPsw(boolean isLoginNoPsw) {
        SDSession.isLoginNoPsw = isLoginNoPsw;
    }

    public static boolean isRoute() {
        return isRoute;
    }

    public static void setRoute(boolean isRoute) {
        SDSession.isRoute = isRoute;
    }

    public static String getInfoId() {
        return infoId;
    }

    public static void setInfoId(String infoId) {
        SDSession.infoId = infoId;
    }

    public static boolean isInfoChanged() {
        return isInfoChanged;
    }

    public static void setInfoChanged(boolean isInfoChanged) {
        SDSession.isInfoChanged = isInfoChanged;
    }

    public static String getCountry() {
        return country;
    }

    public static void setCountry(String country) {
        SDSession.country = country;
    }

    public static int getPictureNUmber() {
        // Zero counts as unset. After a restart the field is 0, so the stored preference value is
        // returned. Setting 0 stores 0 in preferences too, so the getter then returns whatever
        // preferences hold.
        return pictureNUmber == 0 ? PrefsUtil.getInstance().getPictureNumber() : pictureNUmber;
    }

    public static void setPictureNUmber(int pictureNUmber) {
        SDSession.pictureNUmber = pictureNUmber;
        PrefsUtil.getInstance().setPictureNumber(pictureNUmber);
    }

    public static boolean isOldInterface() {
        return isOldInterface;
    }

    public static void setIsOldInterface(boolean isOldInterface) {
        SDSession.isOldInterface = isOldInterface;
    }

    public static String getEsopType() {
        // Preferences are the source of truth. The field set by setEsopType is replaced by the
        // stored value on every read.
        esopType = PrefsUtil.getInstance().getString("esopType");
        return esopType;
    }

    public static void setEsopType(String esopType) {
        SDSession.esopType = esopType;
        PrefsUtil.getInstance().putString("esopType", esopType);
    }

    public static String getRouteRegion() {
        // As with esopType, every read overwrites the field from preferences.
        routeRegion = PrefsUtil.getInstance().getString("routeRegion");
        return routeRegion;
    }

    public static void setRouteRegion(String routeRegion) {
        SDSession.routeRegion = routeRegion;
        PrefsUtil.getInstance().putString("routeRegion", routeRegion);
    }

    public static String getRoleId() {
        return roleId;
    }

    public static void setRoleId(String roleId) {
        SDSession.roleId = roleId;
    }

    public static String getRoleLevel() {
        return roleLevel;
    }

    public static void setRoleLevel(String roleLevel) {
        SDSession.roleLevel = roleLevel;
    }

    public static String getChanelRoleId() {
        return chanelRoleId;
    }

    public static void setChanelRoleId(String chanelRoleId) {
        SDSession.chanelRoleId = chanelRoleId;
    }

    /**
     * 默认工作区
     *
     * @return String 默认工作区
     */
    private static String getDefaultWorkspace() {
        // The stored preference holds entries of the form operator/workspace joined by ";". For
        // example "op1/w1;op2/w2" with operator "op2" returns "w2". The contains test is only a
        // quick substring filter; the loop compares the whole operator segment. Returns null when
        // nothing matches or the preference is empty.
        String operator = Session.getOperid();
        String defaultWorkspaceArry = PrefsUtil.getInstance().getString(KEY_DEFAULTWORKSPACE, "");
        if (StringUtils.isNotEmpty(defaultWorkspaceArry)
                && defaultWorkspaceArry.contains(operator)) {

            String[] ws = defaultWorkspaceArry.split(";");
            for (String wsid : ws) {
                String[] operWorkId = wsid.split("/");
                if (operWorkId[0].equals(operator)) {
                    return operWorkId[1];
                }
            }
        }
        return null;
    }

    public static String getSubcmdid() {
        return subcmdid;
    }

    public static void setSubcmdid(String subcmdid) {
        SDSession.subcmdid = subcmdid;
    }

    /**
     * 添加字典信息
     *
     * @param item [参数] 字典条目
     */
    public static void addDictItem(Dictitem item) {
        // Appends to the list shared through Session; duplicates are not filtered.
        Session.getDictitem().add(item);
    }

    /**
     * 添加多个字典信息
     *
     * @param items [参数] 字典条目集合
     */
    public static void addDictItems(List<Dictitem> items) {
        Session.getDictitem().addAll(items);
    }

    /**
     * 清除所有信息
     */
    public static final void clearInfo() {
        // Only these values are reset; HBSession clears its own user data.
        Session.getDictitem().clear();
        roleId = "";
        isEsopMenu = false;
        agentid = "";
        HBSession.clearUserInfo();
    }

    /**
     * 是否esop首页菜单
     *
     * @return true:esop首页菜单
     */
    public static boolean isEsopMenu() {
        return isEsopMenu;
    }

    /**
     * 设置是否esop首页菜单
     *
     * @param isESop true esop，false 其他
     */
    public static void setIsEsopMenu(boolean isESop) {
        isEsopMenu = isESop;
    }

    public static String getAgentid() {
        return agentid;
    }

    public static void setAgentid(String agentid) {
        SDSession.agentid = agentid;
    }

    /**
     * 获取维护模式
     *
     * @return verfitytype
     */
    public static String getVerfitytype() {
        return verfitytype;
    }

    /**
     * 设置维护模式
     *
     * @param verfitytype 维护模式
     */
    public static void setVerfitytype(String verfitytype) {
        SDSession.verfitytype = verfitytype;
    }

    public static String getLoginType() {
        // A null or empty field falls back to preferences. Because the setter writes both, a value
        // set before a restart is still returned afterwards.
        if (StringUtils.isEmpty(loginType)) {
            return PrefsUtil.getInstance().getLoginType();
        }
        else {
            return loginType;
        }
    }

    public static void setLoginType(String loginType) {
        SDSession.loginType = loginType;
        PrefsUtil.getInstance().setLoginType(loginType);
    }

    public static String getLogindate() {
        if (StringUtils.isEmpty(logindate)) {
            return PrefsUtil.getInstance().getLogindate();
        }
        else {
            return logindate;
        }
    }

    public static void setLogindate(String logindate) {
        SDSession.logindate = logindate;
        PrefsUtil.getInstance().setLogindate(logindate);
    }

    public static String getOrgname() {
        // Re-read from preferences on every call; the setter writes preferences first, then the
        // field.
        orgname = PrefsUtil.getInstance().getString("orgname");
        return orgname;
    }

    public static void setOrgname(String orgname) {
        PrefsUtil.getInstance().putString("orgname", orgname);
        SDSession.orgname = orgname;
    }

    public static String getOrgid() {
        // Same fallback rule as getLoginType: an empty field defers to the stored orgid.
        if (StringUtils.isEmpty(orgid)) {
            return PrefsUtil.getInstance().getOrgid();
        }
        else {
            return orgid;
        }

    }

    public static void setOrgid(String orgid) {
        SDSession.orgid = orgid;
        PrefsUtil.getInstance().setOrgid(orgid);
    }

    public static String getOrglevel() {
        orglevel = PrefsUtil.getInstance().getString("orglevel");
        return orglevel;
    }

    public static void setOrglevel(String orglevel) {
        PrefsUtil.getInstance().putString("orglevel", orglevel);
        SDSession.orglevel = orglevel;
    }

    public static String getIsspecial() {
        // Defaults to "0". It is not persisted and clearInfo does not reset it.
        return isspecial;
    }

    public static void setIsspecial(String isspecial) {
        SDSession.isspecial = isspecial;
    }

    public static String getCustmgrtype() {
        // An empty field falls back to the value stored by setCustmgrtype.
        if (StringUtils.isEmpty(custmgrtype)) {
            return PrefsUtil.getInstance().getCustmgrType();
        }
        else {
            return custmgrtype;
        }
    }

    public static void setCustmgrtype(String custmgrtype) {
        SDSession.custmgrtype = custmgrtype;
        PrefsUtil.getInstance().setCustmgrType(custmgrtype);
    }


}
