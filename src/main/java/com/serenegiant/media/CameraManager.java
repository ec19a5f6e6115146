/*
 * Runs camera capture on one background thread that owns an EGL context. Public methods only
 * enqueue integer requests, and CameraTask.run takes them one at a time to open the camera, resize
 * buffers, switch the preview target and draw. Each frame goes from a camera-fed SurfaceTexture
 * into an offscreen texture. When a callback is set, it is read back as RGBA bytes for that
 * callback, then drawn to the preview window. Opening first tries a USB device: it requests
 * permission, then waits on mUsbSync until the USB listener opens a camera through the subclass's
 * careateCamera or gives up, and otherwise falls back to CameraWrapper.
 */
package com.serenegiant.media;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.usb.UsbDevice;
import android.opengl.GLES20;
import android.util.Log;

import com.serenegiant.glutils.EglCore;
import com.serenegiant.glutils.Filters;
import com.serenegiant.glutils.FullFrameRect;
import com.serenegiant.glutils.OffScreenSurface;
import com.serenegiant.glutils.Texture2dProgram;
import com.serenegiant.glutils.TextureOffscreen;
import com.serenegiant.glutils.WindowSurface;
import com.serenegiant.usb.USBMonitor;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.LinkedBlockingDeque;

public abstract class CameraManager {
	private static final boolean DEBUG = false;
	private static final String TAG = "CameraManager";

// #region Interface
	public interface ICameraCallback {
		public void onFrame(final ByteBuffer frame);
	}

//================================================================================
	private final WeakReference<Context> mWeakContext;
	/**
	 * Registered in the constructor and unregistered in release. Its listener below turns device
	 * events into camera restarts and wakes the open wait.
	 */
	private final USBMonitor mUSBMonitor;
	private ICameraCallback mCameraCallback;
	private CameraTask mCameraTask;
	private final USBMonitor.OnDeviceConnectListener mOnDeviceConnectListener = new USBMonitor.OnDeviceConnectListener() {
		@Override
		public void onAttach(final UsbDevice device) {
			// Restarts unless a camera is open whose getId() is negative.
			if ((mCameraTask.mCamera == null) || (mCameraTask.mCamera.getId() >= 0))
				tryRestart();
		}

		@Override
		public void onDettach(final UsbDevice device) {
			// Drops queued draws, wakes any internal_open_camera wait so it can fall back, then
			// queues stop and start.
			mCameraTask.clearRequestDraw();
			synchronized (mUsbSync) {
				mUsbSync.notifyAll();
			}
			tryRestart();
		}

		@Override
		public void onConnect(final UsbDevice device, final USBMonitor.UsbControlBlock ctrlBlock, final boolean createNew) {
			synchronized (mUsbSync) {
				// Opens a camera only while internal_open_camera has flagged a request. The result
				// goes straight into mCameraTask.mCamera, which that waiting call then reads. On
				// IllegalArgumentException mCamera is left as it was.
				if (requestOpenUVCCam) {
					try {
						mCameraTask.mCamera = careateCamera(mWeakContext.get(), ctrlBlock, mCameraTask.mWidth, mCameraTask.mHeight);
					} catch (IllegalArgumentException e) {
						Log.w(TAG, "failed to open UVC camera", e);
					}
				}
				// Notifies even when nothing was opened, so the waiter does not sit out the full
				// 5000 ms.
				mUsbSync.notifyAll();
			}
		}

		@Override
		public void onDisconnect(final UsbDevice device, final USBMonitor.UsbControlBlock ctrlBlock) {
			// Only queues REQUEST_STOP; the camera is released later on the camera thread.
			stop();
		}

		@Override
		public void onCancel() {
			// USBデバイス要求できなかったときの処理
			synchronized (mUsbSync) {
				// Permission was refused, so the waiter is woken and falls back to the built-in
				// camera.
				mUsbSync.notifyAll();
			}
		}
	};

	/**
	 * Set true by internal_open_camera so onConnect knows a camera is wanted.
	 */
	private volatile boolean requestOpenUVCCam;
	/**
	 * Monitor that pairs the wait in internal_open_camera with notifications from the USB
	 * listener.
	 */
	private final Object mUsbSync = new Object();

