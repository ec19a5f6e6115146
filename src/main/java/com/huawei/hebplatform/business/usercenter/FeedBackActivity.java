/*
 * Shows a paged, searchable list of user feedback comments and lets the user reply to one from an
 * inline comment box. onCreate, a search, a load-more and a result from WriteCommentsActivity all
 * set the row range and call requestComments. updateSuccess appends the returned rows to the
 * adapter and switches load-more on while fewer rows than the server total are shown. onReply
 * records which comment is being answered and opens the box. The send button passes that target to
 * sendComment, whose success re-requests the first page with refreshing set so the list is
 * replaced. Users who are not authenticated get no content, because onCreate finishes the activity
 * at once.
 */
package com.huawei.hebplatform.business.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.EsopListView.OnLoadMoreListener;
import com.huawei.gdesoptype.framework.util.DateUtil;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.hebplatform.business.lock.BaseHubActivity;
import com.huawei.hebplatform.business.usercenter.adapter.FeedBackAdapter;
import com.huawei.hebplatform.business.usercenter.adapter.FeedBackAdapter.ReplyListener;
import com.huawei.hebplatform.common.HBSession;
import com.huawei.hebplatform.common.meta.req.OnLineCommentsReq;
import com.huawei.hebplatform.common.meta.req.OnLineRespondReq;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp;
import com.huawei.hebplatform.common.meta.resp.OnLineCommentsResp.CommentsInfo;
import com.huawei.hebplatform.common.meta.resp.OnLineRespondResp;
import com.huawei.hebplatform.common.view.SearchBarHelper;
import com.huawei.hebplatform.common.view.SearchBarHelper.SearchListener;
import com.huawei.hebplatform.common.view.SearchBarHelper.TitleMiddleListener;
import com.huawei.hebplatform.common.view.SearchBarHelper.TitleRightListener;
import com.huawei.hebplatformmix.R;

import java.util.List;

