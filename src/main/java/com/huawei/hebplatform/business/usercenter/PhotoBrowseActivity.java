/*
 * Shows the pictures passed in through the intent in a swipeable pager, lets the user delete the
 * one on screen, and returns the remaining selection to the caller. initView decodes each non-null
 * picture path into a bitmap, wraps each bitmap in an ImageView and hands that list to
 * ImagePagerAdapter. The page listener keeps currentPosition in step with the visible page. The
 * delete button uses that index to remove the same position from bitmaps, views and
 * selectedPictures. The back key, the left title button and deleting the last picture all call
 * returnResult, which puts selectedPictures into the result intent and finishes.
 */
package com.huawei.hebplatform.business.usercenter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.ImageView;

import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.media.BitmapUtils;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;
import app.log.Logger;
import com.huawei.hebplatform.business.updateusering.adapter.SelectPictureAdater;
import com.huawei.hebplatformmix.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PhotoBrowseActivity extends BaseActivity2 {
	private ViewPager viewPager;
	/**
	 * Stays null until addPageView runs, so with no pictures the adapter receives null and reports
	 * zero pages.
	 */
	private ArrayList<View> views = null;
	/**
	 * Starts at 0 and changes only in pageChangeListener.
	 */
	private int currentPosition;
	private ImagePagerAdapter pagerAdapter;
	private List<Bitmap> bitmaps = new ArrayList<>();
	private List<SelectPictureAdater.PictureItem> selectedPictures = new ArrayList<>();

	/**
	 * Appends one page showing the given bitmap on a black background, so pages keep the order of
	 * the bitmaps list.
	 */
	private void addPageView(Bitmap resId) {
		if (views == null) {
			views = new ArrayList<>();
		}
		ImageView imageView = new ImageView(this);
		imageView.setBackgroundColor(getResources().getColor(R.color.black));
		// 设置图片内容
		imageView.setImageBitmap(resId);
		imageView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT));

		views.add(imageView); // 添加图片引用
	}

	private void returnResult() {
		Intent intent = new Intent();
		// Sent as Serializable so the caller receives the pictures still selected after any
		// deletions.
		intent.putExtra("KEY_SELECT_PICTURE", (Serializable) selectedPictures);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	private void initTitle() {
		setCustomTitle();
		setTitle("图片预览");
		getTitleHelper().setStyle(2);

		Button right = getTitleHelper().getRightButton();
		right.setBackgroundColor(getResources().getColor(R.color.transparent));
		right.setText("删除");
		right.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.pxtodp30));
		right.setTextColor(getResources().getColor(R.color.meta_text_primary));

		getTitleHelper().setRightButton(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// When one page is left, deleting it empties the selection and closes the screen
				// at once rather than showing an empty pager.
				if (views.size() == 1) {
					bitmaps.clear();
					selectedPictures.remove(currentPosition);
					returnResult();
				} else {
					bitmaps.remove(currentPosition);
					// The pages are detached and the adapter gets the shortened list. Because
					// getItemPosition returns POSITION_NONE, notifyDataSetChanged rebuilds every
					// page. For example, deleting page 1 of 3 leaves two pages, with the old page
					// 2 now at index 1.
					viewPager.removeAllViews();
					views.remove(currentPosition);
					selectedPictures.remove(currentPosition);
					// setViews recomputes the cached count that getCount returns, so it must
					// follow every change to the list.
					pagerAdapter.setViews(views);
					pagerAdapter.notifyDataSetChanged();
				}
			}
		});

		getTitleHelper().setLeftButton(new OnClickListener() {

			@Override
			public void onClick(View v) {
				returnResult();
			}
		});
	}

	private void initView() {
		selectedPictures = (List<SelectPictureAdater.PictureItem>) getIntent().getSerializableExtra(
				"KEY_SELECT_PICTURE");

		for (int i = 0; i < selectedPictures.size(); i++) {
			if (selectedPictures.get(i) != null) {
				// The display width and height are passed as the target size for decoding each
				// picture.
				Bitmap tempBmp = BitmapUtils.decodeSampledBitmap(selectedPictures.get(i).path,
						DeviceUtil2.getDisplayMetrics().widthPixels, DeviceUtil2.getDisplayMetrics().heightPixels);

				bitmaps.add(tempBmp);
			}
		}

		viewPager = (ViewPager) findViewById(R.id.photo_viewpager);
		// 设置ViewPager的滑动监听
		viewPager.setOnPageChangeListener(pageChangeListener);
		// 加载图片资源
		for (int i = 0; i < bitmaps.size(); i++) {
			addPageView(bitmaps.get(i));
		}
		pagerAdapter = new ImagePagerAdapter(views);
		viewPager.setAdapter(pagerAdapter);
		// Opens on the page the caller asked for, or the first page when the extra is absent.
		int position = this.getIntent().getIntExtra("picture_positon", 0);
		viewPager.setCurrentItem(position);
	}

	private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
		public void onPageScrollStateChanged(int arg0) {
		}

		public void onPageScrolled(int arg0, float arg1, int arg2) {
		}

		public void onPageSelected(int pos) {
			// 在这里记录当前的位置,以便点击事件里做操作
			currentPosition = pos;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// The custom title is requested before the content view is set, because initTitle then
		// fills that title.
		requestCustomTitle();
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photobrowse);
		initTitle();
		initView();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns the current selection as the result, and the key event still goes to the
		// superclass.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			returnResult();
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Serves ImageViews built in advance. count is cached from the list given to the constructor
	 * or to setViews, so getCount only matches a changed list after setViews.
	 */
	static class ImagePagerAdapter extends PagerAdapter {
		private ArrayList<View> views;
		private int count;

		public ImagePagerAdapter(ArrayList<View> views) {
			this.views = views;
			this.count = views == null ? 0 : views.size();
		}

		public void setViews(ArrayList<View> views) {
			this.views = views;
			this.count = views == null ? 0 : views.size();
		}

		@Override
		public int getCount() {
			return count;
		}

		@Override
		public boolean isViewFromObject(View arg0, Object arg1) {
			// Pages are the views themselves, because instantiateItem returns the view it added.
			return arg0 == arg1;
		}

		@Override
		public int getItemPosition(Object object) {
			// Reporting every item as gone makes the pager destroy and recreate all pages on
			// notifyDataSetChanged, which keeps positions right after a deletion.
			return POSITION_NONE;
		}

		/**
		 * Positions are taken modulo count, so with 3 pages, position 4 maps to view 1.
		 */
		@Override
		public void destroyItem(View container, int position, Object object) {
			((ViewPager) container).removeView(views.get(position % count));

		}

		@Override
		public Object instantiateItem(View container, int position) {
			// An exception while adding, such as a view that is still attached, is only logged;
			// the view is returned either way.
			try {
				((ViewPager) container).addView(views.get(position % count), 0);
			} catch (Exception e) {
				Logger.debug("PhotoBrowseActivity", e.getMessage());
			}
			return this.views.get(position % count);
		}

		@Override
		public void finishUpdate(View arg0) {

		}

	}

	@Override
	protected boolean getWatermarkOpen() {
		return false;
	}
}
