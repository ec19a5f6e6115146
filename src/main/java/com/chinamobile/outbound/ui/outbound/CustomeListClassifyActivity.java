/*
 * Shows a customer list split into three tabs, not contacted, unanswered and connected, each a
 * fragment in a ViewPager tied to a SlidingTabLayout. The title is the activity name read from
 * Hawk. Toolbar buttons open CallDisPlayActivity to set the sign-in number and BackRecordActivity,
 * and the back button closes the screen.
 */
package com.chinamobile.outbound.ui.outbound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.chinamobile.outbound.R;
import com.chinamobile.outbound.base.BaseActivity;
import com.chinamobile.outbound.model.MarketingQuestBean;
import com.flyco.tablayout.SlidingTabLayout;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

public class CustomeListClassifyActivity extends BaseActivity {
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    TextView tv_title;

    private List<MarketingQuestBean> mMarketingQuestBean;
    private Context mContext;
    private String ActivityName;

    private List<Fragment> mFragments = new ArrayList<>();
    private List<String> mTitle = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customlist_allob);

        mContext = this;
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        tv_title = (TextView)findViewById(R.id.tv_title);
        tabLayout = (SlidingTabLayout) findViewById(R.id.tabLayout);

        initData();

        initView();
    }

    /**
     * 初始化页面数据
     */
    private void initData() {
        // Defaults to an empty string, so the title is blank when no "ActivityName" was stored.
        ActivityName = Hawk.get("ActivityName","");
        tv_title.setText(ActivityName);
    }

    /**
     * The same contacted-list fragment class backs two tabs, told apart by flag 0 or 1. Entries
     * must stay in the same order as mTitle in initView, because tab i takes fragment i.
     */
    private void initFragments() {
        mFragments.clear();
        //通过tabFlag的不同来区分展示的Fragment
        mFragments.add(MarkeingCustomContactFragment.newInstance(0));//未联系
        mFragments.add(MarkeingHaveContactFragment.newInstance(0));//未接听
        mFragments.add(MarkeingHaveContactFragment.newInstance(1));//已拨通
    }

    /**
     * 初始化页面UI
     */
    private void initView() {
        mTitle.add("未联系");
        mTitle.add("未接听");
        mTitle.add("已拨通");

        initFragments();
        // With three pages this keeps all of them loaded, so switching tabs does not rebuild them.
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
        // Called after the adapter is set so the tab labels come from getPageTitle.
        tabLayout.setViewPager(viewPager);
        findViewById(R.id.iv_setting).setOnClickListener((v)->{
            //设置页面
            startActivity(new Intent(mContext, CallDisPlayActivity.class));
        });
        findViewById(R.id.iv_return).setOnClickListener((v)->{
            //点击退回种类
            startActivity(new Intent(mContext, BackRecordActivity.class));
        });

        findViewById(R.id.go_back).setOnClickListener((v)->{
            //点击返回
            finish();
        });

    }
}
