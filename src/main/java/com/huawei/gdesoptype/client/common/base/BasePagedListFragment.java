/*
 * Adds load-more paging to a list activity: onLoadMore calls listController.loadNextPage, and each
 * success goes to onPageLoaded for every tag, before the current-tag check. For its own tag, a
 * page total of 0 shows the empty state; otherwise load-more stays on while hasMorePages reports
 * rows still missing.
 */
package com.huawei.gdesoptype.client.common.base;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.core.http.model.PageResult;

public abstract class BasePagedListFragment extends BaseListActivity implements EsopListView.OnLoadMoreListener {

	@Override
	public void onLoadMore() {
		listController.loadNextPage();
	}

	@Override
	public void updateSuccess(String taskKey, RequestInfo request, Object innerData) {
		super.updateSuccess(taskKey, request, innerData);
		onPageLoaded(taskKey, innerData);
		if (listController.isCurrentTag(taskKey)) {
			// 总数为0时显示空列表
			final String total = ((PageResult) innerData).getPageTotal();
			if (Integer.parseInt(total) == 0) {
				listController.showEmptyState();
			} else {
				getListView().setLoadMoreable(listController.hasMorePages(innerData));
			}
		}
	}

	@Override
	protected void initList() {
		super.initList();
		listController.setPageNextListener(this);

	}

	/**
	 * 分页成功回调,供子类扩展分页数据回调{@link #updateSuccess(String, RequestInfo, Object)}方法
	 *
	 * @param taskKey 请求Tag
	 * @param innerData 分页内部数据
	 */
	protected abstract void onPageLoaded(String taskKey, Object innerData);
}
