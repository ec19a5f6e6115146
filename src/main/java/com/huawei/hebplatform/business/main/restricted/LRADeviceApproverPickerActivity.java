package com.huawei.hebplatform.business.main.restricted;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.base.RequestCallback;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import com.huawei.gdesoptype.kit.http.RequestInfo;
import com.huawei.gdesoptype.net.http.json.JsonUtil;
import com.huawei.hebplatform.business.main.helper.RegionalLimitationUtil;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.QryChBindUUIDApporverReq;
import com.huawei.hebplatform.common.meta.req.QueryOperatorByOrgIdReq;
import com.huawei.hebplatform.common.meta.resp.QryChBindUUIDApporverResp;
import com.huawei.hebplatform.common.meta.resp.QryOperatorListByIdResp;
import com.huawei.hebplatform.common.meta.resp.QueryOperatorByOrgIdResp;
import com.huawei.hebplatformmix.R;

import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets the user pick an approver, then finishes with RESULT_OK and the chosen staff as JSON under
 * "selectedApprover".
 */
public class LRADeviceApproverPickerActivity extends BaseActivity2 {
    /**
     * The adapter is given this same list instance, so both queries clear and refill it in place
     * instead of replacing it.
     */
    protected List<QryChBindUUIDApporverResp.StaffInfo> approvers = new ArrayList<>();
    private String tips;
    protected RecyclerView recyclerView;
    protected Button okButton;
    private QryOperatorListByIdResp.Result staff;

    private void initTitle() {
        setCustomTitle();
        setTitle("选择审批人");
    }

    private void queryApproversByOperId() {
        QryChBindUUIDApporverReq reqParams = new QryChBindUUIDApporverReq();
        // Requires the "staff" extra to be set; each of its empty fields falls back to the session
        // value.
        reqParams.setOPERID(StringUtils.defaultIfEmpty(staff.operid, CRMSession.getOperId()));
        reqParams.setREGION(StringUtils.defaultIfEmpty(staff.region, CRMSession.getAdminRegion()));
        RequestParamsOpen params = new RequestParamsOpen(reqParams);
        //处理地域权限控制相关的请求参数
        RegionalLimitationUtil.setRegionalLimitForRequest(params, reqParams.getREGION(),
                StringUtils.isEmpty(CRMSession.getOperId()) ? "" : reqParams.getOPERID());

        // Both callbacks dismiss this dialog before doing anything else.
        showProgressDialog("正在查询...");
        RequestManager.getInstance().requestWithCallback(params, QryChBindUUIDApporverResp.class,
                new RequestCallback<QryChBindUUIDApporverResp>() {
                    @Override
                    public void onFailure(RequestInfo requestInfo, String resultCode, String resultMsg, QryChBindUUIDApporverResp data) {
                        LRADeviceApproverPickerActivity.this.dismissProgressDialog();
                        ToastUtil.show(
                                StringUtils.defaultIfEmpty(resultMsg, "查询审批人列表失败")
                        );
                    }

                    @Override
                    public void onSuccess(RequestInfo requestInfo, QryChBindUUIDApporverResp data) {
                        LRADeviceApproverPickerActivity.this.dismissProgressDialog();
                        approvers.clear();
                        approvers.addAll(data.getSTATAFFINFOS());

                        // runOnUiThread runs the refresh at once when already on the UI thread and
                        // posts it otherwise, so this works on whichever thread the callback
                        // arrives.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.getAdapter().notifyDataSetChanged();
                            }
                        });
                    }
                }
        );
    }

    /**
     * Only the first page of 50 operators is fetched, so an organisation with more never shows the
     * rest.
     */
    private void queryApproversByOrg(){
        QueryOperatorByOrgIdReq reqparams = new QueryOperatorByOrgIdReq();
        reqparams.REGION = CRMSession.getAdminRegion();
        reqparams.ORGID = CRMSession.getOrgid();
        reqparams.PAGENUM = "1";
        reqparams.ROWCOUNT = "50";
        RequestParamsOpen params = new RequestParamsOpen(reqparams);
        showProgressDialog("正在查询...");
        RequestManager.getInstance().requestWithCallback(params, QueryOperatorByOrgIdResp.class, new RequestCallback<QueryOperatorByOrgIdResp>() {
            @Override
            public void onFailure(RequestInfo requestInfo, String resultCode, String resultMsg, QueryOperatorByOrgIdResp data) {
                LRADeviceApproverPickerActivity.this.dismissProgressDialog();
                ToastUtil.show(StringUtils.defaultIfEmpty(resultMsg, "查询审批人列表失败"));
            }

            @Override
            public void onSuccess(RequestInfo requestInfo, QueryOperatorByOrgIdResp data) {
                LRADeviceApproverPickerActivity.this.dismissProgressDialog();
                approvers.clear();
                // Operators without OPERINFO are skipped, and only the ID and name are copied into
                // the approver entry.
                if (data.result != null && data.result.OPERLIST != null) {
                    for(QueryOperatorByOrgIdResp.Operator operator : data.result.OPERLIST) {
                        if (operator.OPERINFO != null) {
                            QryChBindUUIDApporverResp.StaffInfo info = new QryChBindUUIDApporverResp.StaffInfo();
                            info.setSTAFFID(operator.OPERINFO.OPERID);
                            info.setSTAFFNAME(operator.OPERINFO.OPERNAME);
                            approvers.add(info);
                        }
                    }
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        recyclerView.getAdapter().notifyDataSetChanged();
                    }
                });
            }
        });
    }

    protected void initView() {
        TextView tipsText = (TextView) findViewById(R.id.tv_tips);
        if (StringUtils.isEmpty(tips)) {
            tipsText.setVisibility(View.GONE);
        } else {
            tipsText.setVisibility(View.VISIBLE);
            tipsText.setText(tips);
        }

        // The adapter must be set before the queries start, because both callbacks call
        // getAdapter() on it.
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        recyclerView.setAdapter(new StaffSelectAdapter(LRADeviceApproverPickerActivity.this, approvers));
        recyclerView.setLayoutManager(new LinearLayoutManager(LRADeviceApproverPickerActivity.this, LinearLayoutManager.VERTICAL, false));

        okButton = (Button) findViewById(R.id.btn_ok);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onApproverSelected(v);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The custom title is requested before setContentView. Extras are read before initView,
        // which shows tips, and the view is built before the query, whose callback uses the
        // adapter.
        requestCustomTitle();
        setContentView(R.layout.activity_approver_picker);
        initTitle();
        readIntentExtras();
        initView();

        // An Etas login lists approvers from the session organisation; otherwise they are looked
        // up by operator and region.
        if (HBSession.isLoginForEtas()) {
            queryApproversByOrg();
        } else {
            queryApproversByOperId();
        }
    }

    protected void readIntentExtras() {
        staff = (QryOperatorListByIdResp.Result) getAdditionalParameter("staff");
        tips = getIntent().getStringExtra("tips");
    }

    protected void onApproverSelected(Object params) {
        StaffSelectAdapter adapter = (StaffSelectAdapter) recyclerView.getAdapter();
        if (adapter == null) return;

        QryChBindUUIDApporverResp.StaffInfo selectedStaff = adapter.getSelectedStaff();
        // Leaves the screen open, with no result, until an approver is selected.
        if (selectedStaff == null) {
            ToastUtil.show("请先选择审批人");
            return;
        }

        Intent resultIntent = new Intent();
        resultIntent.putExtra("selectedApprover", JsonUtil.toJson(selectedStaff));

        setResult(RESULT_OK, resultIntent);
        finish();
    }
}
