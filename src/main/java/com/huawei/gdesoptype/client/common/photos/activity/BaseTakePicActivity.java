/*
 * Full-screen camera page that takes one photo, writes it to the path given in the intent, and
 * returns RESULT_OK. onCreate reads the path, isHandleSuc, recoid and picWidth extras. It then
 * calls togglePicTake, which builds the preview, tap-to-focus, orientation tracking and the
 * shutter button, and sets flag_take. onResume and onPause open and release the camera only when
 * that flag is set. A shutter press blocks further shots, waits 500 ms, takes the picture,
 * releases the camera and writes the bytes on a worker thread; mHandler then allows shooting again
 * and finishes through takePicFinished.
 */
package com.huawei.gdesoptype.client.common.photos.activity;

import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.widget.TakePicScanView;
import com.huawei.gdesoptype.client.common.widget.ToastUtil;
import com.huawei.gdesoptype.framework.util.DateUtil;
import com.huawei.gdesoptype.framework.util.FileUtil2;

public class BaseTakePicActivity extends BaseActivity2 {
	private Camera mCamera;
	private Preview preview;
	private FrameLayout baseView;
	public OrientationEventListener mOrientationListener;
	/**
	 * 是否打开拍照页面
	 */
	private boolean flag_take = false;
	/**
	 * 文件路径
	 */
	protected String path;
	protected boolean isHandleSuc;
	protected String recoid;

	@Override
	public String toString() {
		return "BaseTakePicActivity{" + "mCamera=" + mCamera + ", preview="
				+ preview + ", baseView=" + baseView + ", mOrientationListener="
				+ mOrientationListener + ", flag_take=" + flag_take
				+ ", path='" + path + '\'' + ", isHandleSuc=" + isHandleSuc
				+ ", recoid='" + recoid + '\'' + ", picWidth=" + picWidth
				+ ", mHandler=" + mHandler + '}';
	}

	/**
	 * 自定义的照片宽度
	 */
	protected int picWidth;

	/**
	 * 用于向主线程发送消息，告知图片写入文件完成
	 */
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Message 1 is sent only by processPic after the write, so re-arming the preview and
			// finishing happen on the main thread.
			if(msg.what == 1){
				preview.setSafeToTakePicture(true);
				takePicFinished();
			}
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature has to be requested before any content is set, which is why this
		// precedes super.onCreate and togglePicTake.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		path = this.getIntent().getStringExtra("path");
		isHandleSuc = getIntent().getBooleanExtra("isHandleSuc", false);
		recoid = getIntent().getStringExtra("recoid");
		// picWidth is 0 when the extra is absent; it is passed to the preview each time the camera
		// opens.
		picWidth = getIntent().getIntExtra("picWidth", 0);
		togglePicTake();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// flag_take guards these calls because mOrientationListener and the preview exist only
		// after togglePicTake.
		if (flag_take) {
			mOrientationListener.disable();
			closeCamera();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (flag_take) {
			openCamera();
			mOrientationListener.enable();
		}
	}

	/**
	 * 释放摄像头资源
	 */
	private void closeCamera() {
		// Detaches the preview before release so it stops using the freed camera. Setting mCamera
		// to null turns later focus, rotation and capture calls into no-ops.
		if (mCamera != null) {
			preview.setCamera(null);
			mCamera.release();
			mCamera = null;
		}
	}

	/**
	 * 获取摄像头资源
	 */
	protected void openCamera() {
		// Camera.open() with no id opens the first back-facing camera. If it throws, for example
		// when permission is missing or the camera is busy, the page returns RESULT_CANCELED and
		// closes.
		try {

			// 获取相机资源
			mCamera = android.hardware.Camera.open();
			preview.setCamera(mCamera);
			preview.setPictureSizeWidth(picWidth);
		} catch (Exception e) {
			ToastUtil.show("请检查是否添加了拍照权限限制");
			setResult(RESULT_CANCELED);
			finish();
		}
	}



