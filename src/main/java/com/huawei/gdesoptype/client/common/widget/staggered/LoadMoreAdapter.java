/*
 * Wraps another RecyclerView adapter and adds one extra item after all of its items to show a
 * given footer view. Positions below the wrapped adapter's count go straight to the wrapped
 * adapter. The last position is the footer, which gets its own view type and a holder that spans
 * every column of a staggered grid. An observer registered in the constructor passes the wrapped
 * adapter's change events on. Because the footer comes after every wrapped item, wrapped positions
 * need no shifting.
 */
package com.huawei.gdesoptype.client.common.widget.staggered;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	
	// View Types
	/**
	 * The footer view type.
	 */
	private static final int VIEW_TYPE_FOOTER = -2;

	private RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter;

	/**
	 * This single view instance is given to each footer holder that is created.
	 */
	private View footerView = null;

	/**
	 * Holds the footer view only; onBindViewHolder never binds anything into it.
	 */
	private class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }

    }
	
	public LoadMoreAdapter(RecyclerView.Adapter<RecyclerView.ViewHolder> wrappedAdapter, View footerView) {
		this.wrappedAdapter = wrappedAdapter;
		this.footerView = footerView;
		// Positions are passed on unchanged, since the wrapped items keep indexes 0 to count-1
		// here.
		this.wrappedAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				LoadMoreAdapter.this.notifyDataSetChanged();
			}

			@Override
			public void onItemRangeChanged(int positionStart, int itemCount) {
				LoadMoreAdapter.this.notifyItemRangeChanged(positionStart, itemCount);
			}

			@Override
			public void onItemRangeInserted(int positionStart, int itemCount) {
				LoadMoreAdapter.this.notifyItemRangeInserted(positionStart, itemCount);
			}

			@Override
			public void onItemRangeRemoved(int positionStart, int itemCount) {
				LoadMoreAdapter.this.notifyItemRangeRemoved(positionStart, itemCount);
			}

			@Override
			public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
				// A move is reported as a full data change, not as a move.
				LoadMoreAdapter.this.notifyDataSetChanged();
			}
		});
	}

	/**
	 * For example, 10 wrapped items give 11, and position 10 is the footer.
	 */
	@Override
	public int getItemCount() {
		// Add an extra view to be the footer.
		return this.wrappedAdapter.getItemCount() + 1;
	}
	
	@Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The footer position is skipped, so the wrapped adapter never sees an index equal to its
        // own count.
        if (position < wrappedAdapter.getItemCount()) {
        	wrappedAdapter.onBindViewHolder(holder, position);
        }	
    }
	
	@Override
    public long getItemId(int position) {
		if (position < wrappedAdapter.getItemCount()) {
			return this.wrappedAdapter.getItemId(position);
		} else {
			// Use the RecyclerView.NO_ID value for the footer view item. 
			return RecyclerView.NO_ID;
		}
    }

	@Override
    public int getItemViewType(int position) {
		// With 10 wrapped items, positions 10 and up map to the footer type and 0 to 9 keep the
		// wrapped types.
		if ((this.wrappedAdapter == null) || (position >= this.wrappedAdapter.getItemCount())) {
			// Return the footer view item type for this position.
            return VIEW_TYPE_FOOTER;
		} else {
			return this.wrappedAdapter.getItemViewType(position);
		}
    }

	@Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {	
		if (viewType == VIEW_TYPE_FOOTER) {
			// Create and return a instance of FooterViewHolder
            StaggeredGridLayoutManager.LayoutParams layoutParams
                    = new StaggeredGridLayoutManager.LayoutParams
                    (StaggeredGridLayoutManager.LayoutParams.MATCH_PARENT, StaggeredGridLayoutManager.LayoutParams.WRAP_CONTENT);
            // Full span stretches the footer across all columns instead of placing it in a single
            // column.
            layoutParams.setFullSpan(true);
            this.footerView.setLayoutParams(layoutParams);

            return new FooterViewHolder(this.footerView);
		} else {
			return this.wrappedAdapter.onCreateViewHolder(parent, viewType);
		}
    }
}
