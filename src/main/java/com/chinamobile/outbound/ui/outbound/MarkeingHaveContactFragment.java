/*
 * Shows a paged list of contact records fetched from the visitRecordList service, with the
 * contactState filter chosen by the tab index passed to newInstance. When the fragment becomes
 * visible, or resumes after a FirstEvent, initData resets to page 1, requests that page and sets
 * the refresh/load-more listener. That listener changes pageNumber and flag and then calls
 * activitPagey again. The request callbacks fill or append to datas, the list the adapter also
 * holds, and roll pageNumber back when a page fails or comes back empty. onCreateView must run
 * before any load, because the callbacks use mHomeAdapter and mSwipeRefresh.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chinamobile.outbound.base.BaseFragment;
import com.chinamobile.outbound.model.CallOutCtrolBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.QueryCustomContactBean;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.sign.RegularUtil;
import com.chinamobile.outbound.utils.time.MUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.res.IdRes;
import app.res.LayoutRes;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MarkeingHaveContactFragment extends BaseFragment {

    SmartRefreshLayout mSwipeRefresh;
    RecyclerView recyclerView;
    TextView tvChange;
    private View mView;
    private Context mContext;
    private MainAdapter mHomeAdapter;
    /**
     * The adapter holds this same list object from initview, so clearing or appending here changes
     * what the adapter shows once setNewData is called.
     */
    private List<QueryCustomContactBean> datas = new ArrayList<>();
    public static final String EXTRA_TYPE = "type";
    /**
     * "1" for tab index 0 and "2" for index 1. Any other index keeps "1". It selects contactState
     * in requests and the Hawk flags written on a row click.
     */
    private String mType = "1";
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    /**
     * True only after a pull-to-refresh. It lets an empty first page clear the list, while the
     * initial load and load-more keep the rows already shown.
     */
    private boolean flag = false;
    /**
     * 1-based. It is incremented before a load-more request and decremented when that page fails
     * or is empty, so the next load-more asks for the same page again.
     */
    public int pageNumber = 1;//当前页
    int pageSize = 20;//每页展示条数
    /**
     * Set by onMoon when a FirstEvent arrives. onResume reloads once and then clears it.
     */
    boolean isReFlash;

    public MarkeingHaveContactFragment() {

    }

    /**
     * The int goes into the arguments, and onCreateView maps 0 and 1 onto mType.
     */
    public static MarkeingHaveContactFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        MarkeingHaveContactFragment fragment = new MarkeingHaveContactFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 成功列表数据
     */
    public void activitPagey(final boolean isShowDialog) {
        // customerType, callType and requestType are fixed. activityId is whatever was last stored
        // in Hawk under "activityId".
        VpRequestParams params = new RequestParam();
        String activityId = (String) Hawk.get("activityId");
        params.put("customerType", "2");
        if ("1".equals(mType)) {
            params.put("contactState", "2");
        } else {
            params.put("contactState", "3,4,5,6");
        }
        params.put("callType", "3");
        params.put("requestType", "2");
        params.put("activityId", activityId);
        params.put("pageNumber", pageNumber);
        params.put("pageSize", pageSize);
        // The request runs on the io scheduler and the callbacks run on the main thread, because
        // they touch the adapter and the refresh layout.
        DataManager.XsbServ().visitRecordList(params.createRequestBody()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<QueryCustomContactBean>>>(mContext,isShowDialog) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // A failed load-more undoes the increment from onLoadMore. For example, if
                        // page 3 fails, pageNumber goes back to 2 and the next load-more asks for
                        // 3 again.
                        if (pageNumber > 1) {
                            pageNumber--;
                        }
                        mHomeAdapter.isUseEmpty(true);
                        mHomeAdapter.setNewData(datas);
                        mSwipeRefresh.finishRefresh();
                        mSwipeRefresh.finishLoadMore();

                    }

                    @Override
                    public void onNext(NewNetResultBean<List<QueryCustomContactBean>> dataBeanNewNetResultBean) {
                        super.onNext(dataBeanNewNetResultBean);
                        mHomeAdapter.isUseEmpty(true);
                        // A page counts as data only if the response succeeded and dataInfo is a
                        // non-empty list. Anything else falls to the else branch.
                        if (dataBeanNewNetResultBean.isSuccess() && dataBeanNewNetResultBean.dataInfo != null && dataBeanNewNetResultBean.dataInfo.size() > 0) {
                            // Page 1 replaces the contents and resets the no-more-data state so
                            // load-more works again. Later pages append to the list.
                            if (pageNumber == 1) {
                                datas.clear();
                                for (QueryCustomContactBean nameDataBean : dataBeanNewNetResultBean.dataInfo) {
                                    datas.add(nameDataBean);
                                }
                                mSwipeRefresh.finishRefresh();
                                mSwipeRefresh.resetNoMoreData();

                            } else {
                                for (QueryCustomContactBean nameDataBean : dataBeanNewNetResultBean.dataInfo) {
                                    datas.add(nameDataBean);
                                }
                                mSwipeRefresh.finishLoadMore();

                            }

                        } else {
                         // When returnCode is 1009, this callback neither rolls back pageNumber
                         // nor finishes the spinners.
                         if (dataBeanNewNetResultBean.returnCode != 1009) {
                                // A pull-to-refresh that returns nothing clears the list. An empty
                                // initial load (flag false) or an empty later page marks the
                                // footer as having no more data and keeps the existing rows.
                                if (pageNumber == 1 && flag == true) {
                                    if (datas != null) {
                                        datas.clear();

                                    }

                                    mSwipeRefresh.resetNoMoreData();
                                } else {
                                    mSwipeRefresh.finishLoadMoreWithNoMoreData();
                                }
                                if (pageNumber > 1) {
                                    pageNumber--;
                                }
                                mSwipeRefresh.finishRefresh();
                                mSwipeRefresh.finishLoadMore();

                            }
                        }
                        // This runs on every path through onNext, so the adapter redraws from
                        // datas even when nothing changed.
                        mHomeAdapter.setNewData(datas);
                    }
                });

    }



    /**
     * 请求数据
     */
    public void initData(boolean isShowDialog) {
        // Starts again from the first page.
        pageNumber = 1;
        // Sets the listener again on every initData call, including reloads from onResume.
        activitPagey(isShowDialog);
        initReFresh();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The reload in setUserVisibleHint happens only if the hint was already true, that is,
        // when this tab is the one showing.
        setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(LayoutRes.fragment_markcustomob, container, false);
        recyclerView = (RecyclerView) mView.findViewById(IdRes.recyclerView);
        mSwipeRefresh = (SmartRefreshLayout) mView.findViewById(IdRes.swipe_refresh);
        tvChange = (TextView) mView.findViewById(IdRes.tvChange);
        if (getArguments() != null) {
            int position = getArguments().getInt(EXTRA_TYPE);
            switch (position) {
                case 0:
                    mType = "1";
                    break;
                case 1:
                    mType = "2";
                    break;
            }

        }
        mContext = getActivity();
        // Guards against registering twice if the view is recreated while the fragment lives on.
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initview();
        return mView;
    }


    /**
     * 初始化数据
     */
    private void initview() {
        tvChange.setVisibility(View.GONE);
        // The empty view is inflated against the RecyclerView's parent for its layout params but
        // is not attached there. The adapter shows it when datas is empty.
        View emptyView = LayoutInflater.from(mContext).inflate(LayoutRes.view_empty_messageob, (ViewGroup) recyclerView.getParent(), false);

        mHomeAdapter = new MainAdapter(LayoutRes.item_call_mainlist_no_callob, datas);
        mHomeAdapter.openLoadAnimation();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setEmptyView(emptyView);
    }

    private void initReFresh() {
        mSwipeRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the request. activitPagey rolls the page back on an error or
                // an empty result.
                pageNumber++;
                flag = false;
                activitPagey(true);

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Marks this as a refresh so that an empty first page clears the list.
                pageNumber = 1;
                flag = true;
                activitPagey(true);


            }
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)

    public void onMoon(FirstEvent event) {
        // Only marks the list as stale. The reload waits for onResume, so it happens when the
        // fragment is shown again.
        isReFlash = true;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (isReFlash) {
            initData(false);
        }

        isReFlash = false;
    }


    public class MainAdapter extends BaseQuickAdapter<QueryCustomContactBean, BaseViewHolder> {


        public MainAdapter(int layoutResId, List<QueryCustomContactBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final QueryCustomContactBean item) {
            TextView tvPhone = helper.getView(IdRes.tv_phone);
            TextView tvTime = helper.getView(IdRes.tv_time);
            RelativeLayout mLlUsed = helper.getView(IdRes.ll_used);
            TextView tvstate = helper.getView(IdRes.call_type);

            // createdTime is parsed as a long, and a non-numeric string throws
            // NumberFormatException here.
            if (!TextUtils.isEmpty(item.getCreatedTime())) {

                String stringTime = MUtil.getStringTime(Long.parseLong(item.getCreatedTime()), "yyyy-MM-dd HH:mm:ss");
                tvTime.setText("最近拨打时间：" + stringTime);
            }
            final String phone = item.getPhone();
            // Rows are reused, so the view is cleared first. An empty phone, or one that fails
            // validation, then shows blank instead of an earlier row's number.
            tvPhone.setText("");
            if (!TextUtils.isEmpty(phone)) {
                // substring(7) needs at least seven characters, so masking only runs after the
                // validity check. For example, 13812345678 shows as 138****5678. If the check
                // fails, the view is left blank.
                if (RegularUtil.isPhoneNumberValid(phone)) {
                    String phoneNum = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                    tvPhone.setText("" + phoneNum);
                }
            }

            //判断原始拨打号码
            if ("10088".equals(item.getCallPhone()) || "10085".equals(item.getCallPhone())) {
                item.setCallNumberType("1");
                tvstate.setText("10085拨打");
            } else {
                item.setCallNumberType("2");
                tvstate.setText("签入号拨打");
            }


            mLlUsed.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // CONTACT "2" and marketingQuestBean2 are what MarkeingdetailWebFragment reads
                    // to pick the record and build its page URL.
                    Hawk.put("CONTACT", "2");
                    Hawk.put("marketingQuestBean2", item);
                    // Tab "1" stores Contact_Status "1" and needPhone false. The other tab stores
                    // an empty status and needPhone true. ISVISIBLE is set true in both cases.
                    if ("1".equals(mType)) {
                        Hawk.put("Contact_Status", "1");
                        Hawk.put("needPhone", false);
                    } else {
                        Hawk.put("Contact_Status", "");
                        Hawk.put("needPhone", true);

                    }
                    Hawk.put("ISVISIBLE", true);
                    Intent mIntent = new Intent(mContext, CustomerRecordDetailsActivity.class);
                    // Passes the full, unmasked phone to the detail screen.
                    startActivity(mIntent.putExtra("phone", phone));
                }
            });
        }


    }

    /**
     * 查询号码处理权限后打开记录详情
     */
    private void getSms(final String phone, String activityId) {

        // Both flags start false before the request. Success turns each one on according to
        // dataInfo, while an error or an unsuccessful response leaves both false. Every path opens
        // the same detail activity.
        Hawk.put("needPhone", false);
        Hawk.put("ISVISIBLE", false);

        VpRequestParams params = new RequestParam();
        params.put("phone", phone);
        params.put("activityId", activityId);
        DataManager.XsbServ().enableHandleNow(params.createRequestBody()).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<CallOutCtrolBean>>(mContext) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        Hawk.put("needPhone", false);
                        Hawk.put("ISVISIBLE", false);
                        Intent mIntent = new Intent(mContext, CustomerRecordDetailsActivity.class);
                        startActivity(mIntent.putExtra("phone", phone));


                    }

                    @Override
                    public void onNext(NewNetResultBean<CallOutCtrolBean> dataBeanNewNetResultBean) {
                        super.onNext(dataBeanNewNetResultBean);
                        if (dataBeanNewNetResultBean.isSuccess()) {
                            if (dataBeanNewNetResultBean.dataInfo.isEnableDisplayPhone()) {
                                Hawk.put("ISVISIBLE", true);
                            }

                            if (dataBeanNewNetResultBean.dataInfo.isEnableHandleNow()) {
                                Hawk.put("needPhone", true);
                            }

                            Intent mIntent = new Intent(mContext, CustomerRecordDetailsActivity.class);
                            startActivity(mIntent.putExtra("phone", phone));


                        } else {
                            Hawk.put("needPhone", false);
                            Hawk.put("ISVISIBLE", false);
                            Intent mIntent = new Intent(mContext, CustomerRecordDetailsActivity.class);
                            startActivity(mIntent.putExtra("phone", phone));

                        }
                    }
                });

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // getUserVisibleHint still returns the old value here because super is called afterwards,
        // so data loads only when the fragment is made visible while its hint is already true.
        if (isVisibleToUser && this.getUserVisibleHint()) {
            initData(true);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }
}
