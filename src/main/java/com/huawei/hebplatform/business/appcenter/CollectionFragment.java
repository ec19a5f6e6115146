/*
 * Shows the user's collected apps in a grid and lets the user pick some and remove them from the
 * collection on the server. Queries and deletions go out through launchRequest, and the returned
 * request ids route the update callbacks to either the grid refresh or the delete handling. The
 * delete button's Boolean tag switches it between starting selection and confirming it, and taps
 * in select mode toggle ids in selectedIds. Other fragments reach this one through
 * getFunctionsReply. They read the joined collected ids or, depending on the caller tag, mark the
 * list for reload, leave delete mode or apply patch info.
 */
package com.huawei.hebplatform.business.appcenter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.util.StringUtils;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.function.FunctionDispatcher;
import com.huawei.hebplatform.business.lock.function.FunctionReply;
import com.huawei.hebplatform.business.main.adapter.AppResourceItem;
import com.huawei.hebplatform.business.main.adapter.HomeAppInfoAdapter;
import com.huawei.hebplatform.business.main.helper.AppActionHelper;
import com.huawei.hebplatform.business.main.view.CustomAppView;
import com.huawei.hebplatform.business.main.view.ListDividerDecoration;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.helper.PromptView;
import com.huawei.hebplatform.common.meta.req.AddOrDeleteCollectionsReq;
import com.huawei.hebplatform.common.meta.req.QryCollectiosReq;
import com.huawei.hebplatform.common.meta.resp.AddOrDeleteCollectionsResp;
import com.huawei.hebplatform.common.meta.resp.GetResourceInfoResp;
import com.huawei.hebplatform.common.meta.resp.QryCollectiosResp;
import com.huawei.hebplatform.common.view.AbsAppLoadedView;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @descp tab - collection
 */
public class CollectionFragment extends HomeAppFragment implements HomeAppInfoAdapter.OnItemClickListener{
    private static final String TAG2 = CollectionFragment.class.getSimpleName();

    private ImageView collectionDeleteIv;
    private PromptView promptView;
    /**
     * Ids of the latest query and delete requests; the update callbacks compare against them to
     * tell which request finished.
     */
    private String queryRequestId;
    private String deleteRequestId;
    /**
     * Ids picked for deletion, each followed by "|", e.g. "a|b|"; created in initData.
     */
    private StringBuilder selectedIds;
    /**
     * Collected app ids joined by "|" with no trailing separator, e.g. "a|b"; empty when nothing
     * is collected.
     */
    private String selectedAppIds = "";
    private boolean needRefresh = false; // 其他页面添加了收藏时置位，下次选中本页时刷新列表

    private void showCollections(Object data) {
        QryCollectiosResp resp = (QryCollectiosResp) data;
        // A null response and an empty list are handled the same way: the grid and the delete
        // button are hidden and the empty prompt is shown.
        if (resp == null || resp.crset == null || resp.crset.list == null || resp.crset.list.isEmpty()) {
            recyclerView.setVisibility(View.GONE);
            collectionDeleteIv.setVisibility(View.GONE);
            getTipsHelper().showEmpty();
            selectedAppIds = "";
            return;
        }
        recyclerView.setVisibility(View.VISIBLE);
        collectionDeleteIv.setVisibility(View.VISIBLE);
        getTipsHelper().hidePrompt();

        List<GetResourceInfoResp.AppResource> list = new ArrayList<>();
        for (GetResourceInfoResp.AppResource appResource : resp.crset.list) {
            // Resources whose platform is "2" are left out of both the grid and selectedAppIds.
            if ("2".equals(appResource.platform)) {
                continue;
            }
            appResource.initDate(parentActivity, appResource.pkgpath, TAG2);
            list.add(appResource);
        }
        // Sorted by the resources' own natural ordering before being handed to the adapter.
        Collections.sort(list);

        homeAdapter.setResourceList(list);
        homeAdapter.reloadItems();
        setBottomHeight(homeAdapter.getItemHeight());

        // App ids joined with "|", returned to other fragments through the function reply
        StringBuilder sb = new StringBuilder();
        for(GetResourceInfoResp.AppResource app : list){
            sb.append(app.appid).append("|");
        }
        // Drops the trailing separator: ids a and b give "a|b|", then "a|b". If every resource was
        // filtered out, the result is "".
        selectedAppIds = sb.length() > 0 ? sb.deleteCharAt(sb.length() - 1).toString() : "";
        // The list is current again, so the next selection of this page does not reload it.
        needRefresh = false;
    }

