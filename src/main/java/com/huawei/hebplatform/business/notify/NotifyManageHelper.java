/*
 * Checks whether the current operator may use the notification menu by sending a menu-id query.
 * From the matching menu in the reply it also takes the link URL for the notices page. Callers set
 * a CheckMenuRightListener, call checkMenuRight, and after a true result may call openLinkUrl to
 * open that URL in WebActivity. Until a successful match arrives, linkUrl stays empty and
 * openLinkUrl only calls onUrlMissing and shows a toast.
 */
package com.huawei.hebplatform.business.notify;

import android.content.Context;
import android.content.Intent;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.MenuidQryReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.MenuidQryResp;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.business.main.WebActivity;

import app.util.StringUtils;

import java.util.List;

/**
 * 通知管理
 */
public class NotifyManageHelper implements ResponseListener {
    /**
     * Every callback calls this without a null check, so it must be set before any response comes
     * back.
     */
    private CheckMenuRightListener menuRightListener;
    /**
     * Serial of the latest query. updateSuccess ignores replies with any other serial, but the
     * failure callbacks do not check it.
     */
    private String requestSerial;
    private Context context;
    private String linkUrl = "";

    public NotifyManageHelper(Context context) {
        this.context = context;
    }

    /**
     * 获取服务器配置的通知通告链接URL
     *
     * @return 链接URL 或者 空字符串
     */
    public String getLinkUrl() {
        return linkUrl;
    }

    public void openLinkUrl() {
        if (StringUtils.isEmpty(linkUrl)) {
            // Does nothing here; a subclass can override it to react when the URL is absent.
            onUrlMissing();
            ToastUtil.show("未查询到URL参数，请稍候再试！");
        } else {
            Intent intent = new Intent(context, WebActivity.class);
            intent.putExtra("url", linkUrl);
            context.startActivity(intent);
        }
    }

    /**
     * 查询通知通告菜单的权限，结果通过CheckMenuRightListener返回
     */
    public void checkMenuRight() {
        MenuidQryReq req = new MenuidQryReq();
        MenuidQryReq.Tagset tagset = new MenuidQryReq.Tagset();
        tagset.setOperatorid(CRMSession.getOperId());
        tagset.setMenuid("ANDROID_HEB_NOTIFYNEW");
        req.setTagset(tagset);
        // Each call makes a new serial, so only the reply to the latest query is handled on
        // success.
        requestSerial = StringUtils.getSerialNumber();
        RequestManager.getInstance().createRequest(this, requestSerial, req, MenuidQryResp.class);
    }

    /**
     * 查询菜单权限结果回调
     */
    public void setOnCheckMenuRightListener(CheckMenuRightListener menuRightListener) {
        this.menuRightListener = menuRightListener;
    }

    @Override
    public void updateHttpFail(String serailNumber) {
        // Any transport failure reports no right, whichever request it belongs to.
        menuRightListener.onCheckResult(false);
    }

    @Override
    public void updateResponseError(String serialNumber, RequestInfo info, String error) {
        menuRightListener.onCheckResult(false);
    }

    @Override
    public void updateSuccess(String serialNumber, RequestInfo info, Object object) {
        if (serialNumber.equals(requestSerial)) {
            MenuidQryResp menuidQryResp = (MenuidQryResp) object;
            if (menuidQryResp == null)
                return;
            List<MenuidQryResp.Crset.Menu> menulist = menuidQryResp.getCrset().getMenulist();
            // A null or empty menu list reports no right to the listener.
            if (menulist == null || menulist.size() <= 0) {
                menuRightListener.onCheckResult(false);
                return;
            }

            for (MenuidQryResp.Crset.Menu menu : menulist) {
                // Only the first matching menu is used. If none match, no right is reported.
                if ("ANDROID_HEB_NOTIFYNEW".equals(menu.getMenuid())) {
                    // 通知通告菜单id查询返回，提取对应menuid的网页链接地址
                    linkUrl = menu.getLinkurl();
                    menuRightListener.onCheckResult(true);
                    return;
                }
            }
            menuRightListener.onCheckResult(false);
        }
    }

    /**
     * 查询的URL参数没有返回
     */
    public void onUrlMissing() {
    }

    /**
     * 菜单权限检测完毕的回调接口，告知是否有该菜单的访问权限
     */
    public interface CheckMenuRightListener {
        /**
         * Receives true only when the reply held a menu with the notification menu id.
         */
        void onCheckResult(boolean menuRight);
    }
}
