/*
 * Shows the app-center home grid, which merges server app resources with a locally cached app
 * list, and handles launching, collecting, removing and reordering apps. onInitView builds a
 * 12-span grid, attaches the adapter and drag helper, then requests resource info. Responses come
 * back through updateSuccess, matched by the stored request ids. Long presses open an action popup
 * whose choices go through handleActionItem. Tags and params sent through the inherited functions
 * object exchange state with the workspace and collection fragments.
 */
package com.huawei.hebplatform.business.appcenter;

import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.errors.ExceptionUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.hebplatform.business.appcenter.adapter.AppInfoItem;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.lock.function.FunctionReply;
import com.huawei.hebplatform.business.main.adapter.AppResourceItem;
import com.huawei.hebplatform.business.main.adapter.HomeAppInfoAdapter;
import com.huawei.hebplatform.business.main.fragment.HomeFragment;
import com.huawei.hebplatform.business.main.helper.AppActionHelper;
import com.huawei.hebplatform.business.main.helper.SwipeDragCallback;
import com.huawei.hebplatform.business.main.view.CustomAppView;
import com.huawei.hebplatform.business.main.view.ListDividerDecoration;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.AddOrDeleteCollectionsReq;
import com.huawei.hebplatform.common.meta.req.GetResourceInfoReq;
import com.huawei.hebplatform.common.meta.resp.AddOrDeleteCollectionsResp;
import com.huawei.hebplatform.common.meta.resp.BaseAppResourceResp;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.meta.resp.UserLoginResp;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatform.common.view.AppActionPopView;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 应用中心模块
 */
