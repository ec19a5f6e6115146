/*
 * Runs paged list requests for a screen whose layout holds a list view, an optional record-count
 * text and an optional back-to-top button, found from an activity's decor view or a fragment's
 * view. request sends the first page through RequestManager and keeps the registered HttpTask, its
 * RequestParams and the listener; loadNextPage and refresh then change the page in those same
 * params and execute that task again. Response handlers use isCurrentTag to ignore other requests
 * and then call the show methods. hasMorePages compares the adapter's row count with the reported
 * total to decide whether load-more stays on.
 */
package com.huawei.gdesoptype.client.common.base;

import android.app.Activity;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AbsListView;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.Config;
import com.huawei.gdesoptype.client.common.base.x.Clearable;
import com.huawei.gdesoptype.client.common.base.x.FactCountProvider;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.PinnedSectionListView;
import com.huawei.gdesoptype.core.http.HttpTask;
import com.huawei.gdesoptype.core.http.RequestParams;
import com.huawei.gdesoptype.core.http.request.PageSettable;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import com.huawei.gdesoptype.core.http.model.PageResult;

import java.util.List;

/**
 * PageListHelper
 * <p/>
 * 列表分页请求
 */
public class PageListHelper {
	/**
	 * Optional; updateCountText does nothing when the layout lacks this view.
	 */
	private TextView countView = null;

	/**
	 * 列表，位于布局中的ViewIds.lv_comm_list
	 */
	private EsopListView listView;

	/**
	 * Optional back-to-top button; it appears after scrolling past the headers and hides again
	 * after 2 seconds or on a tap.
	 */
	private ImageView backTopView;

	private HttpTask dataSource; // 当前请求任务，Tag用于识别处理该条数据的请求是否是自身请求

	private RequestParams pageParams; // 分页默认的请求参数

	private ResponseListener requestCallback; // 请求结果的响应者和处理者

	/**
	 * Last total reported to hasMorePages; it is kept when a later page reports no total but still
	 * returns rows.
	 */
	private int totalCount; // 数据总数

	/**
	 * Set by loadNextPage and cleared only by resetPaging, so it stays true after a load-more
	 * until the next request or refresh.
	 */
	private boolean loadingMore = false; // 是否正在加载下一页

	/**
	 * One-based; resetPaging() sets it back to 1, nextPage() advances it before each load-more
	 * request and previousPage() steps it back when that request fails.
	 */
	private int currentPage = 1;

	/** 返回顶部，是否自动显示 */
	private boolean autoShowBackTop = true;

	/**
	 * The no-argument Handler binds to the constructing thread's Looper, so the helper must be
	 * created on the UI thread to post the hide task.
	 */
	private Handler handler = new Handler() {
	};

	Runnable hideBackTopTask = new Runnable() {
		@Override
		public void run() {
			if (backTopView != null) {
				backTopView.setVisibility(View.GONE);
			}
		}
	};

	/**
	 * PageListHelper 指定Activity
	 */
	public PageListHelper(Activity activity) {
		View root = activity.getWindow().getDecorView();
		bindViews(root);
	}

	/**
	 * PageListHelper 指定Fragment使用
	 */
	public PageListHelper(Fragment fragment) {
		View root = fragment.getView();
		bindViews(root);
	}

