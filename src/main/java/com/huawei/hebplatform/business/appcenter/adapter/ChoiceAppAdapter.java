/*
 * Binds featured remote apps to ChoiceAppView rows with an icon, labels and download data, and
 * acts as each view's load gatekeeper. bindView registers every view in appViewMap under its
 * appid. It also wires a callback that copies refreshed patch and package data back into the
 * matching list item by resid, so a later rebind builds its download from the updated URLs. Each
 * of the three can* checks allows the action when the resid is in the session slave list.
 * Otherwise it opens a permission dialog tied to the registered view and refuses.
 */
package com.huawei.hebplatform.business.appcenter.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.base.BaseAdapterAbs;
import app.util.StringUtils;
import com.huawei.hebplatform.business.appcenter.util.AppPermissionChecker;
import com.huawei.hebplatform.business.appcenter.view.ChoiceAppView;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatform.common.utils.TextFormatUtil;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * 精选应用列表adapter
 */
public class ChoiceAppAdapter extends BaseAdapterAbs<GetResourceListResp.ChoiceResInfo>
    implements AbsAppLoadedView.CheckCanLoad
{
    /**
     * Built once and shared by all rows: memory and disk caching, one placeholder for loading,
     * empty URI and failure, and RGB_565, which drops alpha and uses half the memory of ARGB_8888.
     */
    private DisplayImageOptions displayOptions;

    /**
     * Handed to each view when it is bound, so views bound before the setter is called keep the
     * earlier value (null at first) until they are rebound.
     */
    private ChoiceAppView.ActionMoreClickListener actionMoreClickListener;

    public ChoiceAppAdapter(Context context)
    {
        super(context);
        DisplayImageOptions.Builder mb = new DisplayImageOptions.Builder();
        mb.cacheOnDisk(true);
        mb.showImageOnLoading(R.drawable.default_app_logo2);
        mb.showImageForEmptyUri(R.drawable.default_app_logo2);
        mb.showImageOnFail(R.drawable.default_app_logo2);
        mb.cacheInMemory(true);
        mb.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = mb.build();

    }

    @Override
    protected View createView(int position, ViewGroup parent)
    {
        return inflate(R.layout.choice_app_info_item, parent);
    }

    /**
     * Overwrites the five download fields of the first item whose non-null resid equals
     * data.resid. Items with a null resid are skipped, and a null data.resid updates nothing.
     */
    private void updateAttachAppViewData(AbsAppLoadedView.AttachAppViewData data)
    {
        for (GetResourceListResp.ChoiceResInfo ri : getList())
        {
            if (ri.resid == null)
            {
                continue;
            }
            // The double negation is true only when data.resid is non-null and equal to ri.resid.
            if (!(data.resid == null || !ri.resid.equals(data.resid)))
            {
                ri.patchload = data.patchload;
                ri.pathloadurl = data.pathloadurl;
                ri.patchmd5 = data.patchmd5;
                ri.pkgurl = data.pkgurl;
                ri.pkgmd5 = data.pkgmd5;
                break;
            }
        }
    }
    
    @Override
    protected void bindView(int position, View view, ViewGroup parent)
    {

        GetResourceListResp.ChoiceResInfo info = getItem(position);

        ChoiceAppView av = (ChoiceAppView) view.findViewById(R.id.choiceappview);
        av.setAttachAppViewData(info);
        av.setiCheckCanLoad(this);
        av.setActionMoreClickListener(actionMoreClickListener);

        av.setiPatchData(new AbsAppLoadedView.PatchDataCallback()
        {
            @Override
            public void onViewDataReady(AbsAppLoadedView.AttachAppViewData data)
            {
                updateAttachAppViewData(data);
            }
        });
        // Lets the can* callbacks find the view for an appid; a later bind of the same appid
        // replaces the entry.
        appViewMap.put(info.appid, av);
        // HTML5 entries get no download task.
        if (!info.isHTML5Type())
        {
            AttachDown ad = new AttachDown();
            // patchload picks both the URL and the file suffix. For example, appname "Mail" with
            // patchload true downloads pathloadurl into "Mail.patch"; with patchload false it
            // downloads pkgurl into "Mail.apk".
            ad.setUrl(info.patchload ? info.pathloadurl : info.pkgurl);
            ad.setAccessoryid("" + info.accessoryid);
            ad.setBrokenPoint(true);
            ad.setSaveFileName(info.patchload ? info.appname + ".patch"
                : info.appname + ".apk");
            av.load(ad, new AbsAttachView.AttachOptions()
            {});
        }

        TextView tvName = (TextView) ViewHelper.get(view, R.id.tv_app_name);
        TextView tVInstallCount = (TextView) ViewHelper.get(view, R.id.tv_app_installcount);
        TextView tVFileSize = (TextView) ViewHelper.get(view, R.id.tv_app_filesize);
        TextView tVresdesc = (TextView) ViewHelper.get(view, R.id.tv_app_resdesc);
        Button btn = (Button) ViewHelper.get(view, R.id.btn_app_execute);

        CustomImageView iv = (CustomImageView) ViewHelper.get(view, R.id.civ_app_icon);
        iv.setNoTopMargin(false);
        iv.setScale(1.4f);
        ImageLoader.getInstance().displayImage(info.iconurl, iv, displayOptions);

        // The action button works only when StringUtils.isNotEmpty accepts resid.
        btn.setEnabled(StringUtils.isNotEmpty(info.resid));

        tvName.setText(info.appname);
        boolean isHTML5Type = info.isHTML5Type();
        
        // HTML5 apps get a visit-count suffix and a blank size, while others get an install suffix
        // and a size formatted by formatMegabytes.
        String installCount = isHTML5Type ? "人访问（网页版只统计访问次数）" : "人安装";
        String fileSize = isHTML5Type ? "" : TextFormatUtil.formatMegabytes(info.filesize);
        // The count is passed through formatTenThousands first, and then the suffix is appended.
        tVInstallCount.setText(TextFormatUtil.formatTenThousands(info.installations)+installCount);
        tVFileSize.setText(fileSize);
        tVresdesc.setText(info.resdesc);

    }

    /**
     * Maps appid to the most recently bound view; it is filled only in bindView.
     */
    private Map<String, ChoiceAppView> appViewMap = new HashMap<String, ChoiceAppView>();
    
    @Override
    public boolean canResumeAttach(String resId, String appId)
    {
        if(AppPermissionChecker.isInSlaveList(resId)){
            return true;
        }
        ChoiceAppView view = appViewMap.get(appId);
        // Action type 2 makes a confirm in the dialog call retryAttach on this view.
        AppPermissionChecker.showPermissionDialog(getContext(), "您暂无权限使用该应用,是否安装", 2, view);
        return false;
    }

    @Override
    public boolean canStartDownload(String resId, String appId)
    {
        if(AppPermissionChecker.isInSlaveList(resId)){
            return true;
        }
        ChoiceAppView view = appViewMap.get(appId);
        // Action type 3 makes a confirm call retryDownloadTask.
        AppPermissionChecker.showPermissionDialog(getContext(), "您暂无权限使用该应用，是否下载", 3, view);
        return false;
    }

    @Override
    public boolean canOpenApp(String resId, String appId)
    {
    	//如果slavelist中包含resId，则直接打开应用
        if(AppPermissionChecker.isInSlaveList(resId)){
            return true;
        }
        //点击时如果无权限不能打开应用，则跳无权限提示
        ChoiceAppView view = appViewMap.get(appId);
        // Type 99 matches no case in showPermissionDialog, so confirming only closes the dialog
        // and the app is not opened.
        AppPermissionChecker.showPermissionDialog(getContext(), "您暂无权限使用该应用", 99, view);
        return false;
    }

    public void setActionMoreClickListener(ChoiceAppView.ActionMoreClickListener listener)
    {
        this.actionMoreClickListener = listener;
    }

}
