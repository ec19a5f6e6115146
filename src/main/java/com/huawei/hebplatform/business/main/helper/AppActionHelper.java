/*
 * Builds the action menus for an app resource or a workbench icon, and carries out launching and
 * remove or uninstall. buildResourceActions and buildAppIconActions return ordered lists of
 * Dictitem pairs, each an action key plus a Chinese label. The entries depend on whether the
 * resource is HTML5, whether its package is installed, and whether the server version code is
 * newer than the installed one. launchApp hands the resource id, web URL and slave account to
 * HBPullAppHelper. showRemoveOrUninstallDialog asks for confirmation, uninstalls when a package
 * path exists, then runs the caller's callback; only this dialog needs an instance, for its
 * Context.
 */
package com.huawei.hebplatform.business.main.helper;

import android.content.Context;
import android.content.DialogInterface;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.hebplatform.business.main.adapter.AppResourceItem;
import com.huawei.hebplatform.common.helper.HBPullAppHelper;
import com.huawei.hebplatform.common.meta.resp.BaseAppResourceResp;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;

import java.util.ArrayList;
import java.util.List;

/**
 * app列表操作
 *
 */
public class AppActionHelper {
    /**
     * The first argument of each Dictitem is one of these keys; the second is the label shown to
     * the user.
     */
    private static final String ACTION_COLLECT = "ACTION_COLLECT";
    private static final String ACTION_CANCEL_COLLECT = "ACTION_CANCEL_COLLECT";
    private static final String ACTION_MOVE = "ACTION_APPICON_MOVE";
    private static final String ACTION_DOWNLOAD = "ACTION_DOWNLOAD";
    private static final String ACTION_OPEN = "ACTION_OPEN";
    private static final String ACTION_UPDATE = "ACTION_UPDATE";
    private static final String ACTION_UNINSTALL = "ACTION_UNINSTALL";
    private static final String ACTION_REMOVE = "ACTION_REMOVE";
    /**
     * Used only by showRemoveOrUninstallDialog, both to build the dialog and to request the
     * uninstall.
     */
    private Context context;
    public AppActionHelper(Context context) {
        this.context = context;
    }

    /**
     * Invoked only after the positive button is pressed, and after the uninstall request if one
     * was made.
     */
    public interface ActionCallback {
        /**
         * 确定
         */
        void onConfirm();
    }

    /**
     * Example: for an installed package with server versioncode "12", installed version 10 and
     * upgradeforce "1", the list is UPDATE, UNINSTALL. With upgradeforce "0" it is OPEN, UPDATE,
     * UNINSTALL. A package that is not installed gets only DOWNLOAD, and an HTML5 resource gets an
     * empty list.
     */
    public static List<Dictitem> buildResourceActions(LoadState state, GetResourceListResp.ChoiceResInfo chosenResInfo) {
        List<Dictitem> dictitemList = new ArrayList<>();
        if (!chosenResInfo.isHTML5Type()) {
            boolean isInstalled = isPackageInstalled(G3Application.getContext(), chosenResInfo.pkgpath);
            if (isInstalled){
                long versionCode = StringUtils.getInteger(chosenResInfo.versioncode);
                long currentVersionCode = DeviceUtil2.getVersionCode(G3Application.getContext(), chosenResInfo.pkgpath);
                boolean isNeedUpdate = versionCode > currentVersionCode;
                // Only the exact string "1" counts as a forced update; a forced update leaves out
                // OPEN, so the user can only update or uninstall.
                boolean isForceUpdate = "1".equals(chosenResInfo.upgradeforce);
                if (isNeedUpdate && isForceUpdate) {
                    dictitemList.add(new Dictitem(ACTION_UPDATE, "更新"));
                } else if (isNeedUpdate) {
                    dictitemList.add(new Dictitem(ACTION_OPEN, "打开"));
                    dictitemList.add(new Dictitem(ACTION_UPDATE, "更新"));
                } else {
                    dictitemList.add(new Dictitem(ACTION_OPEN, "打开"));
                }
                dictitemList.add(new Dictitem(ACTION_UNINSTALL, "卸载"));
            } else {
                dictitemList.add(new Dictitem(ACTION_DOWNLOAD, "下载安装"));
            }
        }
        return dictitemList;
    }

    public static List<Dictitem> buildAppIconActions(AppResourceItem item, boolean isSplit) {
        List<Dictitem> dictitemList = new ArrayList<>();
        dictitemList.add(new Dictitem(ACTION_MOVE, "移动图标位置"));
        // Items whose source is 0 get only move and remove, with no collect or install actions.
        if (item.getSource() == 0) {
            dictitemList.add(new Dictitem(ACTION_REMOVE, "移除"));
            return dictitemList;
        }
        BaseAppResourceResp brr = item.getResource();
        // The collect toggle appears only when isSplit is true, and its label follows the current
        // isAppCollect value.
        if (isSplit) {
            if (brr.isAppCollect) {
                dictitemList.add(new Dictitem(ACTION_CANCEL_COLLECT, "取消收藏"));
            } else {
                dictitemList.add(new Dictitem(ACTION_COLLECT, "收藏"));
            }
        }
        if (!brr.isHTML5Type()) {
            // Unlike buildResourceActions, an installed app here never gets OPEN and upgradeforce
            // is not consulted; a newer server version only adds UPDATE before UNINSTALL.
            if (item.getResource().isInstall(G3Application.getContext())) {
                if (StringUtils.getInteger(brr.versioncode) > DeviceUtil2.getVersionCode(G3Application.getContext(), brr.pkgpath)) {
                    dictitemList.add(new Dictitem(ACTION_UPDATE, "更新"));
                }
                dictitemList.add(new Dictitem(ACTION_UNINSTALL, "卸载"));
            } else {
                dictitemList.add(new Dictitem(ACTION_DOWNLOAD, "下载安装"));
            }
        }
        return dictitemList;
    }


    private static boolean isPackageInstalled(Context context, String packageName) {
        return DeviceUtil2.isAppInstalled(context, packageName);
    }

    public static void launchApp(Context context, GetResourceInfoResp.AppResource appResource, String slaveAccount) {
        // A null resource shows a failure toast and returns without launching anything.
        if(appResource==null){
            ToastUtil.show("启动应用失败");
            return;
        }
        HBPullAppHelper.SsoTarget target = new HBPullAppHelper.SsoTarget();
        target.slaveAccount = slaveAccount;
        target.resourceId = appResource.resid;
        target.targetUrl = appResource.weburl;
        HBPullAppHelper hbPullAppHelper = new HBPullAppHelper(context);
        hbPullAppHelper.launchApp(target);
    }

    public void showRemoveOrUninstallDialog(String appName, String pakgPath, final ActionCallback callback) {
        // An empty package path means the item is only removed from the workbench, so the message
        // asks about removal rather than uninstalling.
        String msg = StringUtils.isEmpty(pakgPath) ? "确定在工作台上移除" + appName + "吗？" : "确定卸载" + appName + "吗？";
        new DialogCustom.Builder(context).showConfirmDialog("提示", msg, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The dialog is dismissed whichever button is pressed; only the positive button
                // goes on to act.
                dialog.dismiss();
                switch (which) {
                    case DialogInterface.BUTTON_POSITIVE:
                        // The uninstall is requested before the callback runs, and a null callback
                        // is skipped.
                        if (StringUtils.isNotEmpty(pakgPath)) {
                            DeviceUtil2.uninstallApp(context, pakgPath);
                        }
                        if (callback != null) {
                            callback.onConfirm();
                        }
                        break;
                    case DialogInterface.BUTTON_NEGATIVE:
                        break;
                }
            }
        });
    }
}