    private void deleteCollections() {
        showProgressDialog();
        AddOrDeleteCollectionsReq req = new AddOrDeleteCollectionsReq();
        req.action = "1"; // 1=delete app
        String selectID = selectedIds.toString();
        // selectedIds ends with "|" after each pick, so "a|b|" is sent as "a|b".
        if(selectedIds.length() > 0 && selectedIds.toString().endsWith("|")) {
            req.collectionid = selectID.substring(0, selectID.length() - 1);
        } else {
            req.collectionid = selectID;
        }
        deleteRequestId = launchRequest(req, AddOrDeleteCollectionsResp.class);
    }

    private void queryCollections() {
        showProgressDialog();
        QryCollectiosReq req = new QryCollectiosReq();
        queryRequestId = this.launchRequest(req, QryCollectiosResp.class);
    }

    /**
     * Created on first use because it needs the fragment's root view.
     */
    private PromptView getTipsHelper() {
        if (promptView == null) {
            promptView = new PromptView(this.getView(), R.id.viewStub_tips);
        }
        return promptView;
    }

    /**
     * Leaves select and edit mode, forgets the picked ids and puts the delete button back in its
     * start state with tag false.
     */
    private void resetDeleteMode(){
        homeAdapter.setSelectMode(false);
        homeAdapter.setEditMode(false);
        selectedIds.delete(0, selectedIds.length());
        collectionDeleteIv.setVisibility(View.VISIBLE);
        collectionDeleteIv.setImageResource(R.drawable.selector_collection_delete_start_btn);
        collectionDeleteIv.setTag(false);
    }

    private void confirmDelete(){
        // With nothing picked, only a warning toast is shown and no request is sent.
        if (!StringUtils.isNotEmpty(selectedIds)) {
            ToastUtil.showWarning("请先选择需取消收藏的项目");
            return;
        }
        showProgressDialog();
        deleteCollections();
    }

    /**
     * Adds the app id to the joined ids, or removes it when it is already there.
     */
    private void toggleSelectedId(String appId) {
        // An empty value takes the id alone. Below, both strings are padded with "|" so an id
        // matches only a whole entry: "a" does not match inside "ab".
        if (StringUtils.isEmpty(selectedAppIds)) {
            selectedAppIds = appId;
        } else if (("|" + selectedAppIds + "|").contains("|" + appId + "|")) {
            // Example: removing "b" from "a|b|c" gives "|a|c|", then "a|c".
            String joined = ("|" + selectedAppIds + "|").replace("|" + appId + "|", "|");
            // Removing the only id turns "|a|" into "|", whose length of 1 yields "".
            selectedAppIds = joined.length() > 1 ? joined.substring(1, joined.length() - 1) : "";
        } else {
            // Adds a separator, then the id: "a|b" plus "c" gives "a|b|c".
            selectedAppIds = selectedAppIds + "|";
            selectedAppIds = selectedAppIds + appId;
        }
    }

