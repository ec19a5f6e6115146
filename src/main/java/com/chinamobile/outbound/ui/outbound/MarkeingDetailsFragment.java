/*
 * Lists marketing activities page by page, with a search box, pull-to-refresh, load-more and four
 * monthly counters. The type from newInstance picks mType "1" or "2", which is sent as
 * activityType and customerType and picks item kind 28 or 29. All list queries go through
 * activitPagey, which reads the shared pageNumber, pageSize and activityName fields. Callers set
 * pageNumber and flag before calling it, and it steps pageNumber back when a later page fails.
 * Loads run on visibility, on every resume and on each search edit, and a refresh also reloads the
 * counters through getMonth.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chinamobile.outbound.base.BaseFragment;
import com.chinamobile.outbound.model.MarketingCountBean;
import com.chinamobile.outbound.model.MarketinglistBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.PageDataItem;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.CommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.IdRes;
import app.res.LayoutRes;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MarkeingDetailsFragment extends BaseFragment {
    private static final String TAG = "ChanceFragment";

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String EXTRA_TYPE = "type";
    TextView tv_1;
    TextView tv_2;
    TextView tv_3;
    TextView tv_4;
    EditText et_search;
    private View mView;
    /**
     * Stays "1" when there are no arguments or the type is neither 0 nor 1.
     */
    private String mType = "1";
    private TextView mHeaderTv1;
    private TextView mHeaderTv2;
    private TextView mHeaderTv3;
    private TextView mHeaderTv4;
    private TextView mHeaderTv5;

    //列表
    RecyclerView recyclerView;

    SmartRefreshLayout mSwipeRefresh;

    private String activityName;
    /**
     * Read only in activitPagey's failure branch, to choose between emptying the list and marking
     * no more data.
     */
    private boolean flag = false;//true;刷新。false加载
    private boolean flag1 = false;
    /**
     * The same list object the adapter shows: page 1 clears and refills it, later pages append to
     * it.
     */
    public List<PageDataItem> data = new ArrayList<>();
    public int pageNumber = 1;
    int pageSize = 20;

    MarketingListAdapter mAdapter;

    /**
     * Builds the adapter over data with an empty view; it must exist before initRecyclerView
     * attaches it.
     */
    private void initAdapter() {
        mAdapter = new MarketingListAdapter(data, getActivity());
        mAdapter.openLoadAnimation(1);
        View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.view_empty_messageob, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(view);
    }

    private void initEvent() {
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit starts again from page 1 with the new text, and every keystroke sends
                // its own request.
                activityName = s.toString();
                pageNumber = 1;
                flag = true;
                activitPagey();
            }
        });
    }

    private void initReFresh() {
        mSwipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; activitPagey steps it back on failure,
                // so the next load-more asks for the same page again.
                pageNumber++;
                flag = false;
                activitPagey();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNumber = 1;
                flag = true;
                activitPagey();
                getMonth();
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);
    }

    /**
     * initAdapter must run before initRecyclerView, which hands mAdapter to the list.
     */
    private void initview() {
        initReFresh();
        initAdapter();
        initRecyclerView();
    }

    /**
     * Stores the raw type; onCreateView maps 0 to "1" and 1 to "2".
     */
    public static MarkeingDetailsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_TYPE, type);
        MarkeingDetailsFragment fragment = new MarkeingDetailsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private void showMessage(String message) {
        CommonDialog.with(getActivity()).setNewOneItem("提醒", message,
                "知道了", new CommonDialog.OneItemClickListence() {
                    @Override
                    public void OneItemClickSure() {

                    }
                }).cancelBackKey(true).builder().show();
    }

    /*查询活动名称列表*/
    public void activitPagey() {
        // activityName is null until the search text first changes.
        VpRequestParams param = new RequestParam();
        param.put("pageNumber", pageNumber);
        param.put("pageSize", pageSize);
        param.put("activityType", mType);
        param.put("activityName", activityName);
        DataManager.XsbServ().activitPagey(param.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<MarketinglistBean>>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Example: a failed page 3 sets pageNumber back to 2, so the next
                        // load-more requests page 3 again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        mSwipeRefresh.finishRefresh();
                        mSwipeRefresh.finishLoadMore();
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<MarketinglistBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess() && response.records != null) {
                            // Page 1 replaces the content and clears the no-more-data state; any
                            // later page appends to the existing rows.
                            if (pageNumber == 1) {
                                //刷新
                                data.clear();
                                //刷新
                                for (MarketinglistBean item : response.records) {
                                    if (mType == "1") {
                                        data.add(new PageDataItem(28, item));
                                    } else {
                                        data.add(new PageDataItem(29, item));
                                    }
                                }
                                mSwipeRefresh.finishRefresh();
                                mSwipeRefresh.resetNoMoreData();
                            } else {
                                for (MarketinglistBean item : response.records) {
                                    if (mType == "1") {
                                        data.add(new PageDataItem(28, item));
                                    } else {
                                        data.add(new PageDataItem(29, item));
                                    }
                                }
                                mSwipeRefresh.finishLoadMore();
                            }
                            // data is the list the adapter already holds, so setNewData and
                            // notifyDataSetChanged just redraw it.
                            mAdapter.setNewData(data);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // On failure, 1010 shows the server message and 1009 is ignored. Any
                            // other code empties the list on a page-1 refresh, or marks no more
                            // data otherwise, then steps the page back.
                            if (response.returnCode == 1010) {
                                showMessage(response.message);
                            } else if (response.returnCode != 1009) {
                                // Example: a failed page 4 during load-more marks no more data and
                                // sets pageNumber back to 3.
                                if (pageNumber == 1 && flag) {
                                    //刷新情况下
                                    if (data != null) {
                                        data.clear();
                                        mAdapter.setNewData(data);
                                    }
                                    mSwipeRefresh.resetNoMoreData();
                                } else {
                                    //加载情况
                                    mSwipeRefresh.finishLoadMoreWithNoMoreData();
                                }
                                if (pageNumber > 1) {
                                    pageNumber--;
                                }
                                mSwipeRefresh.finishRefresh();
                                mSwipeRefresh.finishLoadMore();
                            }
                        }
                    }
                });
    }

    /*查询营销统计*/
    public void getMonth() {
        // Fills tv_1 to tv_4 from the returned counts; on failure or null data the counters keep
        // their old text.
        VpRequestParams param = new RequestParam();
        param.put("customerType", mType);
        DataManager.XsbServ().getMonth(param.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<MarketingCountBean>>(getActivity(), false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<MarketingCountBean> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            if (response.dataInfo != null) {
                                tv_1.setText(response.dataInfo.getCount());
                                tv_2.setText(response.dataInfo.getUndialedCount());
                                tv_3.setText(response.dataInfo.getHandledCount());
                                tv_4.setText(response.dataInfo.getDialing());
                            }

                        }
                    }
                });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getUserVisibleHint starts out true, so this triggers initData once the views are bound.
        setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInttanceState) {
        mView = inflater.inflate(LayoutRes.fragment_markdetailob, container, false);
        tv_1 = (TextView) mView.findViewById(IdRes.tv_1);
        tv_2 = (TextView) mView.findViewById(IdRes.tv_2);
        tv_3 = (TextView) mView.findViewById(IdRes.tv_3);
        tv_4 = (TextView) mView.findViewById(IdRes.tv_4);
        et_search = (EditText) mView.findViewById(IdRes.et_search);
        recyclerView = (RecyclerView) mView.findViewById(IdRes.recyclerView);
        mSwipeRefresh = (SmartRefreshLayout) mView.findViewById(IdRes.swipe_refresh);
        // Tapping the header opens BackRecordActivity.
        mView.findViewById(IdRes.ll_header).setOnClickListener(v -> {
            Intent mIntent = new Intent(getActivity(), BackRecordActivity.class);
            startActivity(mIntent);
        });
        // Other type values leave mType at its default "1".
        if (getArguments() != null) {
            int type = getArguments().getInt(EXTRA_TYPE);
            switch (type) {
                case 0:
                    mType = TYPE_ONE;
                    break;
                case 1:
                    mType = TYPE_TWO;
                    break;
            }
        }
        // Listeners are set only here, after every view has been found.
        initview();
        initEvent();
        return mView;
    }

    /**
     * 设置界面的显示和隐藏,每次切换界面都会调用这个方法的
     * 如果Fragment是可见的 isVisibleToUser=true
     * 其它情况下isVisibleToUser=false
     * 在setUserVisibleHint()里面判断getUserVisibleHint()
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getUserVisibleHint still holds the old value here, because super runs afterwards.
        if (isVisibleToUser && this.getUserVisibleHint()) {
            initData();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * Uses whatever pageNumber and activityName currently hold; it does not reset the page.
     */
    public void initData() {
        //初始化模块专属数据(会请求网络)
        activitPagey();
        getMonth();
    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, in addition to the load that onActivityCreated triggers through
        // setUserVisibleHint. It restarts from page 1 with the current search text.
        getMonth();
        pageNumber = 1;
        flag = true;
        activitPagey();
    }
}
