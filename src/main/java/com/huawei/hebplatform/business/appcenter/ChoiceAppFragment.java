/*
 * Lists selectable app resources fetched from the server under an advertisement header, and opens
 * a detail screen when a row is clicked. onInitView builds the list and adapter, registers a local
 * "action_refresh" receiver, and launches GetResourceListReq. Only the response whose id matches
 * the stored requestId is handled: entries with platform "2" are dropped, the rest are
 * initialised, sorted and added to the adapter. Each row's more-action opens a choice dialog built
 * from the row's task status, and the chosen action is routed back to the row view or to
 * AppActionHelper.
 */
package com.huawei.hebplatform.business.appcenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.common.widget.dialog.ChoiceDialog;
import com.huawei.gdesoptype.framework.util.Dictitem;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.appcenter.adapter.ChoiceAppAdapter;
import com.huawei.hebplatform.business.appcenter.view.ChoiceAppView;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.main.helper.AppActionHelper;
import com.huawei.hebplatform.common.helper.MenuLogReporter;
import com.huawei.hebplatform.common.meta.req.GetResourceListReq;
import com.huawei.hebplatform.common.meta.resp.GetResourceListResp;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChoiceAppFragment extends BaseFunctionFragment implements AdapterView.OnItemClickListener, ChoiceAppView.ActionMoreClickListener {
    private static final String TAG = ChoiceAppFragment.class.getSimpleName();
    private ChoiceAppAdapter adapter;
    private BroadcastReceiver refreshReceiver;
    /**
     * The receiver redraws the adapter when AppDetailActivity broadcasts "action_refresh" on
     * destroy. It is registered only if parentActivity is set, and onDestroy applies the same
     * check before unregistering.
     */
    private void registerRefreshReceiver(){
        refreshReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if("action_refresh".equals(intent.getAction())){
                    adapter.notifyDataSetChanged();
                }
            }
        };
        IntentFilter filter = new IntentFilter("action_refresh");
        if (parentActivity != null) {
            LocalBroadcastManager.getInstance(parentActivity).registerReceiver(refreshReceiver, filter);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null && parentActivity != null) {
            LocalBroadcastManager.getInstance(parentActivity).unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();

        // Redraws the rows each time the tab becomes visible again, so their state stays current.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActionMore(final ChoiceAppView view, final GetResourceListResp.ChoiceResInfo resInfo) {
        functions.setTag("FRAG_COLLECTION");
        // The collection fragment returns its collected app ids as one string. The membership test
        // below treats that string as ids separated by "|".
        String collectIds = functions.dispatchForResult("NO_PARAM_HAS_RESULT", String.class);
        // Wrapping both sides in "|" prevents partial matches. For example, ids "12|345" and appid
        // "34" give "|12|345|", which does not contain "|34|", so the result is false.
        resInfo.isAppCollect = ("|" + collectIds + "|").contains("|" + resInfo.appid + "|");

        showActionDialog(view, resInfo);
    }

    private void showActionDialog(final ChoiceAppView view, final GetResourceListResp.ChoiceResInfo resInfo) {
        // Which actions are offered depends on the row view's current task status and on the
        // resource.
        List<Dictitem> items = AppActionHelper.buildResourceActions(view.getTaskStatus(), resInfo);
        final ChoiceDialog dialog = new ChoiceDialog(parentActivity, "选择", items);
        dialog.setChoiceListener(new ChoiceDialog.ChoiceDialogListener() {
            @Override
            public void onCancelClick() {
                // do nothing
            }

            @Override
            public void onEnsureClick(Dictitem item, int position) {
                String action = item.getDictid();
                AppActionHelper appActionHelper = new AppActionHelper(parentActivity);
                // Routes by the chosen item's dict id. Open also records a menu log entry, while
                // download and update both go through the row view's onClick.
                if("ACTION_OPEN".equals(action)){
                    view.onOpenClick(view);
                    new MenuLogReporter().insertMenuLog("", resInfo.appid, resInfo.appname, "APP");
                }else if ("ACTION_DOWNLOAD".equals(action)) {
                    view.onClick(view);
                }else if ("ACTION_INSTALL".equals(action)) {
                } else if ("ACTION_UNINSTALL".equals(action)) {
                    appActionHelper.showRemoveOrUninstallDialog(resInfo.appname, resInfo.pkgpath, null);
                }else if("ACTION_UPDATE".equals(action)){
                    view.onClick(view);
                }
                // The dialog is dismissed after any choice, including ids that match no branch.
                dialog.dismiss();
            }
        });
        dialog.setWidth(-1);
        dialog.show();
    }

    @Override
    public void onInitView() {
        View advertisement = inflate(R.layout.layout_advertisement);
        adapter = new ChoiceAppAdapter(parentActivity);
        adapter.setActionMoreClickListener(this);

        EsopListView listView = getView().findViewById(R.id.lv_comm_list);
        // The advertisement header is added before setAdapter, so the list always shows it above
        // the resource rows.
        listView.addHeaderView(advertisement);
        listView.setOnItemClickListener(this);
        listView.setDivider(null);
        listView.setAdapter(adapter);
        registerRefreshReceiver();
        requestData();
    }

    private void requestData() {
        showProgressDialog();
        // The returned id is kept so updateSuccess can ignore responses to other requests.
        requestId = launchRequest(new GetResourceListReq(), GetResourceListResp.class);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == 1) {
            // 点击了广告
            return;
        }
        // The clicked resource is passed as the "choiceResInfo" extra, which AppDetailActivity
        // requires in initView.
        GetResourceListResp.ChoiceResInfo resInfo = (GetResourceListResp.ChoiceResInfo) parent.getItemAtPosition(position);
        Intent intent = new Intent(parentActivity, AppDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("choiceResInfo", resInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    private String requestId;

    @Override
    public void updateSuccess(String requestId, RequestInfo request, Object data) {
        super.updateSuccess(requestId, request, data);
        // Responses to requests launched elsewhere reach the base class through super but are not
        // parsed here.
        if (requestId.equals(this.requestId)) {
            handleResponse(data);
        }
    }

    private void handleResponse(Object data) {
        GetResourceListResp response = (GetResourceListResp) data;
        // A null response, a missing crset or list, or an empty list shows the "no data" toast and
        // leaves the adapter unchanged.
        if (response != null && response.crset != null && response.crset.list != null && !response.crset.list.isEmpty()) {
            List<GetResourceListResp.ChoiceResInfo> resInfoList = new ArrayList<>();
            for(GetResourceListResp.ChoiceResInfo resInfo : response.crset.list){
                // Entries with platform "2" are not listed; each listed one is set up against the activity.
                if ("2".equals(resInfo.platform)) {
                    continue;
                }
                resInfo.initDate(parentActivity, resInfo.pkgpath, TAG);
                resInfoList.add(resInfo);
            }
            // Sorting uses ChoiceResInfo's natural ordering. If every entry was platform "2", an
            // empty list is added and no toast is shown.
            Collections.sort(resInfoList);
            adapter.addAll(resInfoList);
        } else {
            ToastUtil.show("服务器暂无数据");
        }
    }

    @Override
    public String fragmentTag() {
        return "FRAG_CHOICE_APP";
    }

    @Override
    public int getContentView() {
        return R.layout.frag_choice_app;
    }
}
