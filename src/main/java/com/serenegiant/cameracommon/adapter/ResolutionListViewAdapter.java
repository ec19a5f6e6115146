/*
 * Feeds a list view with the sizes a camera offers. setData copies the caller's list straight away
 * and posts the swap to the main looper. As a result mSizes is only changed on the main thread,
 * the same thread on which the list view calls getCount and getView.
 */
package com.serenegiant.cameracommon.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.serenegiant.usb.IUVCCamera;

import java.util.ArrayList;
import java.util.List;

/**
 * 解像度リスト: the sizes a camera offers, shown as "WIDTHxHEIGHT". setData may be called from any thread; the list
 * changes on the UI thread.
 */
public class ResolutionListViewAdapter extends BaseAdapter {
	private final LayoutInflater mInflater;
	private final Handler mUIHandler = new Handler(Looper.getMainLooper());
	private final List<IUVCCamera.Size> mSizes = new ArrayList<IUVCCamera.Size>();

	public ResolutionListViewAdapter(final Context context) {
		mInflater = LayoutInflater.from(context);
	}

	public void setData(final List<IUVCCamera.Size> sizes) {
		// The copy keeps later changes to the caller's list out of the adapter. A null list throws
		// here, on the calling thread.
		final List<IUVCCamera.Size> copy = new ArrayList<IUVCCamera.Size>(sizes);
		mUIHandler.post(new Runnable() {
			@Override
			public void run() {
				mSizes.clear();
				mSizes.addAll(copy);
				// Called only after the list is replaced, so the view rereads a complete list.
				notifyDataSetChanged();
			}
		});
	}

	@Override
	public int getCount() {
		return mSizes.size();
	}

	@Override
	public IUVCCamera.Size getItem(final int position) {
		return mSizes.get(position);
	}

	@Override
	public long getItemId(final int position) {
		// The position serves as the id, so ids are not stable across setData calls.
		return position;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		// A recycled view is cast straight to TextView; this holds while every row comes from
		// simple_list_item_1, whose root is a TextView.
		final TextView view = convertView != null ? (TextView) convertView
			: (TextView) mInflater.inflate(android.R.layout.simple_list_item_1, parent, false);
		final IUVCCamera.Size size = getItem(position);
		// For a 640 by 480 size the row reads 640x480.
		view.setText(size.width + "x" + size.height);
		return view;
	}
}
