/*
 * Shows exams still to be taken as a paged list, using the same request flow as the completed
 * list. onInitView sends the first query with type "2", and the returned id is kept in requestId.
 * onPageLoaded appends a matching reply's items to the adapter. Tapping a row either shows a
 * message that the exam is outside its time window or opens ExamDetailAty for it.
 */
package com.huawei.channelmanage.business.exammanage;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import app.state.paging.PagedListLoader;

import com.huawei.channelmanage.common.xmlmate.xmlreq.QryExamlistReq;
import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExamlistResp;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

/**
 * 考试列表,待考Fragment
 */
public class ExamPendingListFragment extends PagedListLoader implements AdapterView.OnItemClickListener
{
    private ExamListAdapter adapter;

    private String requestId;

    @Override
    protected void onPageLoaded(String requestId, Object response)
    {
        // Replies to anything but the latest loadList request are ignored, and matching items are
        // appended to what is already shown.
        if (requestId.equals(this.requestId) && response instanceof QryExamlistResp)
        {
            QryExamlistResp qryPendinglistResp = (QryExamlistResp) response;
            adapter.addAll(qryPendinglistResp.getList());
        }
    }

    @Override
    public void onInitView()
    {
        super.onInitView();
        loadList();
    }

    @Override
    public void initAdapter()
    {
        adapter = new ExamListAdapter(getActivity(), new ArrayList<QryExamlistResp.Clist>());
        getPullListView().setAdapter(adapter);
        getPullListView().setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // The adapter index is the list position minus one, e.g. position 1 reads item 0.
        QryExamlistResp.Clist item = adapter.getItem(position - 1);
        String betweenTime = item.getBetweenexamtime();
        // A betweenexamtime of "0" blocks opening the exam and shows the exammanage_notbetween
        // text. Any other value, null included, lets it open.
        if ("0".equals(betweenTime))
        {
            String toastmsg = getString(R.string.exammanage_notbetween);
            Toast.makeText(getContext(), toastmsg, Toast.LENGTH_SHORT).show();
        }
        else
        {
            Intent intent = new Intent(getActivity(), ExamDetailAty.class);
            intent.putExtra("clist", item);
            intent.putExtra("qrytype", getQueryType());
            // Started on the host activity rather than the fragment, so the result for request
            // code 18 is delivered to the activity's onActivityResult.
            getActivity().startActivityForResult(intent, 18);
        }

    }

    public void loadList()
    {
        // Rows and paging are reset before asking for page 1 with 20 items and no time or name
        // filter.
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
        // "2" matches the 未考 entry offered by the search screen.
        return "2";
    }

    @Override
    public int getContentView()
    {
        return R.layout.comm_list_body;
    }
}
