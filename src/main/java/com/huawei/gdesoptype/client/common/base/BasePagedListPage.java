/*
 * Adds load-more paging to BaseListPage: the list's load-more gesture calls the helper's
 * loadNextPage, and each success goes to onPageLoaded for every tag, before the current-tag check.
 */
package com.huawei.gdesoptype.client.common.base;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.http.model.PageResult;

public abstract class BasePagedListPage extends BaseListPage implements EsopListView.OnLoadMoreListener {

	@Override
	public void onLoadMore() {
		pageHelper.loadNextPage();
	}

	@Override
	public void updateSuccess(String taskKey, RequestInfo request, Object innerData) {
		super.updateSuccess(taskKey, request, innerData);

		// onPageLoaded must add the new rows here, since hasMorePages below compares the adapter's
		// row count with the total; for example, 40 rows out of 45 keeps load-more on.
		onPageLoaded(taskKey, innerData);

		if (pageHelper.isCurrentTag(taskKey)) {
			// 总数为0时显示空列表
			final String total = ((PageResult) innerData).getPageTotal();
			if (Integer.parseInt(total) == 0) {
				pageHelper.showEmptyState();
			} else {
				getListView().setLoadMoreable(pageHelper.hasMorePages(innerData));
			}
		}
	}

	@Override
	protected void initListView() {
		super.initListView();
		pageHelper.setPageNextListener(this);
	}

	/**
	 * 分页成功回调,供子类扩展分页数据回调{@link #updateSuccess(String, RequestInfo, Object)}方法
	 *
	 * @param taskKey 请求Tag
	 * @param innerData 分页内部数据
	 */
	protected abstract void onPageLoaded(String taskKey, Object innerData);

}