	@Override
	public void setContentView(int layoutResID) {
		// Wraps every layout in one FrameLayout. The first call installs baseView through the View
		// overload; later calls only swap its child.
		if (baseView == null)
			setContentView(baseView = new FrameLayout(this));
		baseView.removeAllViewsInLayout();
		View view = View.inflate(this, layoutResID, null);
		baseView.addView(view);
	}

	/**
	 * Hook run on the main thread after the photo file is written; subclasses may override it.
	 */
	protected void takePicFinished() {

		setResult(RESULT_OK);
		finish();

	}

	/**
	 * 打开拍照模式界面
	 */
	protected void togglePicTake() {
		// 设置标记
		flag_take = true;
		setContentView(LayoutRes.activity_take_pic);

		FrameLayout previewLayout=(FrameLayout)this.findViewById(ViewIds.ll_take_parent);
		// 创建Preview view并将其设为activity中的内容

		preview = new Preview(this);
		previewLayout.addView(preview);

		// 点击屏幕触发对焦
		preview.setOnTouchListener(new View.OnTouchListener() {
			public boolean onTouch(View v, MotionEvent event) {
				if (mCamera != null)
					mCamera.autoFocus(new Camera.AutoFocusCallback() {
						public void onAutoFocus(boolean success, Camera camera) {
						}
					});
				// Returning false leaves the touch to the preview's own handling; the focus result
				// is ignored.
				return false;
			};
		});

		// 根据设备方向设置照片的旋转角度
		mOrientationListener = new OrientationEventListener(BaseTakePicActivity.this) {
			@Override
			public void onOrientationChanged(int orientation) {
				// 默认图片的方向
				int rotation = 0;
				// -1表示无法确定设备方向
				if (orientation == -1)
					return;
				// Snaps to the nearest multiple of 90: 44 becomes 0, 46 becomes 90, and 350
				// becomes 360, which the modulo below folds to 0.
				orientation = (orientation + 45) / 90 * 90;

				// Configuration orientation 1 is portrait, where the angle is shifted by 90
				// degrees; a device at 90 gives rotation 180. Otherwise the snapped angle is used
				// as is.
				if (getResources().getConfiguration().orientation == 1) {
					rotation = (orientation + 90) % 360;
				} else {
					rotation = (orientation + 0) % 360;
				}
				if (mCamera != null) {
					Camera.Parameters params = mCamera.getParameters();
					params.setRotation(rotation);// 调整手机图片逆旋转
					mCamera.setParameters(params);
				}
			}
		};
		// 点击Button触发拍照事件
		findViewById(ViewIds.takePicBtn).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View view) {
						// The safe flag blocks a second press until mHandler sets it back after
						// the file is saved.
						if (preview.isSafeToTakePicture()) {
							TakePicScanView scanView = (TakePicScanView) findViewById(ViewIds.ts_scan);
							if (scanView != null) {
								scanView.startScan();
							}
							preview.setSafeToTakePicture(false);

							// 延迟500毫秒后拍照
							Handler handler = new Handler();
							handler.postDelayed(new Runnable() {
								public void run() {
									tackPicture();
								}
							}, 500);
						}
					}
				});

		TextView tv_pic_time=(TextView)this.findViewById(ViewIds.tv_pic_time);
		tv_pic_time.setText(DateUtil.getCurrentDate());
	}

	/**
	 * Only the JPEG callback is given; the shutter and raw callbacks are null.
	 */
	private void tackPicture() {
		if (mCamera != null)
			mCamera.takePicture(null, null, new Camera.PictureCallback() {
				public void onPictureTaken(byte[] data, Camera camera) {
					// 关闭摄像头，开启线程将byte数组转换成图片，写入到文件中。
					closeCamera();
					processPic(data);
				}
			});
	}

	/**
	 * 开启线程将byte数组转换成图片，写入到文件中。
	 */
	private void processPic(final byte[] data) {
		// Writes off the main thread, then posts message 1 so that finishing happens back on the
		// main thread.
		new Thread(new Runnable() {
			public void run() {
				FileUtil2.writeBytesToFile(data, path);
				Message message = new Message();
				message.what = 1;
				mHandler.sendMessage(message);
			}
		}).start();
	}

}
