/*
 * Shows a two-tab app center whose header grid selects pages in a pager holding a
 * ChoiceAppFragment and a LocalAppFragment. onInitView registers with the default EventBus, then
 * initView looks up the views and sets up the permission web view, and initData builds the child
 * list before wiring the pager and then the header. Header clicks move the pager, and page changes
 * record the index and notify the selected child. Permission events swap the normal layout for a
 * web page loaded from the app's assets, and either reload event swaps it back.
 */
package com.huawei.hebplatform.business.appcenter;

import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.huawei.gdesoptype.client.common.widget.NoScrollViewPager;
import app.log.Logger;
import com.huawei.hebplatform.business.appcenter.adapter.AppCenterHeaderTitleAdapter;
import com.huawei.hebplatform.business.base.web.WebHelper;
import com.huawei.hebplatform.business.lock.BaseFunctionFragment;
import com.huawei.hebplatform.business.main.adapter.AppPagerAdapter;
import com.huawei.hebplatform.common.meta.eventbus.PermissionEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEvent;
import com.huawei.hebplatform.common.meta.eventbus.ReloadFirstPageEventNew;
import com.huawei.hebplatformmix.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AppCenterFragment extends BaseFunctionFragment {

    private GridView headerGrid;
    private NoScrollViewPager viewPager;
    private AppCenterHeaderTitleAdapter headerAdapter;

    /**
     * Starts at 0, matching the pager's first page. It only changes on header clicks, so a repeat
     * click on the current tab can be ignored.
     */
    private int selectedHeaderIndex;
    /**
     * Written only by onPageSelected. onFragmentSelected reads it to forward selection to the
     * child that is showing.
     */
    private int currentPageIndex = 0;

    /**
     * The list order is the page order: index 0 is the choice list and index 1 is the local list.
     * Both the adapter and onPageSelected index into it.
     */
    private List<BaseFunctionFragment> fragments;

    private WebHelper webHelper;

    private WebView permissionWebView;

    private View normalView;
    private View permissionDeniedView;

    private void setupViewPager() {
        AppPagerAdapter fragmentAdapter = new AppPagerAdapter(getChildFragmentManager(),
                fragments);

        viewPager.setAdapter(fragmentAdapter);
        // With only two pages, a limit of 4 keeps both children alive while the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentPageIndex = i;
                // The pager's position is used directly as an index into fragments, so pages and
                // list entries must stay the same length and order.
                BaseFunctionFragment fragment = fragments.get(i);
                fragment.onFragmentSelected();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupHeader() {
        /*
         * 获取当前显示的整个界面的宽度
         */
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int windowwidth = dm.widthPixels;

        headerAdapter = new AppCenterHeaderTitleAdapter(parentActivity);

        headerGrid.setAdapter(headerAdapter);
        // Multiplying by 2 and then dividing by 2 gives the full screen width, e.g. 1080 px
        // becomes 1080 px.
        int gridTabWidth = windowwidth * 2 / 2;
        /*
         * 设置headerGrid,并监听事件
         */
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(gridTabWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerGrid.setLayoutParams(params);
        headerGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                // Re-clicking the selected tab returns early, so the adapter is not redrawn and
                // the page is not reset.
                if (position == selectedHeaderIndex) {
                    return;
                }

                // 在onItemclick方法中设置当点击头部标题的时候,
                // 改变viewpage页面显示，选择哪个标题，viewpage就显示哪个的界面

                headerAdapter.setSelectedPosition(position);
                headerAdapter.notifyDataSetChanged();

                selectedHeaderIndex = position;
                // Moving the pager fires onPageSelected, which updates currentPageIndex and calls
                // the new child's onFragmentSelected.
                viewPager.setCurrentItem(selectedHeaderIndex);
            }
        });
    }

    private void initData() {
        fragments = new ArrayList<BaseFunctionFragment>();
        // 添加选配应用的Fragment
        ChoiceAppFragment choiceAppFragment = new ChoiceAppFragment();
        fragments.add(choiceAppFragment);
        // 添加本地应用的Fragment
        LocalAppFragment localAppFragment = new LocalAppFragment();
        fragments.add(localAppFragment);

        // This must run after both children are added, because the adapter and the page listener
        // read the fragments list.
        setupViewPager();

        setupHeader();

    }

    private void initView() {
        headerGrid = getView().findViewById(R.id.bottom_title_gridView);
        viewPager = getView().findViewById(R.id.ra_viewpager);
        viewPager.setNoScroll(true);

        normalView = getView().findViewById(R.id.rl_normal);
        permissionDeniedView = getView().findViewById(R.id.rl_permission);
        permissionWebView = getView().findViewById(R.id.web_permission_denied);

        // The web view is set up once here; showPermissionDeniedView only loads a page into it.
        webHelper = new WebHelper(getContext());
        webHelper.setupWebView(permissionWebView);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering only when registered leaves destroy harmless if onInitView never ran.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onFragmentSelected() {
        super.onFragmentSelected();

        // This depends on fragments, which initData fills, so it is valid only after onInitView.
        fragments.get(currentPageIndex).onFragmentSelected();
    }

    @Override
    public void onInitView() {
        // Registered here and paired with the unregister in onDestroy. The subscriber methods use
        // views that initView assigns just after.
        EventBus.getDefault().register(this);
        initView();
        initData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEvent event) {
        normalView.setVisibility(View.VISIBLE);
        permissionDeniedView.setVisibility(View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showPermissionDeniedView(PermissionEvent event) {
        Logger.log(this, "Permission Denied");

        normalView.setVisibility(View.GONE);
        permissionDeniedView.setVisibility(View.VISIBLE);
        // Each permission event reloads the bundled page, even when the denied view is already
        // showing.
        permissionWebView.loadUrl("file:///android_asset/index.html");
    }

	@Subscribe(threadMode = ThreadMode.MAIN)
    public void reloadFirstPageEvent(ReloadFirstPageEventNew event) {
		 // Does the same as the ReloadFirstPageEvent handler, so either event type restores the
		 // normal layout.
		 normalView.setVisibility(View.VISIBLE);
        permissionDeniedView.setVisibility(View.GONE);
    }
	

    @Override
    public String fragmentTag() {
        return "FRAG_APPCENTER";
    }

    @Override
    public int getContentView() {
        return R.layout.frag_app_center;
    }
}
