/*
 * Base for paged list pages. Each successful response carries a total record count, which is kept
 * and compared against the records the list adapter already holds to decide whether loading more
 * stays enabled. Responses for the current tag show an empty state when the total is "0", and
 * otherwise show the count and the list content. Responses for other tags are passed to the parent
 * class.
 */
package app.state.paging;

import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;

import com.huawei.gdesoptype.client.common.base.BaseGridAdapter;
import com.huawei.gdesoptype.client.common.base.BasePagedListPage;
import com.huawei.gdesoptype.client.common.base.x.FactCountProvider;
import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.client.common.widget.PinnedSectionListView;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.http.model.PageResult;

public abstract class PagedListLoader extends BasePagedListPage {
	private String pageTotal;

	public boolean hasMorePages() {
		int recordCount = 0;
		// A header-wrapped adapter is unwrapped first, so header and footer views are not counted
		// as records.
		if (getListView().getAdapter() instanceof HeaderViewListAdapter) {
			ListAdapter adapterList = ((HeaderViewListAdapter) getListView().getAdapter())
					.getWrappedAdapter();

			if (adapterList instanceof PinnedSectionListView.SectionedAdapter) {
				// 分栏列表view
				recordCount = ((PinnedSectionListView.SectionedAdapter) adapterList).getDataCount();
			} else if (adapterList instanceof BaseGridAdapter) {
				recordCount = ((BaseGridAdapter) adapterList).getList().size();
			} else {
				recordCount = adapterList.getCount();
			}
		} else if (getListView().getAdapter() instanceof FactCountProvider) {
			recordCount = ((FactCountProvider) getListView().getAdapter()).getFactCount();
		} else {
			recordCount = getListView().getAdapter().getCount();
		}

		// Requires pageTotal to hold a number. With 20 records shown and a total of "45", more
		// pages remain; at 45 none do.
		return recordCount < Integer.parseInt(this.pageTotal);
	}

	@Override
	public void updateSuccess(String actionStr,
			RequestInfo requestInfo, Object response) {
		PageResult pageInfo = (PageResult) response;

		// An empty total leaves the previous value in place.
		if(StringUtils.isNotEmpty(pageInfo.getPageTotal())){
			pageTotal = pageInfo.getPageTotal();
		}

		onPageLoaded(actionStr, response);
		if (pageHelper.isCurrentTag(actionStr)) {
			if ("0".equals(this.pageTotal)) {
				// 没数据
				pageHelper.showEmptyState();
			} else {
				pageHelper.updateCountText(this.pageTotal);
				getListView().setLoadMoreable(hasMorePages());
				pageHelper.showListContent();
			}
		} else {
			super.updateSuccess(actionStr, requestInfo, response);
		}

	}

	/**
	 * 初始化列表采用的适配器，在列表初始化后回调
	 */
	public abstract void initAdapter();

	@Override
	public void initContent() {
		// Adapter setup happens when the content is initialised.
		initAdapter();
	}

	protected EsopListView getPullListView() {
		return getListView();
	}

	protected String sendRequest(Object reqParams, Class<?> clazz) {
		return request(reqParams, clazz);
	}
}
