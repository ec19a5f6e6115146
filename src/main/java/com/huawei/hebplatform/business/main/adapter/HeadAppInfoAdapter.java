/*
 * Renders remote app resources as header app cells on a transparent background. Each recycled cell
 * gets its listeners, a package download for non-HTML5 apps, the icon2 image, the red dot and the
 * new-version flag. Download progress is forwarded to the cell's icon through a listener created
 * per bind. Unlike the grid adapter it has no placeholder types, so every item must carry a
 * resource.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.EmptyLoadTaskListener;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.business.main.view.CustomAppView;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * 应用图标适配器
 */
public class HeadAppInfoAdapter extends MyBaseAdapter<HomeAppItem> {
    
    /**
     * 是否显示红点
     */
    private boolean showRedDot = false;
    
    /**
     * 当前选中的下标
     */
    private int selectedPosition = -1;
    
    /**
     * Shared by every icon load, built once in the constructor.
     */
    private DisplayImageOptions displayOptions;
    
    private CustomAppView.InstallClickListener installClickListener;
    
    private View.OnLongClickListener longClickListener;
    
    public HeadAppInfoAdapter(Context context) {
        super(context);
        // One default logo covers loading, empty URI and failure. Images are cached in memory and
        // on disk, and RGB_565 stores 2 bytes per pixel without alpha, half of ARGB_8888.
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheOnDisk(true);
        builder.showImageOnLoading(R.drawable.default_app_logo1);
        builder.showImageForEmptyUri(R.drawable.default_app_logo1);
        builder.showImageOnFail(R.drawable.default_app_logo1);
        builder.cacheInMemory(true);
        builder.bitmapConfig(Bitmap.Config.RGB_565);
        displayOptions = builder.build();
    }
    
    public void setOnAppLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
    
    public void setOnInstallClickListener(CustomAppView.InstallClickListener installClickListener) {
        this.installClickListener = installClickListener;
    }
    
    private void loadIcon(CustomImageView icon, GetResourceInfoResp.AppResource app) {
        ImageLoader.getInstance().displayImage(app.icon2, icon, displayOptions);
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Styling done only on inflation; recycled views already carry it, so it is not repeated
        // on rebind.
        if (convertView == null) {
            convertView = inflate(R.layout.item_app_info_remote, null);
            ViewHelper.get(convertView, R.id.layout_app_info)
                    .setBackgroundColor(context.getResources().getColor(R.color.transparent));
            ((FrameLayout) convertView)
                    .setForeground(context.getResources().getDrawable(R.drawable.bg_head_appitem_click_selector));
            ((FrameLayout) convertView).setBackgroundColor(context.getResources().getColor(R.color.transparent));
            convertView.findViewById(R.id.v_right_line).setVisibility(View.GONE);
            convertView.findViewById(R.id.v_bottom_line).setVisibility(View.GONE);
        }
        // There is no null check here, so each item must carry a resource.
        GetResourceInfoResp.AppResource app = getItem(position).getResource();
        convertView.setTag(R.id.view_position, position);
        convertView.setTag(R.id.view_type, 131);
        View layoutAppInfoView = ViewHelper.get(convertView, R.id.layout_app_info);
        CustomAppView appInfoView = (CustomAppView) convertView;
        ImageView appinfoTraingle = (ImageView) ViewHelper.get(appInfoView, R.id.iv_appinfo_traingle);
        TextView appNameTv = (TextView) ViewHelper.get(appInfoView, R.id.tv_app_name);
        CustomImageView appIconIv = (CustomImageView) ViewHelper.get(appInfoView, R.id.imgv_app_icon);
        
        // Progress goes to the icon through the listener set below, instead of the view's own
        // progress display.
        appInfoView.setShowProgress(false);
        appInfoView.setOnLongClickListener(longClickListener);
        appInfoView.setOnInstallClinkListener(installClickListener);
        // A new listener per bind, tied to this call's icon, so a recycled cell reports to the
        // icon it now shows.
        appInfoView.setLoadTaskListener(createProgressListener(appIconIv));
        appInfoView.setAppInfoResource(app);
        // Only non-HTML5 apps get a package download bound.
        if (!app.isHTML5Type()) {
            appInfoView.load(buildDownload(app), new AbsAttachView.AttachOptions() {
            });
        }
        appinfoTraingle.setImageDrawable(context.getResources().getDrawable(R.drawable.bg_appinfo_black_selector));
        appNameTv.setText(app.appname);
        appNameTv.setTextColor(context.getResources().getColor(R.color.white));
        // 判断是否需要显示红点
        if (app.isInstall(context)) {
            appIconIv.setShowRedBitmap(showRedDot);
        } else {
            appIconIv.setShowRedBitmap(false);
        }
        appIconIv.setNeedRoundBitmap(true);
        // 显示应用图片样式
        loadIcon(appIconIv, app);
        
        // 判断APP是否有新版本更新
        if (app.isInstall(context)) {
            // Unlike the grid adapter, a newer server version is flagged on the icon itself rather
            // than with a separate tag view.
            if (StringUtils.getInteger(app.versioncode) > DeviceUtil2.getVersionCode(context, app.pkgpath)) {
                // 有新版本
                appIconIv.setHaveNewVersion(true);
            } else {
                appIconIv.setHaveNewVersion(false);
            }
        } else {
            appIconIv.setHaveNewVersion(false);
        }
        
        // 选中项高亮
        if (selectedPosition == position) {
            layoutAppInfoView.setSelected(true);
            appinfoTraingle.setSelected(true);
        } else {
            layoutAppInfoView.setSelected(false);
            appinfoTraingle.setSelected(false);
        }
        appinfoTraingle.setVisibility(View.VISIBLE);
        return convertView;
    }
    
    private AttachDown buildDownload(GetResourceInfoResp.AppResource appInfo) {
        AttachDown down = new AttachDown();
        // Resume is enabled, and getName drops any directory part of the app name, e.g.
        // "tools/scan" saves as "scan.apk".
        down.setBrokenPoint(true);
        down.setUrl(appInfo.pkgurl);
        down.setSaveFileName(new File(appInfo.appname + ".apk").getName());
        return down;
    }
    
    /**
     * Only onPercent acts, passing each percent straight to the icon; result and completion are
     * ignored.
     */
    private EmptyLoadTaskListener createProgressListener(final CustomImageView icon) {
        return new EmptyLoadTaskListener() {
            
            @Override
            public void onResult(boolean success, String localFilePath, String errorMsg) {
            }
            
            @Override
            public void onPercent(int percent) {
                icon.setProgress(percent);
            }
            
            @Override
            public void onComplete() {
            }
        };
    }
}
