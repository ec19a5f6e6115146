/*
 * Lets the user pick an image folder. A background thread queries MediaStore for JPEG and PNG
 * images, groups their paths by parent folder name, and posts SCAN_OK to mHandler, which hides the
 * progress bar, shows the grid and fills the adapter from result. Tapping a folder opens the
 * activity from getIntentActivity with that folder, the current selection and the cut-out flag. A
 * result from that child, request code 0, is relayed to this activity's caller before it finishes.
 * The grid is disabled on tap and enabled again in onResume.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ProgressBar;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.attach.adapter.DirectoryAdapter;
import com.huawei.gdesoptype.client.model.FileGroup;
import com.huawei.gdesoptype.client.model.UploadItem;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.framework.util.DeviceUtil2;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map.Entry;

public class BaseImageDirectoryActivity extends BaseActivity2 implements
        AdapterView.OnItemClickListener {
	/*
	 * 所选文件夹的键
	 */
	public static final String PHOTO_ALLLIST = "photo_alllist";
	/**
	 * Extra key for the FileGroup of images already chosen; it is read from the incoming intent
	 * and forwarded unchanged to the next screen.
	 */
	public static final String PHOTO_SELECTLIST = "photo_selectlist";
	/**
	 * Boolean extra copied from this activity's intent into the child intent, defaulting to false.
	 */
	public static final String PHOTO_SELECTLIST_CUT_OUT = "photo_selectlist_cut_out";
	/**
	 * Folder groups built by the scan thread and read by mHandler; null when the scan found no
	 * image.
	 */
	private List<FileGroup> result;
	private DirectoryAdapter adapter;
	/*
	 * 所有文件夹的集合
	 */
	private HashMap<String, List<String>> mGruopMap = new HashMap<String, List<String>>();
	private GridView mGvDirectory;
	private ProgressBar progressBar;

	/*
	 * 已选择的图片
	 */
	private FileGroup selectEntity;

	/**
	 * Screen opened for a tapped folder; subclasses override it to open their own photo page. It
	 * is started with request code 0, which onActivityResult depends on.
	 */
	protected Intent getIntentActivity() {
		return new Intent(this, BaseAttachPhotosActivity.class);
	}

	/**
	 * Hook called with the title once the scan finishes; it does nothing here, so subclasses can
	 * show the title.
	 */
	protected void setTitleText(String titleText) {
	}

	/**
	 * Shows the progress bar and hides the grid until the scan reports back, and installs an empty
	 * adapter first so the handler has one to fill. It then reads any earlier selection, falling
	 * back to an empty FileGroup so onItemClick never forwards null.
	 */
	private void initView() {
		progressBar = (ProgressBar) findViewById(ViewIds.progressbar);
		mGvDirectory = (GridView) findViewById(ViewIds.comm_gridview);
		progressBar.setVisibility(View.VISIBLE);
		mGvDirectory.setVisibility(View.GONE);
		adapter = new DirectoryAdapter(this, new ArrayList<FileGroup>());
		mGvDirectory.setAdapter(adapter);

		scanPictures();

		mGvDirectory.setOnItemClickListener(this);

		// 如果初始值为空，则为默认值
		selectEntity = (FileGroup) getIntent().getSerializableExtra(
				PHOTO_SELECTLIST);
		if (selectEntity == null) {
			selectEntity = new FileGroup();
		}
	}

	/**
	 * 扫描本地所有图片，并按文件夹进行分组，然后通过Handler通知UI
	 */
	private void scanPictures() {
		new Thread(new Runnable() {
			public void run() {
				Uri paths = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				ContentResolver contentResolver = getContentResolver();
				// Only rows whose MIME type is image/jpeg or image/png are returned, ordered by
				// modification date.
				String where = MediaStore.Images.Media.MIME_TYPE + "=? or "
						+ MediaStore.Images.Media.MIME_TYPE + "=?";
				String[] condition = new String[] { "image/jpeg", "image/png" };
				Cursor cursor = contentResolver.query(paths, null, where,
						condition, MediaStore.Images.Media.DATE_MODIFIED);

				// With no cursor the thread ends without sending SCAN_OK, so the progress bar
				// stays visible.
				if (cursor == null)
					return;

				while (cursor.moveToNext()) {
					String path = cursor
							.getString(cursor
									.getColumnIndex(MediaStore.Images.Media.DATA));
					// Groups by folder name only, so /a/Camera/x.jpg and /b/Camera/y.jpg both land
					// under "Camera".
					String parentName = new File(path).getParentFile().getName();
					if (!mGruopMap.containsKey(parentName)) {
						List<String> childList = new ArrayList<String>();
						childList.add(path);
						mGruopMap.put(parentName, childList);
					} else {
						mGruopMap.get(parentName).add(path);
					}
				}
				// result is assigned before the message is posted, so the UI thread reads the
				// finished list.
				result = subGroupOfImage(mGruopMap);
				mHandler.sendEmptyMessage(SCAN_OK);
				cursor.close();
			}
		}).start();
	}

	private static final int SCAN_OK = 1;
	/**
	 * Bound to the thread that creates the activity, so the view updates below run on the main
	 * thread.
	 */
	protected Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SCAN_OK:
				setTitleText("选择相册");
				// 去掉progressBar，显示gridView
				progressBar.setVisibility(View.GONE);
				mGvDirectory.setVisibility(View.VISIBLE);
				adapter.addAll(result);
				break;

			default:
				break;
			}
		}
	};

	/**
	 * 组装分组界面GridView的数据源，因为我们扫描手机的时候将图片信息放在HashMap中 所以需要遍历HashMap将数据组装成List
	 */
	private List<FileGroup> subGroupOfImage(
			HashMap<String, List<String>> mGruopMap) {
		// Returns null rather than an empty list when no image was found.
		if (mGruopMap.size() == 0) {
			return null;
		}
		List<FileGroup> list = new ArrayList<FileGroup>();

		// Groups come out in HashMap iteration order, not by name or date; within a group, paths
		// keep cursor order.
		Iterator<Entry<String, List<String>>> it = mGruopMap.entrySet()
				.iterator();

		FileGroup mImageBean;
		while (it.hasNext()) {
			Entry<String, List<String>> entry = it.next();
			mImageBean = new FileGroup();
			mImageBean.setName(entry.getKey());
			List<String> value = entry.getValue();
			List<UploadItem> uploadItems = new ArrayList<UploadItem>();
			for (int i = 0; i < value.size(); i++) {
				UploadItem uploadItem = new UploadItem();
				uploadItem.setFilePath(value.get(i));
				uploadItems.add(uploadItem);
			}
			mImageBean.setItems(uploadItems);

			list.add(mImageBean);
		}

		return list;

	}

	/**
	 * 文件夹选择的回调函数
	 */
	public interface ImageCallback {
		public void handleDirectoryResult(List<FileGroup> result);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		DeviceUtil2.setupActivity(this);
		// The layout must be set before initView, which looks up the grid and progress bar in it.
		setContentView(LayoutRes.activity_image_directory);

		initView();

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 0 is the folder screen. RESULT_OK and the custom code 2 are relayed with
		// the same data and this screen closes. Any other result leaves it open.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			setResult(Activity.RESULT_OK, data);
			finish();
		} else if (requestCode == 0 && resultCode == 2) {
			setResult(2, data);
			finish();
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int position,
			long row) {
		// 防止快速重复点击，在onResume中恢复
		mGvDirectory.setEnabled(false);
		mGvDirectory.setClickable(false);
		Intent intent = getIntentActivity();

		Bundle bundle = new Bundle();
		// The folder comes from the adapter's list at the tapped position, so it matches what the
		// grid shows.
		bundle.putSerializable(PHOTO_ALLLIST,
				adapter.getList().get(position));
		bundle.putSerializable(PHOTO_SELECTLIST, selectEntity);
		bundle.putBoolean(
				PHOTO_SELECTLIST_CUT_OUT,
				getIntent().getBooleanExtra(PHOTO_SELECTLIST_CUT_OUT, false));
		intent.putExtras(bundle);

		startActivityForResult(intent, 0);
	}

	@Override
	protected void onResume() {
		super.onResume();
		mGvDirectory.setEnabled(true);
		mGvDirectory.setClickable(true);
	}

}
