/*
 * Shows the operator's completed exams as a paged list. onInitView sends the first query, and the
 * id returned by sendRequest is kept in requestId. onPageLoaded appends a reply's items to the
 * adapter only when that reply's id matches requestId. loadList needs the adapter that initAdapter
 * creates. Tapping a row opens ExamDetailAty with that row and the query type, and a subclass can
 * change that type by overriding getQueryType.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import app.state.paging.PagedListLoader;

import com.huawei.channelmanage.common.xmlmate.xmlreq.QryExamlistReq;
import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExamlistResp;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

/**
 * 考试列表，已考
 */
public class ExamDoneListFragment extends PagedListLoader implements AdapterView.OnItemClickListener
{
    private ExamListAdapter adapter;

    private String requestId;

    @Override
    protected void onPageLoaded(String requestId, Object response)
    {
        // A reply is used only if it answers the latest loadList call, so a late reply to an
        // earlier request is dropped. Items are appended, so later pages add to earlier ones.
        if (requestId.equals(this.requestId) && response instanceof QryExamlistResp)
        {
            QryExamlistResp qryDeallistResp = (QryExamlistResp) response;
            adapter.addAll(qryDeallistResp.getList());
        }
    }

    @Override
    public void onInitView()
    {
        super.onInitView();
        loadList();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The list position is one ahead of the adapter index, e.g. position 1 reads item 0.
        QryExamlistResp.Clist item = adapter.getItem(position - 1);
        Intent intent = new Intent(getActivity(), ExamDetailAty.class);
        intent.putExtra("clist", item);
        intent.putExtra("qrytype", getQueryType());
        // Started from the fragment with request code 18, so the result comes back to this
        // fragment's onActivityResult.
        startActivityForResult(intent, 18);
    }

    @Override
    public void initAdapter()
    {
        adapter = new ExamListAdapter(getActivity(), new ArrayList<QryExamlistResp.Clist>());
        getPullListView().setAdapter(adapter);
        getPullListView().setOnItemClickListener(this);
    }

    public void loadList()
    {
        // Clearing the rows and resetting the page counter first makes each call a fresh load of
        // page 1 with 20 items, with empty time and name filters.
        adapter.clear();
        getPullListView().resetPage();
        QryExamlistReq req = new QryExamlistReq();
        QryExamlistReq.Tagset ts = new QryExamlistReq.Tagset();
        ts.setOperid(CRMSession.getOperId());
        ts.setRegion(CRMSession.getAdminRegion());
        ts.setQrytype(getQueryType());
        ts.setTaskstarttime("");
        ts.setTaskendtime("");
        ts.setExaminationname("");

        req.setTagset(ts);
        req.setCurrentPage(1, 20);
        requestId = sendRequest(req, QryExamlistResp.class);
    }

    /**
     * 考试列表类型
     */
    protected String getQueryType()
    {
        // "1" is the same id the search screen offers as 已考.
        return "1";
    }

    @Override
    public int getContentView()
    {
        return R.layout.comm_list_body;
    }
}
