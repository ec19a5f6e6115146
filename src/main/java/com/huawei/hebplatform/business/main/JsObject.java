/*
 * JavaScript bridge whose methods pages call by name. Most of them forward to session stores, the
 * tab listener or the message pusher, or close the hosting activity. openMenu, checkXieZhuan,
 * openPlatformMenu and startNewWebviewActivityImpl form a chain of requests and optional face
 * checks that ends in an Intent. The listener and pusher are optional, and their calls are skipped
 * while unset. Several methods cast the bridge context to Activity, so the bridge must be built
 * with an Activity.
 */
package com.huawei.hebplatform.business.main;

import android.app.Activity;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.MenuidQryReq;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryParamValueReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryParamValueResp;
import com.huawei.gdesoptype.client.attach.BridgeView;
import com.huawei.gdesoptype.client.attach.WebJsBridge;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.encrypt.EncryptUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsCrm;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.gesturepwd.AccountInfoLoader;
import com.huawei.hebplatform.business.messagecenter.MessagePusher;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.utils.TextFormatUtil;
import com.huawei.hebplatform.common.view.StaffDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.StringUtils;

/**
 * "platform" bridge: opens platform menus (native screens or pages), switches the slave account,
 * jumps between the main tabs and keeps the customer info for the pages.
 */
public class JsObject extends WebJsBridge {
    /**
     * The same object that is passed to the superclass constructor, kept with its BridgeView type
     * for showLoadingOnUI.
     */
    final BridgeView mWebView;
    /** Menus a ZW person may open only when online payment is open in the organisation. */
    final List<String> mMustOnlinePayMenuList = new ArrayList<>();
    /**
     * Optional; jumpToTab and selectTab do nothing while it is null.
     */
    private JumpToTabListener jumpToTabListener;
    /**
     * Optional; setMessageCallback is ignored until setMessagePusher has run.
     */
    private MessagePusher messagePusher;

    public JsObject(BridgeView view) {
        super(view);
        mWebView = view;
    }

    public interface JumpToTabListener {
        void onJumpToTab(int menuIdx, String params);

        void onTabSelected(int menuIdx);
    }

    public void setJumpToTabListener(JumpToTabListener listener) {
        jumpToTabListener = listener;
    }

    public void setMessagePusher(MessagePusher pusher) {
        messagePusher = pusher;
    }

    @JavascriptInterface
    public void setMessageCallback(String callback) {
        if (messagePusher != null) {
            // Hands the pusher both the view and the callback name the page gave.
            messagePusher.setCallback(mView, callback);
        }
    }

    @JavascriptInterface
    public void jumpToTab(int menuIdx, String params) {
        if (jumpToTabListener != null) {
            jumpToTabListener.onJumpToTab(menuIdx, params);
        }
    }

    @JavascriptInterface
    public void selectTab(int menuIdx) {
        if (jumpToTabListener != null) {
            jumpToTabListener.onTabSelected(menuIdx);
        }
    }

    @JavascriptInterface
    public String getCustomerInfo() {
        // Pages share customer data through HBSession: whatever one page stores with
        // setCustomerInfo, the next page reads here.
        return HBSession.getCustomerInfo();
    }

    @JavascriptInterface
    public void setCustomerInfo(String info) {
        HBSession.setCustomerInfo(info);
    }

    @JavascriptInterface
    public String getOrgInfo() {
        return CRMSession.getOrgInfo();
    }

    @JavascriptInterface
    public void setOrgInfo(String org) {
        CRMSession.setOrgInfo(org);
    }

    @JavascriptInterface
    public String desEncrypt(String src) {
        // Null or empty input returns empty text without building an EncryptUtil; otherwise a new
        // EncryptUtil is made for each call.
        return StringUtils.isEmpty(src) ? "" : new EncryptUtil().encrypt(src);
    }

    @JavascriptInterface
    public String desDecrypt(String src) {
        return StringUtils.isEmpty(src) ? "" : new EncryptUtil().decrypt(src);
    }

    @JavascriptInterface
    public String getBase64NoWarp(String src) {
        return TextFormatUtil.base64Encode(src);
    }

    /**
     * Same effect as returnBack: both finish the hosting activity, and the cast throws
     * ClassCastException if the context is not an Activity.
     */
    @JavascriptInterface
    public void goBackWorkBench() {
        ((Activity) context).finish();
    }

    @JavascriptInterface
    public void returnBack() {
        ((Activity) context).finish();
    }

    @JavascriptInterface
    public void returnBackReloadData(String method) {
        // The argument is loaded into the view as a URL first, and only then is the activity
        // finished.
        mView.loadUrl(method);
        ((Activity) context).finish();
    }

    @JavascriptInterface
    public void openUploadFileForCMOP(int filetype, String filepath, String loadcallback) {
        openUploadFile(filetype, filepath, loadcallback);
    }

