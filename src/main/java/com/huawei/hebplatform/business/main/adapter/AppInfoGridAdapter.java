/*
 * Feeds a four-column grid of home items with five view types: remote app, local app, app
 * placeholder, account and account placeholder. addAll appends to remoteItems, and refreshList
 * rebuilds the visible list as remoteItems then localItems, padded with placeholder items to a
 * whole number of rows. getView dispatches on each item's view type to a layout and a binder
 * method. Selection and the listeners are applied while binding, so a change to them shows only on
 * rows bound afterwards.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.attachloader.view.AbsAttachView;
import com.huawei.gdesoptype.client.common.base.MyBaseAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.business.main.view.CustomAppView;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 应用图标适配器
 */
public class AppInfoGridAdapter extends MyBaseAdapter<HomeAppItem> {
    
    /**
     * Highlighting needs both this and selectedItem; refreshList resets both.
     */
    private int selectedPosition = -1;
    
    private HomeAppItem selectedItem = null;
    
    private CustomAppView.InstallClickListener installClickListener;
    
    private View.OnLongClickListener longClickListener;
    
    /**
     * 是否显示红点
     */
    private boolean showRedDot = false;
    
    private List<HomeAppItem> remoteItems = new ArrayList<HomeAppItem>();
    
    private List<HomeAppItem> localItems = new ArrayList<HomeAppItem>();
    
    public AppInfoGridAdapter(Context context) {
        super(context);
    }
    
    /**
     * 占位
     */
    private void padList(List<HomeAppItem> list) {
        // Pads only when the last row is incomplete; a full list is left unchanged.
        if (list.size() % 4 != 0) {
            // 获取行列一共多少应用(N*4)
            int targetSize = roundUpToRowSize(list.size());
            for (int i = list.size(); i < targetSize; i++) {
                // Items built with 3, the number getView renders as an app placeholder.
                list.add(new HomeAppItem(3));
            }
        }
    }
    
    /**
     * Rounds up to the next multiple of 4, e.g. 6 gives (10 / 4) * 4 = 8, so padList adds two
     * placeholders. A size already divisible by 4 would gain a full row, which is why padList
     * checks first.
     */
    private int roundUpToRowSize(int size) {
        return ((size + 4) / 4) * 4;
    }
    
    /**
     * Hides the new-version tag and triangle explicitly, since a recycled view may have shown them
     * for a remote app.
     */
    private void bindLocalApp(View convertView, int pos) {
        ViewHelper.get(convertView, R.id.layout_app_info).setVisibility(View.VISIBLE);
        ViewHelper.get(convertView, R.id.imgv_tag_new).setVisibility(View.GONE);
        ViewHelper.get(convertView, R.id.iv_appinfo_traingle).setVisibility(View.GONE);
        AppInfoItem app = getItem(pos).getApp();
        
        TextView appNameTv = (TextView) ViewHelper.get(convertView, R.id.tv_app_name);
        CustomImageView appIconTv = (CustomImageView) ViewHelper.get(convertView, R.id.imgv_app_icon);
        
        appNameTv.setText(app.appName);
        appIconTv.setImageBitmap(app.getIcon());
        appIconTv.setShowRedBitmap(showRedDot);
        ((FrameLayout) convertView).setForeground(context.getResources().getDrawable(R.drawable.bg_appitem_click_selector));
    }
    
    private void bindRemoteApp(View convertView, int pos) {
        GetResourceInfoResp.AppResource app = getItem(pos).getResource();
        // An item without a resource is drawn like a placeholder cell.
        if (app == null) {
            bindEmptyItemView(convertView);
            return;
        }
        // Stores the position and a fixed type tag on the view, where anything holding only the
        // view, such as the long-click listener, can read them.
        convertView.setTag(R.id.view_position, pos);
        convertView.setTag(R.id.view_type, 133);
        
        View layoutAppInfoView = ViewHelper.get(convertView, R.id.layout_app_info);
        layoutAppInfoView.setVisibility(View.VISIBLE);
        CustomAppView customAppView = (CustomAppView) convertView;
        ImageView flagIconIv = (ImageView) ViewHelper.get(customAppView, R.id.imgv_tag_new);
        ImageView appinfoTraingle = (ImageView) ViewHelper.get(customAppView, R.id.iv_appinfo_traingle);
        TextView appNameTv = (TextView) ViewHelper.get(customAppView, R.id.tv_app_name);
        CustomImageView appIconIv = (CustomImageView) ViewHelper.get(customAppView, R.id.imgv_app_icon);
        customAppView.setOnLongClickListener(longClickListener);
        
        customAppView.setOnInstallClinkListener(installClickListener);
        // 应用名称
        appNameTv.setText(app.appname);
        
        // 显示应用图片样式
        ImageLoader.getInstance().displayImage(app.icon1, appIconIv);
        // 判断是否需要显示红点
        if (app.isInstall(context)) {
            // The red dot appears only for installed apps.
            appIconIv.setShowRedBitmap(showRedDot);
        } else {
            appIconIv.setShowRedBitmap(false);
        }
        customAppView.setAppInfoResource(app);
        customAppView.setForeground(context.getResources().getDrawable(R.drawable.bg_appitem_click_selector));
        // Only non-HTML5 apps get a package download bound; resume is enabled by buildDownload.
        if (!app.isHTML5Type()) {
            // 绑定安装包下载
            customAppView.load(buildDownload(app), new AbsAttachView.AttachOptions() {
            });
        }
        
        // 判断APP是否有新版本更新 ,有则显示新标识
        if (app.isInstall(context)) {
            // Shows the new-version tag when the server's version code is higher than the
            // installed one; INVISIBLE keeps the tag's space in the layout.
            if (StringUtils.getInteger(app.versioncode) > DeviceUtil2.getVersionCode(context, app.pkgpath)) {
                flagIconIv.setVisibility(View.VISIBLE);
            } else {
                flagIconIv.setVisibility(View.INVISIBLE);
            }
        } else {
            flagIconIv.setVisibility(View.INVISIBLE);
        }
        // 选中项高亮
        if (selectedPosition == pos && selectedItem != null) {
            layoutAppInfoView.setSelected(true);
            appinfoTraingle.setSelected(true);
        } else {
            layoutAppInfoView.setSelected(false);
            appinfoTraingle.setSelected(false);
        }
        appinfoTraingle.setVisibility(View.VISIBLE);
    }
    
