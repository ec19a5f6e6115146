/*
 * Shows a reload prompt after a failed patch and drives a fallback upgrade through
 * UpgradeController. On confirm, the upgrade.xml saved by the download receiver is parsed into an
 * UpgradeInfo, marked downloaded and not enabled, registered with the UpgradeChecker singleton and
 * handed to a new controller with this activity as listener; on cancel the activity finishes.
 * Network responses form a second path: a server version newer than the installed build creates an
 * UpgradeInfo and requests diff-patch details, and that response fills the info and starts the
 * controller. A successful result is installed here only when the info is not enabled.
 */
package com.huawei.hebplatform.business.startup;

import android.content.DialogInterface;
import android.os.Bundle;

import com.huawei.gdesoptype.G3Application;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogBuilder;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker;
import com.huawei.gdesoptype.client.upgrade.UpgradeChecker.UpgradeInfo;
import com.huawei.gdesoptype.client.upgrade.UpgradeController;
import com.huawei.gdesoptype.client.upgrade.UpgradeListener;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.xml.XmlUtil;
import com.huawei.hebplatform.common.meta.req.ObtaindiffpatchReq;
import com.huawei.hebplatform.common.meta.resp.GetServerParamResp;
import com.huawei.hebplatform.common.meta.resp.ObtaindiffpatchResp;
import com.huawei.hebplatformmix.R;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public class ReloadActivity extends BaseActivity2 implements UpgradeListener {
    private static final String TAG = ReloadActivity.class.getSimpleName();
    /**
     * Built either from upgrade.xml or from the version response; the diff-patch branch of
     * updateSuccess expects it to be set already.
     */
    protected UpgradeInfo updateInfo;
    private GetServerParamResp serverParam;
    /**
     * Request ids returned by launchRequest; updateSuccess compares against them to tell the two
     * responses apart.
     */
    private String versionRequestId;
    private String diffPatchRequestId;

    /**
     * 升级配置文件加载
     */
    private void loadUpgradeConfig() {
        // This method dismisses the progress dialog only on failure.
        showProgressDialog("正在检查版本升级");
        String filePath = getFilesDir().toString() + "/AAA/upgrade.xml";
        FileInputStream is = null;
        try {
            is = new FileInputStream(filePath);
            // The buffer is sized from available() and filled by a single read.
            byte[] buff = new byte[is.available()];
            is.read(buff);
            String strUpgradeInfo = new String(buff, Charset.defaultCharset());
            updateInfo = (UpgradeInfo) XmlUtil.parseXmlWithRootAlias(new ByteArrayInputStream(buff), UpgradeInfo.class, "upgrade-info");
            // Downloaded true and enabled false mark the reload path; onUpgradeResult installs
            // only when enabled is false.
            updateInfo.setDownloaded(true);
            updateInfo.setEnabled(false);
            UpgradeChecker.getInstance().setUpgradeInfo(updateInfo);
            onUpgradeDecision(true, updateInfo);
        } catch (Exception e) {
            Logger.error(TAG, e.getMessage());
            dismissProgressDialog();
        } finally {
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 请求增量包更新信息
     */
    private void requestDiffPatch() {
        ObtaindiffpatchReq req = new ObtaindiffpatchReq();
        // The installed version code is sent as a decimal string, so 10 becomes "10".
        req.versioncode = DeviceUtil2.getVersionCode(this) + "";
        req.appid = "YOUR_APP_ID";
        // The returned id is kept so updateSuccess can recognise the diff-patch response.
        diffPatchRequestId = launchRequest(req, ObtaindiffpatchResp.class);
    }

    /**
     * 弹出更新失败提示框
     */
    private void showUpgradeFailDialog() {
        String message = getString(R.string.upgrade_install_fail_reload);
        DialogCustom.Builder builder = new DialogBuilder(this);
        builder.setTitle(R.string.dialog_tip);// 标题
        builder.setBackgroundImage(R.drawable.splash_upgrade_dialog_tip);// 对话框背景图
        builder.setMessage(message);// 说明
        builder.setPositiveButton(R.string.dialog_validate_button);// 确定按钮名称
        builder.setNegativeButton(R.string.dialog_exit_button);// 取消按钮名称

        builder.setOnClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // 点击确定重新加载升级配置，否则退出
                if (DialogInterface.BUTTON_POSITIVE == which) {
                    loadUpgradeConfig();
                } else {
                    finish();
                }
            }
        });
        builder.setCancelable(false);
        builder.show();
    }

    @Override
    public void onUpgradeDecision(boolean needUpgrade, UpgradeInfo info) {
        // A false decision does nothing; a true one starts a fresh controller on each call, with
        // this activity receiving its callbacks.
        if (needUpgrade) {
            UpgradeController apkFileController = new UpgradeController(this, info);

            apkFileController.setListener(this);

            apkFileController.start();
        }
    }

    @Override
    public void onUpgradeResult(UpgradeInfo info, boolean upgradeResult,
                                String localFilePath) {
        if (upgradeResult) {
            // Installs only on the reload path, where enabled is false; diff-patch results, where
            // enabled is true, are not installed by this method.
            if (!info.isEnabled()) {
                installApk(localFilePath);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hideTitle();

        // The prompt appears on every creation, and nothing is upgraded until the user confirms
        // it.
        showUpgradeFailDialog();
    }


    @Override
    public void onUpgradeError(UpgradeInfo info, String infoMessage) {
        ToastUtil.showLong(infoMessage);
    }

    @Override
    public void onUpgradeFinished(boolean needUpgrade) {
        if (UpgradeChecker.getInstance().isDownloaded()) {
            ToastUtil.showLong("后台正在下载中");
        }
    }

    @Override
    public void updateResponseError(String requestId, RequestInfo request, String errorResponse) {
        super.updateResponseError(requestId, request, errorResponse);
        // Any failed request closes the progress dialog so the screen is not left blocked.
        dismissProgressDialog();
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo request, Object response) {
        super.updateSuccess(requestId, request, response);
        if (requestId.equals(versionRequestId)) {
            serverParam = (GetServerParamResp) response;
            // Installed version code 10 and server version "12" give 10 < 12, so an UpgradeInfo is
            // built and the diff-patch request follows; with "10" the latest-version toast is
            // shown instead.
            if (DeviceUtil2.getVersionCode(this) < StringUtils.getInteger(serverParam.version)) {
                updateInfo = new UpgradeInfo();
                updateInfo.setPlatform("android");
                updateInfo.setVersionCode(serverParam.version);
                updateInfo.setVersionName(serverParam.vername);
                updateInfo.setDownloaded(true);
                updateInfo.setDownloadUrl(serverParam.pkgurl);
                updateInfo.ignoreTitle(serverParam.vertitle);
                updateInfo.setForceUpgrade("true");
                updateInfo.setDescription(serverParam.verdesc);

                // The progress dialog stays open until the diff-patch response or an error
                // arrives.
                requestDiffPatch();
            } else {
                ToastUtil.showLong("当前已是最新版本");
                dismissProgressDialog();
            }
        } else if (requestId.equals(diffPatchRequestId)) {
            dismissProgressDialog();
            ObtaindiffpatchResp resp = (ObtaindiffpatchResp) response;
            // A null response only closes the dialog; otherwise the patch URL, package URL and
            // both MD5 values go into the title, download URL, changelog and notice fields, and
            // enabled is set true before the controller starts.
            if (resp != null) {
                updateInfo.setTitle(resp.getPatchurl());
                updateInfo.setDownloadUrl(resp.getPkgurl());
                updateInfo.setChangelog(resp.getPatchmd5());
                updateInfo.setNotice(resp.getPkgmd5());
                updateInfo.setEnabled(true);
                onUpgradeDecision(true, updateInfo);
            }
        }
    }

    /**
     * 安装APK
     */
    protected void installApk(String file) {
        // The path is saved under the key upgrade before installation starts.
        PrefsUtil.getInstance().putString("upgrade", file);
        DeviceUtil2.installApk(G3Application.getContext(), file);
    }
}
