/*
 * Shows the customers held for the activity id stored in Hawk under "activityId" in a
 * pull-to-refresh list, with each phone number masked and each row opening a detail screen.
 * onCreateView restores the persisted change count, wires the list and the change button, and asks
 * the server for the change limits under the "changeTel" label. The list loads when the fragment
 * becomes visible through setUserVisibleHint, on resume after a FirstEvent arrives, and after a
 * successful change, whose autoRefresh fires the refresh listener and so holdCustomerlist. The
 * button handler and change() share clickTotal and the Hawk keys "ClickTime" and "ClickNum", so
 * the daily count and the cooldown survive restarts.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chinamobile.outbound.base.BaseFragment;
import com.chinamobile.outbound.model.MarketingQuestBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.OrderAssignConfigBean;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.chinamobile.outbound.utils.CommonDialog;
import com.chinamobile.outbound.utils.ToastUtils;
import com.chinamobile.outbound.utils.sign.RegularUtil;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.res.IdRes;
import app.res.LayoutRes;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the customer list from holdCustomerlist for the stored "activityId", with a change button
 * limited to clickNum successful taps a day and one change per clickTime seconds.
 */
public class MarkeingCustomContactFragment extends BaseFragment {
    private static final String TAG = "ChanceFragment";

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String EXTRA_TYPE = "type";

    SmartRefreshLayout swipe_refresh;
    RecyclerView recyclerView;
    TextView tvChange;
    private View mView;
    private Context mContext;
    private MainAdapter mHomeAdapter;
    private List<MarketingQuestBean> mMarketingQuestBean;
    /**
     * Backing list given to the adapter when it is built; later loads hand their lists to
     * setNewData and do not fill this one.
     */
    private List<MarketingQuestBean> datas = new ArrayList<>();
    private AlertDialog mAlertDialog_loading;
    /**
     * Set by onMoon and read and cleared in onResume, so several events before one resume cause a
     * single reload.
     */
    boolean isReFlash;

    //允许点击的次数和时间
    private int clickNum = 999;
    /**
     * Cooldown in seconds between changes, so 600 is ten minutes; queryType overwrites both limits
     * with the server's "count,seconds" pair.
     */
    private int clickTime = 600;
    /**
     * Changes counted today. It is restored from "ClickNum" in onCreateView and written back each
     * time it changes.
     */
    private int clickTotal = 0;

    /**
     * Must run after onCreateView has bound swipe_refresh, recyclerView and tvChange, since every
     * listener and the adapter use them.
     */
    private void initview() {

        tvChange.setOnClickListener(v -> {

            // The tap is counted before any check. A tap that is throttled, or whose change
            // request fails, is subtracted again, so clickTotal only keeps changes that went
            // through. The count is per day: when the last change ("ClickTime") was not today,
            // it starts again from 0.
            if (!DateUtils.isToday(Hawk.get("ClickTime", 1L))) {
                clickTotal = 0;
            }
            clickTotal++;
            if (clickTotal > clickNum) {
                ToastUtils.show(mContext, "操作过于频繁，请明日再试");
                return;
            }

            // 1L is the default when no change has ever been saved, so the very first tap skips
            // the cooldown check.
            long startTime = Hawk.get("ClickTime", 1L);
            long currentTime = System.currentTimeMillis();
            if (startTime == 1L) {
                Hawk.put("ClickTime", currentTime);
                Hawk.put("ClickNum", clickTotal);
                change();
            } else {
                // Elapsed seconds are turned into remaining minutes, rounded up. With clickTime
                // 600 and 130 s elapsed, lastTime is 470; 470 / 60 is 7 with remainder 50, so the
                // toast says 8 minutes.
                long cTime = (currentTime - startTime) / 1000;
                long lastTime = clickTime - cTime;
                if (lastTime > 0) {
                    int lastMinute = (int) (lastTime / 60);
                    if (lastTime % 60 > 0) {
                        lastMinute += 1;
                    }
                    clickTotal--;
                    ToastUtils.show(mContext, "操作过于频繁，请" + lastMinute + "分钟后再试");
                } else {
                    // Time and count are saved before the request. change() only corrects the
                    // count on failure, so the cooldown starts even when the change fails.
                    Hawk.put("ClickTime", currentTime);
                    Hawk.put("ClickNum", clickTotal);
                    change();
                }
            }

        });

        // Inflated against the list's parent for layout params but not attached; the adapter shows
        // it whenever it has no rows.
        View mEmptyView = LayoutInflater.from(mContext).inflate(LayoutRes.view_empty_messageob, (ViewGroup) recyclerView.getParent(), false);
        mHomeAdapter = new MainAdapter(LayoutRes.item_call_mainlistob, datas);
        mHomeAdapter.openLoadAnimation();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mHomeAdapter);
        mHomeAdapter.setEmptyView(mEmptyView);

