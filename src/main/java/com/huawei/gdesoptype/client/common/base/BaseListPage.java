/*
 * Base fragment that drives one list through a PageListHelper. onInitView must run first: it
 * builds the helper from the fragment's view, registers this page for pull-to-refresh and calls
 * initContent, and until then the helper is null. Response callbacks act only when the tag matches
 * the helper's current task, so responses to other or earlier requests leave the list alone.
 */
package com.huawei.gdesoptype.client.common.base;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;
import app.util.StringUtils;

/**
 * 列表请求类（公共）<br>
 * 1.列表初始化请求数据 <br>
 * 2.请求列表数据成功后录入列表 <br>
 * 3.上拉下拉滚动监听 <br>
 */
public abstract class BaseListPage extends BaseFragment2 implements ResponseListener,
		EsopListView.OnRefreshListener {
	protected PageListHelper pageHelper;

	@Override
	public void onInitView() {
		initListView();
	}

	@Override
	public void onRefresh() {
		pageHelper.refresh();
	}

	@Override
	public void updateHttpFail(String taskKey) {
		super.updateHttpFail(taskKey);
		// On a failed first load the error view replaces the list. On a failed load-more the page
		// number steps back, so the next load-more retries that same page, and the rows already
		// loaded stay visible.
		if (pageHelper.isCurrentTag(taskKey)) {
			if (!pageHelper.isLoadingMore()) {
				dismissProgressDialog();
				pageHelper.showErrorState();
			} else {
				pageHelper.previousPage();
				pageHelper.showListContent();
			}
		}
	}

	@Override
	public void updateResponseError(String taskKey, RequestInfo request,
			String error) {
		super.updateResponseError(taskKey, request, error);
		if (pageHelper.isCurrentTag(taskKey)) {
			if (!pageHelper.isLoadingMore()) {
				dismissProgressDialog();
				pageHelper.showErrorState();
			} else {
				pageHelper.previousPage();
				pageHelper.showListContent();
			}
		}
	}

	@Override
	public void updateSuccess(String taskKey, RequestInfo request, Object innerData) {
		super.updateSuccess(taskKey, request, innerData);

		if (pageHelper.isCurrentTag(taskKey)) {
			// Only a success for the page's own task closes the dialog and clears the empty and
			// error views.
			dismissProgressDialog();
			pageHelper.showListContent();
		}
	}

	protected EsopListView getListView() {
		return pageHelper.getListView();
	}

	/**
	 * 以新生成的Tag发起请求，需先调用{@link #onInitView()}初始化
	 *
	 * @param reqParams 固定的请求参数类
	 * @param clazz 确定返回类型
	 * @return nextTag下一个与请求相关联的Tag
	 */
	protected String request(Object reqParams, Class<?> clazz) {
		// Each call uses a fresh serial number as its tag, so responses to an earlier request no
		// longer match the helper.
		final String nextTag = StringUtils.getSerialNumber();
		startRequest(nextTag, reqParams, clazz);
		return nextTag;
	}

	/**
	 * 发起请求
	 *
	 * @param currentTag 指定当前Tag
	 * @param reqParams 固定的请求参数类
	 * @param clazz 确定返回类型
	 */
	public void startRequest(String currentTag, Object reqParams, Class<?> clazz) {
		pageHelper.request(this, currentTag, reqParams, clazz);
	}

	/**
	 * 实现该方法后，会在{@link #initListView()}中回调
	 */
	public abstract void initContent();

	/**
	 * 初始化列表辅助类并设置刷新监听
	 */
	protected void initListView() {
		pageHelper = new PageListHelper(this);
		pageHelper.setListRefreshListener(this);
		initContent();
	}
}
