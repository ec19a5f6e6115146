/*
 * Event holding a menu id and an optional BridgeView, each readable and replaceable through its
 * own getter and setter pair.
 */
package com.huawei.hebplatform.common.meta.eventbus;

import com.huawei.gdesoptype.client.attach.BridgeView;

/**
 * 收藏界面，未登陆打开相关菜单时发送此广播
 */

public class OpenMenuWithoutLoginEvent {
    public String getMenuid() {
        return menuid;
    }

    public void setMenuid(String menuid) {
        this.menuid = menuid;
    }

    public BridgeView getmView() {
        return mView;
    }

    public void setmView(BridgeView mView) {
        this.mView = mView;
    }

    private String menuid = "";

    private BridgeView mView = null;

    public OpenMenuWithoutLoginEvent(String menuid, BridgeView view) {
        this.menuid = menuid;
        this.mView = view;
    }


    /**
     * Leaves mView at its initial null. menuid takes the argument even when that argument is null,
     * because the field initializer runs before this body.
     */
    public OpenMenuWithoutLoginEvent(String menuid) {
        this.menuid = menuid;
    }
}