	protected abstract ICamera careateCamera(final Context context,
		final USBMonitor.UsbControlBlock ctrlBlock, final int width, final int height);

//================================================================================
	public CameraManager(final Context context, final int width, final int height, final int cameraFacing) {
		// Held weakly; onConnect passes mWeakContext.get(), which is null once the Context has
		// been collected.
		mWeakContext = new WeakReference<Context>(context);
		// Creates and starts the camera thread before the USB monitor exists, so listener
		// callbacks find mCameraTask already set.
		init(width, height, cameraFacing);
		mUSBMonitor = new USBMonitor(context, mOnDeviceConnectListener);
		mUSBMonitor.register();
	}

	/**
	 * Asks permission for the first listed device only. Returns true when a request was issued,
	 * and false when the monitor is unregistered or the list is null or empty. The answer arrives
	 * later through onConnect or onCancel.
	 */
	private final boolean handleTryOpen() {
		if ((mUSBMonitor != null) && mUSBMonitor.isRegistered()) {
			final List<UsbDevice> devices = mUSBMonitor.getDeviceList();
			final int num = devices != null ? devices.size() : 0;
			if (num <= 0) {
				return false;
			}
			mUSBMonitor.requestPermission(devices.get(0));
			return true;
		} else {
			return false;
		}
	}

	private void init(final int width, final int height, final int cameraFacing) {
		mCameraTask = new CameraTask(width, height, cameraFacing);
		// The new thread begins by building its EGL context, then blocks on the request queue.
		new Thread(mCameraTask, CameraTask.TAG_CAMERA_TASK).start();
	}

	/**
	 * All three steps only touch the queue: stop is queued, draws queued before now are dropped,
	 * then start is queued behind stop.
	 */
	private void tryRestart() {
		stop();
		mCameraTask.clearRequestDraw();
		start();
	}

	/**
	 * フィルターのIDを変更
	 * @param id
	 */
	public void applyFilter(final int id) {
		mCameraTask.setFilter(id);
	}

	public ICameraCallback getCameraCallback() {
		return mCameraCallback;
	}

	public int getHeight() {
		return mCameraTask.mHeight;
	}

	public int getWidth() {
		return mCameraTask.mWidth;
	}

	/**
	 * Called on the camera thread from handleStart. If no device is listed, the wait times out or
	 * is interrupted, or mCamera is still null, a built-in camera is created through
	 * CameraWrapper.
	 */
	protected ICamera internal_open_camera(final int width, final int height, final int cameraFacing) {
		// XXX USB機器が接続されていたら使う
		synchronized (mUsbSync) {
			requestOpenUVCCam = true;
			if (handleTryOpen()) {
				try {
					// wait releases mUsbSync, which lets onConnect enter its own synchronized
					// block and set mCamera.
					mUsbSync.wait(5000);
					requestOpenUVCCam = false;
					if (mCameraTask.mCamera != null) {
						return mCameraTask.mCamera;
					}
				} catch (final InterruptedException e) {
				}
			}
		}
		return CameraWrapper.createInstance(width, height, cameraFacing);
	}

	public void release() {
		// Queues REQUEST_RELEASE ahead of other requests; the thread stops the camera and tears
		// down GL before exiting.
		mCameraTask.release();
		mUSBMonitor.unregister();
	}

	public void resize(final int width, final int height) {
		// Compares against the current size; setSize checks again before queuing.
		if ((mCameraTask.mWidth != width) || (mCameraTask.mHeight != height)) {
			mCameraTask.setSize(width, height);
		}
	}

	public void setCameraCallback(final ICameraCallback callback) {
		mCameraCallback = callback;
		// The new callback takes effect only when the camera thread handles
		// REQUEST_UPDATE_CALLBACK, so it switches between frames.
		mCameraTask.setCallback();
	}

	/**
	 * プレビュー表示用のSurfaceTextureをセット
	 * @param surface
	 */
	public void setPreviewDisplay(final SurfaceTexture surface) {
		mCameraTask.setPreviewSurface(surface);
	}

	/**
	 * @param degrees
	 */
	public void setRotation(final int degrees) {
		mCameraTask.setRotation(degrees);
	}

	public void start() {
		mCameraTask.start();
	}

	public void stop() {
		mCameraTask.stop();
	}