public class HomeAppFragment extends BaseFunctionFragment implements
        HomeAppInfoAdapter.AdapterListener, CustomAppView.InstallClickListener,
        View.OnLongClickListener, HomeAppInfoAdapter.OnItemClickListener {

    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Created in onInitView, so any method that touches the list or adapter must run after that
     * point.
     */
    protected RecyclerView recyclerView;
    protected HomeAppInfoAdapter homeAdapter;

    /**
     * Set by onInstall and startUpdate just before showSlaveAccountPicker, which reads it for the
     * popup header and for launching.
     */
    private GetResourceInfoResp.AppResource selectedResource;
    /**
     * Ids returned by launchRequest; updateSuccess compares the incoming action tag against these
     * to tell which response arrived.
     */
    private String resourceInfoRequestId;
    private String collectionRequestId;

    protected View bottomBgView;

    /**
     * Remembered when a collect or uncollect request is sent, and forwarded to the collection
     * fragment once that request succeeds.
     */
    public String selectedAppId;

    private GridLayoutManager layoutManager;
    protected ListDividerDecoration itemDecoration;

    private ItemTouchHelper itemTouchHelper;

    /**
     * Holds the cache hash from the last applied app list; -1 means the first load has not
     * finished, so onFragmentSelected skips its refresh check.
     */
    private int lastSelectedIndex = -1;

    /**
     * An empty or missing server list only shows a toast and returns, so the adapter keeps
     * whatever it held before.
     */
    private void onResourceInfoResult(Object resp) {
        GetResourceInfoResp getCollectionsResp = (GetResourceInfoResp) resp;
        if (getCollectionsResp == null || getCollectionsResp.crset == null
                || getCollectionsResp.crset.list == null || getCollectionsResp.crset.list.isEmpty()) {
            ToastUtil.show("服务器暂无数据");
            return;
        }
        List<GetResourceInfoResp.AppResource> appResList = new ArrayList<>();
        for (GetResourceInfoResp.AppResource appResource : getCollectionsResp.crset.list) {
            // Resources whose platform equals "2" are left out; every other one is initialised and
            // kept.
            if (!"2".equals(appResource.platform)) {
                appResource.initDate(parentActivity, appResource.pkgpath, TAG);
                appResList.add(appResource);
            }
        }
        // Sorting relies on AppResource's own natural ordering.
        Collections.sort(appResList);
        homeAdapter.setResourceList(appResList);

        // Posting defers loading the cached app list to a later message on the calling thread's
        // looper, so it runs after the resource list is already in the adapter.
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                AppListCache.getInstance().loadFromDb();
                // Recording the hash here arms the change check in onFragmentSelected.
                lastSelectedIndex = AppListCache.getInstance().getHash();
                homeAdapter.setAppList(AppListCache.getInstance().getAppList());
            }
        });
    }

    /**
     * action is "0" to collect and "1" to cancel, as chosen in handleActionItem; the app id is
     * stored so the success handler can forward it.
     */
    private void addOrDeleteCollection(AppResourceItem item, String action) {
        showProgressDialog();
        AddOrDeleteCollectionsReq addOrDeleteCollectionsReq = new AddOrDeleteCollectionsReq();
        addOrDeleteCollectionsReq.action = action;
        addOrDeleteCollectionsReq.collectionid = item.getResource().appid;
        selectedAppId = item.getResource().appid;
        collectionRequestId = launchRequest(addOrDeleteCollectionsReq, AddOrDeleteCollectionsResp.class);

    }

    private void requestResourceInfo() {
        showProgressDialog();
        GetResourceInfoReq collectionsReq = new GetResourceInfoReq();
        // An empty appresid is sent, so the request carries no resource filter.
        collectionsReq.appresid = "";
        resourceInfoRequestId = launchRequest(collectionsReq, GetResourceInfoResp.class);
    }

    /**
     * 创建ItemTouch 事件回调
     */
    private ItemTouchHelper.Callback createItemTouchCallback() {
        SwipeDragCallback callback = new SwipeDragCallback();
        //拖动事件监听
        callback.setMoveListener(new SwipeDragCallback.MoveListener() {
            @Override
            public void onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
                homeAdapter.moveItem(source, target);
            }
        });
        return callback;
    }

    /**
     * A failure, including the intent-start error for an uninstalled package, is logged and
     * reported with a toast instead of crashing.
     */
    private void launchApp(String pacakgeName) {
        try {
            Intent intent = parentActivity.getPackageManager()
                    .getLaunchIntentForPackage(pacakgeName);
            startActivity(intent);
        } catch (Exception e) {
            Logger.log(this, ExceptionUtil.getMessage(e));
            ToastUtil.show("启动应用失败，请确保应用已安装");
        }
    }

    private void updateBottomHeight() {
        setBottomHeight(homeAdapter.getItemHeight());
    }

    private void showActionMenu(final AppResourceItem item, final CustomAppView customView) {
        // The collection fragment is asked for its ids, which come back as one pipe-separated
        // string.
        functions.setTag("FRAG_COLLECTION");
        String collectionIds = functions.dispatchForResult("NO_PARAM_HAS_RESULT", String.class);
        if (item.getSource() == 1) {
            BaseAppResourceResp baseAppResourceResp = item.getResource();
            if (StringUtils.isNotEmpty(collectionIds)) {
                // Wrapping both sides in pipes makes the match exact: for ids "a1|b2" and appid
                // "b", "|a1|b2|" does not contain "|b|", so it stays uncollected.
                item.getResource().isAppCollect = ("|" + collectionIds + "|").contains("|" + baseAppResourceResp.appid + "|");
            } else {
                item.getResource().isAppCollect = false;
            }
        }

        List<Dictitem> dictItems = AppActionHelper.buildAppIconActions(item, true);
        showActionPopup(dictItems, item, customView);

    }

    /**
     * Sends "完成" to the workspace header while edit mode is on and an empty string otherwise,
     * which tells it what to show.
     */
    private void updateHeadRightView() {
        String headRightStr = homeAdapter.isEditMode() ? "完成" : "";
        functions.setTag("FRAG_WORKSPACE");
        functions.setExtra("showHeadRightView");
        functions.dispatchParam(headRightStr);
    }

    private void showSlaveAccountPicker(String resourceId) {
        // The session map is keyed by resource id and cast without a type check to a list of slave
        // accounts.
        List<UserLoginResp.Slave> slaves = (List) HBSession.getSlaveList().get(resourceId);
        if (slaves == null || slaves.isEmpty()) {
            ToastUtil.show("暂无权限使用");
            return;
        }
        // With exactly one account the app starts directly, with no picker.
        if (slaves.size() == 1) {
            String appId = slaves.get(0).slaveAcc;
            AppActionHelper.launchApp(parentActivity, selectedResource, appId);
            return;
        }

        final AppActionPopView popView = new AppActionPopView(parentActivity);
        popView.setAppInfoWithUrl(selectedResource.appname, selectedResource.icon2);
        popView.setSlaveList(slaves);
        popView.setOnListItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                UserLoginResp.Slave slave = (UserLoginResp.Slave) adapterView.getItemAtPosition(i);
                if (slave == null) {
                    return;
                }
                AppActionHelper.launchApp(parentActivity, selectedResource, slave.slaveAcc);
                popView.dismiss();
            }
        });
        View contentView = getView();
        View attachView = contentView.findViewById(R.id.main_app_recyclerview);
        popView.showAtLocation(attachView, Gravity.CENTER, 0, 0);

    }

    protected void handleActionItem(Dictitem item, CustomAppView customView, final AppResourceItem resourceItem) {
        if (item == null) {
            return;
        }
        String dictId = item.getDictid();
        AppActionHelper helper = new AppActionHelper(parentActivity);
        // Each dict id maps to one action; unknown ids fall through and do nothing.
        if ("ACTION_APPICON_MOVE".equals(dictId)) {
            ToastUtil.show("现可移动图标进行排序");
            homeAdapter.setEditMode(true);
            updateHeadRightView();
        } else if ("ACTION_DOWNLOAD".equals(dictId)) {
            customView.handleAction(customView);
        } else if ("ACTION_UNINSTALL".equals(dictId)) {
            // Uninstall passes the package path and no callback, while remove below passes no path
            // and a callback that updates the cache.
            helper.showRemoveOrUninstallDialog(resourceItem.getName(), resourceItem.getPkgPath(), null);
        } else if ("ACTION_UPDATE".equals(dictId)) {
            customView.handleAction(customView);
        } else if ("ACTION_REMOVE".equals(dictId)) {
            AppActionHelper.ActionCallback callback = new AppActionHelper.ActionCallback() {
                @Override
                public void onConfirm() {
                    // The shared cache is changed first and the adapter is then given the fresh
                    // list, so both stay in step; the background height follows the new item
                    // count.
                    AppListCache.getInstance().removeApp(resourceItem.getAppInfo());
                    homeAdapter.setAppList(AppListCache.getInstance().getAppList());
                    updateBottomHeight();
                }
            };
            helper.showRemoveOrUninstallDialog(resourceItem.getName(), null, callback);
        } else if ("ACTION_COLLECT".equals(dictId)) {
            addOrDeleteCollection(resourceItem, "0");
        } else if ("ACTION_CANCEL_COLLECT".equals(dictId)) {
            addOrDeleteCollection(resourceItem, "1");
        }

    }

    protected void createItemDecoration() {
        itemDecoration = new ListDividerDecoration(getActivity(), false);
    }

    /**
     * Splits 12 spans so that the first row holds three items and later rows hold four, e.g. two
     * items get 12/2 = 6 spans each; for four or more items, positions 0 to 2 take 4 spans and the
     * rest take 3.
     */
    protected GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int size = homeAdapter.getItemCount();
                int result;
                // Guards the division below when the adapter is empty.
                if (size == 0) {
                    result = 12;
                } else if (size <= 3) {  //小于等于3个：平分
                    result = 12 / size;
                } else {
                    if (position == 0 || position == 1 || position == 2) {
                        result = 4;
                    } else {
                        result = 3;
                    }
                }
                return result;
            }
        };
    }

    /**
     * 设置底部背景图高度
     */
    protected void setBottomHeight(int heightPixels) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) bottomBgView.getLayoutParams();
        int rowNum = (int) Math.ceil((homeAdapter.getItemCount() - 3) / 4f);
        if (rowNum <= 0) {
            // Three items or fewer give a height of 1 pixel, which keeps the view nearly hidden.
            params.height = 1;
        } else {
            params.height = (rowNum + 1) * heightPixels;
        }
        if (params.height > DeviceUtil2.getDisplayMetrics().heightPixels) {
            params.height = DeviceUtil2.getDisplayMetrics().heightPixels;
        }
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        bottomBgView.setLayoutParams(params);
    }


    protected void showActionPopup(List<Dictitem> dictItems, final AppResourceItem item, final CustomAppView customView) {
        final AppActionPopView popView = new AppActionPopView(parentActivity);
        // Source 0 items are local apps and carry a bitmap icon; other sources are server
        // resources shown by their icon URL.
        if (item.getSource() == 0) {
            AppInfoItem appInfo = item.getAppInfo();
            popView.setAppInfoWithBitmap(appInfo.appName, appInfo.getIcon());
        } else {
            GetResourceInfoResp.AppResource appResource = item.getResource();
            popView.setAppInfoWithUrl(appResource.appname, appResource.icon2);
        }
        popView.showDictItems(dictItems);
        popView.setOnListItemClick(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Dictitem item1 = (Dictitem) adapterView.getItemAtPosition(i);
                handleActionItem(item1, customView, item);
                // The popup is closed after the action runs, including actions that open their own
                // dialog.
                popView.dismiss();
            }
        });
        View contentView = getView();
        View attachView = contentView.findViewById(R.id.main_app_recyclerview);
        popView.showAtLocation(attachView, Gravity.CENTER, 0, 0);
    }


    @Override
    public void onHeightMeasured(int height) {
        setBottomHeight(height);
    }

    @Override
    public FunctionReply getFunctionsReply() {
        FunctionReply result = new FunctionReply();
        //只有参数，没有返回值的函数
        result.addParamOnlyFunction(new FunctionReply.ParamOnlyFunction() {
            @Override
            public void run(Object param) {
                // Calls tagged "fromCollection" are ignored; otherwise a header-button click
                // leaves edit mode and "refreshPatch" passes its param to the adapter.
                if (!"fromCollection".equals(callerTag)) {
                    if ("headRightTextClick".equals(callerTag)) {
                        homeAdapter.setEditMode(false);
                    } else if ("refreshPatch".equals(callerTag)) {
                        homeAdapter.applyPatchInfo((AbsAppLoadedView.AttachAppViewData) param);
                    }
                }
            }
        });
        return result;
    }

    /**
     * Only starts the resource request; the grid fills later in onResourceInfoResult.
     */
    protected void initData() {
        requestResourceInfo();
    }


    @Override
    public int getContentView() {
        return R.layout.frag_home;
    }

    @Override
    public String fragmentTag() {
        return "FRAG_HOME";
    }


    /**
     * Only non-server items (source other than 1) are launched from a click, using the package
     * name of the local app.
     */
    @Override
    public void onItemClick2(AppResourceItem item2) {
        if (item2.getSource() != 1) {
            AppInfoItem appItem = item2.getAppInfo();
            String appId = appItem.packageName;
            launchApp(appId);
        }
    }

    /**
     * Both branches call the same method, so HTML5 and other resources go through the account
     * picker alike.
     */
    @Override
    public void onInstall(View view, GetResourceInfoResp.AppResource appResource) {
        this.selectedResource = appResource;
        if (appResource.isHTML5Type()) {
            showSlaveAccountPicker(appResource.resid);
        } else {
            showSlaveAccountPicker(appResource.resid);
        }

    }


    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();

        // The header is refreshed each time, so it matches the current edit mode after switching
        // tabs.
        updateHeadRightView();
        int size = AppListCache.getInstance().getHash();
        // The list is reloaded only when the cache hash changed since the last load, such as after
        // another screen edits the cache; a redraw happens either way.
        if (lastSelectedIndex != -1 && lastSelectedIndex != size) {
            lastSelectedIndex = size;
            homeAdapter.setAppList(AppListCache.getInstance().getAppList());
            updateBottomHeight();
        }
        homeAdapter.notifyDataSetChanged();
    }


    @Override
    public void onInitView() {
        bottomBgView = getView().findViewById(R.id.view_bottom_bg);
        recyclerView = (RecyclerView) getView().findViewById(R.id.main_app_recyclerview);
        GridLayoutManager.SpanSizeLookup spanLookup = createSpanSizeLookup();
        // 12 spans lets the span lookup divide evenly into rows of 1, 2, 3 or 4 items.
        layoutManager = new GridLayoutManager(parentActivity, 12);
        layoutManager.setSpanSizeLookup(spanLookup);
        //创建homeAdapter 并设置相应事件
        homeAdapter = new HomeAppInfoAdapter(parentActivity);
        homeAdapter.setAdapterListener(this);
        homeAdapter.setOnInstallClickListener(this);
        homeAdapter.setOnLongClickListener(this);
        homeAdapter.setOnRecyclerItemClickListener(this);
        homeAdapter.setRecyclerView(recyclerView);
        //设置recycle view
        createItemDecoration();
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(homeAdapter);
        //ItemTouchHelper 回调相关
        ItemTouchHelper.Callback callback = createItemTouchCallback();
        itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(recyclerView);
        initData();
    }


    /**
     * 长按事件监听
     */
    @Override
    public boolean onLongClick(View v) {
        // In edit mode the press is consumed without a menu, so it does not interfere with
        // dragging.
        if (homeAdapter.isEditMode()) {
            return true;
        }
        // The view must carry its AppResourceItem as its tag and be a CustomAppView, or these
        // casts fail.
        AppResourceItem item = (AppResourceItem) v.getTag();
        showActionMenu(item, (CustomAppView) v);
        return true;
    }

    /**
     * 按下时交给ItemTouchHelper处理
     */
    @Override
    public void onTouchDown(RecyclerView.ViewHolder holder) {
        // Dragging starts as soon as the adapter reports a press, so reordering does not wait for
        // the helper's own long-press detection.
        itemTouchHelper.startDrag(holder);
    }

    @Override
    public void startUpdate(GetResourceInfoResp.AppResource resource) {
        this.selectedResource = resource;
        showSlaveAccountPicker(resource.resid);
    }


    @Override
    public void updateSuccess(String actionTag, RequestInfo fileRequestInfo, Object result) {
        // Responses are routed by request id; the collection result tells the collection fragment
        // which app changed, and the base class handling always runs afterwards.
        if (actionTag.equals(resourceInfoRequestId)) {
            onResourceInfoResult(result);
        } else if (actionTag.equals(collectionRequestId)) {
            functions.setTag("FRAG_COLLECTION");
            functions.setExtra("fromHomeFrag");
            functions.dispatchParam(selectedAppId);

        }
        super.updateSuccess(actionTag, fileRequestInfo, result);
    }

}
