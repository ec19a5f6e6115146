/*
 * Sets up the share SDK clients from a ShareData and hands them, together with a UI listener, to
 * the ShareUtil2 singleton; share later passes the same data to that singleton. The constructor
 * initializes AppContext first, because each client factory needs the context. It then builds a
 * client only for each id that is non-empty. setListener can later replace the listener on both
 * this object and the singleton.
 */
package app.share2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.tencent.wework.api.IWWAPI;
import com.tencent.wework.api.WWAPIFactory;

import app.share.AppContext;
import app.share.model.ShareData;

/**
 * 分享助手类
 */
public class ShareHelper {
    private ShareData shareData;
    private IUiListener listener;

    /**
     * 参数初始化，设置参数构造一个完整的分享SDK
     *
     * @param shareData
     * @param application
     */
    public ShareHelper(ShareData shareData, Application application) {
        this.shareData = shareData;
        // AppContext.init runs before the null check, so the context and Logger are set even when
        // the constructor then throws.
        AppContext.init(application);

        if (shareData == null) {
            throw new IllegalStateException("data can not be null.");
        }

        //上下文环境
        Context context = AppContext.getContext();
        //微信分享接口
        IWXAPI wxApi = createWxApi(shareData.getWxAppId(),context);
        //手机QQ分享接口
        Tencent tencent = createTencent(shareData.getQqAppId(),context);
        //企业微信分享接口
        IWWAPI weWorkApi = createWeworkApi(shareData.getWorkCorpId(),context);


        // In a new object the listener is always null at this point, so an empty listener that
        // ignores every callback is always installed. Call setListener afterwards to receive real
        // callbacks.
        if (isListenerNull()) {
            createEmptyListener();
        }
        ShareUtil2.getInstance().setUiListener(listener).setWxApi(wxApi).setTencent(tencent).setWeWorkApi(weWorkApi);
    }

    private void createEmptyListener() {

        this.listener = new IUiListener() {
            @Override
            public void onComplete(Object object) {
            }

            @Override
            public void onError(UiError uiError) {
            }

            @Override
            public void onCancel() {
            }
        };
    }

    private boolean isListenerNull() {
        return listener == null;
    }

    private Tencent createTencent(String appId, Context context) {
        Tencent tencent = null;
        if (StringUtil2.isEmpty(appId)) {
            return tencent;
        }
        tencent = Tencent.createInstance(appId, context);
        return tencent;
    }

    private IWXAPI createWxApi(String appId, Context context) {
        IWXAPI iwxapi = null;
        if (StringUtil2.isEmpty(appId)) {
            return iwxapi;
        }

        iwxapi = WXAPIFactory.createWXAPI(context, appId, false);
        if (iwxapi != null) {
            iwxapi.registerApp(appId);
        }
        return iwxapi;
    }

    /**
     * Returns null both for an empty corp id and when registerApp reports failure, so the
     * singleton gets either a registered client or none.
     */
    private IWWAPI createWeworkApi(String corpId, Context context) {
        IWWAPI iwwapi = null;
        if (StringUtil2.isEmpty(corpId)) {
            return iwwapi;
        }

        iwwapi = WWAPIFactory.createWWAPI(context);

        if (iwwapi != null && iwwapi.registerApp(corpId)) {
            return iwwapi;
        } else {
            return null;
        }
    }

    public void setListener(IUiListener listener) {
        this.listener = listener;
        ShareUtil2.getInstance().setUiListener(listener);
    }

    public void share(Activity activity, String weChatLinkUrlPrefix) {
        ShareUtil2.getInstance().share(activity, weChatLinkUrlPrefix,shareData);
    }

}