	/**
	 * Owns every GL object and the camera. Each handle method is called from run, so the GL work
	 * runs on this thread in queue order.
	 */
	private final class CameraTask implements Runnable {
		// カメラへのリクエスト用の定数
		private static final int REQUEST_NON = 0;
		/**
		 * Values put on mRequestQueue and dispatched by the switch in run.
		 */
		private static final int REQUEST_SET_PREVIEW = 1;
		private static final int REQUEST_START = 2;
		private static final int REQUEST_STOP = 3;
		private static final int REQUEST_DRAW = 4;			// 1フレーム描画要求
		private static final int REQUEST_UPDATE_FILTER = 5;
		private static final int REQUEST_UPDATE_SIZE = 6;
		private static final int REQUEST_UPDATE_DEGREE = 7;
		private static final int REQUEST_UPDATE_CALLBACK = 8;
		private static final int REQUEST_RELEASE = 9;

		private static final String TAG_CAMERA_TASK = "CameraTask";

		private ICameraCallback mCallback;

		/**
		 * Cleared by release and by REQUEST_RELEASE; the loop checks it only after take returns.
		 */
		private volatile boolean mIsRunning = true;
		private EglCore mEglCore;
		private OffScreenSurface mMasterOffscreen;				// テクスチャーをデコードするためにカメラにセットするダミー用オフスクリーン
		private SurfaceTexture mSourceTexture;					// カメラからの映像を受け取るテクスチャ
		private FullFrameRect mSourceDrawer;					// カメラからの映像受け取り用, SurfaceTexture + GL_TEXTURE_EXTERNAL_OESテクスチャをサンプラとして描画するための描画オブジェクト
		private TextureOffscreen mWorkOffscreen;				// mSourceTextureからの描画先
		private FullFrameRect mPreviewDrawer;					// プレビュー用の描画オブジェクト, GL_TEXTRUE_2Dサンプラで映像をそのまま分するだけ
		private WindowSurface mPreviewSurfaceWindow;			// プレビュー表示用の受け取り用オブジェクト
		/**
		 * Read from the preview window when it is created and used as the viewport when drawing to
		 * it.
		 */
		private int mPreviewWidth, mPreviewHeight;				// プレビュー解像度
		private int mTexId;										// カメラからの映像受け取り用テクスチャ
		/**
		 * Current size of mWorkOffscreen and pixelBuffer; only handleResize changes it.
		 */
		private int mWidth, mHeight;							// カメラ等の解像度
		/**
		 * Size requested by setSize, applied when REQUEST_UPDATE_SIZE is handled.
		 */
		private int mRequestWidth, mRequestHeight;				// カメラ等のリクエスト解像度
		private int mFilter;									// 現在の画像効果ID
		private int mDegrees;									// 現在の回転
		private int mRequestDegrees;							// 現在の回転のリクエスト値

		private final SurfaceTexture.OnFrameAvailableListener
			mOnFrameAvailableListener = new SurfaceTexture.OnFrameAvailableListener() {
				@Override
				public void onFrameAvailable(final SurfaceTexture st) {
					// Only queues a draw, so updateTexImage runs on the camera thread inside
					// handleDraw.
					requestDraw();
				}
		};
		/**
		 * Unbounded deque: callers append at the tail, and release jumps to the head with
		 * offerFirst.
		 */
		private final LinkedBlockingDeque<Integer> mRequestQueue = new LinkedBlockingDeque<Integer>();
		/**
		 * Filled from the SurfaceTexture each frame and passed to the source drawer.
		 */
		private final float[] mTexMatrix = new float[16];

		private final int mCameraFace;
		private ICamera mCamera;	// XXX abstract化, 外部USB動画カメラは別クラス
		/**
		 * Direct RGBA buffer of width*height*4 bytes; 640x480 gives 1,228,800 bytes. Rebuilt by
		 * handleResize.
		 */
		private ByteBuffer pixelBuffer;
		private int mFrameNum;
		private long drawingTime = 0L;

		public CameraTask(final int width, final int height, final int cameraFace) {
			mWidth = width;
			mRequestWidth = mWidth;
			mHeight = height;
			mRequestHeight = mHeight;
			mCameraFace = cameraFace;
		}

