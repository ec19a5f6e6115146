/*
 * Shows a grid of photos passed in by the caller and runs in one of two modes chosen by the
 * PHOTO_SELECTLIST_CUT_OUT extra. In select mode, taps add or remove photos in a strip of
 * thumbnails, capped at 8, and the OK button returns the chosen items as a FileGroup with
 * RESULT_OK. In crop mode the strip is hidden and a tap opens the screen from getIntentActivity,
 * whose result code 2 is passed up to this screen's caller. The thumbnail map and selectedDataList
 * are kept in step by initSelectImage, the click handler and removePath.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ToggleButton;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.attach.adapter.PhotoAdapter;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.client.model.FileGroup;
import com.huawei.gdesoptype.client.model.UploadItem;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BaseAttachPhotosActivity extends BaseActivity2 {
	private PhotoAdapter gridImageAdapter;
	private List<UploadItem> dataList = new ArrayList<UploadItem>();
	private List<UploadItem> selectedDataList;
	/**
	 * Maps a selected photo path to its thumbnail in the strip; it is kept in step with
	 * selectedDataList and is how duplicate checks and removals find the view.
	 */
	private HashMap<String, ImageView>  hashMap = new HashMap<String, ImageView>();
	public static final String KEY_CUT_RESOURCE_FOLDER_PATH = "cut_from_camera_path";

	public static final String PHOTO_SELECTLIST_CUT_OUT = "photo_selectlist_cut_out";
	public static final String PHOTO_SELECTLIST = "photo_selectlist";
	private boolean isCuton  = false;
	protected boolean isOnlyOne = false;

	private GridView gridView;
	private LinearLayout selectedImageLayout;
	private Button okButton;
	private HorizontalScrollView scrollview;  
	private ProgressBar progressBar;
	private RelativeLayout bottomlayout;
	
	
	private void initListener() {
		
		gridImageAdapter.setOnItemClickListener(new PhotoAdapter.OnItemClickListener() {

			@Override
			public void onItemClick(final ToggleButton toggleButton, final int positon, final String path,
					boolean isChecked) {
				
				// In crop mode the grid is disabled until onResume so that repeated taps cannot
				// start a second crop screen; request code 100 is not checked on return.
				if(isCuton)
				{
					gridView.setEnabled(false);
					gridView.setClickable(false);
					Intent intent =  getIntentActivity();
					intent.putExtra(KEY_CUT_RESOURCE_FOLDER_PATH, path);
					startActivityForResult(intent, 100);
					

				}
				else
				{
					// At the cap of 8 the toggle is reset and the tap can only remove: an already
					// selected path is removed, and any other path shows the limit toast.
					if (selectedDataList.size() >= 8) {
						toggleButton.setChecked(false);
						if (!removePath(path)) {
							ToastUtil.show("只能选择8张图片");
						}
						return;
					}

					if (isChecked) {
						// The map check keeps a path from being added twice if the toggle reports
						// checked again.
						if (!hashMap.containsKey(path)) {
							final ImageView imageView = (ImageView) LayoutInflater.from(BaseAttachPhotosActivity.this).inflate(
									LayoutRes.item_comm_choose_photo, selectedImageLayout, false);
							selectedImageLayout.addView(imageView);
							// Delayed 100 ms so the new thumbnail is measured before scrolling;
							// the offset is the strip width beyond the visible area, e.g. 900 −
							// 600 = 300 scrolls the last thumbnail into view.
							imageView.postDelayed(new Runnable() {
								public void run() {
									int offset = selectedImageLayout.getMeasuredWidth() - scrollview.getWidth();
									if (offset > 0) {
										scrollview.smoothScrollTo(offset, 0);
									}

								}
							}, 100);


							hashMap.put(path, imageView);
							// Stores the adapter's item for the tapped position, which is the
							// object later returned in the result.
							selectedDataList.add(gridImageAdapter.getItem(positon));
							ImageSize imageSize = new ImageSize(100, 100);
							ImageLoader.getInstance().displayImage("file://" + path, imageView, imageSize);

							// Tapping a thumbnail unchecks its grid toggle as well as removing the
							// photo.
							imageView.setOnClickListener(new OnClickListener() {
								public void onClick(View v) {
									toggleButton.setChecked(false);
									removePath(path);
								}

							});
							okButton.setText("确定(" + selectedDataList.size() + "/" + 8 + ")");
						}
					} else {
						removePath(path);

					}
				}
			}
		});

		okButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// With isOnlyOne set, OK is refused for more than one photo, but an empty
				// selection is still returned.
				if(isOnlyOne)
				{
					//如果isOnlyOne=true，则不让选择超过1张图片
					if (selectedDataList.size() > 1) {
						ToastUtil.show("只能选择1张图片");
						return;	
					}
				}
				// 回到之前的页面
				Intent intent = new Intent();
				Bundle bundle = new Bundle();
				FileGroup photoList = new FileGroup();
				photoList.setItems(selectedDataList);
				bundle.putSerializable(PHOTO_SELECTLIST, photoList);
				intent.putExtras(bundle);
				setResult(RESULT_OK, intent);
				finish();
			}

		});
	}
	

	/**
	 * 初始化被选中的数据。
	 */
	private void initSelectImage() {
		if (null == selectedDataList) {
			return;
		}
		
		for (final UploadItem obj : selectedDataList) {
			final ImageView imageView = (ImageView) LayoutInflater.from(BaseAttachPhotosActivity.this).inflate(
					LayoutRes.item_comm_choose_photo, selectedImageLayout, false);
			selectedImageLayout.addView(imageView);
			hashMap.put( obj.getFilePath(), imageView);
			ImageSize imageSize = new ImageSize(100, 100);
			ImageLoader.getInstance().displayImage("file://" + obj.getFilePath(), imageView, imageSize);

			// These preselected thumbnails hold no toggle reference, so the adapter is refreshed
			// to redraw the grid's check state instead.
			imageView.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					removePath(obj.getFilePath());
					gridImageAdapter.notifyDataSetChanged();
				}

			});
		}

		okButton.setText("确定(" + selectedDataList.size() + "/" + 8 + ")");
	}

	/**
	 * 删除列表里边数据某个元素
	 */
	private void removeOneData(List<UploadItem> dataList, String path) {
		// Removes only the first item whose path matches, then stops.
		for (int i = 0;i<dataList.size();i++) {
			if (dataList.get(i).getFilePath().equals(path)) {
				dataList.remove(i);
				return;
			}
		}
	}
	/**
	 * 删除一张照片
	 */
	private boolean removePath(String path) {
		// Returns false and changes nothing when the path is not selected; the click handler uses
		// this to tell a removal from a refused add.
		if (hashMap.containsKey(path)) {
			selectedImageLayout.removeView(hashMap.get(path));
			hashMap.remove(path);
			removeOneData(selectedDataList, path);
			okButton.setText("确定(" + selectedDataList.size() + "/" + 8 + ")");
			return true;
		}
		return false;
	}
	

	/**
	 * 继承此类的activity，可以重写此方法，返回该activity的intent
	 */
	protected Intent getIntentActivity() {
		return new Intent(this, BaseCutImageActivity.class);
	}


	protected void initView() {
		progressBar = (ProgressBar) findViewById(ViewIds.progressbar);
		progressBar.setVisibility(View.GONE);
		gridView = (GridView) findViewById(ViewIds.comm_gridview);
		selectedImageLayout = (LinearLayout) findViewById(ViewIds.selected_image_layout);
		bottomlayout = (RelativeLayout) findViewById(ViewIds.bottom_layout);
		okButton = (Button) findViewById(ViewIds.ok_button);
		scrollview = (HorizontalScrollView) findViewById(ViewIds.scrollview);

		// Requires extras with a photo_alllist FileGroup, plus a PHOTO_SELECTLIST one in select
		// mode; the selection is not read in crop mode, so it starts empty there.
		Bundle extras = getIntent().getExtras();
		isCuton = extras.getBoolean(PHOTO_SELECTLIST_CUT_OUT);
		dataList = ((FileGroup)extras.getSerializable("photo_alllist")).getItems();
		if(!isCuton)
		{
			selectedDataList = ((FileGroup)extras.getSerializable(PHOTO_SELECTLIST)).getItems();
		}
		else
		{
			bottomlayout.setVisibility(View.GONE);
		}
		
		// Also covers a FileGroup whose items are null, so later size checks never meet a null
		// list.
		if (null == selectedDataList) {
			selectedDataList = new ArrayList<UploadItem>();
		}
		gridImageAdapter = new PhotoAdapter(BaseAttachPhotosActivity.this, dataList, selectedDataList,isCuton);
		gridView.setAdapter(gridImageAdapter);
		initSelectImage();
	}

	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// In crop mode the grid is made read-only after any return from the crop screen.
		if(isCuton)
		{
		   gridImageAdapter.setReadOnly(true);
		   gridImageAdapter.notifyDataSetChanged();
		}
		
		// Result code 2 is what the crop screen sets after saving; it is forwarded with the same
		// data, and this screen closes too.
		if(resultCode==2)
		{
			setResult(2, data);
			finish();
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_comm_attach__album);
		initView();
		initListener();
	}
	
	/** 返回本页面时重新启用裁剪模式下被禁用的图片网格 **/ 
	@Override
	protected void onResume() {
		super.onResume();
		gridView.setEnabled(true);
		gridView.setClickable(true);
	}

	public void setOnlyOne(boolean isOnlyOne) {
		this.isOnlyOne = isOnlyOne;
	}
}
