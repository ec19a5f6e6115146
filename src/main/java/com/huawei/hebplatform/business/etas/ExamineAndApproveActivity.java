/*
 * Screen that lists approver operators page by page and submits an approval for one chosen
 * approver. onCreate binds views, sets up the adapter and pull-to-refresh/load-more, then loads
 * the first page. Each page comes from a report query whose rows become ConditionBean entries
 * appended to approverList, a list the adapter shares. The adapter keeps a single-choice
 * selection. The submit button sends the chosen operator with the record number from the intent,
 * and the reply arrives in this activity's own update callbacks.
 */
package com.huawei.hebplatform.business.etas;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.RequestManager;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.net.params.sample.RequestParamsOpen;
import app.util.StringUtils;
import app.log.Logger;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.hebplatform.common.meta.req.CommonChlReportqry;
import com.huawei.hebplatform.common.meta.req.ConditionBean;
import com.huawei.hebplatform.common.meta.req.LocInsertApproveInfoReq;
import com.huawei.hebplatform.common.meta.resp.CommonChlReportqryResp;
import com.huawei.hebplatform.common.meta.resp.LocInsertApproveInfoResp;
import com.huawei.hebplatformmix.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批人员列表
 */
public class ExamineAndApproveActivity extends BaseEtasActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.btn_examine_and_approve)
    Button btnExamineAndApprove;
    private ApproverAdapter adapter;
    /**
     * One-based number of the last requested page. Load-more increments it before asking, and a
     * failed or rejected load-more sets it back.
     */
    private int pageIndex = 1;
    private SmartRefreshLayout refreshLayout;

    /**
     * This same list object is given to the adapter, so appending here and calling setItems shows
     * the new rows.
     */
    private List<ConditionBean> approverList = new ArrayList<>();

    /**
     * Read from the intent extra "REC" in onCreate. It is used only when the user submits.
     */
    private String recordNo;

    private void submitApproval(ConditionBean bean){

        // The request takes the session's region and operator, the chosen bean's value as the
        // authorizing operator, and recordNo. updateSuccess below handles the
        // LocInsertApproveInfoResp reply.
        LocInsertApproveInfoReq requestBean = new LocInsertApproveInfoReq();
        requestBean.REGION = CRMSession.getAdminRegion();
        requestBean.OPERATOR = CRMSession.getOperId();
        requestBean.AUTHOROP = bean.getValue();
        requestBean.REC = recordNo;

        RequestParamsOpen params = new RequestParamsOpen(requestBean);
        launchRequest(params, LocInsertApproveInfoResp.class);
        showProgressDialog();

    }

    private void initView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ApproverAdapter(this, recyclerview);
        recyclerview.setAdapter(adapter);
        adapter.setItems(approverList);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // A refresh is not a load-more, so failures during it leave pageIndex at 1.
                isLoadingMore = false;
                pageIndex = 1;
                loadApprovers(pageIndex);
                // The list and selection are reset so the rows appended for page 1 replace the old
                // ones. selectedPosition goes to -1 because it would otherwise index rows that are
                // gone.
                approverList.clear();
                adapter.selectedPosition = -1;
                adapter.setItems(approverList);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Marks this load as a next-page request so the failure paths know to undo the
                // increment.
                isLoadingMore = true;
                Logger.debugWithTag("tag", "onLoadMore");
                // Ends the footer animation after 2000 ms, whether or not the reply has arrived.
                refreshLayout.finishLoadMore(2000);
                pageIndex++;
                loadApprovers(pageIndex);
            }
        });
    }

    /**
     * True when the latest load came from load-more and false after a refresh; the initial load in
     * onCreate runs with false.
     */
    private boolean isLoadingMore;

    /**
     * Asks for report "LocqryApprovePersons" with 10 rows per page, filtered by the session's org
     * id and region. The parameter shadows the field, so the field is changed only through
     * ExamineAndApproveActivity.this.
     */
    public void loadApprovers(int pageIndex) {

        CommonChlReportqry.Head head = new CommonChlReportqry.Head();
        head.setBusiId("");
        head.setOperatorID(CRMSession.getOperId());
        head.setRegion(CRMSession.getAdminRegion());
        head.setUnitid(CRMSession.getOrgid());
        CommonChlReportqry.Body body = new CommonChlReportqry.Body();
        body.setCurrentpage(String.valueOf(pageIndex));
        body.setPageid("LocqryApprovePersons_Page");
        body.setReportid("LocqryApprovePersons");
        List<ConditionBean> list = new ArrayList<>();
        ConditionBean c = new ConditionBean();
        c.setId("orgid");
        c.setValue(CRMSession.getOrgid());
        list.add(c);
        c = new ConditionBean();
        c.setId("region");
        c.setValue(CRMSession.getAdminRegion());
        list.add(c);
        body.setConditions(list);
        body.setNumberpage("10");
        CommonChlReportqry class1 = new CommonChlReportqry();
        class1.setHead(head);
        class1.setBody(body);

        RequestParamsOpen requestParam = new RequestParamsOpen(class1);

        // The reply to the list query is delivered to this listener. The submit flow is handled in
        // the activity's own overrides.
        RequestManager.getInstance().createRequest(new ResponseListener() {
            @Override
            public void updateHttpFail(String transNo) {
                dismissProgressDialog();
                refreshLayout.finishRefresh();
                // A next page that failed is asked for again on the next load-more.
                if (isLoadingMore) {
                    ExamineAndApproveActivity.this.pageIndex--;
                }

                ToastUtil.show(getResources().getString(R.string.network_connect_fail));
            }

            @Override
            public void updateResponseError(String s, RequestInfo info, String errorMsg) {
                dismissProgressDialog();
                refreshLayout.finishRefresh();
                // The error reply uses the same rollback. For example, a load-more from page 2
                // sets pageIndex to 3, the error puts it back to 2, and the next load-more asks
                // for 3 again.
                if (isLoadingMore) {
                    ExamineAndApproveActivity.this.pageIndex--;
                }
                ToastUtil.show(info.getRespString());
            }

            @Override
            public void updateSuccess(String transNo, RequestInfo info, Object responseObj) {
                dismissProgressDialog();
                refreshLayout.finishRefresh();
                Logger.info(this, "审批列表返回了");
                // Replies of any other type only close the dialog and the refresh animation.
                if (responseObj instanceof CommonChlReportqryResp) {

                    CommonChlReportqryResp resp = (CommonChlReportqryResp) responseObj;
                    // Success for this query is res_code "0", while the submit reply uses "0000".
                    if ("0".equals(resp.res_code)) {

                        List<ConditionBean> tmp = new ArrayList<>();
                        List<CommonChlReportqryResp.RowItem> qryResult = resp.getQryResult();
                        if (qryResult != null) {
                            for (CommonChlReportqryResp.RowItem item : qryResult) {
                                List<CommonChlReportqryResp.RowDetail> rowDetail = item.getRowDetail();

                                // Rows with fewer than two details are skipped. The first detail's
                                // result value becomes an approver entry with id "operid".
                                if (rowDetail != null && rowDetail.size() > 1) {
                                    CommonChlReportqryResp.RowDetail value = rowDetail.get(0);
                                    CommonChlReportqryResp.RowDetail desc = rowDetail.get(1);
                                    ConditionBean condition = new ConditionBean();
                                    condition.setId("operid");
                                    condition.setValue(value.getResultValue());

                                    tmp.add(condition);
                                }
                            }
                        }

                        // New rows go after the existing ones, so load-more stacks page N below
                        // the earlier pages.
                        approverList.addAll(tmp);
                        adapter.setItems(approverList);
                    } else {
                        if (isLoadingMore) {
                            ExamineAndApproveActivity.this.pageIndex--;
                        }
                        ToastUtil.show(resp.res_desc);
                    }
                }
            }
        }, StringUtils.getSerialNumber(), requestParam, CommonChlReportqryResp.class);

        // Shown after the request is created; each of the three listener paths dismisses it.
        showProgressDialog();
    }

    /**
     * Shows one approver per row as a checkbox labelled with its value. selectedPosition holds the
     * single checked row, or -1 for none, and getSelectedItem reads it. The RecyclerView reference
     * lets a new check untick the previously checked row directly.
     */
    static class ApproverAdapter extends RecyclerView.Adapter<ApproverAdapter.ApproverViewHolder> {

        private Context context;
        private List<ConditionBean> items = new ArrayList<>();
        private int selectedPosition = -1;
        private RecyclerView recyclerView;

        public ApproverAdapter(Context context, RecyclerView recyclerView) {
            this.context = context;
            items.addAll(this.items);

            this.recyclerView = recyclerView;
        }

        /**
         * Returns null when nothing is selected; onViewClicked treats that as no choice made.
         */
        public ConditionBean getSelectedItem(){
            if (selectedPosition >= 0) {
                return items.get(selectedPosition);
            }
            return null;
        }


        /**
         * Keeps the caller's list by reference, so later appends to it show up after the next
         * notify.
         */
        public void setItems(List<ConditionBean> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(ApproverViewHolder holder, final int position) {
            ConditionBean item = items.get(position);
            String value = item.getValue();

            holder.checkBox.setText(value);
            // Detached before setChecked so that restoring a recycled view's state does not fire
            // the listener of the row it showed before and change selectedPosition.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(position == selectedPosition);

            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // With nothing selected, the tapped row becomes selected. Tapping another row
                    // unticks the old one and moves the selection; tapping the selected row clears
                    // it. For example, with row 2 selected, a tap on 5 gives 5, and a second tap
                    // on 5 gives -1.
                    if (selectedPosition >= 0) {
                        if (selectedPosition != position) {
                            // Returns null when the old row is off screen. Its box is then
                            // corrected on rebind, because binding checks position ==
                            // selectedPosition.
                            ApproverViewHolder vh = (ApproverViewHolder) recyclerView.findViewHolderForLayoutPosition(selectedPosition);
                            if (vh != null) {
                                vh.checkBox.setChecked(false);
                            }

                            // Unticking the old row fires that row's listener first, which sets
                            // -1. This assignment runs afterwards, so the new position wins.
                            selectedPosition = position;
                        } else {
                            selectedPosition = -1;
                        }
                    } else {
                        selectedPosition = position;
                    }
                    Logger.debug(this, "mPosition : " + selectedPosition);
                }
            });
        }

        @Override
        public ApproverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View rootView = inflater.inflate(R.layout.item_examine_and_approve, parent, false);
            return new ApproverViewHolder(rootView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ApproverViewHolder extends RecyclerView.ViewHolder {

            CheckBox checkBox;

            public ApproverViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            }
        }
    }

    /**
     * Loads whatever page pageIndex holds, which is 1 when called from onCreate.
     */
    public void reloadFirstPage() {
        loadApprovers(pageIndex);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_and_approve);
        ButterKnife.bind(this);
        setTitle("审批");
        initView();
        reloadFirstPage();

        // Read after the first load starts; only the submit path uses it, and that path runs later
        // on a click.
        recordNo = getIntent().getStringExtra("REC");
    }

    @OnClick(R.id.btn_examine_and_approve)
    public void onViewClicked() {
        // The button is disabled after submitting so it cannot send again. Each submit callback
        // below enables it again.
        ConditionBean bean = adapter.getSelectedItem();
        if(bean == null){
            ToastUtil.show("请选择审批人工号");
        } else {

            submitApproval(bean);
            btnExamineAndApprove.setEnabled(false);
        }
    }

    /**
     * List loads use their own listener, so these three overrides handle the submit reply.
     */
    @Override
    public void updateHttpFail(String transNo) {
        super.updateHttpFail(transNo);
        dismissProgressDialog();
        btnExamineAndApprove.setEnabled(true);
    }

    @Override
    public void updateResponseError(String transNo, RequestInfo requestInfo, String errorMsg) {
        super.updateResponseError(transNo, requestInfo, errorMsg);
        dismissProgressDialog();
        btnExamineAndApprove.setEnabled(true);
    }

    @Override
    public void updateSuccess(String transNo, RequestInfo requestInfo, Object responseObj) {
        super.updateSuccess(transNo, requestInfo, responseObj);
        dismissProgressDialog();
        btnExamineAndApprove.setEnabled(true);
        if (responseObj instanceof LocInsertApproveInfoResp) {
            LocInsertApproveInfoResp resp = (LocInsertApproveInfoResp) responseObj;
            // "0000" means the approval was started, so the screen closes. Any other code shows
            // res_desc and leaves the button enabled for another try.
            if ("0000".equals(resp.res_code)) {
                ToastUtil.show("已经发起审批");
                finish();
            } else {
                ToastUtil.show(resp.res_desc);
            }
        }
    }
}
