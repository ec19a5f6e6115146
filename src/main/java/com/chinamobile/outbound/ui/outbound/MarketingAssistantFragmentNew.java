/*
 * Shows one MarketingBean's item list, chosen by tab index from the list cached in Hawk under
 * "MarketingBean". onCreateView reads the index, picks the bean, finds the views and sets up
 * pull-to-refresh. When the fragment becomes visible, initview registers its view with the custom
 * pager, builds a MarketModuleuserProfileAdapter over the bean's items and attaches it. initview
 * relies on onCreateView having run, because it uses mView, recyclerView and marketingBean.
 */
package com.chinamobile.outbound.ui.outbound;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chinamobile.outbound.base.BaseFragment;
import com.chinamobile.outbound.base.OBCustomViewPager;
import com.chinamobile.outbound.model.MarketingBean;
import com.orhanobut.hawk.Hawk;

import app.res.ColorIds;
import app.res.IdRes;
import app.res.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MarketingAssistantFragmentNew extends BaseFragment {

    SwipeRefreshLayout mSwipeRefresh;
    RecyclerView recyclerView;
    private View mView;

    /**
     * Tab indices. mType is used directly as an index into the cached list, so it must be below
     * that list's size.
     */
    public static final int TYPE_INFORMATION = 0;
    public static final int TYPE_FLOW = 1;
    public static final int TYPE_BROADBAND = 2;
    public static final int TYPE_TERMINAL = 3;
    public static final int TYPE_CONVERSATION = 4;

    private static final String TAG = "ChanceFragment";

    public static final String EXTRA_TYPE = "type";
    private int mType = TYPE_INFORMATION;
    private boolean flag = false;
    private boolean flag1= false;
    OBCustomViewPager vp;
    private List<String> mData=new ArrayList<>();
    private MarketingBean marketingBean;
    WatermarkAdapter mAdapter1;
    MarketModuleuserProfileAdapter mAdapter;

    public MarketingAssistantFragmentNew() {

    }

    /**
     * Sets the pager. Only when it is set does initview tell it which view sits at position mType.
     */
    public void SecurityInfoFragment(OBCustomViewPager vp) {
        this.vp = vp;
    }

    public static MarketingAssistantFragmentNew newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_TYPE, type);
        MarketingAssistantFragmentNew fragment = new MarketingAssistantFragmentNew();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Because super runs afterwards, the old hint is checked here, so the list is built only
        // when the fragment is made visible while the hint is already true.
        if (isVisibleToUser && getUserVisibleHint()) {
            initview();
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setUserVisibleHint(true);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(LayoutRes.fragment_customerob, container, false);
        if (getArguments() != null) {
            mType = getArguments().getInt(EXTRA_TYPE);
        }
        List list = (List) Hawk.get("MarketingBean");
        // Without a cached list, marketingBean stays null.
        if(list != null){
            marketingBean = (MarketingBean) list.get(mType);
        }
        recyclerView = (RecyclerView) mView.findViewById(IdRes.recyclerView);
        mSwipeRefresh = (SwipeRefreshLayout) mView.findViewById(IdRes.swipe_refresh);
        initEvent();

        return mView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initview() {
        if (vp != null) {
            vp.setObjectForPosition(mView, mType);
        }

        for (int i = 0; i < 20; i++) {
            mData.add("");
        }
        initAdapter();
        initRecyclerView();

    }

    /**
     * 设置监听器
     */
    private void initEvent() {
        // 设置下拉刷新的按钮的颜色
        mSwipeRefresh.setColorSchemeResources(ColorIds.public_blue, ColorIds.public_red, ColorIds.public_gray);
        //设置手动触发下拉刷新事件的监听器
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 刷新操作
     */
    private void refresh() {
        new Thread(new Runnable() {
            @Override
            public void run() {
            }
        }).start();
    }


    /**
     * 初始化adapter中的数据并且进行绑定
     */
    private void initAdapter() {

        // The cast requires getItemList to return an ArrayList, and any other List type throws
        // ClassCastException here.
        mAdapter=new MarketModuleuserProfileAdapter((ArrayList<MarketingBean.ItemListBean>) marketingBean.getItemList(),getActivity());

        mAdapter.openLoadAnimation(1);
        // Inflated against the RecyclerView's parent without being attached. The adapter shows it
        // when the item list is empty.
        View inflate = LayoutInflater.from(getActivity()).inflate(LayoutRes.view_empty_marketingob, (ViewGroup) recyclerView.getParent(), false);
        mAdapter.setEmptyView(inflate);

    }

    /**
     * 初始化列表中的数据
     */
    private void initRecyclerView() {


        //列表中使用线性布局
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Tells the RecyclerView that adapter changes do not alter its own size, so it can skip
        // re-measuring itself.
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(mAdapter);

    }

}
