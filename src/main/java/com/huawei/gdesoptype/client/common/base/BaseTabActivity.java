/*
 * Base activity for a swipeable tab screen built from a NoScrollViewPager and a TabIndicator found
 * by fixed view ids. Subclasses register tabs with addTab inside initTabs, which setContentView
 * calls before it builds the pager adapter, so tabs added later are not shown. Fragments are
 * created lazily from their classes, and page selection notifies any fragment that implements
 * FragmentSelectionListener.
 */
package com.huawei.gdesoptype.client.common.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.NoScrollViewPager;
import com.huawei.gdesoptype.client.common.widget.tabindicator.FragmentSelectionListener;
import com.huawei.gdesoptype.client.common.widget.tabindicator.TabIndicator;
import app.log.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 用的时候继承自BaseTabActivity，实现initTabs
 */
public abstract class BaseTabActivity extends BaseFragmentActivity {
	/**
	 * 选项卡的Pager适配器
	 */
	private TabPagerAdapter tabAdapter;

	/**
	 * 选项卡Pager当前位置
	 */
	private int currentTab;

	/**
	 * 选项卡的信息
	 */
	private List<TabInfo> tabs = new ArrayList<TabInfo>();

	/**
	 * 设定选项卡初始页面
	 */
	private int initialTab = 0;

	/**
	 * Fragment页的预加载页面数量
	 */
	private int offscreenLimit = 1;

	/**
	 * 增加选项卡
	 * 
	 * @param title 标题
	 * @param fragmentClass 选项卡的Fragment类
	 * @param arguments Fragment参数
	 */
	protected void addTab(String title, Class<? extends Fragment> fragmentClass, Bundle arguments) {
		final TabInfo tabInfo = new TabInfo();
		tabInfo.title = title;
		tabInfo.fragmentClass = fragmentClass;
		tabInfo.arguments = arguments;
		tabs.add(tabInfo);
	}

	/**
	 * 设定Pager的滚动状态
	 *
	 * @param enable 滚动状态
	 */
	protected void setScrollable(boolean enable) {
		((NoScrollViewPager) findViewById(ViewIds.slidegroup_pager)).setNoScroll(!enable);
	}

	@Override
	public void setContentView(int layoutResID) {
		super.setContentView(layoutResID);

		// initTabs must run before the adapter exists because getCount reads the tab list;
		// offscreenLimit is read here, so setOffscreenLimit only takes effect when called before
		// setContentView.
		initTabs();

		tabAdapter = new TabPagerAdapter(getSupportFragmentManager());
		final NoScrollViewPager pager = (NoScrollViewPager) findViewById(ViewIds.slidegroup_pager);
		pager.setAdapter(tabAdapter);
		pager.setOffscreenPageLimit(offscreenLimit);

		final TabIndicator indicator = (TabIndicator) findViewById(ViewIds.slidegroup_tab_indicator);

		// initialTab is never changed from 0 in this class, so the indicator starts on the first
		// tab.
		indicator.updateIndicator(pager, initialTab);
		indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageSelected(int position) {
				currentTab = position;
				// The fragment may be null if the pager has not created it yet, and then no
				// notification is sent.
				Fragment fm = getFragment(position);
				if (fm instanceof FragmentSelectionListener) {
					((FragmentSelectionListener) fm).onFragmentSelected();
				}
			}
		});
	}

	/**
	 * 获取指定tab
	 * 
	 * @param position tab的position
	 * @return 对应的tab
	 */
	protected Fragment getFragment(int position) {
		// Returns null before setContentView builds the adapter, or when no fragment with that
		// pager tag exists yet.
		return tabAdapter != null ? tabAdapter.findFragment(position) : null;
	}

	/**
	 * 设定当前页面的位置
	 * 
	 * @param position 指定页面位置
	 */
	public void setCurrentTab(int position) {
		((TabIndicator) findViewById(ViewIds.slidegroup_tab_indicator)).setCurrentItem(position);
	}

	/**
	 * 设定预加载的页面数量
	 * 
	 * @param limit 预加载数量
	 */
	public void setOffscreenLimit(int limit) {
		this.offscreenLimit = limit;
	}

	/**
	 * 初始化选项卡，在这里调用addTab加入选项卡
	 */
	protected abstract void initTabs();

	/**
	 * 选项卡信息
	 */
	private static class TabInfo {
		String title;

		Class<? extends Fragment> fragmentClass;

		Bundle arguments;
	}

	/**
	 * The tab pager adapter.
	 */
	private class TabPagerAdapter extends FragmentPagerAdapter {

		/**
		 * Set from the pager's view id on each startUpdate; it is 0 until then, so findFragment
		 * finds nothing before the first update.
		 */
		private int containerId;

		private FragmentManager fragmentManager;

		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
			this.fragmentManager = fm;
		}

		private String makeTag(int index) {
			// Builds the same tag FragmentPagerAdapter gives its fragments from the container id
			// and position; for example, container 7 and index 2 give android:switcher:7:2, so the
			// fragment manager can look the fragment up.
			return "android:switcher:" + containerId + ":" + index;
		}

		public Fragment findFragment(int position) {
			return fragmentManager.findFragmentByTag(makeTag(position));
		}

		@Override
		public int getCount() {
			return tabs.size();
		}

		@Override
		public Fragment getItem(int position) {
			Fragment tab = null;
			try {
				TabInfo tabInfo = tabs.get(position);
				// newInstance needs a public no-argument constructor; if it fails, the error is
				// logged and null is returned to the pager.
				tab = tabInfo.fragmentClass.newInstance();
				if (tabInfo.arguments != null) {
					tab.setArguments(tabInfo.arguments);
				}
			} catch (InstantiationException e) {
				Logger.error(this, e.toString());
			} catch (IllegalAccessException e) {
				Logger.error(this, e.toString());
			}
			return tab;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return tabs.get(position).title;
		}

		@Override
		public void startUpdate(ViewGroup container) {
			super.startUpdate(container);
			containerId = container.getId();
		}
	}
}