    /** Lets the user pick another slave account of the login. */
    @JavascriptInterface
    public void swicthAccount() {
        ((Activity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Dialogs must be created on the UI thread, while JavascriptInterface methods run
                // on a WebView worker thread; this is why the block is wrapped in runOnUiThread.
                StaffDialog dialog = new StaffDialog(context, true);
                dialog.setStaffs(HBSession.getMultiSlaveList());
                dialog.setOnAccountSeletedListener(new SlaveAccountSelectCallback(JsObject.this));
                dialog.show();
            }
        });
    }

    /**
     * Opens a menu from a page: checks the online-pay parameter of the organisation first
     * (OnlinePayCheckCallback), which goes on to checkXieZhuan.
     */
    @JavascriptInterface
    public void openMenu(String menuId, String menuName, String param1, String param2) {
        // The loading indicator goes up before the request, and nothing in this method removes it.
        mWebView.showLoadingOnUI("加载中", false);
        QryParamValueReq req = new QryParamValueReq();
        QryParamValueReq.Tagset tagset = new QryParamValueReq.Tagset();
        tagset.setOrgid(CRMSession.getOrgid());
        tagset.setRegion(CRMSession.getAdminRegion());
        // Asks for the OnLinePay parameter value of the session's organisation in its admin
        // region.
        tagset.setParamid("OnLinePay");
        req.setTagset(tagset);
        // A fresh serial number tags each request, and the callback carries all four menu
        // arguments on to the next step.
        RequestManager.getInstance().createRequest(new OnlinePayCheckCallback(this, menuId, menuName, param1, param2),
                StringUtils.getSerialNumber(), new RequestParamsCrm(req), QryParamValueResp.class);
    }

    /** A ZW person's account is checked by face before the menu opens; others open it directly. */
    void checkXieZhuan(String menuId, String menuName, String operatorId, String region, String isZwPerson,
                       String param1, String param2) {
        // Only the exact text 1 counts as a ZW person; null or any other value opens the menu
        // directly.
        if ("1".equals(isZwPerson)) {
            // The face check looks up the session's 4A account, and its callback holds the menu
            // arguments, since no menu has been queried yet.
            new AccountInfoLoader(context, false).queryAccountInfo(HBSession.getAccounts4A(),
                    new FaceAuthStatusCallback(this, menuId, menuName, param1, param2));
            return;
        }
        openPlatformMenu(menuId, menuName, param1, param2);
    }

    /** Looks the menu up and opens it; a menu marked for face authentication is checked first. */
    @JavascriptInterface
    public void openPlatformMenu(final String menuId, final String menuName, final String param1, final String param2) {
        MenuidQryReq req = new MenuidQryReq();
        MenuidQryReq.Tagset tagset = new MenuidQryReq.Tagset();
        tagset.setMenuid(menuId);
        tagset.setOperatorid(CRMSession.getOperId());
        req.setTagset(tagset);
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String s) {
                mView.toast("菜单查询失败");
            }

            @Override
            public void updateResponseError(String s, RequestInfo requestInfo, String msg) {
                mView.toast(msg);
            }

            @Override
            public void updateSuccess(String s, RequestInfo requestInfo, Object o) {
                List<MenuidQryResp.Crset.Menu> menus = ((MenuidQryResp) o).getMenulist();
                if (menus.isEmpty()) {
                    mView.toast("您没有该菜单的权限");
                    return;
                }
                // Only the first returned menu is used; any others are ignored.
                MenuidQryResp.Crset.Menu menu = menus.get(0);
                // An isfaceauth value of 1 leads to a face check that carries the full menu
                // object; any other value, including null, opens the menu at once.
                if ("1".equals(menu.getIsfaceauth())) {
                    new AccountInfoLoader(context, false).queryAccountInfo(HBSession.getAccounts4A(),
                            new StartWebviewFaceCallback(JsObject.this, menu, menuName, param1, param2));
                } else {
                    startNewWebviewActivityImpl(menu, menuName, param1, param2);
                }
            }
        }, StringUtils.getSerialNumber(), new RequestParamsCrm(req), MenuidQryResp.class);
    }

    /** A menu whose link names a screen of the app opens that screen, any other its page; the menu is the one the channel report names. */
    void startNewWebviewActivityImpl(MenuidQryResp.Crset.Menu menu, String menuName, String param1, String param2) {
        // A null link becomes empty text, which always takes the web-page branch below.
        String link = StringUtils.nvl(menu.getLinkurl(), "");
        Intent intent = new Intent();
        intent.setClassName(context, link);
        // The link is first tried as an activity class name in the context's package. When it is
        // empty or no activity resolves, the intent is rebuilt for WebActivity with the link as
        // its url. For example, a registered screen's class name opens that screen, while a web
        // address resolves to nothing and loads in WebActivity.
        if (link.isEmpty() || context.getPackageManager().resolveActivity(intent, 0) == null) {
            intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", link);
            intent.putExtra("plateformFlag", "1");
            intent.putExtra("lockview", menu.getLockview());
        }
        // These extras go on either intent, so native screens and WebActivity get the same menu
        // data.
        intent.putExtra("menu", menu);
        intent.putExtra("menuId", menu.getMenuid());
        // The caller's title wins, and an empty one falls back to the menu's own name.
        intent.putExtra("menuTitle", StringUtils.isEmpty(menuName) ? menu.getMenuname() : menuName);
        intent.putExtra("param1", param1);
        intent.putExtra("param2", param2);
        intent.putExtra("operid", CRMSession.getOperId());
        intent.putExtra("region", CRMSession.getAdminRegion());
        MenuReporter.setMenu(menu);
        mView.startActivity(intent, 0);
    }
}
