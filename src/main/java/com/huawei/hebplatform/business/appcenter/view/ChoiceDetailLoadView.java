/*
 * Drives the download control on an app detail page, on the same base as the list row. It binds a
 * progress bar, a state button that the base uses as its click target, and an icon. It restyles
 * the button for each load state and shows a new-version badge after load. It builds the base view
 * data from a resource record, without the patch fields.
 */
package com.huawei.hebplatform.business.appcenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.ProgressBar;

import com.huawei.gdesoptype.client.common.attachloader.LoadState;
import com.huawei.gdesoptype.client.common.attachloader.request.TaskInfo;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;

/**
 * Description: <应用详情下载视图><br>
 *
 */
public class ChoiceDetailLoadView extends AbsAppLoadedView {
    private ProgressBar progressBar;
    private Button stateButton;
    private CustomImageView iconView;

    public ChoiceDetailLoadView(Context context) {
        super(context);
    }

    public ChoiceDetailLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoiceDetailLoadView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected boolean isViewReady() {
        // These widget fields stay null until this runs, and the later callbacks use them
        // directly.
        progressBar = (ProgressBar) findViewById(R.id.pb_appdetail_download);
        stateButton = (Button) findViewById(R.id.btn_download_state);
        iconView = (CustomImageView) findViewById(R.id.civ_app_icon);

        clickTarget = stateButton;
        return true;
    }

    @Override
    protected void changeState(LoadState state) {
        super.changeState(state);
        // FILE_NOT_EXIST and FILE_EXIST get the selector background; every other state makes the
        // button background transparent.
        switch (state) {
            case FILE_NOT_EXIST:
            case FILE_EXIST:
                stateButton.setBackgroundResource(R.drawable.btn_bottom_selector);
                break;
            default:
                stateButton.setBackgroundResource(R.color.transparent);
                break;
        }
    }

    @Override
    public void load(TaskInfo taskInfo, AbsAttachView.AttachOptions options) {
        super.load(taskInfo, options);
        iconView.setHaveNewVersion(isInstalled() && hasNewVersion());

    }

    @Override
    public void onProgress(int progress) {
        // Only the bar moves; this view shows no size or speed text.
        progressBar.setProgress(progress);
    }

    /**
     * Copies only seven fields; the patch fields are not carried over as they are in the list-row
     * view.
     */
    public void setAttachAppViewData(GetResourceListResp.ChoiceResInfo choiceAppInfo) {
        AbsAppLoadedView.AttachAppViewData attachAppViewData = new AbsAppLoadedView.AttachAppViewData();
        attachAppViewData.appid = choiceAppInfo.appid;
        attachAppViewData.pkgpath = choiceAppInfo.pkgpath;
        attachAppViewData.platform = choiceAppInfo.platform;
        attachAppViewData.resid = choiceAppInfo.resid;
        attachAppViewData.versioncode = choiceAppInfo.versioncode;
        attachAppViewData.weburl = choiceAppInfo.weburl;
        attachAppViewData.appname = choiceAppInfo.appname;
        this.setAttachAppViewData(attachAppViewData);
        // Checked after the base has received the new data; when true the button label is replaced
        // with "打开".
        if (thirdPlatform) {
            stateButton.setText("打开");
        }
    }

}