		/**
		 * 1フレーム分描画
		 */
		private void handleDraw() {
			// Folds any backlog of draws into this one, since updateTexImage latches the newest
			// frame.
			clearRequestDraw();
			mFrameNum++;
			System.nanoTime();
			// OpenGLの描画先をmMasterOffscreenに設定
			mMasterOffscreen.makeCurrent();
			// カメラからの映像をmSourceTextureから受け取ってGLSurfaceへ描画してテクスチャーを生成する
			mSourceTexture.updateTexImage();
			// The camera's transform is applied when the external texture is drawn into the work
			// buffer.
			mSourceTexture.getTransformMatrix(mTexMatrix);
			// フレームバッファオブジェクトをバインド
			mWorkOffscreen.bind();
			// テクスチャーにエフェクトを掛けるためにGLSurface上の画像を処理してmWorkSurface上のテクスチャへ書き込む
			mSourceDrawer.drawFrame(mTexId, mTexMatrix);
			// Reads back while the work framebuffer is still bound, so the callback gets the
			// filtered frame at mWorkOffscreen size. clear resets the position to 0, and the same
			// buffer is overwritten on the next frame.
			if (mCallback != null) {
				((Buffer) pixelBuffer).clear();
				GLES20.glReadPixels(0, 0, mWorkOffscreen.getWidth(), mWorkOffscreen.getHeight(), GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, pixelBuffer);
				// A throwing callback is logged and the frame still reaches the preview.
				try {
					mCallback.onFrame(pixelBuffer);
				} catch (final Exception e) {
					Log.e(TAG_CAMERA_TASK, "Exception occurred in ICameraCallback#onFrame", e);
				}
			}
			// フレームバッファオブジェクトのバインド解除 = 出力先をmMasterSurfaceとする
			mWorkOffscreen.unbind();
			// プレビュー設定されていれば
			synchronized (mCameraSync) {
				// Checked under mCameraSync because setPreviewSurface changes mPreviewSurface from
				// other threads.
				if ((mPreviewSurface != null) && (mPreviewSurfaceWindow != null)) {
					// プレビュー表示画面へ転送
					mPreviewSurfaceWindow.makeCurrent();
					// The viewport is reset to the window size, since the work buffer may differ;
					// for example, 640x480 content is stretched to a 1080x1920 window.
					GLES20.glViewport(0, 0, mPreviewWidth, mPreviewHeight);
					mPreviewDrawer.drawFrame(mWorkOffscreen.getTexture(), mWorkOffscreen.getTexMatrix());
					mPreviewSurfaceWindow.swapBuffers();
				}
			}
			// Clears whichever surface is current now: the preview window after a swap, otherwise
			// the master offscreen.
			GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
			GLES20.glFlush();
		}

		private void handleRelease() {
			// Only stops the camera; GL teardown happens in releaseEGLContext after the loop ends.
			handleStop();
		}

		private void handleResize(final int width, final int height) {
			// テクスチャを更新している環境内に移動してサイズ変更に伴うテクスチャ作り直し
			mMasterOffscreen.makeCurrent();
			mWidth = width;
			mHeight = height;
			if (mWorkOffscreen != null) {
				mWorkOffscreen.release();
			}
			mWorkOffscreen = new TextureOffscreen(width, height, true);
			// Little-endian order matches the byte layout that glReadPixels writes.
			pixelBuffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);

			// Both drawers are told the new texture size so their programs match the rebuilt
			// buffer.
			mSourceDrawer.getProgram().setTexSize(width, height);
			mPreviewDrawer.getProgram().setTexSize(width, height);
		}

		private void handleRotate(final int degree) {
			if (mCamera != null) {
				mCamera.setRotation(degree);
			}
		}

		/**
		 * Called from run while holding mCameraSync. A null surface only removes the current
		 * preview window.
		 */
		private void handleSetPreview(final SurfaceTexture surface) {
			if (mPreviewSurfaceWindow != null) {
				mPreviewSurfaceWindow.release();
				mPreviewSurfaceWindow = null;
			}
			if (surface != null) {
				// この中でGLコンテキストが生成されるのでこれより前でテクスチャ生成とかするとデータが消える
				mMasterOffscreen.makeCurrent();
				// Built from a SurfaceTexture, so release frees only the EGL surface and leaves
				// the SurfaceTexture to its owner.
				mPreviewSurfaceWindow = new WindowSurface(mEglCore, surface);
				mPreviewWidth = mPreviewSurfaceWindow.getWidth();
				mPreviewHeight = mPreviewSurfaceWindow.getHeight();
			}
		}

