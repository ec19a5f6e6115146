/*
 * A RecyclerView that lays items out in a vertical staggered grid and asks for more data when
 * scrolling stops at the end. init, called by every constructor, installs a scroll listener,
 * inflates the footer and sets a three-column layout manager. setAdapter wraps the caller's
 * adapter in LoadMoreAdapter with that footer, so the footer is the final item. When scrolling
 * goes idle with the final item visible in any column, the footer is shown and the listener is
 * called once. The loading flag blocks further calls until hideFooter clears it.
 */
package com.huawei.gdesoptype.client.common.widget.staggered;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.huawei.gdesoptype.LayoutRes;

/**
 * RecyclerView laid out as a staggered grid, with a footer shown while more items are loaded.
 *
 */
public class StaggeredGrid extends RecyclerView {
    /**
     * Created once in init and handed to LoadMoreAdapter on each setAdapter call.
     */
    private LinearLayout footerView;

    private StaggeredGridLayoutManager layoutManager;

    /**
     * When false, every scroll state change hides the footer and skips the end check.
     */
    private boolean loadMoreEnabled = true;

    /**
     * Set to true when onLoadMore is triggered and reset when the footer is hidden, so later idle
     * scrolls at the end can call onLoadMore again.
     */
    private boolean loading = false;

    private OnLoadMoreListener loadMoreListener;

    public StaggeredGrid(Context context) {
        super(context);
        init(null);
    }

    public StaggeredGrid(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }


    public StaggeredGrid(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if(!loadMoreEnabled) {
                    hideFooter();
                    return;
                }

                // Assumes the current layout manager is a StaggeredGridLayoutManager; it is read
                // again here rather than taken from the field.
                StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) getLayoutManager();

                if (newState == SCROLL_STATE_IDLE) {

                    // Passing null makes the manager return a new array with one last-visible
                    // position per span.
                    int[] positions = layoutManager.findLastVisibleItemPositions(null);
                    boolean isLast = false;
                    for(int i = 0; i < positions.length; i++) {
                        // For example, with 3 columns and 20 items (19 wrapped plus the footer),
                        // positions {17, 19, 18} reach index 19, so isLast is true.
                        if(positions[i] >= layoutManager.getItemCount() - 1) {
                            isLast = true;
                            break;
                        }
                    }
                    // The loading check keeps repeated idle events from calling onLoadMore again
                    // while a load is still pending.
                    if (isLast && !loading) {
                        showFooter();
                        loading = true;
                        if(loadMoreListener != null) {
                            loadMoreListener.onLoadMore();
                        }
                    }

                }
            }
        });

        // Inflated with no parent; LoadMoreAdapter sets its layout params when it creates the
        // footer holder.
        footerView = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(LayoutRes.foot_load_more_view, null);
        // Starts hidden, which also leaves loading false.
        hideFooter();

        // Three columns, vertical; setSpanCount can change this later.
        layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
    }

    /**
     * Returns -1 only when layoutManager is null.
     */
    public int getSpanCount() {
        if(layoutManager != null) {
            return layoutManager.getSpanCount();
        }
        return -1;
    }

    /**
     * Set the RecyclerView Adapter.
     */
    @Override
    public void setAdapter(RecyclerView.Adapter adapter) {
        /**
		 * Wrap the RecyclerView Adapter with LoadMoreAdapter adapter.
		 */
        super.setAdapter(new LoadMoreAdapter(adapter, footerView));
    }

    /**
     * The new value is applied at the next scroll state change.
     */
    public void setLoadMoreable(boolean loadMoreable) {
        this.loadMoreEnabled = loadMoreable;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }


    /**
     * Does nothing when layoutManager is null.
     */
    public void setSpanCount(int spanCount) {
        if(layoutManager != null) {
            layoutManager.setSpanCount(spanCount);
        }
    }

    public void hideFooter() {
        footerView.setVisibility(View.GONE);
        loading = false;
    }

    /**
     * Unlike hideFooter, this does not touch the loading flag; only the scroll listener sets it.
     */
    public void showFooter() {
        footerView.setVisibility(View.VISIBLE);
    }

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

}
