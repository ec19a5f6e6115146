/*
 * Shows home apps in a RecyclerView from two sources, server resources and local app entries, each
 * kept in a map by key, while the adapter data holds only keys in display order. setResourceList
 * replaces the resource map without refreshing; setAppList replaces the app map and calls
 * reloadItems, which merges both key sets with the order saved in preferences and saves it back,
 * so resources must be set first to be included. Binding resolves each key in the resource map,
 * then the app map. Edit mode shakes icons, select mode shows check badges, and moveItem reorders
 * keys and saves the order.
 */
package com.huawei.hebplatform.business.main.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.client.common.attachloader.AttachDown;
import com.huawei.gdesoptype.client.common.base.BaseRecyclerAdapter;
import com.huawei.gdesoptype.client.common.widget.ViewHelper;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.PrefsUtil;
import app.util.StringUtils;
import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.business.main.helper.ListDiffUtil;
import com.huawei.hebplatform.business.main.view.CustomAppView;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatform.common.view.CustomImageView;
import com.huawei.hebplatformmix.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class HomeAppInfoAdapter extends BaseRecyclerAdapter<String> {
    /**
     * Resource entries keyed by their display key; findResource checks this map before appMap, so
     * a key present in both binds as a resource.
     */
    private Map<String, AppResourceItem> resourceMap = new HashMap<String, AppResourceItem>();

    /**
     * Local app entries keyed the same way; setAppList replaces the whole map.
     */
    private Map<String, AppResourceItem> appMap = new HashMap<String, AppResourceItem>();

    private View.OnLongClickListener longClickListener;

    private CustomAppView.InstallClickListener installClickListener;

    /**
     * Preferences key under which saveOrder stores the '|'-joined key order, per account by
     * default; setRecordKey can replace it.
     */
    private String recordKey = "key_home_record_" + HBSession.getAccounts4A();

    private AdapterListener adapterListener;

    private DisplayImageOptions logoOptions1;

    private DisplayImageOptions logoOptions2;

    private Bitmap defaultBitmap1;
    private Bitmap defaultBitmap2;
    /**
     * While set, resource items show a check badge and a tap toggles their checked flag instead of
     * opening them.
     */
    private boolean selectMode;/* is in DELETE_MODE ? */

    /**
     * When true, setSelectMode clears every checked flag in both maps on each toggle.
     */
    private boolean clearSelectionOnToggle;

    private OnItemClickListener itemClickListener;
    /**
     * Resource keys currently merged into the display list; reloadItems diffs this against
     * resourceMap to add or drop keys.
     */
    private List<String> resourceKeys = new ArrayList<String>();

    /**
     * Same bookkeeping for app keys, diffed against appMap.
     */
    private List<String> appKeys = new ArrayList<String>();

    /**
     * While set, icons shake and touch-downs on items are forwarded to adapterListener.
     */
    private boolean editMode;

    /**
     * When set, every item uses the second icon and its placeholder, regardless of position.
     */
    private boolean secondIconMode;

    /**
     * Height of the first created item view, taken once on its first layout; 0 until then.
     */
    private int itemHeight;

    private RecyclerView recyclerView;

    /**
     * Ensures only one item view registers the height listener.
     */
    private boolean layoutListenerAdded;

    /**
     * The listener always returns false, so the touch still reaches the view's own click and
     * long-click handling; in edit mode an ACTION_DOWN is also reported to adapterListener with
     * this holder.
     */
    private View.OnTouchListener createTouchListener(final RecyclerView.ViewHolder holder) {
        return new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!editMode) {
                    return false;
                }

                if (null != adapterListener && MotionEvent.ACTION_DOWN == event.getAction()) {
                    adapterListener.onTouchDown(holder);
                }
                return false;
            }
        };
    }

    /**
     * Resolves a display key to its item, resource map first; returns null when neither map has
     * the key.
     */
    private AppResourceItem findResource(String key) {
        AppResourceItem appResourceItem = resourceMap.get(key);

        return null == appResourceItem ? appMap.get(key) : appResourceItem;
    }

    /**
     * Binds a local app entry: name and icon come from the AppInfoItem, the new tag and badge are
     * hidden, and every tap is intercepted and reported to itemClickListener, which must be set
     * before the user taps.
     */
    private void bindPlainItem(RecyclerView.ViewHolder holder, final AppResourceItem item) {
        AppInfoItem infoItem = item.getAppInfo();

        AppViewHolder appViewHolder = (AppViewHolder) holder;

        appViewHolder.setItemTag(item);
        appViewHolder.setClickListeners();

        appViewHolder.appNameView.setText(infoItem.appName);
        appViewHolder.iconView.setImageBitmap(infoItem.getIcon());
        appViewHolder.newTagView.setVisibility(View.INVISIBLE);
        appViewHolder.iconView.setShowRedBitmap(false);

        appViewHolder.setShakeAnimation(editMode);
        appViewHolder.appView.setInterceptOnClickListener(new CustomAppView.InterceptListener() {
            @Override
            public boolean shouldIntercept() {
                itemClickListener.onItemClick2(item);

                return true;
            }
        });
    }

    /**
     * Stores the current key order joined by '|'; reloadItems splits on the same character, so the
     * format relies on keys not containing '|'.
     */
    private void saveOrder() {
        String updateIndex = TextUtils.join("|", getData().toArray());

        PrefsUtil.getInstance().putString(recordKey, updateIndex);
    }

    /**
     * Copies the patch and package download fields from data onto the first resource whose resid
     * equals data.resid; entries with a null resid are skipped, and nothing changes when
     * data.resid is null.
     */
    public void applyPatchInfo(AbsAppLoadedView.AttachAppViewData data) {
        for (AppResourceItem existResourceInfo : resourceMap.values()) {
            if (null == existResourceInfo.getResource().resid || null == data.resid) {
                continue;
            }

            if (existResourceInfo.getResource().resid.equals(data.resid)) {
                existResourceInfo.getResource().patchload = data.patchload;
                existResourceInfo.getResource().pathloadurl = data.pathloadurl;
                existResourceInfo.getResource().patchmd5 = data.patchmd5;

                existResourceInfo.getResource().pkgurl = data.pkgurl;
                existResourceInfo.getResource().pkgmd5 = data.pkgmd5;

                return;
            }
        }
    }

    /**
     * Reloads the icon of the item at position desp as if it sat at srcPos, which decides icon1 or
     * icon2 in loadIcon; app entries are left unchanged.
     */
    private void refreshIcon(int desp, int srcPos) {
        AppResourceItem indexItem = findResource(getItem(desp));

        // source 1: resource item
        if (1 == indexItem.getSource()) {
            AppViewHolder viewHolder = (AppViewHolder) getViewHolderAt(desp);

            loadIcon(viewHolder.iconView, indexItem.getResource(), srcPos);
        }
    }

    /**
     * Appends the keys ListDiffUtil.listDifferenceReversed returns to the end of the display list
     * and records them in currentKeys.
     */
    private void addMissingKeys(List<String> currentKeys, List<String> newKeys) {
        List<String> addedKeys = ListDiffUtil.listDifferenceReversed(currentKeys, newKeys);

        getData().addAll(addedKeys);

        currentKeys.addAll(addedKeys);
    }

    /**
     * Removes each key ListDiffUtil.listDifference returns from the display list and from
     * currentKeys; List.remove drops only the first occurrence.
     */
    private void removeMissingKeys(List<String> currentKeys, List<String> newKeys) {
        List<String> removedKeys = ListDiffUtil.listDifference(currentKeys, newKeys);

        for (String removedKey : removedKeys) {
            getData().remove(removedKey);

            currentKeys.remove(removedKey);
        }
    }

    /**
     * 注册layout，获取高度
     */
    private void addLayoutListener(final View view) {
        if (layoutListenerAdded) {
            return;
        }

        // Set before registering, so later onCreateViewHolder calls skip this.
        layoutListenerAdded = true;

        view.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removing itself first makes the measurement one-shot; adapterListener
                        // must already be set because it is called without a null check.
                        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        itemHeight = view.getHeight();
                        adapterListener.onHeightMeasured(itemHeight);
                    }
                });
    }

    /**
     * The first three positions use icon1 and the rest icon2, so a drag that crosses index 3 must
     * reload two icons. Moving 1 to 5 shifts the item at 3 to 2: the dragged item gets the slot-5
     * icon and the item at 3 gets a slot-2 icon. Moving 5 to 1 shifts the item at 2 to 3. Moves
     * within one side need no reload.
     */
    private void refreshMovedNeighbours(int pos1, int pos2) {
        if (pos1 < 3 && pos2 < 3) {
            return;
        }

        if (pos1 < 3 && pos2 >= 3) {
            refreshIcon(pos1, pos2);
            refreshIcon(3, 2);
        } else if (pos1 >= 3 && pos2 < 3) {
            refreshIcon(pos1, pos2);
            refreshIcon(2, 3);
        }
    }

    /**
     * Picks icon2 in second-icon mode; otherwise icon1 for positions 0 to 2 and icon2 from 3 on,
     * so pos 2 gives icon1 and pos 3 gives icon2. The matching default bitmap is set first so a
     * recycled view does not show its old icon while ImageLoader fetches.
     */
    private void loadIcon(ImageView iconView, GetResourceInfoResp.AppResource resource, int pos) {
        if (secondIconMode) {
            String iconUrl = resource.icon2;

            iconView.setImageBitmap(defaultBitmap2);

            ImageLoader.getInstance().displayImage(iconUrl, iconView, logoOptions2);
        } else {
            if (pos < 3) {
                String iconUrl = resource.icon1;

                iconView.setImageBitmap(defaultBitmap1);

                ImageLoader.getInstance().displayImage(iconUrl, iconView, logoOptions1);
            } else {
                String iconUrl = resource.icon2;

                iconView.setImageBitmap(defaultBitmap2);

                ImageLoader.getInstance().displayImage(iconUrl, iconView, logoOptions2);
            }
        }
    }

    public HomeAppInfoAdapter(Context context) {
        super(context, new ArrayList<String>());

        // The two option sets differ only in the placeholder drawable shown while loading, for an
        // empty URL and on failure; both cache in memory and on disk and decode as RGB_565, which
        // uses 2 bytes per pixel and drops alpha.
        DisplayImageOptions.Builder builder1 = new DisplayImageOptions.Builder();
        builder1.cacheOnDisk(true);
        builder1.showImageOnLoading(R.drawable.default_app_logo1);
        builder1.showImageForEmptyUri(R.drawable.default_app_logo1);
        builder1.showImageOnFail(R.drawable.default_app_logo1);
        builder1.cacheInMemory(true);
        builder1.bitmapConfig(Bitmap.Config.RGB_565);
        logoOptions1 = builder1.build();

        DisplayImageOptions.Builder builder2 = new DisplayImageOptions.Builder();
        builder2.cacheOnDisk(true);
        builder2.showImageOnLoading(R.drawable.default_app_logo2);
        builder2.showImageForEmptyUri(R.drawable.default_app_logo2);
        builder2.showImageOnFail(R.drawable.default_app_logo2);
        builder2.cacheInMemory(true);
        builder2.bitmapConfig(Bitmap.Config.RGB_565);
        logoOptions2 = builder2.build();

        // Decoded once here so loadIcon can set a placeholder synchronously before each load.
        defaultBitmap1 =
                BitmapFactory.decodeResource(context.getResources(), R.drawable.default_app_logo1);
        defaultBitmap2 =
                BitmapFactory.decodeResource(context.getResources(), R.drawable.default_app_logo2);
    }

    /**
     * Returns null when no RecyclerView has been set or when the position has no laid-out holder.
     */
    public RecyclerView.ViewHolder getViewHolderAt(int position) {
        if (null == recyclerView) {
            return null;
        }

        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    public boolean isEditMode() {
        return editMode;
    }

    /**
     * Binds a server resource: the icon size follows the holder's adapter position, and the badge,
     * animation and tap behaviour follow selectMode and editMode.
     */
    protected void bindResourceItem(RecyclerView.ViewHolder holder, final AppResourceItem item) {
        GetResourceInfoResp.AppResource resource = item.getResource();

        final AppViewHolder viewHolder = (AppViewHolder) holder;

        viewHolder.setItemTag(item);
        viewHolder.setClickListeners();

        viewHolder.appNameView.setText(resource.appname);
        loadIcon(viewHolder.iconView, resource, holder.getAdapterPosition());

        viewHolder.updateNewTag(resource);
        viewHolder.bindAppInfo(resource);
        viewHolder.setDeleteIndicator(selectMode);
        viewHolder.setShakeAnimation(editMode);
        viewHolder.appView.setInterceptOnClickListener(new CustomAppView.InterceptListener() {
            // In select mode the tap toggles checked, swaps the badge image, is reported, and is
            // consumed by returning true; otherwise checked is reset, the badge is hidden, and
            // false lets the view handle the tap.
            @Override
            public boolean shouldIntercept() {
                if (selectMode) {
                    item.checked = !item.checked;

                    int imgId = R.drawable.collection_delete_identifier_nor;
                    if (item.checked) {
                        imgId = R.drawable.collection_delete_identifier_sel;
                    }

                    viewHolder.iconView.setRedForkBitmapRes(imgId);

                    itemClickListener.onItemClick2(item);
                } else {
                    item.checked = false;
                    viewHolder.iconView.setShowRedBitmap(false);
                }
                return selectMode;
            }
        });

        // Overrides the unselected badge set by setDeleteIndicator so that a rebound item shows
        // its stored checked state.
        if (isSelectMode()) {
            int res = item.checked ? R.drawable.collection_delete_identifier_sel
                    : R.drawable.collection_delete_identifier_nor;
            viewHolder.iconView.setShowRedBitmap(true);
            viewHolder.iconView.setRedForkBitmapRes(res);
        } else {
            viewHolder.iconView.setShowRedBitmap(false);
        }

        // When the view gets patch data, that data is written back onto the matching resource so
        // later binds use it.
        viewHolder.appView.setiPatchData(new AbsAppLoadedView.PatchDataCallback() {
            @Override
            public void onViewDataReady(AbsAppLoadedView.AttachAppViewData data) {
                applyPatchInfo(data);
            }
        });
    }

    /**
     * Moves the key at holder1's position to holder2's. With [A,B,C,D,E] and a move from 1 to 3, B
     * is inserted at 4, giving [A,B,C,D,B,E], then index 1 is removed, giving [A,C,D,B,E]. With a
     * move from 3 to 1, D is inserted at 1, giving [A,D,B,C,D,E], then index 4 is removed.
     */
    public void moveItem(RecyclerView.ViewHolder holder1, RecyclerView.ViewHolder holder2) {
        int pos1 = holder1.getAdapterPosition();
        int pos2 = holder2.getAdapterPosition();

        // Runs before the list changes, since refreshIcon looks items up by their current
        // positions.
        refreshMovedNeighbours(pos1, pos2);

        String posIndex = getData().get(pos1);

        if (pos1 > pos2) {
            getData().add(pos2, posIndex);
            getData().remove(pos1 + 1);
        } else {
            getData().add(pos2 + 1, posIndex);
            getData().remove(pos1);
        }

        // The order is saved after every single move.
        saveOrder();

        notifyItemMoved(pos1, pos2);
    }

    /**
     * 设置删除模式
     */
    public void setEditMode(boolean mode) {
        // A full rebind lets each visible holder start or stop its shake animation.
        editMode = mode;

        notifyDataSetChanged();
    }

    public void setClearSelectionOnToggle(boolean enable) {
        clearSelectionOnToggle = enable;
    }

    public void setRecordKey(String key) {
        this.recordKey = key;
    }

    /**
     * Takes effect on the next bind; nothing is refreshed here.
     */
    public void setSecondIconMode(boolean b) {
        this.secondIconMode = b;
    }

    public void setRecyclerView(RecyclerView recycleView) {
        this.recyclerView = recycleView;
    }

    /**
     * Rebinds everything so each resource item shows or hides its badge.
     */
    public void setSelectMode(boolean mode) {
        this.selectMode = mode;

        if (clearSelectionOnToggle) {
            for (Map.Entry<String, AppResourceItem> resEntry : resourceMap.entrySet()) {
                resEntry.getValue().checked = false;
            }

            for (Map.Entry<String, AppResourceItem> appEntry : appMap.entrySet()) {
                appEntry.getValue().checked = false;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Does the same copy as applyPatchInfo, matching on data.resid; resources with a null resid
     * never match.
     */
    public void refreshPatchInfo(AbsAppLoadedView.AttachAppViewData data) {
        String resId = data.resid;
        for (AppResourceItem item : resourceMap.values()) {
            if (!resId.equals(item.getResource().resid)) {
                continue;
            }

            item.getResource().patchload = data.patchload;
            item.getResource().pathloadurl = data.pathloadurl;
            item.getResource().patchmd5 = data.patchmd5;

            item.getResource().pkgurl = data.pkgurl;
            item.getResource().pkgmd5 = data.pkgmd5;

            break;
        }
    }

    /**
     * First load (no app keys and an empty list): with no saved order, resources come first and
     * then apps, in HashMap iteration order. With a saved order, saved keys that are app keys or
     * current resource keys are kept, other saved keys are dropped, and unseen resources and apps
     * are appended. Later loads restore the saved order, if one is saved, and then reconcile each
     * key set against its map.
     */
    public void reloadItems() {
        String recordValue = PrefsUtil.getInstance().getString(recordKey);

        if (appKeys.isEmpty() && getData().isEmpty()) {
            Set<String> resourceKeySet = resourceMap.keySet();
            resourceKeys.addAll(resourceKeySet);

            Set<String> appKeySet = appMap.keySet();
            appKeys.addAll(appKeySet);

            getData().clear();

            if (StringUtils.isEmpty(recordValue)) {
                getData().addAll(resourceKeySet);
                getData().addAll(appKeySet);
            } else {
                String[] split = recordValue.split("\\|");
                getData().addAll(Arrays.asList(split));

                // addKeyList starts with every known key, and each saved key found is struck off,
                // so what remains is appended after the saved ones. For example, resources r1 and
                // r2, app a1 and the saved value "a1|x|r2" give [a1, r2, r1], with x dropped.
                List<String> deleteKeyList = new ArrayList<String>();
                List<String> addKeyList = new ArrayList<String>(resourceKeys);
                addKeyList.addAll(appKeys);

                for (String key : getData()) {
                    if (appKeys.contains(key)) {
                        addKeyList.remove(key);
                        continue;
                    }

                    if (addKeyList.contains(key)) {
                        addKeyList.remove(key);
                    } else {
                        deleteKeyList.add(key);
                    }
                }

                getData().removeAll(deleteKeyList);
                getData().addAll(addKeyList);
            }
        } else {
            // With no saved order, the current list is kept as it is before reconciling.
            if (!StringUtils.isEmpty(recordValue)) {
                String[] split = recordValue.split("\\|");

                getData().clear();
                getData().addAll(Arrays.asList(split));
            }

            // 资源更新后，去除不存在的资源
            removeMissingKeys(resourceKeys, new ArrayList<String>(resourceMap.keySet()));
            // 添加新增加的app
            addMissingKeys(resourceKeys, new ArrayList<String>(resourceMap.keySet()));

            // 资源更新后，去除不存在的资源
            removeMissingKeys(appKeys, new ArrayList<String>(appMap.keySet()));
            // 添加新增加的app
            addMissingKeys(appKeys, new ArrayList<String>(appMap.keySet()));
        }

        // Persists the reconciled order, so dropped and added keys are reflected on the next load.
        saveOrder();

        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A key found in neither map leaves the holder showing whatever it was last bound to.
        AppResourceItem item = findResource(getItem(position));
        if (null == item) {
            return;
        }

        // source 1: resource item, source 0: app info item
        if (1 == item.getSource()) {
            bindResourceItem(holder, item);
        } else if (0 == item.getSource()) {
            bindPlainItem(holder, item);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both sources; only the first view created registers the height
        // measurement.
        View itemView = createItemView(R.layout.item_app_info_remote, null);
        addLayoutListener(itemView);

        return new AppViewHolder(itemView);
    }

    public void setAdapterListener(AdapterListener listener) {
        this.adapterListener = listener;
    }

    public void setOnInstallClickListener(CustomAppView.InstallClickListener listener) {
        this.installClickListener = listener;
    }

    public void setOnLongClickListener(View.OnLongClickListener listener) {
        this.longClickListener = listener;
    }

    public void setOnRecyclerItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Replaces the app map and rebuilds the order at once; call setResourceList first so resources
     * are included.
     */
    public void setAppList(List<AppInfoItem> adapterItems) {
        this.appMap = AppResourceItem.mapByAdapterItems(adapterItems);

        reloadItems();
    }

    /**
     * Only replaces the map; the list changes on the next reloadItems, and checked flags of the
     * old items go with them.
     */
    public void setResourceList(List<GetResourceInfoResp.AppResource> apps) {
        this.resourceMap = AppResourceItem.mapByResources(apps);
    }

    /**
     * Receives taps that item views intercept: always for app entries, and for resources only in
     * select mode.
     */
    public static interface OnItemClickListener {
        void onItemClick2(AppResourceItem item);
    }

    /**
     * onTouchDown fires on ACTION_DOWN in edit mode; onHeightMeasured fires once with the first
     * item's height.
     */
    public static interface AdapterListener {
        void onTouchDown(RecyclerView.ViewHolder holder);

        void onHeightMeasured(int height);
    }

    /**
     * Holds one item view, which must be a FrameLayout that is also a CustomAppView, because the
     * constructor casts it to both.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder {
        ImageView newTagView;

        TextView appNameView;

        CustomImageView iconView;

        CustomAppView appView;

        public AppViewHolder(View itemView) {
            super(itemView);

            FrameLayout view = (FrameLayout) itemView;
            view.setForeground(
                    context.getResources().getDrawable(R.drawable.bg_appitem_click_selector));
            view.setOnTouchListener(createTouchListener(this));

            newTagView = (ImageView) ViewHelper.findView(itemView, R.id.imgv_tag_new);
            appNameView = (TextView) ViewHelper.findView(itemView, R.id.tv_app_name);
            iconView = (CustomImageView) ViewHelper.findView(itemView, R.id.imgv_app_icon);

            appView = (CustomAppView) itemView;
            appView.setForbiddenCustomOnClick(true);
        }

        /**
         * Builds the download for a resource: a patch URL and a '.patch' file name when patchload
         * is set, otherwise the package URL and '.apk'. For example, appname Mail without a patch
         * saves as Mail.apk.
         */
        private AttachDown createDownloadTask(GetResourceInfoResp.AppResource resource) {
            AttachDown attach = new AttachDown();

            String downloadUrl = resource.patchload ? resource.pathloadurl : resource.pkgurl;
            attach.setUrl(downloadUrl);

            attach.setAccessoryid("" + resource.accessoryid);

            attach.setBrokenPoint(true);
            attach.setAttachDir(resource.attachDir);

            if (resource.patchload) {
                attach.setSaveFileName(resource.appname + ".patch");
            } else {
                attach.setSaveFileName(resource.appname + ".apk");
            }

            return attach;
        }

        /**
         * HTML5 resources get their data set but start no download.
         */
        public void bindAppInfo(GetResourceInfoResp.AppResource resource) {
            appView.setAppInfoResource(resource);

            if (resource.isHTML5Type()) {
                return;
            }

            appView.startLoading(createDownloadTask(resource));
        }

        /**
         * Shows the new tag only for an installed app whose server version code is higher than the
         * installed one; versioncode "12" over installed 11 is visible, and equal codes are not.
         */
        public void updateNewTag(GetResourceInfoResp.AppResource resource) {
            if (resource.isInstall(context)) {
                int newVerCoe = StringUtils.getInteger(resource.versioncode);
                int oldVerCode =
                        DeviceUtil2.getInstalledVersionCode(context, resource.pkgpath);

                int visibility = newVerCoe > oldVerCode ? View.VISIBLE : View.INVISIBLE;
                newTagView.setVisibility(visibility);
            } else {
                newTagView.setVisibility(View.INVISIBLE);
            }
        }

        /**
         * Reapplied on every bind so listeners set after the holders were created still reach
         * recycled views.
         */
        public void setClickListeners() {
            CustomAppView customView = (CustomAppView) itemView;
            customView.setOnLongClickListener(longClickListener);
            customView.setOnInstallClinkListener(installClickListener);
        }

        public void setItemTag(Object item) {
            itemView.setTag(item);
        }

        /**
         * 设置窗口抖动
         *
         * @param start 是否开启抖动
         */
        public void setShakeAnimation(boolean start) {
            // A new shake starts only when none is attached or the previous one has ended, so
            // rebinding in edit mode does not restart a running shake.
            if (start) {
                if (null == iconView.getAnimation()) {
                    Animation loadAnimation =
                            AnimationUtils.loadAnimation(context, R.anim.recycle_shake);
                    iconView.startAnimation(loadAnimation);
                } else {
                    if (iconView.getAnimation().hasEnded()) {
                        Animation loadAnimation =
                                AnimationUtils.loadAnimation(context, R.anim.recycle_shake);
                        iconView.startAnimation(loadAnimation);
                    }
                }
            } else {
                iconView.clearAnimation();
            }
        }

        /**
         * Shows the unselected badge when enabled; bindResourceItem then replaces it with the
         * checked image where needed.
         */
        public void setDeleteIndicator(boolean showIndicator) {
            iconView.setShowRedBitmap(showIndicator);

            if (showIndicator) {
                iconView.setRedForkBitmapRes(R.drawable.collection_delete_identifier_nor);
            }
        }
    }

    /**
     * Stays 0 until the first item view has been laid out.
     */
    public int getItemHeight() {
        return itemHeight;
    }
}
