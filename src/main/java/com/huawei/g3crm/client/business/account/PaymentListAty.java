/*
 * Shows a paged list of payment records, filtered by agent code and a begin/end time range.
 * onCreate sets the title, defaults the range to the last three months and loads with the session
 * org id as the agent code. The time filter dropdown and the result of an agent picker both reset
 * the list and query again. launchListRequest returns the tag kept in requestTag, and onPageLoaded
 * appends only the matching response. Tapping a row opens PaymentDetailAty with that record.
 */
package com.huawei.g3crm.client.business.account;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.huawei.g3crm.client.common.MenuReporter;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.g3crm.framework.crmpojo.xmlrequest.QryAccountPaymentReq;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAccountPaymentResp;
import com.huawei.g3crm.framework.crmpojo.xmlresponse.QryAgentslistResp;
import com.huawei.gdesoptype.client.common.base.BasePagedListFragment;
import com.huawei.gdesoptype.client.common.widget.DictDropdown;
import com.huawei.gdesoptype.core.collection.ListFactory;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;
import com.huawei.hebplatformmix.R;

import java.util.Date;
import java.util.List;

/**
 * 实时划扣账号缴费记录
 */
public class PaymentListAty extends BasePagedListFragment {

    /**
     * Tag from the latest launchListRequest; onPageLoaded ignores pages with any other tag.
     */
    private String requestTag;

    private PaymentListAdp adapter;

    /**
     * Shared by loadPayments and the time filter; an empty pair sends the query with no time
     * limit.
     */
    private String beginTime = "";
    private String endTime = "";

    /**
     * Clears the list and asks for page 1 with 20 rows, reading the current beginTime and endTime
     * fields, so they must be set before calling.
     */
    private void loadPayments(String qrytype, String agentsname, String agentscode) {
        adapter.clear();
        QryAccountPaymentReq req = new QryAccountPaymentReq();
        req.tagset.agentsname = agentsname;
        req.tagset.agentscode = agentscode;
        req.tagset.qrytype = qrytype;
        req.tagset.begintime = beginTime;
        req.tagset.endtime = endTime;
        req.tagset.currentpage = "1";
        req.tagset.numberpage = "20";
        requestTag = launchListRequest(req, QryAccountPaymentResp.class);
    }

    /**
     * Begin is three months before now, end is the current date; this matches the dropdown's
     * three-month option.
     */
    private void initTimeRange() {
        Date date = new Date();
        beginTime = DateUtil.addMonths(date, -3, null);
        endTime = DateUtil.getCurrentDate();
    }

    /**
     * Queries by the session org id with type "0" and an empty agent name.
     */
    public void reload() {
        super.showProgressDialog();
        loadPayments("0", "", CRMSession.getOrgid());
    }

    public void initCustomTitle(String titleText) {
        CustomTitle customTitle = new CustomTitle(this);
        customTitle.setStyle(1);
        customTitle.setTitle(titleText);
        customTitle.setLeftButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentListAty.this.finish();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 99999 with RESULT_OK; a null intent is skipped.
        if (99999 == requestCode && resultCode == RESULT_OK) {
            if (data != null) {
                QryAgentslistResp.Tagset.Agentsinfo agentsinfo = (QryAgentslistResp.Tagset.Agentsinfo) data.getSerializableExtra("Agentsinfo");
                super.showProgressDialog();
                // The time range chosen earlier is kept; only the agent code changes.
                loadPayments("0", "", agentsinfo.agentscode);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        super.requestCustomTitle();
        setContentView(R.layout.account_payment_list);
        initCustomTitle("实时划扣账号缴费记录");
        // Must run before reload so the first query already carries the three-month range.
        initTimeRange();
        reload();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view,
                            int position, long id) {
        QryAccountPaymentResp.Crset.Agentslist agentslist = (QryAccountPaymentResp.Crset.Agentslist) parent.getAdapter().getItem(position);
        // A null item is ignored and nothing is opened.
        if (agentslist == null) {
            return;
        }
        Intent intent = new Intent(this, PaymentDetailAty.class);
        intent.putExtra("agentslist", agentslist);
        startActivity(intent);
    }

    /**
     * Each option's id is a begin date: one month back, three months back, or empty for all.
     */
    public void onTimeFilter(final View view) {
        Date date = new Date();
        List<Dictitem> timeRanges = ListFactory.create();
        timeRanges.add(new Dictitem(DateUtil.addMonths(date, -1, null), "30日以内"));
        timeRanges.add(new Dictitem(DateUtil.addMonths(date, -3, null), "3个月以内"));
        // An empty id means no time limit. onItemSelected then clears both ends of the range.
        timeRanges.add(new Dictitem("", "全部"));
        new DictDropdown(view, timeRanges) {
            @Override
            protected void onItemSelected(Dictitem dictitem) {
                // Example: picking the three-month option sets beginTime to the date three months
                // back and endTime to today; picking the last option clears both.
                beginTime = dictitem.getDictid();
                if (StringUtils.isEmpty(beginTime)) {
                    endTime = "";
                } else {
                    endTime = DateUtil.getCurrentDate();
                }
                ((TextView) view).setText(dictitem.getDictname());
                PaymentListAty.this.showProgressDialog();
                // Queries by the session org id again, not by an agent picked through
                // onActivityResult.
                loadPayments("0", "", CRMSession.getOrgid());
            }

            // Cancelling keeps the current range and list.
            @Override
            protected void onCancel() {
            }
        }.show();
    }

    @Override
    public void initAdapter() {
        adapter = new PaymentListAdp(this);
        getListView().setAdapter(adapter);
        // Lets the list view load further pages on scroll.
        getListView().setLoadMoreable(true);
    }

    @Override
    protected void onPageLoaded(String tag, Object response) {
        if (tag.equals(requestTag)) {
            QryAccountPaymentResp qryAccountPaymentResp = (QryAccountPaymentResp) response;
            adapter.addAll(qryAccountPaymentResp.crset.agentslist);
            // Reports with empty values and false after each matching page is added.
            MenuReporter.report("", "", false);
        }
    }
}