		private void handleStart() {
			// A second REQUEST_START while a camera is open has no effect.
			if (mCamera == null) {
				mFrameNum = 0;
				final int cameraFace;
				synchronized (mCameraSync) {
					cameraFace = mCameraFace;
				}
				// May block up to 5000 ms in the USB wait, during which no other request is
				// handled.
				mCamera = internal_open_camera(mWidth, mHeight, cameraFace);
				try {
					final int w = mCamera.getWidth();
					final int h = mCamera.getHeight();
					// If the camera chose a different size, buffers are rebuilt before frames
					// arrive. For example, if 1280x720 was asked and the camera reports 640x480,
					// handleResize(640, 480) runs.
					if ((w != mWidth) || (h != mHeight)) {
						handleResize(w, h);
					}
					mCamera.setPreviewTexture(mSourceTexture);
					mCamera.startPreview();
				} catch (final IOException e) {
					// mCamera stays assigned, so later starts are ignored until a stop.
					e.printStackTrace();
				}
			}
		}

		private void handleStop() {
			if (mCamera != null) {
				// Preview is stopped before the camera is released and the field cleared, which
				// makes a second call do nothing.
				mCamera.stopPreview();
				mCamera.release();
				mCamera = null;
			}
		}

		/**
		 * Order matters: each drawer, texture and offscreen below needs the master context current
		 * first.
		 */
		private void initEGLContext() {
			if (mEglCore != null) {
				mEglCore.release();
			}
			mEglCore = new EglCore(null, 1);
			// A 1x1 surface that exists only to make the context current; frames are rendered into
			// mWorkOffscreen or the preview window.
			mMasterOffscreen = new OffScreenSurface(mEglCore, 1, 1);
			mMasterOffscreen.makeCurrent();
			mPreviewDrawer = new FullFrameRect(
				new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_2D));
			mPreviewDrawer.adjustForVerticalVideo(FullFrameRect.SCREEN_ROTATION.UPSIDEDOWN_LANDSCAPE, true);
			mSourceDrawer = new FullFrameRect(
				new Texture2dProgram(Texture2dProgram.ProgramType.TEXTURE_EXT));
			mSourceDrawer.adjustForVerticalVideo(FullFrameRect.SCREEN_ROTATION.UPSIDEDOWN_LANDSCAPE, true);
			mPreviewDrawer.flip(false);
			// The external texture created by the source drawer becomes the target that
			// SurfaceTexture fills with camera frames.
			mTexId = mSourceDrawer.createTextureObject();
			// テクスチャからSurfaceTextureを生成
			mSourceTexture = new SurfaceTexture(mTexId);
			// 上で生成したSurfaceTextureがフレーム更新された際のリスナーを設定
			mSourceTexture.setOnFrameAvailableListener(mOnFrameAvailableListener);
			// Creates mWorkOffscreen and pixelBuffer at the initial size.
			handleResize(mWidth, mHeight);
		}

		private void releaseEGLContext() {
			// Releases dependents first and EglCore last, nulling each field so a repeated call
			// skips it.
			if (mPreviewSurfaceWindow != null) {
				mPreviewSurfaceWindow.release();
				mPreviewSurfaceWindow = null;
			}
			if (mSourceTexture != null) {
				mSourceTexture.release();
				mSourceTexture = null;
			}
			if (mWorkOffscreen != null) {
				mWorkOffscreen.release();
				mWorkOffscreen = null;
			}
			if (mPreviewDrawer != null) {
				mPreviewDrawer.release();
				mPreviewDrawer = null;
			}
			if (mSourceDrawer != null) {
				mSourceDrawer.release();
				mSourceDrawer = null;
			}
			if (mMasterOffscreen != null) {
				mMasterOffscreen.release();
				mMasterOffscreen = null;
			}
			if (mEglCore != null) {
				mEglCore.release();
				mEglCore = null;
			}

		}

		public void clearRequestDraw() {
			// remove(Object) drops one occurrence per call and returns false once none remain.
			while (mRequestQueue.remove(REQUEST_DRAW)) {
				// 残っているrequestDrawを全部破棄する
			}
		}

		public void release() {
			mIsRunning = false;
			// Goes to the head so pending requests are skipped. Clearing mIsRunning alone would
			// not wake the blocked take.
			mRequestQueue.offerFirst(REQUEST_RELEASE);
		}

		public void requestDraw() {
			mRequestQueue.offer(REQUEST_DRAW);
		}

		@Override
		public void run() {
			// 先にEGLコンテキストを生成する
			initEGLContext();
			synchronized (mCameraSync) {
				// Wakes any thread waiting on mCameraSync now that the EGL setup is done.
				mCameraSync.notifyAll();
			}
			// prevFilter starts equal to mFilter, so only a filter changed after this point is
			// applied.
			int request, prevFilter = mFilter;
			for ( ; mIsRunning; ) {
				try {
					request = mRequestQueue.take();
				} catch (final InterruptedException e) {
					// An interrupt is logged and the loop re-checks mIsRunning.
					e.printStackTrace();
					continue;
				}
				switch (request) {
				case REQUEST_DRAW:
					// 1フレーム描画要求
					handleDraw();
					break;
				case REQUEST_SET_PREVIEW:
					// プレビュー画面のSurfaceTexture関係
					synchronized (mCameraSync) {
						// Runs under mCameraSync so mPreviewSurface cannot change while the window
						// is rebuilt.
						handleSetPreview(mPreviewSurface);
					}
					break;
				case REQUEST_START:
					// カメラプレビュー開始
					handleStart();
					break;
				case REQUEST_STOP:
					// カメラプレビュー終了
					handleStop();
					break;
				case REQUEST_UPDATE_FILTER:
					// フィルター変更
					if (prevFilter != mFilter) {
						Filters.updateFilter(mSourceDrawer, mFilter);
						prevFilter = mFilter;
					}
					break;
				case REQUEST_UPDATE_SIZE:
					// 解像度変更
					handleResize(mRequestWidth, mRequestHeight);
					break;
				case REQUEST_UPDATE_DEGREE:
					handleRotate(mRequestDegrees);
					break;
				case REQUEST_UPDATE_CALLBACK:
					// Copies the outer callback into the field read by handleDraw on this thread.
					mCallback = mCameraCallback;
					break;
				case REQUEST_RELEASE:
					// The camera is stopped here; the handleRelease after the loop then finds
					// mCamera null and does nothing.
					handleRelease();
					mIsRunning = false;
					break;
				}
			}
			// プレビュー終了
			handleRelease();
			releaseEGLContext();
		}

		public void setCallback() {
			mRequestQueue.offer(REQUEST_UPDATE_CALLBACK);
		}

		/**
		 * フィルターのIDを変更
		 * @param id
		 */
		public void setFilter(final int id) {
			// Also queues a draw so the new filter is rendered without waiting for a camera frame.
			if (mFilter != id) {
				mFilter = id;
				mRequestQueue.offer(REQUEST_UPDATE_FILTER);
				requestDraw();
			}
		}

		/**
		 * Guards mPreviewSurface and the use of the preview window across threads.
		 */
		private final Object mCameraSync = new Object();
		private SurfaceTexture mPreviewSurface;
		/**
		 * プレビュー用のSurfaceTextureをセット
		 * @param surface
		 */
		public void setPreviewSurface(final SurfaceTexture surface) {
			// Compares by identity outside the lock; an unchanged surface queues nothing.
			if (mPreviewSurface != surface) {
				synchronized (mCameraSync) {
					mPreviewSurface = surface;
				}
				mRequestQueue.offer(REQUEST_SET_PREVIEW);
			}
		}

		/**
		 * TODO 画像を回転させる, Matrix#setRotate相当
		 * @param degrees
		 */
		public void  setRotation(final int degrees) {
			if (mDegrees != degrees) {
				// Both fields change on the caller's thread, and handleRotate later reads
				// mRequestDegrees.
				mDegrees = mRequestDegrees = degrees;
				mRequestQueue.offer(REQUEST_UPDATE_DEGREE);
			}
		}

		public void setSize(final int width, final int height) {
			// Compares against the current size, not a pending request.
			if ((mWidth != width) || (mHeight != height)) {
				mRequestWidth = width;
				mRequestHeight = height;
				mRequestQueue.offer(REQUEST_UPDATE_SIZE);
				requestDraw();
			}
		}

		public void start() {
			// start and stop only queue; the camera thread opens or closes the camera in order
			// with other requests.
			mRequestQueue.offer(REQUEST_START);
		}

		public void stop() {
			mRequestQueue.offer(REQUEST_STOP);
		}

	} // CameraTask
}
