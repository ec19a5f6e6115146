/*
 * Holds constants for the login check response: two key names and six component ID/name pairs.
 * getGroupNameList joins the pairs into an ID-to-name map.
 */
package com.huawei.hebplatform.common.meta;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能：用户校验请求返回常量定义
 */
public class UserLoginRespConstant {
    public static final String BODY_TYPE = "bodyType";

    public static final String TITLE_TYPE = "titleType";

    /*** ---begin---用户权限列表，返回组件配置（key-组件ID，value-组件名称） */
    public static final String GROUPNAME_117000 = "经营分析";
    public static final String GROUPNAME_119002 = "CRM";
    public static final String GROUPNAME_119004 = "掌上ESOP";
    public static final String GROUPNAME_120000 = "BOMC";
    public static final String GROUPNAME_122000 = "市场营销";
    public static final String GROUPNAME_117008 = "大数据";

    /**
     * The IDs are strings so they can be looked up directly as keys of the map built below.
     */
    public static final String GROUPID_117000 = "117000";
    public static final String GROUPID_119002 = "119002";
    public static final String GROUPID_119004 = "119004";
    public static final String GROUPID_120000 = "120000";
    public static final String GROUPID_122000 = "122000";
    public static final String GROUPID_117008 = "117008";
    /*** ---end--- */

    /**
     * @return 用户权限列表，返回组件配置（key-组件ID，value-组件名称）
     */
    public static Map<String, String> getGroupNameList() {
        // Builds a new HashMap on every call, so callers can change it without affecting one
        // another; its iteration order is not the insertion order.
        Map<String, String> groupList = new HashMap<String, String>();
        // For example, get("117000") returns GROUPNAME_117000, and an ID not listed here returns
        // null.
        groupList.put(UserLoginRespConstant.GROUPID_117000, UserLoginRespConstant.GROUPNAME_117000);// 经营分析
        groupList.put(UserLoginRespConstant.GROUPID_119002, UserLoginRespConstant.GROUPNAME_119002);
        groupList.put(UserLoginRespConstant.GROUPID_119004, UserLoginRespConstant.GROUPNAME_119004);
        groupList.put(UserLoginRespConstant.GROUPID_120000, UserLoginRespConstant.GROUPNAME_120000);
        groupList.put(UserLoginRespConstant.GROUPID_122000, UserLoginRespConstant.GROUPNAME_122000);
        groupList.put(UserLoginRespConstant.GROUPID_117008, UserLoginRespConstant.GROUPNAME_117008);// 大数据

        return groupList;
    }

}
