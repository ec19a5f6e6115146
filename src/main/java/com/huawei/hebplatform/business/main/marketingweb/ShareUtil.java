/*
 * Shares a web page link to WeChat, either to a chat session or to the moments timeline. It does
 * so through one WeChat API handle that the static initializer creates and registers once, when
 * the class first loads. Both share methods wrap the URL in a webpage object and build a media
 * message with title, description and an optional thumbnail. They then send it as a request whose
 * transaction is the current date-time string. A QQ handle is also created at load time and
 * exposed through accessors, and the setters can swap either handle; the share methods read the
 * WeChat field at call time, so a swapped handle is used for later shares.
 */
package com.huawei.hebplatform.business.main.marketingweb;

import android.graphics.Bitmap;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.common.ShareConfig;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.Tencent;

public class ShareUtil {
    private static IWXAPI mWxApi;
    private static Tencent mTencent;

    static{
        // The application context and both app ids are read at class load time, so they must
        // already be available when any member of this class is first touched.
        mWxApi = WXAPIFactory.createWXAPI(G3Application.getContext(), ShareConfig.appId, true);
        mWxApi.registerApp(ShareConfig.appId);
        mTencent = Tencent.createInstance(ShareConfig.qqAppId, G3Application.getContext());
    }

    public static Tencent getTencent() {
        return mTencent;
    }

    public static IWXAPI getWxApi() {
        return mWxApi;
    }

    public static void setTencent(Tencent tencent) {
        mTencent = tencent;
    }

    public static void setWxApi(IWXAPI wxApi) {
        mWxApi = wxApi;
    }

    public static final String TENCENTSESSION = "TENCENTSESSION";//qq会话
    public static final String TENCENTTIMElINE = "TENCENTTIMElINE";//qq空间
    public static final String WECHATSESSION = "WECHATSESSION";//微信会话
    public static final String WECHATTIMElINE = "WECHATTIMElINE";//微信朋友圈

    /**
     * 微信分享网页到会话
     *
     * @param title       标题
     * @param description 描述
     * @param url         路径
     * @param bmp         图片
     */
    public static void shareUrlToWXSceneSession(String title, String description, String url, Bitmap bmp) {

        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;


        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        // The title is set even when empty or null, unlike the timeline method, which sets it only
        // when non-empty.
        msg.title = title;
        if (StringUtils.isNotEmpty(description)) {
            msg.description = description;
        }

        if (bmp != null) {
            // Session shares scale the thumbnail to 120 by 120 pixels with filtering, whatever its
            // aspect ratio; the timeline method passes the bitmap at its original size.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 120, 120, true);
            msg.setThumbImage(thumbBmp);
        } else {
            msg.setThumbImage(null);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = DateUtil.getCurrentDateTime();
        req.scene = SendMessageToWX.Req.WXSceneSession;
        req.message = msg;

        mWxApi.sendReq(req);
    }

    /**
     * @param title       标题
     * @param description 描述
     * @param url         路径
     * @param bmp         图片
     */
    public static void shareUrlToWXSceneTimeline(String title, String description, String url, Bitmap bmp) {

        // Same flow as the session share, but it targets the timeline scene, skips an empty title
        // and does not scale the bitmap.
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        if (StringUtils.isNotEmpty(title)) {
            msg.title = title;
        }
        if (StringUtils.isNotEmpty(description)) {
            msg.description = description;
        }

        if (bmp != null) {
            msg.setThumbImage(bmp);
        }else{
            msg.setThumbImage(null);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = DateUtil.getCurrentDateTime();
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;

        mWxApi.sendReq(req);
    }
}