        // Pull-to-refresh and the autoRefresh from change() both reload with isShow false.
        swipe_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                holdCustomerlist(false);
            }
        });
    }

    /**
     * The argument bundle is left empty and the type value is not stored.
     */
    public static MarkeingCustomContactFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        MarkeingCustomContactFragment fragment = new MarkeingCustomContactFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One-button reminder dialog; confirming it does nothing beyond closing it.
     */
    private void showMessage(String message) {
        CommonDialog.with(getActivity()).setNewOneItem("提醒", message,
                "知道了", new CommonDialog.OneItemClickListence() {
                    @Override
                    public void OneItemClickSure() {

                    }
                }).cancelBackKey(true).builder().show();
    }

    /*查询活动联系人*/
    public void activitPagey(boolean isShow) {
        // Sends the same activityId to grabCustomerlist and replaces the adapter rows only on
        // success with non-null data; otherwise the list stays as it was.
        VpRequestParams param = new RequestParam();
        param.put("activityId", (String) Hawk.get("activityId"));
        DataManager.XsbServ().grabCustomerlist(param.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<MarketingQuestBean>>>(mContext, isShow) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<MarketingQuestBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            if (response.dataInfo != null) {
                                mHomeAdapter.setNewData(response.dataInfo);
                            }
                        }
                    }
                });
    }

    //更换
    public void change() {
        // Asks the server to swap the held contacts. On success with data, the list is reloaded
        // through autoRefresh rather than taken from this response. A failed request, an
        // unsuccessful response or null data takes the tap back out of clickTotal and persists it,
        // so it does not count toward the daily limit.
        VpRequestParams param = new RequestParam();
        param.put("activityId", (String) Hawk.get("activityId"));
        DataManager.XsbServ().change(param.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<MarketingQuestBean>>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        clickTotal--;
                        Hawk.put("ClickNum", clickTotal);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<MarketingQuestBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            if (response.dataInfo != null) {
                                swipe_refresh.autoRefresh();
                            } else {
                                clickTotal--;
                                Hawk.put("ClickNum", clickTotal);
                            }
                        } else {
                            clickTotal--;
                            Hawk.put("ClickNum", clickTotal);
                        }

                    }
                });
    }


    /*查询活动联系人*/
    public void holdCustomerlist(boolean isShow) {
        // Read on every call, so a different activity saved in Hawk elsewhere is picked up on the
        // next load.
        String activityId = (String) Hawk.get("activityId");

        VpRequestParams param = new RequestParam();
        param.put("activityId", activityId);
        DataManager.XsbServ().holdCustomerlist(param.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<MarketingQuestBean>>>(mContext, isShow) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        swipe_refresh.finishRefresh();
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<MarketingQuestBean>> response) {
                        super.onNext(response);
                        // tvChange only becomes visible after a load that succeeds with data. On
                        // any other result the old rows stay, and only returnCode 1010 shows the
                        // server's message.
                        if (response.isSuccess() && response.dataInfo != null) {
                            tvChange.setVisibility(View.VISIBLE);
                            mHomeAdapter.setNewData(response.dataInfo);
                        } else {
                            if (response.returnCode == 1010) {
                                showMessage(response.message);
                            }
                        }
                        // finishRefresh runs on every outcome, here and in onError, so the refresh
                        // indicator always stops.
                        swipe_refresh.finishRefresh();
                    }
                });
    }

    /**
     * Inner, non-static class, so row clicks can use the fragment's mContext and startActivity.
     */
    public class MainAdapter extends BaseQuickAdapter<MarketingQuestBean, BaseViewHolder> {
        public MainAdapter(int layoutResId, List<MarketingQuestBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MarketingQuestBean item) {
            TextView tv_phone = helper.getView(IdRes.tv_phone);
            RelativeLayout ll_used = helper.getView(IdRes.ll_used);

            // The text is cleared first so a recycled row never keeps the previous number.
            String phone = item.getPhone();
            tv_phone.setText("");
            if (!TextUtils.isEmpty(phone)) {
                if (RegularUtil.isPhoneNumberValid(phone)) {
                    // Only numbers that pass RegularUtil are masked. An 11-digit number keeps its
                    // first 3 and last 4 digits: 3 + 4 stars + 4 = 11 characters. Other numbers
                    // leave the text empty.
                    String phone3 = phone.substring(0, 3);
                    String phone7 = phone.substring(7, phone.length());
                    String hidePhone = phone3 + "****" + phone7;
                    tv_phone.setText("" + hidePhone);
                }
            }

            // The tapped item and its flags go to the detail screen through Hawk keys, not intent
            // extras.
            ll_used.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Hawk.put("ISVISIBLE", false);
                    Hawk.put("CONTACT", "1");
                    Hawk.put("marketingQuestBean", item);
                    Hawk.put("needPhone", false);
                    Intent mIntent = new Intent(mContext, CustomeDetailListClassifyActivity.class);
                    startActivity(mIntent);
                }
            });

        }

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getUserVisibleHint starts out true, so this call runs the first initData(true) once the
        // view exists.
        setUserVisibleHint(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInttanceState) {
        mView = inflater.inflate(LayoutRes.fragment_markcustomob, container, false);
        mContext = getActivity();
        swipe_refresh = (SmartRefreshLayout) mView.findViewById(IdRes.swipe_refresh);
        recyclerView = (RecyclerView) mView.findViewById(IdRes.recyclerView);
        tvChange = (TextView) mView.findViewById(IdRes.tvChange);
        // The check avoids registering twice if the view is rebuilt while the fragment lives;
        // unregistering happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Restored before initview, so the first tap continues from the persisted count instead of
        // 0.
        clickTotal = Hawk.get("ClickNum", 0);
        initview();
        queryType("changeTel");
        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Only marks the list as stale; the reload waits for onResume so it runs while the fragment is
     * in front.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoon(FirstEvent firstEvent) {
        isReFlash = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared whether or not a reload ran.
        if (isReFlash) {
            initData(false);
        }
        isReFlash = false;
    }

    /*查询配置的更换联系人的次数和时间*/
    public void queryType(String paramLabel) {
        // Reads the first record's paramValue as "count,seconds": "5,300" gives clickNum 5 and
        // clickTime 300. A value without a comma, no records or a failed request keeps the
        // defaults.
        VpRequestParams param = new RequestParam();
        param.put("paramLable", paramLabel);
        param.put("functionType", "10086");
        param.put("pageNumber", "1");
        param.put("pageSize", "10");
        DataManager.XsbServ().orderAssignConfig(param.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<OrderAssignConfigBean>>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<OrderAssignConfigBean>> response) {
                        super.onNext(response);
                        if (response.isSuccess()) {
                            if (response.records != null && response.records.size() > 0) {
                                String paramValueOther = response.records.get(0).getParamValue();
                                if (!TextUtils.isEmpty(paramValueOther) && paramValueOther.contains(",")) {
                                    String[] vs = paramValueOther.split(",");
                                    if (vs.length > 1) {
                                        clickNum = Integer.parseInt(vs[0]);
                                        clickTime = Integer.parseInt(vs[1]);
                                    }
                                }
                            }
                        }
                    }
                });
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
            initData(true);
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    /**
     * isShow is true for the first visible load and false for reloads after a FirstEvent.
     */
    public void initData(boolean isShow) {
        //初始化模块专属数据(会请求网络)
        holdCustomerlist(isShow);
    }

}
