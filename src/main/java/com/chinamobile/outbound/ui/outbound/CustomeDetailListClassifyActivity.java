/*
 * Shows a customer's details on two tabs, basic information and subscribed services, each a
 * fragment in a ViewPager linked to a SlidingTabLayout. On create it registers with EventBus,
 * builds the pages, and requests the table of type "362". If any row's name equals the stored
 * login user's city code, isTag is set. A main-thread EventBus Message whose what is 19891011 also
 * sets isTag and runs judge() again. The EventBus registration is removed in onDestroy.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.base.BaseActivity;
import com.chinamobile.outbound.model.LoginBean_New;
import com.chinamobile.outbound.model.MarketingQuestBean;
import com.chinamobile.outbound.model.NewNetResultBean;
import com.chinamobile.outbound.model.TableItemBean;
import com.chinamobile.outbound.remote.DataManager;
import com.chinamobile.outbound.remote.config.RequestParam;
import com.chinamobile.outbound.remote.config.XSubscriber;
import com.chinamobile.outbound.tpnet.params.VpRequestParams;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomeDetailListClassifyActivity extends BaseActivity {

    ViewPager viewPager;
    SlidingTabLayout tabLayout;

    private List<MarketingQuestBean> mMarketingQuestBean;
    private Context mContext;
    private String ActivityName;

    /**
     * mFragments and mTitle are parallel lists: fragment i is shown under title i, so getPageTitle
     * depends on both having the same size.
     */
    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_customlist_detailob);

        // Registration is paired with unregister in onDestroy; without it onMoon would receive no
        // posts.
        EventBus.getDefault().register(this);
        mContext = this;
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);
        findViewById(R.id.go_back).setOnClickListener((v)->{
            finish();

        });
        initData();

        initView();
        getCityTemplate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    /**
     * Called on the main thread for every posted Message; only what == 19891011 changes state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoon(Message msg) {
        if (19891011 == msg.what){
            isTag = true;
            judge();
        }
    }

    /**
     * 初始化页面数据
     */
    private void initData() {

    }

    /**
     * Clearing first keeps repeated calls from adding duplicate pages; the order here sets the tab
     * order matching mTitle.
     */
    private void initFragments() {
        mFragments.clear();
        mFragments.add(new CustomerDetailsFragment());
        mFragments.add(MarkeingdetailWebFragment.newInstance(1));
    }
    /**
     * 初始化页面UI
     */
    private void initView() {
        mTitle.add("基本信息");
        mTitle.add("已订购业务");
        initFragments();
        // The limit equals the page count (2), so every page stays alive while the user swipes
        // between tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return mFragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return mFragments.get(i);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return mTitle.get(position);
            }
        });
        // Linked after the adapter is set so the tabs take their labels from getPageTitle.
        tabLayout.setViewPager(viewPager);
        judge();
    }
    /**
     * Installs the tab select listener on tabLayout; it is called both from initView and again
     * from onMoon.
     */
    private void judge(){
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Set true by a matching city in the table response or by the EventBus message, and never
     * reset to false here.
     */
    private boolean isTag = false;

    public void getCityTemplate(){
        // Hawk returns null when "VpLoginData" was never stored.
        LoginBean_New loginBean_new = Hawk.get("VpLoginData",null);
        VpRequestParams params = new RequestParam();
        params.put("type","362");
        DataManager.XsbServ()
                .getTable(params.createRequestBody())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new XSubscriber<NewNetResultBean<List<TableItemBean>>>(mContext) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(NewNetResultBean<List<TableItemBean>> tNetResultBean) {
                        super.onNext(tNetResultBean);
                        // Rows are scanned only when the call succeeds with a non-empty pageData.
                        // A successful reply with an empty list falls into the else branch and
                        // shows the message unless returnCode is 1009.
                        if(tNetResultBean.isSuccess() && tNetResultBean.pageData !=  null && tNetResultBean.pageData.size()>0){
                            for(int i=0;i<tNetResultBean.pageData.size();i++){
                                // The loop does not stop at the first match; any matching row sets
                                // isTag, and no match leaves it as it was.
                                if(loginBean_new.getUser().getCityCode().equals(tNetResultBean.pageData.get(i).getName())){
                                    isTag = true;
                                }
                            }
                        }else{
                            if(tNetResultBean.returnCode != 1009)
                                tNetResultBean.showErrorMsg();
                        }
                    }
                });
    }

}
