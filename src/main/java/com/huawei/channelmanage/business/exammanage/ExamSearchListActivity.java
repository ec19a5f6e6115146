/*
 * Shows the results of an exam search as a paged list and reports back whether an exam was
 * submitted. onCreate reads the type, name and date extras written by ExamSarchActivity, keeping
 * "" for absent ones, and sends the query for page 1. onPageLoaded appends only the reply to the
 * latest request. Opening a row starts ExamDetailAty with request code 20. An isSubmit of "1"
 * coming back sets submitFlag, which makes onResume reload the list, and is copied into
 * resultIntent. resultIntent is returned with RESULT_OK when the screen is left through back or
 * the title button.
 */
package com.huawei.channelmanage.business.exammanage;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.huawei.channelmanage.common.xmlmate.xmlreq.QryExamlistReq;
import com.huawei.channelmanage.common.xmlmate.xmlresp.QryExamlistResp;
import com.huawei.g3crm.client.common.widget.CustomTitle;
import com.huawei.g3crm.framework.core.CRMSession;
import com.huawei.gdesoptype.client.common.base.BasePagedListFragment;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;

public class ExamSearchListActivity extends BasePagedListFragment
{
    private ExamListAdapter adapter;

    private String requestId;

    /**
     * Kept for the screen's whole lifetime, so an isSubmit from any detail visit is still present
     * when the screen closes.
     */
    private Intent resultIntent = new Intent();

    /**
     * 是否已提交完成，默认为0
     */
    private String submitFlag = "0";

    /**
     * 查询类型
     */
    private String queryType = "";

    /**
     * 考试名称
     */
    private String searchName = "";

    /**
     * 开始时间
     */
    private String startTime = "";

    /**
     * 结束时间
     */
    private String endTime = "";

    @Override
    protected void onPageLoaded(String requestId, Object response)
    {
        if (requestId.equals(this.requestId) && response instanceof QryExamlistResp)
        {
            QryExamlistResp examlistResp = (QryExamlistResp) response;
            // Items are read from getCrset().getClist() here, while the list fragments read
            // getList().
            adapter.addAll(examlistResp.getCrset().getClist());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 20 and isSubmit "1" is recorded; other results leave
        // submitFlag and resultIntent unchanged. This callback runs before onResume, which then
        // does the reload.
        if (requestCode == 20 && data != null && data.hasExtra("isSubmit")
                && "1".equals(data.getStringExtra("isSubmit")))
        {
            submitFlag = data.getStringExtra("isSubmit");
            resultIntent.putExtra("isSubmit", submitFlag);
        }
    }

    private void finishWithResult()
    {
        // The result is always RESULT_OK. The caller can tell a submission apart only by the
        // isSubmit extra, which is absent when nothing was submitted.
        setResult(RESULT_OK, resultIntent);
        finish();

    }

    @Override
    public void onBackPressed()
    {
        finishWithResult();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id)
    {
        // getItemAtPosition resolves the position through the list view itself, so no offset is
        // subtracted here, and a null item is ignored.
        QryExamlistResp.Clist item = (QryExamlistResp.Clist) adapterView.getItemAtPosition(position);
        if (item != null)
        {
            String betweenTime = item.getBetweenexamtime();
            // The time-window check applies only to type "2"; for any other type every row opens.
            if ("2".equals(queryType) && "0".equals(betweenTime))
            {
                Toast.makeText(this, getString(R.string.exammanage_notbetween), Toast.LENGTH_SHORT)
                        .show();
            }
            else
            {
                Intent intent = new Intent(ExamSearchListActivity.this, ExamDetailAty.class);
                intent.putExtra("clist", item);
                intent.putExtra("qrytype", queryType);
                startActivityForResult(intent, 20);
            }
        }
    }

    @Override
    public void initAdapter()
    {
        adapter = new ExamListAdapter(ExamSearchListActivity.this, new ArrayList<QryExamlistResp.Clist>());
        getListView().setAdapter(adapter);
        getListView().setOnItemClickListener(this);
    }

    /**
     * Most recent instance, set in onCreate and cleared in onDestroy only if it still points to
     * that instance.
     */
    private static Activity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.comm_list_body);
        setActivity(this);
        initTitle();
        // loadExamList uses adapter and the list view, so initAdapter must already have run by the
        // time this is reached.
        readSearchParams();
    }

    private void readSearchParams()
    {
        if (getIntent().hasExtra("searchType"))
        {
            queryType = getIntent().getStringExtra("searchType");
        }
        if (getIntent().hasExtra("searchName"))
        {
            searchName = getIntent().getStringExtra("searchName");
        }
        if (getIntent().hasExtra("searchstarttime"))
        {
            startTime = getIntent().getStringExtra("searchstarttime");
        }
        if (getIntent().hasExtra("searchendtime"))
        {
            endTime = getIntent().getStringExtra("searchendtime");
        }
        loadExamList();
    }

    /**
     * 数据加载
     */
    private void loadExamList()
    {
        // Clears rows and resets paging so each call restarts at page 1 with 20 items. Empty
        // strings stand for filters that were not given.
        adapter.clear();
        getListView().resetPage();
        QryExamlistReq req = new QryExamlistReq();
        QryExamlistReq.Tagset ts = new QryExamlistReq.Tagset();
        ts.setOperid(CRMSession.getOperId());
        ts.setRegion(CRMSession.getAdminRegion());
        ts.setQrytype(queryType);
        ts.setTaskstarttime(startTime);
        ts.setTaskendtime(endTime);
        ts.setExaminationname(searchName);
        req.setTagset(ts);
        req.setCurrentPage(1, 20);
        requestId = launchListRequest(req, QryExamlistResp.class);
    }

    private void setActivity(Activity a)
    {
        activity = a;
    }

    public static Activity getActivity()
    {
        return activity;
    }

    private void initTitle()
    {
        CustomTitle mCustomTitle = new CustomTitle(this);
        mCustomTitle.setStyle(1);
        mCustomTitle.setTitle("查询列表");
        mCustomTitle.setLeftButton(new View.OnClickListener()
        {

            @Override
            public void onClick(View v)
            {
                finishWithResult();
            }
        });
    }

    @Override
    protected void onResume()
    {
        if ("1".equals(submitFlag))
        {
            // The flag is reset before reloading, so the list is refreshed once per submission
            // rather than on every resume.
            submitFlag = "0";
            if (adapter != null)
            {
                adapter.clear();
            }
            loadExamList();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy()
    {
        if (activity == this)
        {
            activity = null;
        }
        super.onDestroy();
    }
}