    private void bindAccountItem(View convertView, int pos) {
        String account = getItem(pos).getAccount().account;
        // An empty account is drawn like an account placeholder.
        if (StringUtils.isEmpty(account)) {
            bindEmptyAccountView(convertView);
        } else {
            TextView accountTv = (TextView) ViewHelper.get(convertView, R.id.tv_account);
            accountTv.setBackgroundResource(R.drawable.account_view_bg_selector);
            accountTv.setText(account);
        }
    }
    
    private void bindEmptyAccountView(View convertView) {
        TextView accountTv = (TextView) ViewHelper.get(convertView, R.id.tv_account);
        // Resets background and text so a recycled cell does not keep an earlier account.
        accountTv.setBackgroundColor(Color.parseColor("#ececec"));
        accountTv.setText("");
    }
    
    private void bindEmptyItemView(View convertView) {
        ((FrameLayout) convertView).setForeground(null);
        // Clears the click foreground and hides every app element, leaving a blank white cell.
        ViewHelper.get(convertView, R.id.layout_item_parent).setBackgroundResource(R.color.white);
        ViewHelper.get(convertView, R.id.layout_app_info).setVisibility(View.INVISIBLE);
        ViewHelper.get(convertView, R.id.imgv_tag_new).setVisibility(View.GONE);
        ViewHelper.get(convertView, R.id.iv_appinfo_traingle).setVisibility(View.GONE);
    }
    
    /**
     * 应用安装需要根据应用信息去下载包的URL、文件名,先封装下
     */
    private AttachDown buildDownload(GetResourceInfoResp.AppResource appInfo) {
        AttachDown down = new AttachDown();
        down.setUrl(appInfo.pkgurl);
        down.setBrokenPoint(true);
        // getName drops any directory part of the app name, e.g. "tools/scan" saves as "scan.apk".
        down.setSaveFileName(new File(appInfo.appname + ".apk").getName());
        return down;
    }
    
    private View inflateIfNull(View convertView, int layoutId) {
        // Reuse is safe because getItemViewType lets the list hand back only views of the same
        // type.
        return convertView == null ? inflate(layoutId, null) : convertView;
    }
    
    /**
     * Synchronized so concurrent rebuilds do not interleave the clear and refill of the shared
     * list. Clearing selection here means a highlighted position never points at a different item
     * after reload.
     */
    private synchronized void refreshList() {
        selectedItem = null;
        selectedPosition = -1;
        getList().clear();
        
        List<HomeAppItem> resultlist = new ArrayList<HomeAppItem>();
        resultlist.addAll(remoteItems);
        resultlist.addAll(localItems);
        // 占位
        padList(resultlist);
        getList().addAll(resultlist);
        notifyDataSetChanged();
    }
    
    @Override
    public void addAll(List<HomeAppItem> list) {
        // Null or empty input changes nothing; otherwise items are appended, so repeated calls
        // accumulate and duplicates are kept.
        if (list != null && !list.isEmpty()) {
            remoteItems.addAll(list);
            refreshList();
        }
    }
    
    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns, here 0 to 4.
        return 5;
    }
    
    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }
    
    @Override
    public View getView(int position, View convertView, ViewGroup arg2) {
        int type = getItemViewType(position);
        switch (type) {
            case 1:
                // 远程应用
                convertView = inflateIfNull(convertView, R.layout.item_app_info_remote);
                bindRemoteApp(convertView, position);
                break;
            case 0:
                // 本地应用
                convertView = inflateIfNull(convertView, R.layout.item_app_info);
                bindLocalApp(convertView, position);
                break;
            case 3:
                // 应用占位
                convertView = inflateIfNull(convertView, R.layout.item_app_info);
                bindEmptyItemView(convertView);
                break;
            case 2:
                // 账号
                convertView = inflateIfNull(convertView, R.layout.item_account_info);
                bindAccountItem(convertView, position);
                break;
            case 4:
                // 账号占位
                convertView = inflateIfNull(convertView, R.layout.item_account_info);
                bindEmptyAccountView(convertView);
                break;
            default:
                // Unknown types hide a recycled view instead of binding it.
                if (convertView != null) {
                    convertView.setVisibility(View.GONE);
                }
                break;
        }
        return convertView;
    }
    
    public void setOnInstallClickListener(CustomAppView.InstallClickListener installClickListener) {
        this.installClickListener = installClickListener;
    }
    
    public void setOnRemoteAppLongClickListener(View.OnLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }
}