public class FeedBackActivity extends BaseHubActivity implements SearchListener, TitleMiddleListener, TitleRightListener,
    ReplyListener, OnClickListener, OnLoadMoreListener {

    /**
     * Protected so a subclass can build its own search bar in an overriding initTitle.
     */
    protected SearchBarHelper searchBar;

    private LinearLayout commentsLayout;

    private EditText editComments;

    private View aboveCommentsView;

    /**
     * Target of the next reply: set by onReply and read by sendComment, and null until a reply has
     * been started.
     */
    private String replyOid = null;

    private String replyOperId = null;

    private View parentView;

    /**
     * First row of the requested range, 1-based and inclusive; sent with endNum as strings by
     * requestComments.
     */
    protected int beginNum = 1;

    protected int endNum = 20;

    private String commentsRequestId;

    private String respondRequestId;

    /**
     * Number of non-empty pages received since the last reset; onLoadMore uses it to work out the
     * next range.
     */
    protected int pageIndex = 0;

    protected int pageSize = 20;

    /**
     * Total row count as a string from the last comments response; parsed to decide whether more
     * pages exist.
     */
    private String totalAmount;

    private EsopListView feedbackList;

    protected FeedBackAdapter adapter;

    /**
     * When true, the next comments response clears the adapter before adding rows. Only a
     * successful reply sets it; reloadComments and onLoadMore clear it.
     */
    protected boolean refreshing = false;

    /**
     * Read from the launching intent and passed on to the write-comment and related-to-me screens.
     */
    private boolean isAuthenticated;

    /**
     * Last search text; onLoadMore reuses it so later pages keep the same filter. It stays null
     * until the first search.
     */
    private String keyword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The custom title layout is installed through setFeatureInt only after the content view
        // is set.
        requestCustomTitle();
        Intent intent = getIntent();
        isAuthenticated = intent.getBooleanExtra("isAuthenticated", false);
        if (isAuthenticated) {
            setContentView(R.layout.activity_feedback);
            getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE, R.layout.layout_custom_search_title);
            initTitle();
            initView();
            // 刷新数据
            resetPaging();
            requestComments("", "1");
        }
        else {
            finish();
        }
    }

    private void initView() {
        commentsLayout = (LinearLayout) findViewById(R.id.llyout_edit_comments);
        editComments = (EditText) findViewById(R.id.edit_comments);
        aboveCommentsView = findViewById(R.id.view_above_llyout_comments);
        parentView = findViewById(R.id.view_parent_feedback);
        feedbackList = (EsopListView) findViewById(R.id.lv_feedback_list);
        adapter = new FeedBackAdapter(this);
        adapter.setReplyListener(this);
        feedbackList.setOnLoadMoreListener(this);
        feedbackList.setAdapter(adapter);
        // A tap on the area above the comment box cancels the reply, clearing the text and hiding
        // the box.
        aboveCommentsView.setOnClickListener(this);
        findViewById(R.id.btn_send_comments).setOnClickListener(this);
        parentView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_send_comments) {
            String commentStr = editComments.getText().toString();
            // If the text is blank nothing is sent, and the box stays open.
            if (StringUtils.isEmpty(commentStr)) {// 评论为空时不提交评论
                return;
            }
            // 发表评论的逻辑处理
            sendComment();
            // 隐藏键盘和评论框
            hideKeyboard(editComments.getWindowToken());
            commentsLayout.setVisibility(View.GONE);
        }
        else if (id == R.id.view_above_llyout_comments) {
            // 隐藏键盘和清空编辑框里面的内容
            hideKeyboard(editComments.getWindowToken());
            editComments.setText("");
            commentsLayout.setVisibility(View.GONE);
            aboveCommentsView.setVisibility(View.GONE);
        }
        else if (id == R.id.btn_search) {// 点击搜索按钮时，隐藏评论框并清空编辑框里面的内容
            // Any reply in progress is dropped so that the search bar and the comment box are not
            // open together.
            if (commentsLayout.getVisibility() == View.VISIBLE) {
                editComments.setText("");
                commentsLayout.setVisibility(View.GONE);
                aboveCommentsView.setVisibility(View.GONE);
            }

            // parentView covers the list while searching; tapping it hides it again and resets the
            // search text.
            parentView.setVisibility(View.VISIBLE);
            searchBar.toggleSearch();
        }
        else if (id == R.id.view_parent_feedback) {
            parentView.setVisibility(View.GONE);
            searchBar.resetText();
        }
    }

    /**
     * 发表评论调用的接口逻辑
     */
    private void sendComment() {
        // The progress dialog is shown before the request goes out; only the comments request ids
        // get special handling in the failure callbacks.
        showProgressDialog();
        OnLineRespondReq req = new OnLineRespondReq();
        req.oid = replyOid;
        req.selectoperid = replyOperId;
        // The reply time is the current local time in the compact date-time format from DateUtil.
        req.rsptime = DateUtil.formatNowWith(DateUtil.getCompactDateTimeFormat());
        req.rspcontent = editComments.getText().toString();
        req.operid = HBSession.getAccounts4A();
        // The id is kept so updateSuccess can tell this reply's response apart from list
        // responses.
        respondRequestId = launchRequest(req, OnLineRespondResp.class);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 16 is the request code used by onMiddleClick, so a successful write reloads the
        // unfiltered first page.
        if (resultCode == RESULT_OK && requestCode == 16) {
            reloadComments("", "1");
        }
    }

    /**
     * 带过滤条件重新搜索数据
     */
    private void reloadComments(String filters, String marks) {
        // The adapter is cleared here rather than on response, so the old rows vanish as soon as
        // the new query starts.
        resetPaging();
        adapter.clear();
        refreshing = false;
        requestComments(filters, marks);
    }

    /**
     * 重置分页条件和相关的属性值
     */
    private void resetPaging() {
        beginNum = 1;
        endNum = 20;
        pageIndex = 0;
        // Load-more stays off until a response shows that the server holds more rows than are
        // listed.
        feedbackList.startRefreshing();
        feedbackList.setLoadMoreable(false);

    }

    /**
     * 弹出系统键盘并获取焦点。
     */
    private void showKeyboard(EditText edittext) {
        edittext.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // 强制打开键盘
        imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onLoadMore() {
        refreshing = false;
        // Example: after two pages pageIndex is 2, so beginNum = 2*20+1 = 41 and endNum = 41+20-1
        // = 60.
        beginNum = pageIndex * pageSize + 1;
        endNum = beginNum + pageSize - 1;
        requestComments(keyword, "1");
    }

    @Override
    public void onSearch(String filters) {
        this.keyword = filters;
        reloadComments(filters, "1");
    }

    @Override
    public void onMiddleClick() {
        // The result for request code 16 comes back in onActivityResult.
        Intent intent = new Intent(this, WriteCommentsActivity.class);
        intent.putExtra("isAuthenticated", isAuthenticated);
        startActivityForResult(intent, 16);
    }

    @Override
    public void onRightClick() {
        Intent intent = new Intent(this, FeedBackEiteMeActivity.class);
        intent.putExtra("isAuthenticated", isAuthenticated);
        startActivity(intent);
    }

    @Override
    public void onReply(String oid, String selectoperid) {
        // 回复评论前先将搜索框恢复到初始状态
        if (searchBar.isSearchEnabled()) {
            searchBar.resetText();
        }
        replyOid = oid;
        replyOperId = selectoperid;
        // The hint names the user being answered; with no user id it is blank.
        if (StringUtils.isNotEmpty(replyOperId)) {
            editComments.setHint("回复：" + replyOperId);
        }
        else {
            editComments.setHint("");
        }
        aboveCommentsView.setVisibility(View.VISIBLE);
        commentsLayout.setVisibility(View.VISIBLE);
        showKeyboard(editComments);
    }

    /**
     * Protected so FeedBackEiteMeActivity can swap in a title without the search and the two
     * buttons.
     */
    protected void initTitle() {
        searchBar = new SearchBarHelper(this);
        searchBar.setOnSearchListener(this);
        searchBar.setTitleMiddleBtnListener(this);
        searchBar.setTitleRightBtnListener(this);
        searchBar.setDefaultText("用户反馈");
        searchBar.setEnterKeyListener();
        searchBar.setMiddleVisibility(View.VISIBLE);
        searchBar.setRightVisibility(View.VISIBLE);
        searchBar.setOnSearchClickListener(this);
    }

    protected void requestComments(String filters, String marks) {
        OnLineCommentsReq req = new OnLineCommentsReq();
        req.filters = filters;
        req.marks = marks;
        // Each call overwrites commentsRequestId, so responses to earlier list requests no longer
        // match and are ignored.
        req.beginnum = "" + beginNum;
        req.endnum = "" + endNum;
        commentsRequestId = launchRequest(req, OnLineCommentsResp.class);
    }

    @Override
    public void updateHttpFail(String httpRequestId) {
        super.updateHttpFail(httpRequestId);
        // Only list requests end the list's loading state; failures of a reply request are left to
        // the base class.
        if (httpRequestId.equals(commentsRequestId)) {
            feedbackList.finishLoadMore();
        }
    }

    @Override
    public void updateResponseError(String httpRequestId, RequestInfo originalReqInfo, String errorMessage) {
        super.updateResponseError(httpRequestId, originalReqInfo, errorMessage);
        if (httpRequestId.equals(commentsRequestId)) {
            feedbackList.finishLoadMore();
        }
    }

    @Override
    public void updateSuccess(String httpRequestId, RequestInfo originalReqInfo, Object responseObj) {
        super.updateSuccess(httpRequestId, originalReqInfo, responseObj);
        if (httpRequestId.equals(commentsRequestId)) {
            OnLineCommentsResp resp = (OnLineCommentsResp) responseObj;
            // The response's crset is read without a check, so a comments response is expected to
            // always carry one.
            totalAmount = resp.amount;
            List<CommentsInfo> list = resp.crset.list;
            if (refreshing) {
                adapter.clear();
            }
            // A null list ends loading but leaves pageIndex and the load-more flag as they were.
            if (list == null) {
                feedbackList.finishLoadMore();
                return;
            }
            // An empty page adds nothing and does not advance pageIndex, so the next load-more
            // asks for the same range.
            if (!list.isEmpty()) {
                adapter.addAll(list);
                pageIndex++;
                // Example: amount "45", after two pages 40 < 45 so load-more stays on; a third
                // page of 5 makes 45 and turns it off.
                if (adapter.getList().size() < Integer.parseInt(totalAmount)) {
                    feedbackList.setLoadMoreable(true);
                }
                else {
                    feedbackList.setLoadMoreable(false);
                }
            }
            feedbackList.finishLoadMore();
        }
        else if (httpRequestId.equals(respondRequestId)) {
            // 发表评论成功后，重新刷新评论列表获取数据
            refreshing = true;
            // endNum takes pageSize here while resetPaging uses 20; the two agree as long as
            // pageSize is 20. Unlike resetPaging, this step leaves the list's refreshing and
            // load-more state untouched.
            beginNum = 1;
            endNum = pageSize;
            pageIndex = 0;
            // After a reply the first page is asked again with no filter.
            // refreshing makes this response replace the list.
            requestComments("", "1");
        }
    }
}