	private void bindViews(View root) {
		countView = (TextView) root.findViewById(ViewIds.tv_comm_list_count);

		backTopView = (ImageView) root.findViewById(ViewIds.iv_comm_list_backtop);
		if (backTopView != null) {
			backTopView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					listView.setSelection(0);// 返回顶部
					backTopView.setVisibility(View.GONE);
				}
			});
		}

		listView = (EsopListView) root.findViewById(ViewIds.lv_comm_list);
		if (listView == null) {
			return;
		}

		listView.setOnScrollListener(new EsopListView.OnEsopScrollListener() {
			@Override
			public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
					int totalItemCount) {

			}

			@Override
			public void onScrollStateChanged(AbsListView view, int scrollState) {
				// This check runs only when the scroll state changes; for example, with one
				// header, first visible position 2 shows the button and position 1 hides it.
				if (autoShowBackTop && listView.getFirstVisiblePosition() > listView.getHeaderViewsCount()) {
					showBackTop();
				} else {
					hideBackTop();
				}
			}
		});

	}

	private void showBackTop() {
		// Acts only while the button is hidden, so repeated scroll-state changes do not stack
		// extra hide timers while it is showing.
		if (backTopView != null && backTopView.getVisibility() == View.GONE) {
			backTopView.setVisibility(View.VISIBLE);
			handler.postDelayed(hideBackTopTask, 2000L);
		}
	}

	private void hideBackTop() {
		if (backTopView != null) {
			backTopView.setVisibility(View.GONE);
			handler.removeCallbacks(hideBackTopTask);
		}
	}

	/**
	 * 获取当前请求源的Tag
	 */
	private String getDataTag() {
		if (getDataSource() != null) return getDataSource().getTag();
		return "";
	}

	/**
	 * 获取当前请求结果的监听者
	 */
	private ResponseListener getCallbackOwner() {
		return requestCallback;
	}

	/**
	 * 获取当前请求源
	 */
	private HttpTask getDataSource() {
		return dataSource;
	}

	/**
	 * 请求数据
	 */
	private void requestData() {
		if (getDataSource() == null) {
			return;
		}
		// Re-attaches the owner under the task's own tag before each run, so responses keep the
		// tag that isCurrentTag expects.
		getDataSource().attach(dataSource.getTag(), getCallbackOwner());
		getDataSource().execute(getPageParams());
	}

	/**
	 * 重置分页
	 */
	private void resetPaging() {
		currentPage = 1;
		// Needs pageParams to be set; Config's default page size is parsed as an int for every
		// page.
		getPageParams().setCurrentPage(currentPage, Integer.parseInt(Config.getDefPageSize()));
		this.setLoadingMore(false);
		updateCountText("0");
	}

	private void setLoadingMore(boolean isLoadingMore) {
		this.loadingMore = isLoadingMore;
	}

	private void setCallback(ResponseListener responseListener) {
		this.requestCallback = responseListener;
	}

	private void setDataSource(HttpTask dataSource) {
		this.dataSource = dataSource;
	}

	private void setPageParams(RequestParams pageParams) {
		this.pageParams = pageParams;
	}

	/**
	 * 请求数据成功后的显示列表内容
	 */
	public void showListContent() {
		listView.finishRefresh();
		listView.finishLoadMore();
		listView.hideNoContent();
		listView.hideNoNet();
	}

	/** 还原上拉、下拉状态为刷新 */
	public void resetAdapter() {
		listView.enableScrollIntercept();
		listView.startRefreshing();
	}

	/**
	 * 请求列表为空显示
	 */
	public void showEmptyState() {
		// The count resets only for a first load; an empty next page keeps the count of the rows
		// already shown.
		if (!loadingMore) {
			updateCountText("0");
		}
		listView.finishRefresh();
		listView.finishLoadMore();
		listView.hideNoNet();
		listView.showNoContent();
	}

	/**
	 * 列表请求失败显示
	 */
	public void showErrorState() {
		if (!loadingMore) {
			updateCountText("0");
		}
		listView.finishRefresh();
		listView.finishLoadMore();
		listView.hideNoContent();
		listView.showNoNet();
	}

	public EsopListView getListView() {
		return listView;
	}

	/**
	 * 获取下一页
	 *
	 * @return 下一页
	 */
	public int nextPage() {
		// Pre-increment: from page 1 it returns 2, the page that loadNextPage asks for.
		return ++currentPage;
	}

	/**
	 * 下一页加载失败后退回，再次加载时重新请求失败的那一页
	 */
	public void previousPage() {
		currentPage--;
	}

	/**
	 * 获取分页默认的参数
	 *
	 * @return 分页请求参数
	 */
	public RequestParams getPageParams() {
		return pageParams;
	}

	/**
	 * 分页加载，在adapter中进行统一添加，在请求结果中判断是否继续加载
	 *
	 * @param innerData 请求的分页数据(数据必须实现PageTotalParams)
	 * @return 是否继续加载
	 */
	public boolean hasMorePages(Object innerData) {
		int listSize = 0;

		// Header-wrapped adapters are unwrapped so header rows are not counted; for sectioned
		// adapters, BaseGridAdapter and FactCountProvider, the item count comes from their own
		// data and not from getCount.
		if (listView.getAdapter() instanceof HeaderViewListAdapter) {

			ListAdapter orignAdapter = ((HeaderViewListAdapter) getListView().getAdapter())
					.getWrappedAdapter();

			if (orignAdapter instanceof PinnedSectionListView.SectionedAdapter) {
				listSize = ((PinnedSectionListView.SectionedAdapter) orignAdapter).getDataCount();

			} else if (orignAdapter instanceof BaseGridAdapter) {
				listSize = ((BaseGridAdapter) orignAdapter).getList().size();
			} else {
				listSize = orignAdapter.getCount();
			}

		} else {
			if (listView.getAdapter() instanceof FactCountProvider) {
				listSize = ((FactCountProvider) listView.getAdapter()).getFactCount();
			} else {
				listSize = listView.getAdapter().getCount();
			}
		}

		final int newSize;
		if (innerData instanceof PageResult) {
			final List<?> newList = ((PageResult) innerData).getList();
			final String pageTotalStr = ((PageResult) innerData).getPageTotal();
			int pageTotal = Integer.parseInt(pageTotalStr);
			newSize = newList.size();
			// A positive total always replaces totalCount; a zero or negative total replaces it
			// only when the page is empty. For example, after an earlier total of 45, total 0 with
			// no items sets 0, but total 0 with 10 items keeps 45.
			if (pageTotal > 0) {
				totalCount = pageTotal;
			}
			if (pageTotal <= 0 && newSize == 0) {
				totalCount = pageTotal;
			}
		} else {
			throw new IllegalArgumentException(
					"分页加载，统一在返回实体类继承PageTotalParams,请在"
							+ innerData.getClass()
							.getSimpleName()
							+ "实现PageTotalParams接口");
		}

		updateCountText(totalCount + "");

		// Call this after the new page's rows are in the adapter: with a total of 45, 40 rows
		// keeps load-more on and 45 rows turns it off.
		return listSize < totalCount;
	}

	/**
	 * 判断当前返回结果是否是自身请求
	 *
	 * @param taskKey 请求的Tag
	 * @return 是否为自身请求
	 */
	public boolean isCurrentTag(String taskKey) {
		return taskKey.equals(this.getDataTag());
	}

	/**
	 * 判断是否正在加载下一页
	 *
	 * @return 若已经有重新的请求，返回false
	 */
	public boolean isLoadingMore() {
		return loadingMore;
	}

	/**
	 * 建立请求
	 *
	 * @param owner      请求结果的监听者
	 * @param currentTag 请求的Tag
	 * @param params     请求参数
	 * @param clazz      请求结果类型
	 */
	public void request(ResponseListener owner, String currentTag, Object params, Class<?> clazz) {
		clearAdapter();
		resetAdapter();// 每次重新请求后重置列表的状态
		// createRequest() sends at once, so the first page goes out with the list's page size, as
		// the later pages do, and not with the request's own.
		if (params instanceof PageSettable) {
			((PageSettable) params).setCurrentPage(1, Integer.parseInt(Config.getDefPageSize()));
		}
		final RequestParams pageParams = RequestManager.getInstance().createRequest(owner,
				currentTag, params, clazz);
		// This is null when the owner is a BaseAdapter or a ResponseHandler, because
		// RequestManager does not register those; later loadNextPage and refresh calls then send
		// nothing.
		setDataSource(RequestManager.getInstance().getRequest(currentTag));
		setPageParams(pageParams);
		setCallback(owner);
		// Runs after setPageParams because resetPaging writes page 1 into those params; it also
		// clears loadingMore and resets the count.
		resetPaging();
	}

	/**
	 * 下一页
	 */
	public void loadNextPage() {
		if (getPageParams() == null) {
			return;
		}
		// Marks the load so that a failure handler steps the page back and keeps the rows already
		// shown.
		setLoadingMore(true);

		getPageParams().setCurrentPage(nextPage(), Integer.parseInt(Config.getDefPageSize()));
		requestData();
	}

	/**
	 * 刷新
	 */
	public void refresh() {
		// Needs an earlier request(), since resetPaging writes page 1 into the stored params; the
		// same task is then executed again from page 1 with an emptied adapter.
		resetPaging();
		clearAdapter();
		requestData();
	}

	public void setListRefreshListener(EsopListView.OnRefreshListener l) {
		listView.setOnRefreshListener(l);
	}

	public void setPageNextListener(EsopListView.OnLoadMoreListener l) {
		getListView().setOnLoadMoreListener(l);
	}

	/**
	 * 清空adapter，在刷新数据时调用，adapter需实现{@link Clearable#clear()}
	 *
	 * @see #refresh()
	 */
	public void clearAdapter() {
		ListAdapter listAdapter = getListView().getAdapter();
		if (listAdapter instanceof HeaderViewListAdapter) {
			listAdapter = ((HeaderViewListAdapter) getListView().getAdapter()).getWrappedAdapter();

		}
		// The adapter, unwrapped from any header wrapper, must implement Clearable or an
		// IllegalArgumentException is thrown.
		if (listAdapter instanceof Clearable) {
			((Clearable) listAdapter).clear();
		} else {
			throw new IllegalArgumentException(
					"列表统一刷新" + listAdapter.getClass() + " 没有实现AdapterModify，无法进行清空操作");
		}
	}

	/**
	 * 更新列表文本数
	 *
	 * @param sumTxt 总数
	 */
	public void updateCountText(String sumTxt) {
		if (countView != null) {
			countView.setText("共有" + sumTxt + "条记录");
		}
	}
}
