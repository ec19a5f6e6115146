/*
 * List screen base built on BaseActivity2. After either setContentView overload it creates a
 * PageListHelper, registers itself for pull-to-refresh and item clicks, and then calls
 * initAdapter. Requests launched through launchListRequest go through the helper, and each
 * callback first runs the base handling and then updates the list state only when the tag matches
 * the helper's current request.
 */
package com.huawei.gdesoptype.client.common.base;

import android.view.View;
import android.widget.AdapterView;

import com.huawei.gdesoptype.client.common.widget.EsopListView;
import app.util.StringUtils;
import com.huawei.gdesoptype.core.net.RequestInfo;
import com.huawei.gdesoptype.net.callback.ResponseListener;

/**
 * <p>
 * List界面的基类，带下拉刷新\上拉加载更多，使用时需要子类实现<br>
 * (1)initAdapter():初始化adapter<br>
 */
public abstract class BaseListActivity extends BaseActivity2 implements ResponseListener, EsopListView.OnRefreshListener, AdapterView.OnItemClickListener {

    /**
     * 列表控制器
     */
    protected PageListHelper listController;

    /**
     * The list is set up after the layout exists, so the helper can find its list view.
     */
    @Override
    public void setContentView(final int layoutResID) {
        super.setContentView(layoutResID);
        this.initList();
    }

    /**
     * 获取List 对象
     *
     * @return
     */
    protected EsopListView getListView() {
        return listController.getListView();
    }

    /**
     * 初始化list
     */
    protected void initList() {
        // The helper and listeners are in place before initAdapter runs, so subclasses can use
        // getListView there.
        listController = new PageListHelper(this);
        listController.setListRefreshListener(this);
        this.getListView().setOnItemClickListener(this);
        this.initAdapter();
    }

    /**
     * 初始化列表采用的适配器
     */
    public abstract void initAdapter();

    protected String launchListRequest(final Object dto, final Class<?> responseType) {
        final String sequence = StringUtils.getSerialNumber();
        this.sendListRequest(sequence, dto, responseType);
        return sequence;
    }

    /**
     * The helper records the sequence, which isCurrentTag later compares against incoming tags.
     */
    public void sendListRequest(final String sequence, final Object dto, final Class<?> responseType) {
        this.listController.request(this, sequence, dto, responseType);
    }

    @Override
    public final void setContentView(final View view) {
        // Only the int overload is overridden in BaseActivity2, so this path skips its base layout
        // and watermark.
        super.setContentView(view);
        this.initList();
    }

    @Override
    public void onRefresh() {
        listController.refresh();
    }

    @Override
    public void updateSuccess(final String tag, final RequestInfo requestInfo, final Object data) {
        super.updateSuccess(tag, requestInfo, data);
        // Responses to superseded requests are ignored for list state.
        if (listController.isCurrentTag(tag)) {
            this.listController.showListContent();
        }
    }

    @Override
    public void updateResponseError(final String tag, final RequestInfo requestInfo, final String errMsg) {
        super.updateResponseError(tag, requestInfo, errMsg);
        if (listController.isCurrentTag(tag)) {
            // A failed first-page load shows the empty state. A failed load-more steps the page
            // counter back so the next attempt asks for the same page, and keeps the items already
            // shown.
            if (!listController.isLoadingMore()) {
                this.listController.showEmptyState();
            } else {
                this.listController.previousPage();
                this.listController.showListContent();
            }
        }
    }

    @Override
    public void updateHttpFail(final String tag) {
        super.updateHttpFail(tag);
        if (listController.isCurrentTag(tag)) {
            // The same pattern as a response error, except that a failed first page shows the
            // error state instead of the empty state.
            if (!listController.isLoadingMore()) {
                this.listController.showErrorState();
            } else {
                this.listController.previousPage();
                this.listController.showListContent();
            }
        }
    }
}
