/*
 * Holds the share ids and keys as mutable static fields and packs them into a ShareData.
 * getShareManager returns the ShareUtil2 singleton, first constructing a ShareHelper with URL-type
 * share data when the singleton has no WeChat API yet, then reading the singleton again.
 */
package com.huawei.hebplatform.common;

import com.huawei.gdesoptype.G3Application;

import app.share2.ShareHelper;
import app.share2.ShareUtil2;
import app.share.model.ShareData;

public class ShareConfig {

    /**
     * 微信分享的appId
     */
    public static String appId = "YOUR_WX_APP_ID";

    /**
     * Qq分享的appId
     */
    public static String qqAppId = "YOUR_QQ_APP_ID";


    /**
     * 企业微信分享的authCorpId
     */
    public static String authCorpId = "YOUR_WWORK_AUTH_CORP_ID";

    /**
     * 企业微信分享的appKey
     */
    public static String wxAppKey = "YOUR_WX_APP_KEY";



    /**
     * 应用的agentId
     */
    public static String agentId = "YOUR_AGENT_ID";



    public static ShareData buildShareInfo(String type) {
        return new ShareData(type, appId, qqAppId, authCorpId, wxAppKey, agentId);
    }

    public static ShareUtil2 getShareManager() {
        ShareUtil2 shareUtil = ShareUtil2.getInstance();
        if (shareUtil.getWxApi() == null) {
            // The new ShareHelper is not kept; the method relies only on its construction before
            // fetching the singleton again.
            new ShareHelper(buildShareInfo("share_type_url"), G3Application.getInstance());
        }
        return ShareUtil2.getInstance();
    }
}
