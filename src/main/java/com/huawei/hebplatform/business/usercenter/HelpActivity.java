/*
 * Shows a searchable, paged list of help questions and opens the detail screen for one that is
 * tapped. onCreate and onSearch reset the range to rows 1 to 20 and call requestQuestions, while
 * onLoadMore moves the range on by one page. updateSuccess appends rows only for the latest
 * request id and keeps load-more on while the adapter holds fewer rows than the server total.
 * Searching, scrolling, tapping an item or tapping the background all set the search bar's default
 * text to "帮助".
 */
package com.huawei.hebplatform.business.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.EsopListView.OnEsopScrollListener;
import com.huawei.gdesoptype.client.common.widget.EsopListView.OnLoadMoreListener;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.usercenter.adapter.HelpAdapter;
import com.huawei.hebplatform.common.meta.req.OnlineQuestionAndAnswerReq;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp;
import com.huawei.hebplatform.common.meta.resp.OnlineQuestionAndAnswerResp.QuestionInfo;
import com.huawei.hebplatform.common.view.SearchBarHelper;
import com.huawei.hebplatform.common.view.SearchBarHelper.SearchListener;
import com.huawei.hebplatformmix.R;

import java.util.List;

/**
 * 帮助界面
 */
public class HelpActivity extends BaseHubActivity implements SearchListener, OnItemClickListener, OnLoadMoreListener,
    OnEsopScrollListener, OnClickListener {

    /**
     * A search bar whose search listener routes submitted text to onSearch.
     */
    private SearchBarHelper searchBar;

    /**
     * 问题列表
     */
    private EsopListView questionList;

    private HelpAdapter adapter;

    /**
     * 1-based inclusive row range sent with the next request; for example, page index 1 gives rows
     * 21 to 40.
     */
    private int beginNum = 1;

    private int endNum = 20;

    /**
     * Counts only non-empty pages received since the last reset.
     */
    private int pageIndex = 0;

    private int pageSize = 20;

    /**
     * Overwritten by each request, so responses to older requests are ignored.
     */
    private String requestId;

    /**
     * Total number of questions as a string, taken from the last response.
     */
    private String amount;

    /**
     * Null until the first search; onLoadMore passes it straight into the request's problem field.
     */
    private String keyword = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestCustomTitle();
        setContentView(R.layout.activity_help);
        getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.layout_custom_search_title);
        initTitle();
        initView();
        /*
         * 刷新数据。
         */
        resetPaging();
        // The first page is fetched with an empty problem, so no keyword filter is applied.
        requestQuestions("");
    }

    private void initTitle() {
        searchBar = new SearchBarHelper(this);
        searchBar.setHint("请输入关键字查询");
        searchBar.setOnSearchListener(this);
        searchBar.setEnterKeyListener();
    }

    private void initView() {
        questionList = (EsopListView) findViewById(R.id.help_comm_list);
        adapter = new HelpAdapter(this);
        questionList.setAdapter(adapter);
        questionList.setOnItemClickListener(this);
        questionList.setOnLoadMoreListener(this);
        questionList.setOnScrollListener(this);
        findViewById(R.id.parent_help_layout).setOnClickListener(this);
    }

    private void requestQuestions(String problem) {
        OnlineQuestionAndAnswerReq req = new OnlineQuestionAndAnswerReq();
        req.problem = problem;
        // Both time bounds are always sent empty.
        req.begintime = "";
        req.endtime = "";
        req.beginnum = "" + beginNum;
        req.endnum = "" + endNum;
        requestId = launchRequest(req, OnlineQuestionAndAnswerResp.class);
    }

    /**
     * 重置分页条件和相关的属性值
     */
    private void resetPaging() {
        beginNum = 1;
        endNum = 20;
        pageIndex = 0;
        // The list shows its refreshing state, and load-more is off until a response proves more
        // rows exist.
        questionList.startRefreshing();
        questionList.setLoadMoreable(false);
    }

    @Override
    public void onLoadMore() {
        // Example: pageIndex 2 gives beginNum 41 and endNum 60.
        beginNum = pageIndex * pageSize + 1;
        endNum = beginNum + pageSize - 1;
        requestQuestions(keyword);
    }

    @Override
    public void onSearch(String keyword) {
        searchBar.setDefaultText("帮助");
        // Old rows are dropped before the new query goes out, so results for different keywords
        // never mix.
        adapter.clear();
        resetPaging();
        this.keyword = keyword;
        requestQuestions(keyword);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        searchBar.setDefaultText("帮助");
        QuestionInfo info = (QuestionInfo) parent.getItemAtPosition(position);
        // An item with neither an answer nor a url has nothing to show, so tapping it does
        // nothing.
        if (StringUtils.isNotEmpty(info.answer) || StringUtils.isNotEmpty(info.url)) {
            Intent intent = new Intent(this, HelpDetailActivity.class);
            // QuestionInfo goes as a Serializable extra, which HelpDetailActivity reads under the
            // same key.
            intent.putExtra("questionInfo", info);
            startActivity(intent);
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        searchBar.setDefaultText("帮助");
    }

    /**
     * Left empty; only the scroll-state change is used.
     */
    @Override
    public void onScroll(AbsListView arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void updateHttpFail(String httpRequestId) {
        super.updateHttpFail(httpRequestId);
        // Only the current request ends the list's loading state.
        if (httpRequestId.equals(requestId)) {
            questionList.finishLoadMore();
        }
    }

    @Override
    public void updateResponseError(String httpRequestId, RequestInfo originalReqInfo, String errorMessage) {
        super.updateResponseError(httpRequestId, originalReqInfo, errorMessage);
        if (httpRequestId.equals(requestId)) {
            questionList.finishLoadMore();
        }
    }

    @Override
    public void updateSuccess(String httpRequestId, RequestInfo originalReqInfo, Object responseObj) {
        super.updateSuccess(httpRequestId, originalReqInfo, responseObj);
        if (httpRequestId.equals(requestId)) {
            OnlineQuestionAndAnswerResp resp = (OnlineQuestionAndAnswerResp) responseObj;
            amount = resp.amount;
            List<QuestionInfo> list = resp.crset.list;
            // A null list calls finishLoadMore and returns.
            if (list == null) {
                questionList.finishLoadMore();
                return;
            }
            // An empty page leaves pageIndex alone, so the same range is asked for again on the
            // next load-more.
            if (!list.isEmpty()) {
                adapter.addAll(resp.crset.list);
                pageIndex++;
                // Example: amount "30", first page of 20 gives 20 < 30, so load-more turns on; a
                // second page of 10 reaches 30 and turns it off.
                if (adapter.getList().size() < Integer.parseInt(amount)) {
                    questionList.setLoadMoreable(true);
                }
                else {
                    questionList.setLoadMoreable(false);
                }
            }
            questionList.finishLoadMore();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.parent_help_layout) {
            searchBar.setDefaultText("帮助");
        }
    }
}
