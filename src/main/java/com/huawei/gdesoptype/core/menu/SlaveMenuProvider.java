/*
 * getList always returns a new empty HashMap, so each caller gets its own map to fill.
 */
package com.huawei.gdesoptype.core.menu;

import com.huawei.hebplatform.common.meta.resp.UserLoginResp;

import java.util.HashMap;
import java.util.Map;

/**
 * 菜单对应的合单（slave）选择：登出时换成空表，登录后按菜单填入
 */
public class SlaveMenuProvider {

    public static Map<String, UserLoginResp.Slave> getList() {
        return new HashMap<>();
    }
}