    @Override
    protected GridLayoutManager.SpanSizeLookup createSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Every item spans 3 grid columns.
                return 3;
            }
        };
    }

    @Override
    protected void createItemDecoration() {
        itemDecoration = new ListDividerDecoration(getActivity(), true);
        // Four items per row, the same count setBottomHeight divides by.
        itemDecoration.setSpanCount(4);
        homeAdapter.setClearSelectionOnToggle(true);
    }

    @Override
    protected void setBottomHeight(int itemHeight) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) bottomBgView.getLayoutParams();
        // Rows are rounded up: 9 items give ceil(9 / 4) = 3 rows, so the height is 3 * itemHeight.
        int row = (int) Math.ceil((float)homeAdapter.getItemCount() / 4f);
        // With no items the background keeps a height of 1 pixel rather than 0.
        if(row <= 0){
            layoutParams.height = 1;
        }else {
            layoutParams.height = row * itemHeight;
        }
        // The height is capped at the screen height.
        if(layoutParams.height > DeviceUtil2.getDisplayMetrics().heightPixels) {
            layoutParams.height = DeviceUtil2.getDisplayMetrics().heightPixels;
        }
        layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        bottomBgView.setLayoutParams(layoutParams);
    }

    @Override
    protected void handleActionItem(Dictitem dict, CustomAppView appIcon, final AppResourceItem appResource){
        super.handleActionItem(dict, appIcon, appResource);
        if (dict != null && "ACTION_APPICON_MOVE".equals(dict.getDictid())) {
            collectionDeleteIv.setVisibility(View.GONE);
        }
    }

    @Override
    public FunctionReply getFunctionsReply() {
        FunctionReply reply = new FunctionReply();

        // Hands the caller the joined collected ids, e.g. "a|b".
        reply.addResultOnlyFunction(new FunctionReply.ResultOnlyFunction() {
            @Override
            public String run(Class proxyName) {
                return selectedAppIds;
            }
        });

        reply.addParamOnlyFunction(new FunctionReply.ParamOnlyFunction("HAS_PARAM_NO_RESULT") {
            @Override
            public void run(Object param) {
                // callerTag picks the action; any other tag is ignored.
                if ("fromHomeFrag".equals(callerTag) || "fromChoiceAppFrag".equals(callerTag)) {
                    // A collection was added on another page, reload the list when this page is selected
                    String appId = (String) param;
                    needRefresh = true;
                    resetDeleteMode();
                    // Toggles the id in selectedAppIds right away. The reload in showCollections
                    // later replaces the whole value.
                    toggleSelectedId(appId);
                } else if ("headRightTextClick".equals(callerTag)) {
                    resetDeleteMode();
                } else if ("refreshPatch".equals(callerTag)) {
                    // For this tag, param must be an AttachAppViewData.
                    homeAdapter.applyPatchInfo((AbsAppLoadedView.AttachAppViewData) param);
                }
            }
        });

        return reply;
    }

    @Override
    protected void initData() {
        // selectedIds is built here before the first query; resetDeleteMode, onItemClick2 and
        // deleteCollections all use it without a null check.
        selectedIds = new StringBuilder();
        queryCollections();
    }

    @Override
    public void onItemClick2(AppResourceItem item) {
        // Items with source 0 cannot be picked.
        if(item.getSource() == 0){
            return;
        }

        String appId = item.getResource().appid;
        // The leading "|" lines up the indexes. For "a|b|", padded to "|a|b|", the search finds
        // "|b|" at 2, which is where b starts in selectedIds. delete(2, 4) then removes "b|" and
        // leaves "a|".
        String padded = "|" + selectedIds;
        if(padded.contains("|" + appId + "|")){
            int pos = padded.indexOf("|" + appId + "|");
            selectedIds.delete(pos, pos + appId.length() + 1);
        }else {
            // A new id is stored with its trailing separator.
            selectedIds.append(appId);
            selectedIds.append("|");
        }
    }

    /**
     * Resets the delete mode and the head right text each time this page is selected,
     * and reloads the collections when they were changed on another page.
     */
    @Override
    public void onFragmentSelected() {
        resetDeleteMode();
        if (needRefresh) {
            showProgressDialog();
            queryCollections();
        }

        homeAdapter.notifyDataSetChanged();

        // The header's right text follows the adapter mode: one label in edit mode, another in
        // select mode, empty otherwise.
        String rightText = "";
        if(homeAdapter.isEditMode()){
            rightText = "完成";
        } else if(homeAdapter.isSelectMode()) {
            rightText = "取消";
        }

        // Sends the text to the workspace fragment's head right view through the shared
        // dispatcher.
        FunctionDispatcher funs = functions;
        funs.setTag("FRAG_WORKSPACE");
        funs.setExtra("showHeadRightView");
        funs.dispatchParam(rightText);
    }

    @Override
    public void onInitView() {
        super.onInitView();
        // The record key includes the account from HBSession.getAccounts4A, so each account gets
        // its own key.
        homeAdapter.setRecordKey("key_collection_record_" + HBSession.getAccounts4A());
        homeAdapter.setOnRecyclerItemClickListener(this);
        homeAdapter.setSecondIconMode(true);

        collectionDeleteIv = (ImageView) findViewById(R.id.collection_delete_iv);
        // The tag holds whether the button is in confirm mode; it starts as false.
        collectionDeleteIv.setTag(false);
        collectionDeleteIv.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // When true, this tap confirms the deletion. When false, it enters select mode,
                // clears earlier picks, switches the icon to submit and tells the workspace header
                // to show its cancel text.
                boolean deleteMode = (Boolean) v.getTag();
                if(deleteMode) {
                    confirmDelete();
                }else {
                    homeAdapter.setSelectMode(true);
                    collectionDeleteIv.setImageResource(R.drawable.selector_collection_delete_submit_btn);
                    v.setTag(true);
                    selectedIds.delete(0, selectedIds.length());

                    FunctionDispatcher funs = functions;
                    funs.setTag("FRAG_WORKSPACE");
                    funs.setExtra("showHeadRightView");
                    funs.dispatchParam("取消");
                }
            }
        });

        bottomBgView.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onLongClick(View v) {
        // No action popup appears while picking items or in edit mode, but the long press is still
        // consumed.
        if (homeAdapter.isSelectMode()) {
            return true;
        }
        if (!homeAdapter.isEditMode()){
            AppResourceItem appInfo = (AppResourceItem) v.getTag();
            showActionPopup(AppActionHelper.buildAppIconActions(appInfo, false), appInfo, (CustomAppView) v);
        }
        return true;
    }

    /* ****************************************Update callback Start**************************************** */

    @Override
    public void updateHttpFail(String requestId) {
        dismissProgressDialog();
        showContent();
        // A failed query replaces the grid with the network error prompt and a retry button that
        // queries again; a failed delete only shows a toast.
        if(requestId.equals(queryRequestId)){
            recyclerView.setVisibility(View.GONE);
            collectionDeleteIv.setVisibility(View.GONE);
            getTipsHelper().showNetworkError();
            getTipsHelper().setOnButtonClickListener(new PromptView.OnRetryClickListener() {
                @Override
                public void onRetry() {
                    showProgressDialog();
                    queryCollections();
                }
            });
        }else if(requestId.equals(deleteRequestId)){
            ToastUtil.showError("网络连接失败");
        }
    }

    @Override
    public void updateResponseError(String requestId, RequestInfo info, String errorMsg) {
        dismissProgressDialog();
        showContent();
        // Same as a network failure, except the load-failed prompt is shown, and a failed delete
        // shows the server's error message.
        if(requestId.equals(queryRequestId)){
            recyclerView.setVisibility(View.GONE);
            collectionDeleteIv.setVisibility(View.GONE);
            getTipsHelper().showLoadFailed();
            getTipsHelper().setOnButtonClickListener(new PromptView.OnRetryClickListener() {
                @Override
                public void onRetry() {
                    showProgressDialog();
                    queryCollections();
                }
            });
        }else if(requestId.equals(deleteRequestId)){
            showErrorToast(errorMsg);
        }
    }

    @Override
    public void updateSuccess(String requestId, RequestInfo info, Object response) {
        super.updateSuccess(requestId, info, response);
        if(requestId.equals(queryRequestId)){
            showCollections(response);
        }else if(requestId.equals(deleteRequestId)){
            // After a delete, the fragment leaves select mode, resets the button to its start
            // state and clears the header text. It then queries again so the grid shows what is
            // left.
            homeAdapter.setSelectMode(false);
            collectionDeleteIv.setImageResource(R.drawable.selector_collection_delete_start_btn);
            collectionDeleteIv.setTag(false);

            FunctionDispatcher funs = functions;
            funs.setTag("FRAG_WORKSPACE");
            funs.setExtra("showHeadRightView");
            funs.dispatchParam("");

            queryCollections();
        }
    }

    /* ****************************************Update callback End**************************************** */

    @Override
    public String fragmentTag() {
        return "FRAG_COLLECTION";
    }

    @Override
    public int getContentView() {
        return R.layout.frag_collection;
    }

}
