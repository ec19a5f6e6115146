/*
 * Holds one home list row: a view type, which the constructor sets and which otherwise defaults to
 * 3, plus account, resource and app references exposed through getters.
 */
package com.huawei.hebplatform.business.main.adapter;

import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.common.meta.resp.GetResAccountResp;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;

public class HomeAppItem {
    private GetResAccountResp.ResAccount account;

    private GetResourceInfoResp.AppResource resource;

    private AppInfoItem app;

    /**
     * Public, so it can also be changed directly; getViewType reads this same field.
     */
    public int viewType = 3;

    public HomeAppItem(int viewType) {
        this.viewType = viewType;
    }

    public GetResAccountResp.ResAccount getAccount() {
        return account;
    }

    public GetResourceInfoResp.AppResource getResource() {
        return resource;
    }

    public AppInfoItem getApp() {
        return app;
    }

    public int getViewType() {
        return viewType;
    }
}
