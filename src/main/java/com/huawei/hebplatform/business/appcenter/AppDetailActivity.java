/*
 * Shows one resource passed in the intent: its icon, name and description, a download/load view,
 * and an uninstall button. initView reads the resource and prepares an AttachDown that points at
 * either the patch URL or the full package URL. onResume starts loading for downloadable non-HTML5
 * resources and shows the uninstall button only while the package is installed. The loading view
 * calls back through the three can* methods, which allow the step only for packages in
 * AppPermissionChecker's slave list and otherwise show a permission dialog. On destroy it sends a
 * local "action_refresh" broadcast so the choice list can redraw.
 */
package com.huawei.hebplatform.business.appcenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.widget.dialog.DialogCustom;
import app.util.StringUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.hebplatform.business.appcenter.util.AppPermissionChecker;
import com.huawei.hebplatform.business.appcenter.view.ChoiceDetailLoadView;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;

public class AppDetailActivity extends BaseHubActivity implements AbsAppLoadedView.CheckCanLoad, View.OnClickListener{
    /**
     * Read from the "choiceResInfo" extra that ChoiceAppFragment puts in the intent. initView
     * dereferences it at once, so the extra is required.
     */
    private GetResourceListResp.ChoiceResInfo resInfo;
    private Button uninstallButton;

    private ChoiceDetailLoadView choiceDetailLoadView;
    /**
     * True only when resid is non-empty. It enables the download-state button and controls whether
     * onResume starts loading.
     */
    private boolean downloadable;
    private AttachDown attachDown;

    private void initView() {
        resInfo = (GetResourceListResp.ChoiceResInfo) getIntent().getSerializableExtra("choiceResInfo");
        setTitle(resInfo.appname);

        uninstallButton = findViewById(R.id.btn_uninstall);
        uninstallButton.setOnClickListener(this);

        CustomImageView ivIcon = findViewById(R.id.civ_app_icon);
        ImageLoader.getInstance().displayImage(resInfo.iconurl, ivIcon);

        TextView tvName = findViewById(R.id.tv_app_name);
        tvName.setText(resInfo.appname);

        TextView tvDesc = findViewById(R.id.tv_app_resdesc);
        // Two ideographic spaces (U+3000) indent the first line. A null description becomes just
        // the indent.
        String desc = "\u3000\u3000" + (resInfo.resdesc == null ? "" : resInfo.resdesc) ;
        tvDesc.setText(desc);

        View btnDownloadState = findViewById(R.id.btn_download_state);
        downloadable = StringUtils.isNotEmpty(resInfo.resid);
        btnDownloadState.setEnabled(downloadable);
        choiceDetailLoadView = findViewById(R.id.choice_detail_loadview);
        choiceDetailLoadView.setAttachAppViewData(resInfo);
        choiceDetailLoadView.setiCheckCanLoad(this);

        attachDown = new AttachDown();
        // The URL and the file extension both follow patchload: true gives pathloadurl and
        // "<appname>.patch", false gives pkgurl and "<appname>.apk", e.g. "Mail.apk". Break-point
        // resume is turned on.
        attachDown.setUrl(resInfo.patchload ? resInfo.pathloadurl : resInfo.pkgurl);
        attachDown.setBrokenPoint(true);
        attachDown.setSaveFileName(resInfo.appname + (resInfo.patchload ? ".patch" : ".apk"));
    }

    private void showUninstallDialog() {
        new DialogCustom.Builder(this).showConfirmDialog("提示", "是否卸载" + resInfo.appname, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int index) {
                dialogInterface.dismiss();
                // The dialog is always dismissed. Only the positive button uninstalls the package
                // at pkgpath.
                switch (index) {
                    case DialogInterface.BUTTON_POSITIVE:
                        DeviceUtil2.uninstallApp(AppDetailActivity.this, resInfo.pkgpath);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    public boolean canResumeAttach(String pkgPath, String title) {
        // All three can* callbacks share one rule: allow if pkgPath is in the slave list,
        // otherwise show the permission dialog with its own message and code and refuse.
        if(AppPermissionChecker.isInSlaveList(pkgPath)){
            return true;
        }
        AppPermissionChecker.showPermissionDialog(this, "您暂无权限使用该应用,是否安装", 2, choiceDetailLoadView);
        return false;

    }

    @Override
    public boolean canStartDownload(String pkgPath, String title) {
        if(AppPermissionChecker.isInSlaveList(pkgPath)){
            return true;
        }
        AppPermissionChecker.showPermissionDialog(this, "您暂无权限使用该应用，是否下载", 3, choiceDetailLoadView);
        return false;
    }

    @Override
    public boolean canOpenApp(String pkgPath, String title) {
        if(AppPermissionChecker.isInSlaveList(pkgPath)){
            return true;
        }
        AppPermissionChecker.showPermissionDialog(this, "您暂无权限使用该应用", 99, choiceDetailLoadView);
        return false;
    }



    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_uninstall:
                showUninstallDialog();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_app_detail);
        setCustomTitle();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // ChoiceAppFragment's receiver listens for this local action and redraws its list, so
        // changes made here show once this screen closes.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("action_refresh"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not just the first, so loading restarts with the same
        // AttachDown after returning to the screen.
        if(downloadable && !resInfo.isHTML5Type()){
            choiceDetailLoadView.startLoading(attachDown);
        }
        int uninstall = View.GONE;
        // Installation is checked again on each resume, so the button updates after the user comes
        // back from an uninstall.
        if (DeviceUtil2.isAppInstalled(this, resInfo.pkgpath)) {
            uninstall = View.VISIBLE;
        }
        uninstallButton.setVisibility(uninstall);
    }

}
