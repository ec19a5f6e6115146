/*
 * Base camera screen that finds a USB video camera, opens it, shows its preview, and lets the user
 * adjust image controls, take stills and record movies. The camera lifecycle runs on a worker
 * HandlerThread through CameraHandler messages: try-open (state 1), then the USB connect callback
 * (state 2), then open and apply settings (state 3), then preview (state 4). The UI thread posts
 * requests and updates views through runOnUiThread. Every state read or change goes through
 * mCameraSync, while per-device control values live in mSetting and are saved through ISettings
 * after each change. Subclasses supply the camera object, recording and repeat behaviour, and
 * extra UI updates through the abstract hooks.
 */
package com.serenegiant.cameracommon;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.hardware.usb.UsbDevice;
import android.media.MediaScannerConnection;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.huawei.hebplatformmix.R;
import com.serenegiant.cameracommon.adapter.ResolutionListViewAdapter;
import com.serenegiant.usb.DeviceFilter;
import com.serenegiant.usb.IUVCCamera;
import com.serenegiant.usb.ScreenSizeUtil;
import com.serenegiant.usb.USBMonitor;
import com.serenegiant.utils.BuildCheck;
import com.serenegiant.utils.FileUtils;
import com.serenegiant.video.AbstractVideoEncoder;
import com.serenegiant.video.Encoder;
import com.serenegiant.video.Recorder;
import com.serenegiant.video.SurfaceEncoder;
import com.serenegiant.video.VideoEncoder;
import com.serenegiant.widget.CameraViewInterface;
import com.serenegiant.widget.PreviewListener;
import com.serenegiant.widget.ProgressView;
import com.serenegiant.widget.SoundCheckCallback;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

@SuppressWarnings("Convert2Lambda")
public abstract class BaseFragment extends Fragment implements CameraDialog.ICameraDialogListener {
	private static final String TAG = "BaseFragment";

	/**
	 * Shared background pool for device-list checks and media scans. The queue is unbounded and
	 * the core size is zero, so the pool runs at most one worker and queued tasks run one after
	 * another. The worker exits after 10 idle seconds.
	 */
	protected static final ThreadPoolExecutor EXECUTER = new ThreadPoolExecutor(0, 8, 10, TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>());

	/**
	 * Host that supplies settings and the toolbar margin; resolved in onAttach from the activity,
	 * target fragment or parent fragment.
	 */
	private IParentActivity mParent;

	/**
	 * 動画記録用タイマー
	 */
	private long mCaptureStartTimeNs;
	private TextView mRecordingTimeView;

	private RelativeLayout mSettingValueLayout;
	private RelativeLayout mSettingSelectLayout;
	private ListView mSettingSizeListView;
	private ResolutionListViewAdapter mResolutionAdapter;
	private SeekBar mSettingSeekbar;
	private ImageButton mSettingButton;
	/**
	 * Four choice buttons for the mirror panel; initView tags them 0 to 3, and selectValue
	 * receives that tag.
	 */
	private final ImageButton[] mSelectButton = new ImageButton[4];
	private ToggleButton mPowerButton;
	protected CameraViewInterface mUVCCameraView;

	private ImageButton mToolButton;
	private RelativeLayout mToolsLayout;
	private ImageButton mBrightnessButton;
	private ImageButton mContrastButton;
	private ImageButton mSharpnessButton;
	private ImageButton mGainButton;
	private ImageButton mWhiteBlanceButton;
	private ImageButton mFocusButton;
	private ImageButton mGammaButton;
	private ImageButton mSaturationButton;
	private ImageButton mZoomButton;
	private ImageButton mMirrorButton;
	private ImageButton mFrameButton;
	private ImageButton mResolutionButton;
	private ImageButton mRecordButton;

	private ImageView mFrameImage;

	private RelativeLayout mMessageLayout;
	private TextView mMessageTv1;
	private TextView mMessageTv2;
	/**
	 * Working copy of the current device's control values, restored in handleOpen and cleared on
	 * close. Integer.MIN_VALUE in a field means "not set", and applySettings skips such fields.
	 */
	private final DeviceSetting mSetting = new DeviceSetting(null);
	protected USBMonitor mUSBMonitor;
	private SoundPool mSoundPool;
	private int mSoundId;

	/**
	 * 生成フラグや生成物保存ディレクトリ
	 */
	protected boolean mPreferSD;
	/**
	 * Directory hint passed to FileUtils.getCaptureFile when a still image is saved.
	 */
	private String specialPhotoPath;
	/**
	 * Absolute path of the last still-image file chosen in handleCaptureStillImage.
	 */
	protected String localFilePath;

	private final CompoundButton.OnCheckedChangeListener mOnCheckedChangeListener
			= new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(final CompoundButton buttonView, final boolean isChecked) {
			// inProcess blocks re-entry while a power toggle is being handled, because close and
			// open can themselves update the button.
			if (!inProcess) {
				inProcess = true;
				try {
					if (buttonView.getId() == R.id.power_button) {
						// An already-active camera is closed first, so turning the button on
						// always starts from a fresh open attempt.
						if (isActive()) {
							mCameraHandler.close(true);
						}
						if (isChecked) {
							// useDefaultFirst is true here, so a single connected device is
							// requested even without prior permission.
							tryOpenUVCCamera(true, 0);
						}
					}
					inProcess = false;
					updateItems();
				} catch (final Throwable e) {
					// Any failure only clears the guard so the next toggle still works.
					inProcess = false;
				}
			}
		}
	};

	private final View.OnClickListener mOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View v) {
			// Every tap restarts the screen-dim timeout.
			resetBrightness();
			final int id = v.getId();
			// Tapping the background or the preview closes any open setting panel at once.
			if ((id == R.id.main_frame) || (id == R.id.camera_view)) {
				hideSetting(false);
			} else if (id == R.id.record_button) {
				hideSetting(false);
				doRecord(false);
			} else if (id == R.id.tool_button) {
				toggleTools();
			} else if (id == R.id.resolution_button) {
				showResolution();
			} else if (id == R.id.brightness_buuton) {
				showSettings(0);
			} else if (id == R.id.contrast_buuton) {
				showSettings(1);
			} else if (id == R.id.sharpness_buuton) {
				showSettings(2);
			} else if (id == R.id.gain_button) {
				showSettings(3);
			} else if (id == R.id.gamma_button) {
				showSettings(4);
			} else if (id == R.id.saturation_button) {
				showSettings(5);
			} else if (id == R.id.zoom_button) {
				showSettings(6);
			} else if (id == R.id.whiteblance_button) {
				showSettings(7);
			} else if (id == R.id.focus_button) {
				showSettings(8);
			} else if (id == R.id.mirror_button) {
				showSettings(CTRL_MIRROR);
			} else if (id == R.id.frame_button) {
				// Toggles between the two frame overlays: 0 becomes 1 and 1 becomes 0.
				setFrameType((mSetting.frameType + 1) % 2, false);
				hideSetting(false);
			} else if (id == R.id.setting_button) {
				resetValue();
			} else if ((id == R.id.select1_button) || (id == R.id.select2_button)
				|| (id == R.id.select3_button) || (id == R.id.select4_button)) {
				try {
					// The tag is the select button's index, 0 to 3, as set in initView.
					selectValue(((Integer) v.getTag()).intValue());
				} catch (final Exception e) {
					e.printStackTrace();
				}
			}
			// The item refresh is coalesced and runs 100 ms later, so rapid taps cause a single
			// refresh.
			updateItems();
		}
	};

	protected abstract void onClick(View view);

	protected abstract boolean onLongClick(View view);

	/**
	 * Setting-mode value for the mirror panel; modes 0 to 8 are the slider and toggle controls
	 * chosen in mOnClickListener.
	 */
	protected static final int CTRL_MIRROR = 99;

	protected abstract void doRecord(boolean closeAfterStop);

	/**
	 * Control whose panel is showing: 0 to 8 or CTRL_MIRROR, and -1 when no panel is open.
	 */
	protected int mSettingMode;
	/**
	 * Finishes fade animations started by fadeIn and fadeOut, which put 1 (shown) or 0 (hidden) in
	 * the target view's tag.
	 */
	private final Animator.AnimatorListener mAnimatorListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationEnd(Animator animator) {
			if (animator instanceof ObjectAnimator) {
				final Activity activity = getActivity();
				if ((activity != null) && !activity.isFinishing()) {
					final View view = (View) ((ObjectAnimator) animator).getTarget();
					boolean isShow = false;
					try {
						// A missing or non-Integer tag leaves isShow false, so the view is treated
						// as hidden.
						isShow = ((Integer)view.getTag()).intValue() != 0;
					} catch (final Exception e) {
						e.printStackTrace();
					}
					final int id = view.getId();
					if (id == R.id.tools_layout) {
						// The saved tools-visibility flag is only written once the animation has
						// ended.
						getSettings().setToolsVivisble(isShow);
						updateItems();
					} else if ((id == R.id.value_layout) || (id == R.id.select_layout)
						|| (id == R.id.screen_listview)) {
						if (isShow) {
							// A panel that has just been shown closes itself after 2.5 s unless a
							// slider move reschedules this.
							runOnUiThread(mSettingRunnable, 2500);
						} else {
							mSettingValueLayout.setVisibility(View.GONE);
							mSettingSelectLayout.setVisibility(View.GONE);
							mSettingSizeListView.setVisibility(View.GONE);
							// Fully hidden panels are set to GONE so they no longer take touches,
							// and the setting mode is reset.
							mSettingMode = -1;
						}
					}
				}
			}
		}
		@Override
		public void onAnimationStart(Animator animator) {
		}
		@Override
		public void onAnimationCancel(Animator animator) {
		}
		@Override
		public void onAnimationRepeat(Animator animator) {
		}
	};

	/**
	 * ParentActivityの設定値にアクセスするためのヘルパーメソッド
	 * @return 設定、取得できなければnull
	 */
	protected ISettings getSettings() {
		// The host's settings are preferred; otherwise the activity's fragment tagged "SETTINGS"
		// is used. The result is null when the activity is gone or finishing.
		if (mParent != null) {
			return mParent.getSettings();
		} else {
			final Activity activity = getActivity();
			if (activity != null && !activity.isFinishing()) {
				return (ISettings)getActivity().getFragmentManager().findFragmentByTag("SETTINGS");
			} else {
				return null;
			}
		}
	}

	/**
	 * Timerでの遅延実行用
	 */
	private final Handler mUIHandler = new Handler();
	private final long mUIThreadID = Thread.currentThread().getId();

	protected final void removeFromUiThread(final Runnable task) {
		if (task != null) {
			mUIHandler.removeCallbacks(task);
		}
	}

	/**
	 * Any pending copy of task is removed first, so repeated calls replace each other rather than
	 * pile up. A positive duration delays the task. Zero runs it inline when already on the UI
	 * thread, and otherwise posts it.
	 */
	protected final void runOnUiThread(final Runnable task, final long duration) {
		if (task != null) {
			mUIHandler.removeCallbacks(task);
			if (duration > 0) {
				mUIHandler.postDelayed(task, duration);
			} else if (mUIThreadID == Thread.currentThread().getId()) {
				task.run();
			} else {
				mUIHandler.post(task);
			}
		}
	}

	/**
	 * コンストラクタ
	 */
	public BaseFragment() {
		// The instance is retained across configuration changes, so the camera thread, USB monitor
		// and state survive activity recreation.
		setRetainInstance(true);
	}

	public static int getMaximumScreenBrightnessSetting(final Context context) {
		// The maximum is read from the platform's internal integer resource by name. When that
		// resource is absent or cannot be read, 255 is returned.
		final Resources res = Resources.getSystem();
		final int id = res.getIdentifier("config_screenBrightnessSettingMaximum", "integer", "android");
		if (id != 0) {
			try {
				return res.getInteger(id);
			} catch (final Resources.NotFoundException e) {
				e.printStackTrace();
				return 255;
			}
		}
		return 255;
	}

	public static int getMinimumScreenBrightnessSetting(final Context context) {
		final Resources res = Resources.getSystem();
		// The minimum resource is tried first and the older dim-level resource second. When
		// neither can be read, 0 is returned.
		int id = res.getIdentifier("config_screenBrightnessSettingMinimum", "integer", "android");
		if (id == 0) {
			id = res.getIdentifier("config_screenBrightnessDim", "integer", "android");
		}
		if (id != 0) {
			try {
				return res.getInteger(id);
			} catch (final Resources.NotFoundException e) {
				e.printStackTrace();
				return 0;
			}
		}
		return 0;
	}

	@SuppressWarnings("deprecation")
	@SuppressLint("NewApi")
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mParent = null;
		// A cast failure is caught so the next candidate can be tried; a null target or parent
		// fragment simply leaves mParent null.
		try {
			mParent = (IParentActivity)activity;
		} catch (final Exception e) {
			e.printStackTrace();
		}
		if (mParent == null) {
			try {
				mParent = (IParentActivity)getTargetFragment();
			} catch (final Exception e) {
				e.printStackTrace();
				mParent = null;
			}
		}
		if ((mParent == null) && BuildCheck.isJellyBeanMr1()) {
			try {
				mParent = (IParentActivity)getParentFragment();
			} catch (final Exception e) {
				e.printStackTrace();
				mParent = null;
			}
		}
		// Without a host implementing IParentActivity the fragment cannot get settings, so
		// attaching fails hard.
		if (mParent == null) {
			throw new RuntimeException("parent Activity/Fragment should implenet IParentActivity interface");
		}

		// The camera thread and USB monitor are created only once; because the instance is
		// retained they persist across re-attach until onDestroy.
		if (mCameraHandler == null) {
			final HandlerThread thread = new HandlerThread("CameraThread");
			thread.start();
			mCameraHandler = new CameraHandler(this, thread.getLooper());
		}
		if (mUSBMonitor == null) {
			mUSBMonitor = new USBMonitor(activity.getApplicationContext(), mOnDeviceConnectListener);
			// Only the first filter from the device_filter XML resource is applied.
			final DeviceFilter filter = DeviceFilter.getDeviceFilters(getActivity(), R.xml.device_filter).get(0);
			mUSBMonitor.setDeviceFilter(filter);
		}
		int streamType;
		// The stream type is read by reflection from the platform's hidden AudioSystem class. Any
		// failure falls back to 1.
		try {
			final Class<?> audioSystem = Class.forName("android.media.AudioSystem");
			final Field field = audioSystem.getDeclaredField("STREAM_SYSTEM_ENFORCED");
			streamType = field.getInt(null);
		} catch (final Exception e) {
			e.printStackTrace();
			streamType = 1;
		}
		// シャッター音を再生するためのSoundPool
		if (mSoundPool != null) {
			try {
				mSoundPool.release();
			} catch (final Exception e) {
				e.printStackTrace();
			} finally {
				mSoundPool = null;
			}
		}
		// The SoundPool is rebuilt on every attach with at most 2 simultaneous streams, and the
		// click sound is loaded for playSound.
		mSoundPool = new SoundPool(2, streamType, 0);
		mSoundId = mSoundPool.load(getActivity(), R.raw.camera_click, 1);
	}

	@Override
	public void onDestroy() {
		if (mSoundPool != null) {
			// Resources are released in this order: sound, USB monitor, and then the camera
			// thread, whose terminate queues close messages before quitting its looper.
			mSoundPool.release();
			mSoundPool = null;
		}
		if (mUSBMonitor != null) {
			mUSBMonitor.destroy();
			mUSBMonitor = null;
		}
		if (mCameraHandler != null) {
			mCameraHandler.terminate();
			mCameraHandler = null;
		}
		mParent = null;
		super.onDestroy();
	}

	private boolean isDestroyed;
	@Override
	public void onPause() {
		// isDestroyed stops mUpdateItemsTask from touching views while paused.
		isDestroyed = true;
		// The power listener is detached first, so the button changes made during close do not
		// start a new open attempt.
		mPowerButton.setOnCheckedChangeListener(null);
		if (mUVCCameraView != null) {
			mUVCCameraView.onPause();
		}
		hideSetting(false);
		// The camera is closed directly on the UI thread here, not through the handler, so it is
		// shut down before the USB monitor is unregistered.
		close(false);
		if (mUSBMonitor != null) {
			mUSBMonitor.unregister();
		}
		final ISettings settings = getSettings();
		if (settings != null) {
			settings.save();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Type -1 matches no message, so this only hides the error layout.
		showErrorMessage(false, -1);
		isDestroyed = false;
		hideSetting(false);
		try {
			// A null settings object throws here and the catch falls back to internal storage.
			mPreferSD = getSettings().preferSD();
		} catch (Exception e) {
			mPreferSD = false;
			e.printStackTrace();
		}
		if (mUSBMonitor != null) {
			// Registering enables tryOpenUVCCamera, which does nothing while the monitor is
			// unregistered.
			mUSBMonitor.register();
		}
		if (mUVCCameraView != null) {
			mUVCCameraView.onResume();
		}
		// The power button starts off; it turns on only when handleOpen succeeds.
		setPowerButton(false);
		adjustToolsMargin();
		updateItems();
		// A zero delay on the UI thread runs this at once, starting the background device-list
		// check.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				updateConnectedCameras();
			}
		}, 0);
	}

	/**
	 * Re-entry guard for the power toggle listener.
	 */
	private boolean inProcess;
	/**
	 * Must run before onResume, because the lifecycle methods use the views it finds. The power
	 * button listener is not set here; setPowerButton attaches it.
	 */
	protected void initView(final View rootView) {
		rootView.setOnClickListener(mOnClickListener);

		mUVCCameraView = (CameraViewInterface) rootView.findViewById(R.id.camera_view);
		((View) mUVCCameraView).setOnClickListener(mOnClickListener);
		mUVCCameraView.setPreviewListener(mPreviewListener);
		mUVCCameraView.setRecorderCallback(mRecorderCallback);

		/** フレーム表示用 */
		mFrameImage = (ImageView)rootView.findViewById(R.id.frame_image);
		// force applies the stored frame overlay without saving it back.
		setFrameType(mSetting.frameType, true);

		// モード変更用トグルボタン
		mPowerButton = (ToggleButton) rootView.findViewById(R.id.power_button);
		// 録画ボタン
		mRecordButton = (ImageButton) rootView.findViewById(R.id.record_button);
		mRecordButton.setOnClickListener(mOnClickListener);

		// 録画時間テキスト
		mRecordingTimeView = (TextView) rootView.findViewById(R.id.recordingtime_textview);
		mRecordingTimeView.setVisibility(View.INVISIBLE);

		mToolButton = (ImageButton) rootView.findViewById(R.id.tool_button);
		mToolButton.setOnClickListener(mOnClickListener);

		mToolsLayout = (RelativeLayout) rootView.findViewById(R.id.tools_layout);
		mToolsLayout.setVisibility(View.INVISIBLE);

		mBrightnessButton = (ImageButton) rootView.findViewById(R.id.brightness_buuton);
		mBrightnessButton.setOnClickListener(mOnClickListener);
		// Color filters are set once here, and updateItems later recolours the focus and
		// white-balance buttons to show their auto state.
		mBrightnessButton.setColorFilter(0x7ff0f000);

		mContrastButton = (ImageButton) rootView.findViewById(R.id.contrast_buuton);
		mContrastButton.setOnClickListener(mOnClickListener);
		mContrastButton.setColorFilter(0x7ff0f000);

		mSharpnessButton = (ImageButton) rootView.findViewById(R.id.sharpness_buuton);
		mSharpnessButton.setOnClickListener(mOnClickListener);
		mSharpnessButton.setColorFilter(0x7ff0f000);

		mGainButton = (ImageButton) rootView.findViewById(R.id.gain_button);
		mGainButton.setOnClickListener(mOnClickListener);
		mGainButton.setColorFilter(0x7ff0f000);

		mGammaButton = (ImageButton) rootView.findViewById(R.id.gamma_button);
		mGammaButton.setOnClickListener(mOnClickListener);
		mGammaButton.setColorFilter(0x3ff0f000);

		mSaturationButton = (ImageButton) rootView.findViewById(R.id.saturation_button);
		mSaturationButton.setOnClickListener(mOnClickListener);
		mSaturationButton.setColorFilter(0x3ff0f000);

		mWhiteBlanceButton = (ImageButton) rootView.findViewById(R.id.whiteblance_button);
		mWhiteBlanceButton.setOnClickListener(mOnClickListener);
		mWhiteBlanceButton.setColorFilter(0x7ff0f000);

		mFocusButton = (ImageButton) rootView.findViewById(R.id.focus_button);
		mFocusButton.setOnClickListener(mOnClickListener);
		mFocusButton.setColorFilter(0x3ff0f000);

		mZoomButton = (ImageButton) rootView.findViewById(R.id.zoom_button);
		mZoomButton.setOnClickListener(mOnClickListener);
		mZoomButton.setColorFilter(0x3ff0f000);

		mMirrorButton = (ImageButton) rootView.findViewById(R.id.mirror_button);
		mMirrorButton.setOnClickListener(mOnClickListener);

		mFrameButton = (ImageButton)rootView.findViewById(R.id.frame_button);
		mFrameButton.setOnClickListener(mOnClickListener);
		mFrameButton.setBackgroundResource(R.drawable.frame_cross);

		mResolutionButton = (ImageButton) rootView.findViewById(R.id.resolution_button);
		mResolutionButton.setOnClickListener(mOnClickListener);

		mMessageLayout = (RelativeLayout) rootView.findViewById(R.id.message_layout);
		mMessageTv1 = (TextView) rootView.findViewById(R.id.message1);
		mMessageTv2 = (TextView) rootView.findViewById(R.id.message2);

		mSettingValueLayout = (RelativeLayout) rootView.findViewById(R.id.value_layout);
		mSettingSeekbar = (SeekBar) rootView.findViewById(R.id.setting_seekbar);
		mSettingSeekbar.setOnSeekBarChangeListener(mOnSeekBarChangeListener);
		mSettingButton = (ImageButton) rootView.findViewById(R.id.setting_button);
		mSettingButton.setOnClickListener(mOnClickListener);

		mSettingSelectLayout = (RelativeLayout) rootView.findViewById(R.id.select_layout);
		mSelectButton[0] = (ImageButton) rootView.findViewById(R.id.select1_button);
		mSelectButton[0].setOnClickListener(mOnClickListener);
		// Each select button's tag carries its index for mOnClickListener and selectValue.
		mSelectButton[0].setTag(Integer.valueOf(0));
		mSelectButton[1] = (ImageButton) rootView.findViewById(R.id.select2_button);
		mSelectButton[1].setOnClickListener(mOnClickListener);
		mSelectButton[1].setTag(Integer.valueOf(1));
		mSelectButton[2] = (ImageButton) rootView.findViewById(R.id.select3_button);
		mSelectButton[2].setOnClickListener(mOnClickListener);
		mSelectButton[2].setTag(Integer.valueOf(2));
		mSelectButton[3] = (ImageButton) rootView.findViewById(R.id.select4_button);
		mSelectButton[3].setOnClickListener(mOnClickListener);
		mSelectButton[3].setTag(Integer.valueOf(3));

		mSoundLevelView = (ProgressView)rootView.findViewById(R.id.soundlevel_view);
		mSoundLevelView.setColor(0x3fff0000);
		mSoundLevelView.setVisibility(View.GONE);

		initScreenListView(rootView);
	}

	private void initScreenListView(final View rootView) {
		mSettingSizeListView = (ListView)rootView.findViewById(R.id.screen_listview);
		mResolutionAdapter = new ResolutionListViewAdapter(getActivity());
		mSettingSizeListView.setAdapter(mResolutionAdapter);
		mSettingSizeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
				final IUVCCamera.Size currentItem =
						(IUVCCamera.Size) adapterView.getItemAtPosition(i);
				selectResolution(currentItem);
			}
		});
		// Fills the resolution list from the stored size string; it stays empty until a device
		// reports its sizes in handleOpen.
		setScreenListViewData(mSetting.supportedSize);
	}

	private void setScreenListViewData (final String supportedSize) {
		// An empty string or a missing adapter leaves the current list untouched.
		if (mResolutionAdapter != null && !TextUtils.isEmpty(supportedSize)) {
			// The sizes come from ScreenSizeUtil.getSupportedSize, parsed from the camera's size
			// string with a first argument of 6.
			List<IUVCCamera.Size> sizeList =
					ScreenSizeUtil.getSupportedSize(6, supportedSize);
			mResolutionAdapter.setData(sizeList);
		}
	}

	private void selectResolution(final IUVCCamera.Size size) {
		// Nothing happens until a camera object exists. The list is hidden before the size change
		// so it cannot be tapped twice.
		if (mUVCCamera != null) {
			mSettingSizeListView.setVisibility(View.GONE);
			try {
				mUVCCamera.setPreviewSize(size);
				updateResolution();
			} catch (final IllegalArgumentException e) {
				e.printStackTrace();
				// When the camera rejects the chosen size, it is reset with setPreviewSize(0).
				mUVCCamera.setPreviewSize(0);
			} catch (final Exception e) {
				Log.e(TAG, "selectResolution", e);
			}
		}
	}

	private final void hideSetting(final boolean hide) {
		// Any pending auto-hide is cancelled first, so it cannot fire after the panels have
		// already been closed.
		removeFromUiThread(mSettingRunnable);
		if (hide) {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Log.i(TAG, "hideSetting:fadeOut");
					fadeOut(mSettingValueLayout, 0);
					fadeOut(mSettingSelectLayout, 0);
					fadeOut(mSettingSizeListView, 0);
				}
			}, 0);
		} else {
			// Hiding without animation also resets the setting mode at once; the animated path
			// resets it in mAnimatorListener.
			mSettingValueLayout.setVisibility(View.GONE);
			mSettingSelectLayout.setVisibility(View.GONE);
			mSettingSizeListView.setVisibility(View.GONE);
			mSettingMode = -1;
		}
	}

	private final void showSettings(final int mode) {
		// Panels from any previous mode are cleared first, so at most one panel is visible.
		hideSetting(false);
		boolean isActive;
		synchronized (mCameraSync) {
			// Controls are only read while the camera is at least configurable (state 3);
			// otherwise only the mode is recorded.
			isActive = mCameraState >= 3;
		}
		if (isActive) {
			switch (mode) {
			case 0:		// 明るさ
				mSettingButton.setImageResource(R.drawable.ic_sun);
				mSettingSeekbar.setProgress(mUVCCamera.getBrightness());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 1:		// コントラスト
				mSettingButton.setImageResource(R.drawable.ic_contrast);
				mSettingSeekbar.setProgress(mUVCCamera.getContrast());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 2:		// シャープネス
				mSettingButton.setImageResource(R.drawable.ic_sharpness);
				mSettingSeekbar.setProgress(mUVCCamera.getSharpness());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 3:		// ゲイン
				mSettingButton.setImageResource(R.drawable.ic_gain);
				mSettingSeekbar.setProgress(mUVCCamera.getGain());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 4:		// ガンマ
				mSettingButton.setImageResource(R.drawable.ic_gamma);
				mSettingSeekbar.setProgress(mUVCCamera.getGamma());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 5:		// 彩度
				mSettingButton.setImageResource(R.drawable.ic_saturation);
				mSettingSeekbar.setProgress(mUVCCamera.getSaturation());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 6:		// ズーム
				mSettingButton.setImageResource(R.drawable.ic_zoom);
				mSettingSeekbar.setProgress(mUVCCamera.getZoom());
				fadeIn(mSettingValueLayout, 0);
				break;
			case 7:		// ホワイトバランス
				// White balance toggles auto mode on each tap. The manual slider opens only when
				// auto has just been turned off and the camera reports the manual flag.
				mSetting.autoWhiteBlance = !mSetting.autoWhiteBlance;
				mWhiteBlanceButton.setColorFilter(mSetting.autoWhiteBlance ? 0x7f00f000 : 0x7fffffff);
				mUVCCamera.setAutoWhiteBlance(mSetting.autoWhiteBlance);
				if (!mSetting.autoWhiteBlance && checkSupportFlag(-2147483584L)) {
					mSettingButton.setImageResource(R.drawable.ic_whiteblance);
					mSettingSeekbar.setProgress(mUVCCamera.getWhiteBlance());
					fadeIn(mSettingValueLayout, 0);
				} else {
					// When no slider is needed the panel stays closed and the mode stays -1,
					// because hideSetting reset it and this return skips the assignment below.
					hideSetting(false);
					return;
				}
				break;
			case 8:		// フォーカス
				// Focus follows the same toggle rule as white balance, using its own
				// manual-support flag.
				mSetting.autoFocus = !mSetting.autoFocus;
				mFocusButton.setColorFilter(mSetting.autoFocus ? 0x7f00f000 : 0x7fffffff);
				mUVCCamera.setAutoFocus(mSetting.autoFocus);
				if (!mSetting.autoFocus && checkSupportFlag(32L)) {
					mSettingButton.setImageResource(R.drawable.ic_focus_manual);
					mSettingSeekbar.setProgress(mUVCCamera.getFocus());
					fadeIn(mSettingValueLayout, 0);
				} else {
					hideSetting(false);
					return;
				}
				break;
			case CTRL_MIRROR:	// ミラー
				mSelectButton[0].setImageResource(R.drawable.ic_mirror_normal);
				mSelectButton[1].setImageResource(R.drawable.ic_mirror_horizontal);
				mSelectButton[2].setImageResource(R.drawable.ic_mirror_vertical);
				mSelectButton[3].setImageResource(R.drawable.ic_mirror_both);
				// Every choice is dimmed, and then the current mirror index is highlighted.
				for (final ImageButton btn: mSelectButton) {
					btn.setColorFilter(0x7fffffff);
				}
				mSelectButton[mSetting.mirror].setColorFilter(0x7ff0f000);
				fadeIn(mSettingSelectLayout, 0);
				break;
			// Unknown modes return before being stored.
			default:
				return;
			}
		}
		mSettingMode = mode;
	}

	private final void selectValue(final int value) {
		// Only the mirror panel uses the select buttons; other modes ignore the value.
		switch (mSettingMode) {
		case CTRL_MIRROR:
			setMirrorMode(value, false);
			break;
		}
	}

	private final void setFrameType(final int type, final boolean force) {
		if (!force) {
			hideSetting(false);
		}
		// The type is reduced modulo 2, so for example 3 is stored as 1, which shows the cross
		// overlay. Non-forced calls only act on a change and then persist it.
		if (force || (mSetting.frameType != (type % 2))) {
			mSetting.frameType = (type % 2);
			switch (mSetting.frameType) {
			case 1:
				mFrameImage.setBackgroundResource(R.drawable.frame_cross);
				break;
			default:
				mFrameImage.setBackgroundResource(R.drawable.frame);
				break;
			}
			// Forced calls come from setup paths and skip the save, because the value came from
			// storage.
			if (!force) {
				final ISettings settings = getSettings();
				if (settings != null) {
					settings.save(mSetting);
				}
			}
		}
	}

	private final void setMirrorMode(final int mirror, final boolean force) {
		hideSetting(false);
		// The stored mode is the value modulo 4, so for example 5 becomes 1, the horizontal icon.
		// It is written before the switch, so even the default branch keeps it.
		if (force || (mSetting.mirror != (mirror % 4))) {
			mSetting.mirror = (mirror % 4);
			switch (mSetting.mirror) {
			case 0:
				mMirrorButton.setImageResource(R.drawable.ic_mirror_normal);
				break;
			case 1:
				mMirrorButton.setImageResource(R.drawable.ic_mirror_horizontal);
				break;
			case 2:
				mMirrorButton.setImageResource(R.drawable.ic_mirror_vertical);
				break;
			case 3:
				mMirrorButton.setImageResource(R.drawable.ic_mirror_both);
				break;
			default:
				return;
			}
			mUVCCameraView.setMirrorMode(mirror);
			// Only user-initiated changes are saved; forced calls replay stored values.
			if (!force) {
				final ISettings settings = getSettings();
				if (settings != null) {
					settings.save(mSetting);
				}
			}
		}
	}

	/**
	 * Auto-hide task scheduled 2.5 s after a panel appears or a slider moves; it fades out all
	 * setting panels.
	 */
	private final Runnable mSettingRunnable = new Runnable() {
		@Override
		public void run() {
			Log.i(TAG, "mSettingRunnable$run");
			hideSetting(true);
		}
	};

	@SuppressLint("NewApi")
	private final void fadeIn(final View view, final long delayMillis) {
		// Showing a panel cancels a pending auto-hide; mAnimatorListener re-arms it once the
		// fade-in ends.
		removeFromUiThread(mSettingRunnable);
		view.setVisibility(View.VISIBLE);
		// Tag 1 tells mAnimatorListener that this fade was a show.
		view.setTag(Integer.valueOf(1));
		view.setAlpha(1.0f);
		final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha",  0.0f, 1.0f);
		alpha.addListener(mAnimatorListener);
		// Auto-cancel on newer releases stops a still-running fade on the same view from fighting
		// this one.
		if (BuildCheck.isJellyBeanMR2()) {
			alpha.setAutoCancel(true);
		}
		alpha.setDuration(500);
		alpha.setStartDelay(delayMillis);
		alpha.start();
	}

	@SuppressLint("NewApi")
	private final void fadeOut(final View view, final long delayMillis) {
		// Views that are not visible are left alone, so a repeated hide starts no animation.
		if (view.getVisibility() == View.VISIBLE) {
			view.setTag(Integer.valueOf(0));
			final ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha",  1.0f, 0.0f);
			alpha.addListener(mAnimatorListener);
			if (BuildCheck.isAndroid4_3()) {
				alpha.setAutoCancel(true);
			}
			alpha.setDuration(500);
			alpha.setStartDelay(delayMillis);
			alpha.start();
		}
	}

	private final void toggleTools() {
		// The current saved flag is inverted; a null settings object throws here.
		setToolsVisibility(!getSettings().isToolsVisible());
	}

	private final void setToolsVisibility(final boolean show) {
		final ISettings settings = getSettings();
		if (settings != null) {
			// Hiding only starts the fade; the saved flag is cleared when the animation ends.
			if (!show) {
				fadeOut(mToolsLayout, 0L);
			} else if (mToolsLayout.getVisibility() != View.VISIBLE) {
				adjustToolsMargin();
				settings.setToolsVivisble(show);
				updateItems();
				fadeIn(mToolsLayout, 0L);
			}
		}
	}

	private final void adjustToolsMargin() {
		if (mUVCCameraView != null) {
			int margin = getToolbarMargin();
			final ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) mToolsLayout.getLayoutParams();
			// The layout params are only reassigned when the host's margin differs, which avoids
			// needless relayouts on every updateItems.
			if (lp.topMargin != margin) {
				lp.topMargin = margin;
				mToolsLayout.setLayoutParams(lp);
				mToolsLayout.invalidate();
			}
		}
	}

	protected int getToolbarMargin() {
		int result;
		// Subclasses may override; the default asks the host and falls back to 0 when detached.
		if (mParent != null) {
			result = mParent.getToolbarMargin();
		} else {
			result = 0;
		}
		return result;
	}

	private final void resetValue() {
		boolean isActive;
		synchronized (mCameraSync) {
			isActive = mCameraState >= 3;
		}
		if (isActive) {
			// The current control is reset on the camera and the slider moves to the camera's
			// default. mSetting takes the value the camera reports afterwards. Modes without a
			// slider reset nothing, but the settings are still saved.
			switch (mSettingMode) {
			case 0:		// 明るさ
				mUVCCamera.resetBrightness();
				mSettingSeekbar.setProgress(mUVCCamera.getBrightnessDef());
				mSetting.brightness = mUVCCamera.getBrightness();
				break;
			case 1:		// コントラスト
				mUVCCamera.resetContrast();
				mSettingSeekbar.setProgress(mUVCCamera.getContrastDef());
				mSetting.contrast = mUVCCamera.getContrast();
				break;
			case 2:		// シャープネス
				mUVCCamera.resetSharpness();
				mSettingSeekbar.setProgress(mUVCCamera.getSharpnessDef());
				mSetting.sharpness = mUVCCamera.getSharpness();
				break;
			case 3:		// ゲイン
				mUVCCamera.resetGain();
				mSettingSeekbar.setProgress(mUVCCamera.getGainDef());
				mSetting.gain = mUVCCamera.getGain();
				break;
			case 4:		// ガンマ
				mUVCCamera.resetGamma();
				mSettingSeekbar.setProgress(mUVCCamera.getGammaDef());
				mSetting.gamma = mUVCCamera.getGamma();
				break;
			case 5:		// 彩度
				mUVCCamera.resetSaturation();
				mSettingSeekbar.setProgress(mUVCCamera.getSaturationDef());
				mSetting.saturation = mUVCCamera.getSaturation();
				break;
			case 6:		// ズーム
				mUVCCamera.resetZoom();
				mSettingSeekbar.setProgress(mUVCCamera.getZoomDef());
				mSetting.zoom = mUVCCamera.getZoom();
				break;
			}
			final ISettings settings = getSettings();
			if (settings != null) {
				settings.save(mSetting);
			}
		}
	}

	private boolean checkSupportFlag(final long flag) {
		synchronized (mCameraSync) {
			// Always false before the camera reaches state 3, so callers need no separate state
			// check.
			return (mCameraState >= 3) && mUVCCamera.checkSupportFlag(flag);
		}
	}

	/**
	 * カメラの状態: 0=未接続, 1=検出, 2=オープン, 3=設定可能, 4=プレビュー中
	 */
	protected int mCameraState = 0;
	protected boolean mCapturing = false;
	protected boolean isCapturing() {
		// Recording counts as active while a start is requested, while recording time is shown, or
		// while the view itself reports capturing.
		return mRequestMovieCapture || mCapturing || mUVCCameraView.isCapturing();
	}

	/**
	 * The camera object must also exist; state alone is not enough.
	 */
	protected boolean isActive() {
		synchronized (mCameraSync) {
			return (mCameraState >= 3) && (mUVCCamera != null);
		}
	}

	/**
	 * Subclasses may override this; the base class always answers false.
	 */
	protected boolean isMovie() {
		return false;
	}

	protected IUVCCamera mUVCCamera;
	/**
	 * Lock guarding mCameraState and the mUVCCamera reference across the UI, camera and USB
	 * callback threads.
	 */
	protected final Object mCameraSync = new Object();
	protected CameraHandler mCameraHandler = null;
	/**
	 * Serialises camera work on the camera thread. What codes: 1 try-open, 2 open, 3 close, 4
	 * start preview, 5 stop preview, 6 start movie, 7 stop movie, 8 still image, 9 descriptor, 10
	 * quit.
	 */
	protected static final class CameraHandler extends Handler {
		private final BaseFragment mParent;

		private CameraHandler(final BaseFragment parent, final Looper looper) {
			super(looper);
			mParent = parent;
		}

		public void tryOpen(boolean useDefaultFirst, final long delayMillis) {
			// arg1 carries useDefaultFirst as 1 or 0.
			sendMessageDelayed(obtainMessage(1,
				useDefaultFirst ? 1 : 0, 0), delayMillis);
		}

		public void open(final USBMonitor.UsbControlBlock ctrlBlock) {
			// A new open supersedes any pending try-open, open or close.
			removeMessages(1);
			removeMessages(2);
			removeMessages(3);
			sendMessageDelayed(obtainMessage(2, 0, 0, ctrlBlock), 0);
		}

		/**
		 * All pending work is dropped, and then recording stop, preview stop and close are queued
		 * in that order, so the camera is released only after capture and preview have ended. arg1
		 * of the close message carries needFinish.
		 */
		public void close(boolean needFinish) {
			removeMessages(1);
			removeMessages(2);
			removeMessages(6);
			removeMessages(7);
			removeMessages(8);
			removeMessages(4);
			removeMessages(5);
			sendMessage(obtainMessage(7));
			sendEmptyMessage(5);
			sendMessage(obtainMessage(3, needFinish ? 1 : 0, 0));
		}

		public void startMovieCapture(final long delayMillis) {
			removeMessages(6);
			// A new request replaces any pending one; a positive delay defers the start.
			if (delayMillis > 0) {
				sendMessageDelayed(obtainMessage(6), delayMillis);
			} else {
				sendMessage(obtainMessage(6));
			}
		}

		public void stopMovieCapture() {
			// A pending delayed start is cancelled before the stop is queued.
			removeMessages(6);
			sendMessage(obtainMessage(7));
		}

		public void captureStill(final long delayMillis) {
			removeMessages(8);
			if (delayMillis > 0) {
				sendMessageDelayed(obtainMessage(8), delayMillis);
			} else {
				sendMessage(obtainMessage(8));
			}
		}

		public void startPreview() {
			removeMessages(4);
			sendEmptyMessageDelayed(4, 0);
		}

		public void stopPreview() {
			removeMessages(5);
			sendEmptyMessage(5);
		}

		public void terminate() {
			// The close messages are queued ahead of the quit, so they run before the looper
			// stops.
			close(false);
			sendEmptyMessage(10);
		}

		public void outputDescriptor() {
			sendEmptyMessage(9);
		}

		@Override
		public void handleMessage(final Message msg) {
			switch (msg.what) {
			case 1:
				// arg1 is decoded back to a boolean for each handler that takes one.
				mParent.handleTryOpen(msg.arg1 != 0);
				break;
			case 2:
				mParent.handleOpen((USBMonitor.UsbControlBlock)msg.obj);
				break;
			case 3:
				mParent.handleClose(msg.arg1 != 0);
				break;
			case 4:
				mParent.handleStartPreview(msg.arg1 != 0);
				break;
			case 5:
				mParent.handleStopPreview(msg.arg1 != 0);
				break;
			case 6:
				mParent.handleStartMovieCapture();
				break;
			case 7:
				mParent.handleStopMovieCapture();
				break;
			case 8:
				mParent.handleCaptureStillImage();
				break;
			case 9:
				mParent.outputDescriptor();
				break;
			case 10:
				// Quits this handler's own looper, ending the camera thread.
				Looper.myLooper().quit();
				break;
			}
		}
	}

	protected abstract boolean inRepeatMode();
	protected abstract void checkRepeat(boolean delay);
	protected abstract void clearRepeat();

	/**
	 * Subclasses build the camera object for the chosen preview mode; it is called from onConnect
	 * while the state is 2.
	 */
	protected abstract IUVCCamera createCamera(int[] previewMode, boolean useOldBackend);

	private boolean updateCameraDialog() {
		boolean result = false;
		// Returns true only when a CameraDialog is showing, after refreshing its device list.
		final Fragment fragment = getFragmentManager().findFragmentByTag("CameraDialog");
		if (fragment instanceof CameraDialog) {
			((CameraDialog) fragment).updateDevices();
			result = true;
		}
		return result;
	}

	private void updateConnectedCameras() {
		// The device list is read off the UI thread. An empty list shows the type-0 message;
		// otherwise the message is hidden.
		EXECUTER.execute(new Runnable() {
			@Override
			public void run() {
				final List<UsbDevice> list = mUSBMonitor.getDeviceList();
				final boolean isEmpty = list.size() == 0;
				showErrorMessage(isEmpty, 0);
			}
		});
	}

	private boolean checkUseAlways(final List<UsbDevice> list) {
		boolean result = false;
		final int n = list.size();
		// The stored "use always" device name is compared with each connected device. The first
		// match is asked for permission, which leads to onConnect.
		final String useAlways = getSettings().getUseAlways();
		if (!TextUtils.isEmpty(useAlways)) {
			for (int i = 0; i < n; i++) {
				final UsbDevice device = list.get(i);
				if (useAlways.equals(DeviceSetting.getDeviceName(device))) {
					// 優先する機器が繋がっていればその機器を開く
					mUSBMonitor.requestPermission(device);
					result = true;
					break;
				}
			}
		}
		// When no match is found the working settings are cleared, so they are not applied to
		// another device.
		if (!result) {
			// 常に選択するとする機器が接続されていない時はクリア
			mSetting.clear();
		}
		return result;
	}

	protected void handleStartPreview(final boolean usePreset) {
		// Preview starts only from state 3 and moves the camera to state 4. A quality of -1 sets
		// the second setPreviewSurface argument.
		final ISettings settings = getSettings();
		try {
			synchronized (mCameraSync) {
				if (mCameraState == 3) {
					mUVCCamera.setPreviewSurface(mUVCCameraView.getSurface(),
							getSettings().getPreviewQuality() == -1);
					mUVCCamera.startPreview(settings.useSmallerPacket());
					mCameraState = 4;
				}
			}
			// With usePreset, a stop is queued with arg1 1. handleStopPreview(true) then queues a
			// start with arg1 0, so the preview is restarted once.
			if (usePreset) {
				mCameraHandler.sendMessageDelayed(mCameraHandler.obtainMessage(
						5, 1,0), 0);
			}
		} catch (final Exception e) {
			// Any failure destroys the camera and returns it to state 0 with the power button off,
			// and shows the type-1 message.
			e.printStackTrace();
			mUVCCameraView.stopSoundCheck();
			final IUVCCamera camera = mUVCCamera;
			if (camera != null) {
				camera.destroy();
			}
			synchronized (mCameraSync) {
				mCameraState = 0;
				setPowerButton(false);
				showErrorMessage(true, 1);
			}
		}
	}

	protected void handleStopPreview(final boolean usePreset) {
		synchronized (mCameraSync) {
			// Only a previewing camera (state 4) is stopped, which drops it back to state 3.
			if (mCameraState == 4) {
				mUVCCamera.stopPreview();
				mCameraState = 3;
			}
		}
		// With usePreset a plain start is queued, completing the restart cycle begun in
		// handleStartPreview.
		if (usePreset) {
			mCameraHandler.sendMessageDelayed(mCameraHandler.obtainMessage(
					4, 0,0), 0);
		}
	}

	protected void outputDescriptor() {
		new JSONObject();
		// Runs as message 9 after open; a descriptor failure is logged and does not affect the
		// camera state.
		synchronized (mCameraSync) {
			try {
				mUVCCamera.getDescriptor();
			} catch (final Exception e) {
				Log.e(TAG, "#getDescriptor:", e);
			}
		}
	}

	/**
	 * Reacts when the preview view's surface changes. A new surface while no camera is open starts
	 * an attempt without the default-first rule. A configurable or previewing camera is restarted,
	 * so preview moves to the new surface.
	 */
	private final PreviewListener mPreviewListener = new PreviewListener() {
		@Override
		public void onPreviewSourceChanged(final Surface surface) {
			synchronized (mCameraSync) {
				if ((surface != null) && (mCameraState == 0)) {
					tryOpenUVCCamera(false, 0);
				}
				if (mCameraState >= 3) {
					// カメラにプレビューさせる
					mCameraHandler.stopPreview();
					mCameraHandler.startPreview();
				}
			}
		}
	};

	private final Recorder.RecorderCallback mRecorderCallback = new Recorder.RecorderCallback() {
		@Override
		public void onPrepared(final Recorder recorder) {
			// Frames are routed to the recorder's video encoder: a SurfaceEncoder receives the
			// camera's capture surface, and a VideoEncoder is handed to the camera directly.
			final Encoder encoder = recorder.getVideoEncoder();
			if (encoder instanceof AbstractVideoEncoder) {
				final int width, height;
				final AbstractVideoEncoder videoEncoder = (AbstractVideoEncoder)encoder;
				synchronized (mCameraSync) {
					if (mCameraState >= 3) {
						if (videoEncoder instanceof SurfaceEncoder) {
							mUVCCamera.setCaptureSurface(videoEncoder.getInputSurface(), videoEncoder.getCaptureFormat());
						} else if (videoEncoder instanceof VideoEncoder) {
							mUVCCamera.setEncoder(encoder);
						}
					}
					// The request flag is cleared once the recorder is prepared, even when the
					// camera is not configurable.
					mRequestMovieCapture = false;
				}
				width = videoEncoder.getWidth();
				height = videoEncoder.getHeight();
				// Either side reaching 1000 pixels triggers a warning; for example 1280x720 shows
				// it, and 640x480 does not.
				if ((width >= 1000) || (height >= 1000)) {
					if (mCameraState >= 3) {
						final Activity activity = getActivity();
						if (activity != null) {
							Toast.makeText(activity, R.string.movie_limit, Toast.LENGTH_LONG).show();
						}
					}
				}
			}
			onRecorderPrepared(recorder);
			updateItems();
		}

		@Override
		public void onStarted(final Recorder recorder) {
			showRecordingTime(true);
			onRecorderStarted(recorder);
		}

		@Override
		public void onStopped(final Recorder recorder) {
			synchronized (mCameraSync) {
				// The camera's capture outputs are detached before a stop is queued, so no frames
				// go to a stopped encoder.
				if (mCameraState >= 3) {
					mUVCCamera.setCaptureSurface(null, 0);
					mUVCCamera.setEncoder(null);
					mCameraHandler.stopMovieCapture();
				}
				showRecordingTime(false);
			}
			// A non-empty output path is handed to the media scanner; scan failures are ignored.
			if (!TextUtils.isEmpty(recorder.getOutputPath())) {
				try {
					Activity activity = getActivity();
					Context context = null;
					if (activity != null) {
						context = activity.getApplicationContext();
					}
					if (context != null) {
						MediaScannerConnection.scanFile(context, new String[]{recorder.getOutputPath()}, null, null);
					}
				} catch (final Exception e) {
				}
			}
			// The subclass decides whether to start another repeat capture.
			checkRepeat(true);
			onRecorderStopped(recorder);
		}

		@Override
		public void onError(final Exception e) {
			Log.w(TAG, "RecorderCallback#onError", e);
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getActivity(), R.string.video_recording_failed, Toast.LENGTH_LONG).show();
				}
			}, 0);
			// The camera-side stop is queued and the request flag cleared, so the UI returns to
			// idle after a failure.
			mCameraHandler.stopMovieCapture();
			mRequestMovieCapture = false;
			showRecordingTime(false);
			onRecorderError(e);
			updateItems();
		}
	};

	protected abstract void onRecorderError(Exception e);
	protected abstract void onRecorderPrepared(Recorder recorder);
	protected abstract void onRecorderStarted(Recorder recorder);
	protected abstract void onRecorderStopped(Recorder recorder);

	protected boolean mRequestMovieCapture = false;
	protected void handleStartMovieCapture() {
		// A start while the view already records is ignored. The recording uses the camera's
		// current preview size and the audio and alignment options from settings.
		if (!mUVCCameraView.isCapturing()) {
			final ISettings settings = getSettings();
			final IUVCCamera.Size previewSize = mUVCCamera.getCurrentPreviewSize();
			mUVCCameraView.startCapture(previewSize.width, previewSize.height,
				settings.getAudioSource(), settings.getAudioChannels(), settings.isCaptureAlign16(), mPreferSD);
		}
	}

	protected void handleStopMovieCapture() {
		mUVCCameraView.stopCapture();
	}

	protected void handleCaptureStillImage() {
		synchronized (mCameraSync) {
			// Stills are taken only while the camera is at least configurable; the shutter sound
			// plays before the file is chosen.
			if (mCameraState < 3) return;
			playSound();
			final File file = FileUtils.getCaptureFile(".jpg", specialPhotoPath);
			// No file means no picture. A non-empty returned path is media-scanned on the pool,
			// and the repeat check follows only when an application context is available.
			if (file != null) {
				localFilePath = file.getAbsolutePath();
				final IUVCCamera.Size previewSize = mUVCCamera.getCurrentPreviewSize();
				final String path = mUVCCamera.takePicture(file.toString(), previewSize.width, previewSize.height);
				if (!TextUtils.isEmpty(path)) {
					EXECUTER.execute(new Runnable() {
						@Override
						public void run() {
							final Activity activity = getActivity();
							final Context context;
							if (activity != null) {
								context = activity.getApplicationContext();
							} else {
								context = null;
							}
							if (context != null) {
								MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
								checkRepeat(false);
							}
						}
					});
				}
			}
		}
	}

	/**
	 * カメラをオープンするためのメソッド
	 * @param useDefaultFirst trueならデバイスが1個の時は許可の有無に関わらず開く
	 * @param delayMs	オープン要求遅延時間 0以下なら即
	 */
	private void tryOpenUVCCamera(final boolean useDefaultFirst, final long delayMs) {
		// Open requests are only queued while the USB monitor is registered, between onResume and
		// onPause.
		if (mUSBMonitor.isRegistered()) {
			mCameraHandler.tryOpen(useDefaultFirst, delayMs);
		}
	}

	protected void handleTryOpen(final boolean useDefaultFirst) {
		// Duplicate pending try-open messages are dropped, so only this attempt runs.
		mCameraHandler.removeMessages(1);
		synchronized (mCameraSync) {
			// Only an idle camera (state 0) starts an attempt; it moves to state 1 until onConnect
			// advances it.
			if (mCameraState != 0) return;
			mCameraState = 1;
			final List<UsbDevice> devices = mUSBMonitor.getDeviceList();
			final int n = devices.size();
			// With exactly one device, permission is requested when default-first is allowed or
			// permission is already held; the grant arrives in onConnect.
			if ((n == 1) && (useDefaultFirst || mUSBMonitor.hasPermission(devices.get(0)))) {
				// デバイスが1個接続されていて、指定があるか既にパーミッションを取得済みなら開く
				mUSBMonitor.requestPermission(devices.get(0));
			}
			// Zero or one device, or a matched "use always" device, ends here; only with two or
			// more unmatched devices does the dialog below open, outside the lock.
			if ((n <= 1) || checkUseAlways(devices)) {
				return;
			}
		}
		// 2個以上接続されているときはダイアログを表示
		CameraDialog.showDialog(BaseFragment.this);
	}

	protected void handleOpen(final USBMonitor.UsbControlBlock ctrlBlock) {
		synchronized (mCameraSync) {
			// Runs only after onConnect has created the camera and set state 2.
			if ((mCameraState != 2) || (mUVCCamera == null))  return;
			try {
				mUVCCamera.open(ctrlBlock);
				final UsbDevice device = ctrlBlock.getDevice();
				final ISettings settings = getSettings();
				final int audioSource = settings.getAudioSource();
				final int audioChannels = settings.getAudioChannels();
				// The audio level monitor starts only when an audio source is configured (0 or
				// above) and monitoring is enabled.
				if (audioSource >= 0 && settings.useAudioMonitor()) {
					// 音声を拾うようにする
					mUVCCameraView.startSoundCheck(audioSource, audioChannels, mSoundCheckCallback);
				}
				// The stored settings for this device are restored before selectPreviewSize,
				// because that method reads the saved preview size from mSetting.
				settings.setUseAlways(device);
				// デバイス毎の設定情報の復帰
				mSetting.set(settings.getSetting(device));
				mSetting.supportedSize = mUVCCamera.getSupportedSize();
				setScreenListViewData(mSetting.supportedSize);

				selectPreviewSize();

				setPowerButton(true);
				mUVCCamera.updateCameraParams();
				// This lock is re-entered on the same thread, which Java allows. State 3 is set
				// before the refreshes and settings replay, and then preview start is queued.
				synchronized (mCameraSync) {
					mCameraState = 3;
					updateStatus();
					updateResolution();
					updateItems();
					applySettings();
					// start preview
					mCameraHandler.sendMessageDelayed(mCameraHandler.obtainMessage(
							4, 0,0), 0);
				}
			} catch (final Exception e) {
				// On failure any queued preview start or stop is removed before the camera is
				// destroyed, so they cannot act on it.
				e.printStackTrace();
				mUVCCameraView.stopSoundCheck();
				mCameraHandler.removeMessages(4);
				mCameraHandler.removeMessages(5);
				final IUVCCamera camera = mUVCCamera;
				if (camera != null) {
					camera.destroy();
				}
				synchronized (mCameraSync) {
					mCameraState = 0;
					setPowerButton(false);
					showErrorMessage(true, 1);
				}
			}
		}
	}

	protected void selectPreviewSize() throws IllegalArgumentException {
		final IUVCCamera.Size size = mSetting.getPreviewSize();
		int width;
		int height;
		// The saved size is used when present, otherwise 640x480. The third argument is 1, and the
		// frame rate cap comes from CameraConfig.maxFps. An unsupported size throws, which
		// handleOpen treats as an open failure.
		if (size != null) {
			width = size.width; height = size.height;
		} else {
			width = 640; height = 480;
		}
		mUVCCamera.setPreviewSize(width, height, 1, CameraConfig.maxFps);
	}

	protected void handleClose(final boolean finishing) {
		close(finishing);
	}

	protected void close(boolean needFinish) {
		// The recording stop is queued first; the state then drops to 0 and the camera object is
		// destroyed under the lock.
		stopCapture();
		mUVCCameraView.stopSoundCheck();
		synchronized (mCameraSync) {
			mCameraState = 0;
			if (mUVCCamera != null) {
				mUVCCamera.destroy();
			}
		}
		// The working settings are cleared so a later device does not inherit them.
		mSetting.clear();
		setPowerButton(false);
		updateItems();
		// With needFinish, the activity is finished only when the setting asks for it on preview
		// stop.
		if (needFinish) {
			final Activity activity = getActivity();
			if ((activity != null) && !activity.isFinishing()
				&& getSettings().getTerminateOnStopPreview()) {

				activity.finish();
			}
		}
	}

	protected void stopCapture() {
		// Both recording flags are cleared at once, so isCapturing turns false at once; the
		// camera-side stop is queued only when the handler still exists.
		mCapturing = false;
		mRequestMovieCapture = false;
		if (mCameraHandler != null) {
			mCameraHandler.stopMovieCapture();
		}
	}

	private final void setPowerButton(final boolean enable) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// The listener is detached while the checked state is set, so this programmatic
				// change does not trigger an open or close.
				mPowerButton.setOnCheckedChangeListener(null);
				try {
					mPowerButton.setChecked(enable);
					final Activity activity = getActivity();
					if ((activity == null) || activity.isFinishing()) {
						mPowerButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
						return;
					} else {
						final Window window = activity.getWindow();
						// Turning on keeps the screen awake, restores the tools when they were
						// saved as visible, and restarts the dim timer.
						if (enable) {
							window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							final ISettings settings = getSettings();
							if (settings.isToolsVisible()) {
								setToolsVisibility(true);
							}
							resetBrightness();
						} else {
							// Turning off also cancels the dim timer, restores normal brightness
							// and stops any repeat mode.
							window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							removeFromUiThread(mBritnessTimeoutRunnable);
							setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
							clearRepeat();
						}
					}
					mPowerButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
				} catch (final Throwable e) {
					// The listener is reattached even when an error occurs, so the button never
					// stays inert.
					mPowerButton.setOnCheckedChangeListener(mOnCheckedChangeListener);
				}
			}
		}, 0);
	}

	protected final void resetBrightness() {
		// Normal brightness is restored at once. A positive timeout in seconds, for example 30,
		// schedules dimming after 30 × 1000 = 30000 ms, and 0 or less disables it.
		mUIHandler.removeCallbacks(mBritnessTimeoutRunnable);
		setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
		final ISettings settings = getSettings();
		if (settings != null) {
			final int timeout = settings.getBrightnessTimeout();
			if (timeout > 0) {
				runOnUiThread(mBritnessTimeoutRunnable, timeout * 1000);
			}
		}
	}

	protected final void setBrightness(final float level) {
		final Activity activity = getActivity();
		if ((activity != null) && !activity.isFinishing()) {
			final Window window = getActivity().getWindow();
			final WindowManager.LayoutParams lp = window.getAttributes();
			// The same level is applied to both the screen and the button backlight.
			lp.screenBrightness = level;
			lp.buttonBrightness =  level;
			window.setAttributes(lp);
		}
	}

	protected final Runnable mBritnessTimeoutRunnable = new Runnable() {
		@Override
		public void run() {
			// Runs when the brightness timeout expires and overrides the window brightness to off.
			setBrightness(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_OFF);
		}
	};

	protected void showErrorMessage(final boolean show, final int type) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				String msg1 = null;
				String msg2 = null;
				if (show) {
					final Activity activity = getActivity();
					// Type 0 means no device was found and type 1 a failed negotiation. Any other
					// type leaves msg1 null, so the layout is hidden.
					switch (type) {
					case 0:		// 機器が見つからない
						msg1 = activity.getString(R.string.not_found_cn);
						msg2 = activity.getString(R.string.not_found_conf_cn);
						break;
					case 1:		// ネゴシエーション失敗
						msg1 = activity.getString(R.string.not_negotiation_cn);
						msg2 = activity.getString(R.string.not_negotiation_conf_cn);
						break;
					}
				}
				mMessageTv1.setText(msg1);
				mMessageTv2.setText(msg2);
				final int visibility = (show && !TextUtils.isEmpty(msg1)) ? View.VISIBLE : View.INVISIBLE;
				mMessageLayout.setVisibility(visibility);
			}
		}, 0);
	}

	private final void showResolution() {
		// The resolution list opens only while not recording and only when the camera reported at
		// least one size.
		if (!mCapturing && mResolutionAdapter.getCount() > 0) {
			mResolutionAdapter.notifyDataSetChanged();
			fadeIn(mSettingSizeListView, 0);
		}
	}

	private final void showRecordingTime(final boolean isRecording) {
		mCapturing = isRecording;
		// The start time is reset on both start and stop, and the timer task is started so it
		// shows or hides the view at once.
		mCaptureStartTimeNs = System.nanoTime();
		runOnUiThread(mUpdateRecordingTimeTask, 0);
		updateItems();
	}

	private final Runnable mUpdateRecordingTimeTask = new Runnable() {

		@Override
		public void run() {
			final int visibility = mCapturing ? View.VISIBLE : View.INVISIBLE;
			mRecordingTimeView.setVisibility(visibility);
			if (mCapturing) {
				// The elapsed nanoseconds are turned into whole seconds and shown as m:ss. For
				// example 125 s gives 125 / 60 = 2 and 125 % 60 = 5, which shows "2:05".
				final int sec = (int)((System.nanoTime() - mCaptureStartTimeNs) / (1000 * 1000 * 1000L));
				try {
					mRecordingTimeView.setText(String.format("%d:%02d", sec / 60, sec % 60));
				} catch (final Exception e) {
					Log.w(TAG, "mUpdateRecordingTimeTask:", e);
				}
				// The task re-posts itself every 500 ms while recording and stops once mCapturing
				// is false.
				runOnUiThread(this, 500);
			}
		}
	};

	protected void playSound() {
		// The shutter sound plays at 0.2 volume on both channels, once, at normal rate.
		mSoundPool.play(mSoundId, 0.2f, 0.2f, 0, 0, 1.0f);
	}

	/**
	 * アスペクト比を更新して現在のプレビューサイズを保存する
	 * 暗黙的にRunOnUiThread
	 */
	private final void updateResolution() {
		// The update runs 300 ms later on the UI thread. It applies the camera's aspect ratio to
		// the view and saves the current preview size in the device settings.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final IUVCCamera camera = mUVCCamera;
				if (camera != null) {
					mUVCCameraView.setAspectRatio(camera.getAspectRatio());
					mSetting.setPreviewSize(mUVCCamera.getCurrentPreviewSize());
					final ISettings settings = getSettings();
					if (settings != null) {
						settings.save(mSetting);
					}
				}
			}
		}, 300);
	}

	private void updateStatus() {
		synchronized (mCameraSync) {
			// The auto focus and auto white balance flags are read from the camera, so the toggles
			// start from the device's real state.
			if ((mCameraState >= 3) && (mUVCCamera != null)) {
				mSetting.autoFocus = mUVCCamera.getAutoFocus();
				mSetting.autoWhiteBlance = mUVCCamera.getAutoWhiteBlance();
			}
		}
	}

	protected void applySettings() {
		// Runs 100 ms later on the UI thread. It is skipped when the activity is gone or the
		// camera exists but is not active.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Activity activity = getActivity();
				if ((activity == null) || activity.isFinishing()
					|| ((mUVCCamera != null) && !mUVCCamera.isActive())
					) return;
				mUVCCamera.setAutoFocus(mSetting.autoFocus);
				// Manual focus and white balance values are applied only when auto is off and a
				// value is stored.
				if (!mSetting.autoFocus && (mSetting.focus != Integer.MIN_VALUE)) {
					mUVCCamera.setFocus(mSetting.focus);
				}
				mUVCCamera.setAutoWhiteBlance(mSetting.autoWhiteBlance);
				if (!mSetting.autoWhiteBlance && (mSetting.whiteBlance != Integer.MIN_VALUE)) {
					mUVCCamera.setWhiteBlance(mSetting.whiteBlance);
				}
				if (mSetting.brightness != Integer.MIN_VALUE) {
					mUVCCamera.setBrightness(mSetting.brightness);
				}
				if (mSetting.contrast != Integer.MIN_VALUE) {
					mUVCCamera.setContrast(mSetting.contrast);
				}
				if (mSetting.sharpness != Integer.MIN_VALUE) {
					mUVCCamera.setSharpness(mSetting.sharpness);
				}
				if (mSetting.saturation != Integer.MIN_VALUE) {
					mUVCCamera.setSaturation(mSetting.saturation);
				}
				if (mSetting.gain != Integer.MIN_VALUE) {
					mUVCCamera.setGain(mSetting.gain);
				}
				if (mSetting.gamma != Integer.MIN_VALUE) {
					mUVCCamera.setGamma(mSetting.gamma);
				}
				if (mSetting.hue != Integer.MIN_VALUE) {
					mUVCCamera.setHue(mSetting.hue);
				}
				// Mirror and frame are forced, so the UI and view match the stored values without
				// saving them again.
				if (mSetting.mirror != Integer.MIN_VALUE) {
					setMirrorMode(mSetting.mirror, true);
				}
				setFrameType(mSetting.frameType, true);
				mUVCCamera.setPowerlineFrequency(getSettings().getPowerlineFrequency());
			}
		}, 100);
	}

	/**
	 * for mFocusButton/mWhiteBlanceButton, mBrightnessButtonを暗黙的に更新
	 */
	protected void updateItems() {
		// All refresh requests within 100 ms collapse into one run of mUpdateItemsTask.
		runOnUiThread(mUpdateItemsTask, 100);
	}

	private final Runnable mUpdateItemsTask = new Runnable() {
		@Override
		public void run() {
			final Activity activity = getActivity();
			// Nothing is touched while paused or while the activity is missing or finishing.
			if (isDestroyed || (activity == null) || activity.isFinishing()) return;
			boolean isActive;
			synchronized (mCameraSync) {
				isActive = mCameraState >= 3;
			}
			// Besides the state, the camera object itself must report active before any control is
			// shown.
			isActive = isActive && (mUVCCamera != null) && mUVCCamera.isActive();
			boolean hasTools = getSettings().isToolsVisible() && isActive;
			final int visibility_tools = hasTools ? View.VISIBLE : View.INVISIBLE;

			adjustToolsMargin();

			// ツール表示設定ボタン
			mToolButton.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
			// 各種設定変更ボタンをまとめたLayout
			mToolsLayout.setVisibility(visibility_tools);
			// 解像度変更ボタン
			mResolutionButton.setVisibility(!mCapturing && isActive ? View.VISIBLE : View.INVISIBLE);
			// Each control button is shown only when the camera reports the matching support flag;
			// the zoom button is always hidden.
			if (hasTools) {
				// 各種設定変更ボタン
				mBrightnessButton.setVisibility(hasTools && checkSupportFlag(-2147483647L) ? visibility_tools : View.INVISIBLE);
				mContrastButton.setVisibility(hasTools && checkSupportFlag(-2147483646L) ? visibility_tools : View.INVISIBLE);
				mSharpnessButton.setVisibility(hasTools && checkSupportFlag(-2147483632L) ? visibility_tools : View.INVISIBLE);
				mGainButton.setVisibility(hasTools && checkSupportFlag(-2147483136L) ? visibility_tools : View.INVISIBLE);
				mGammaButton.setVisibility(hasTools && checkSupportFlag(-2147483616L) ? visibility_tools : View.INVISIBLE);
				mSaturationButton.setVisibility(hasTools && checkSupportFlag(-2147483640L) ? visibility_tools : View.INVISIBLE);
				mZoomButton.setVisibility(View.INVISIBLE);
				mWhiteBlanceButton.setVisibility(hasTools && (checkSupportFlag(-2147479552L) || checkSupportFlag(-2147483584L)) ? visibility_tools : View.INVISIBLE);
				mFocusButton.setVisibility(hasTools && (checkSupportFlag(131072L) || checkSupportFlag(32L)) ? visibility_tools : View.INVISIBLE);
				mMirrorButton.setVisibility(visibility_tools);
				mFrameButton.setVisibility(visibility_tools);
			}
			mRecordButton.setVisibility(isActive ? View.VISIBLE : View.INVISIBLE);
			if (isActive) {
				// The focus and white-balance buttons are tinted by their auto flags. The record
				// button icon shows repeat mode first, then recording, and otherwise the plain
				// shutter.
				mFocusButton.setColorFilter(mSetting.autoFocus ? 0x7f00f000 : 0x7fffffff);
				mWhiteBlanceButton.setColorFilter(mSetting.autoWhiteBlance ? 0x7f00f000 : 0x7fffffff);
				final int resId;
				if (inRepeatMode()) {
					resId = R.drawable.btn_repeat_shutter_recording;
				} else {
					resId = mRequestMovieCapture || BaseFragment.this.mUVCCameraView.isCapturing()
					? R.drawable.btn_shutter_video_recording : R.drawable.btn_new_shutter;
				}
				mRecordButton.setImageResource(resId);
			}
			// Subclasses get the same active and tools flags to update their own views.
			onUpdateItems(isActive, hasTools);
		}
	};

	protected abstract void onUpdateItems(boolean isActive, boolean hasTools);

	private final SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

		@Override
		public void onProgressChanged(final SeekBar seekBar,
				final int progress, final boolean fromUser) {

			// Only user drags push the auto-hide back another 2.5 s; programmatic progress changes
			// do not.
			if (fromUser) {
				runOnUiThread(mSettingRunnable, 2500);
			}
		}

		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
		}

		@Override
		public void onStopTrackingTouch(final SeekBar seekBar) {
			// The value is applied only when the finger lifts, not on every move.
			runOnUiThread(mSettingRunnable, 2500);
			boolean isActive;
			synchronized (mCameraSync) {
				isActive = mCameraState >= 3;
			}
			if (isActive) {
				switch (mSettingMode) {
				case 0:
					// Brightness goes to the camera when it supports the control, and otherwise to
					// the preview view; either way the slider value is stored.
					if (checkSupportFlag(-2147483647L)) {
						// カメラ側で明るさを調整できる時
						mUVCCamera.setBrightness(seekBar.getProgress());
					} else {
						mUVCCameraView.setBrightness(seekBar.getProgress());
					}
					mSetting.brightness = seekBar.getProgress();
					break;
				case 1:
					mUVCCamera.setContrast(seekBar.getProgress());
					mSetting.contrast = seekBar.getProgress();
					break;
				case 2:
					mUVCCamera.setSharpness(seekBar.getProgress());
					mSetting.sharpness = seekBar.getProgress();
					break;
				case 3:
					mUVCCamera.setGain(seekBar.getProgress());
					mSetting.gain = seekBar.getProgress();
					break;
				case 4:
					mUVCCamera.setGamma(seekBar.getProgress());
					mSetting.gamma = seekBar.getProgress();
					break;
				case 5:
					mUVCCamera.setSaturation(seekBar.getProgress());
					mSetting.saturation = seekBar.getProgress();
					break;
				case 6:
					mUVCCamera.setZoom(seekBar.getProgress());
					mSetting.zoom = seekBar.getProgress();
					break;
				}
				// Every applied value is persisted at once for the current device.
				final ISettings settings = getSettings();
				if (settings != null) {
					settings.save(mSetting);
				}
			}
		}
	};

	private final USBMonitor.OnDeviceConnectListener mOnDeviceConnectListener = new USBMonitor.OnDeviceConnectListener() {
		@Override
		public void onAttach(final UsbDevice device) {
			synchronized (mCameraSync) {
				// When the device picker is showing, its list is refreshed instead; otherwise an
				// idle camera starts an attempt with default-first.
				if (!updateCameraDialog()) {
					if (mCameraState == 0) {
						tryOpenUVCCamera(true, 0);
					}
				}
			}
		}

		@Override
		public void onConnect(final UsbDevice device, final USBMonitor.UsbControlBlock ctrlBlock, final boolean createNew) {
			final Activity activity = getActivity();
			if (activity == null) return;
			final ISettings settings = getSettings();
			if (settings == null) return;
			boolean create = false;
			synchronized (mCameraSync) {
				// Only an attempt waiting in state 1 advances to 2, so a repeated connect callback
				// cannot create a second camera.
				if (mCameraState == 1) {
					mCameraState = 2;
					create = true;
				}
			}
			if (create) {
				// プレビューの解像度を選択等
				final int[] previewMode = mUVCCameraView.getPreviewMode(
					settings.getPreviewQuality(), settings.getPreferVideoMode());
				mUVCCamera = createCamera(previewMode, settings.useOldBackend());
				// Open is queued before the descriptor request, so the descriptor is read from an
				// opened camera.
				mCameraHandler.open(ctrlBlock);
				mCameraHandler.outputDescriptor();
			}
		}

		@Override
		public void onDisconnect(final UsbDevice device, final USBMonitor.UsbControlBlock ctrlBlock) {
			synchronized (mCameraSync) {
				// Only the camera currently in use is closed, with needFinish true.
				if ((mCameraState != 0) && mUVCCamera.isEqual(device)) {
					mCameraHandler.close(true);
				}
			}
		}

		@Override
		public void onDettach(final UsbDevice device) {
			// After a detach, the no-device message, the buttons and any open picker are
			// refreshed.
			updateConnectedCameras();
			updateItems();
			updateCameraDialog();
		}

		@Override
		public void onCancel() {
			// Cancelling permission finishes the activity; without an activity the camera is
			// returned to idle and the UI refreshed.
			final Activity activity = getActivity();
			if (activity != null) {
				activity.finish();
			} else {
				synchronized (mCameraSync) {
					mCameraState = 0;
				}
				setPowerButton(false);
				updateConnectedCameras();
				updateItems();
			}
		}
	};

	/**
	 * Shows the audio level view while sound checking runs and updates its progress with each
	 * level.
	 */
	private final SoundCheckCallback mSoundCheckCallback = new SoundCheckCallback() {
		@Override
		public void onStart() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if ((mSoundLevelView != null)) {
						mSoundLevelView.setVisibility(View.VISIBLE);
					}
				}
			}, 0);
		}

		@Override
		public void onStop() {
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					if (mSoundLevelView != null) {
						mSoundLevelView.setVisibility(View.INVISIBLE);
					}
				}
			}, 0);
		}

		@Override
		public void onCheck(final int level) {
			// The level is set directly; view visibility is switched on the UI thread by onStart
			// and onStop.
			if (mSoundLevelView != null) {
				mSoundLevelView.setProgress(level);
			}
		}
	};
	private ProgressView mSoundLevelView;

	@Override
	public USBMonitor getUSBMonitor() {
		return mUSBMonitor;
	}

	public String getSpecialPhotoPath() {
		return specialPhotoPath;
	}

	/**
	 * Sets the directory hint used for later still images.
	 */
	public void setSpecialPhotoPath(final String specialPhotoPath) {
		this.specialPhotoPath = specialPhotoPath;
	}

	protected ProgressDialog mProgressDialog;
	protected final void showProgressDialog(final int message_id) {
		// The dialog is built on the UI thread, spins and cannot be cancelled by the user;
		// hideProgressDialog dismisses it.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				final Activity activity = getActivity();
				mProgressDialog = new ProgressDialog(activity);
				mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				mProgressDialog.setMessage(activity.getString(message_id));
				mProgressDialog.setCancelable(false);
				mProgressDialog.show();
			}
		}, 0);
	}

	protected final void hideProgressDialog() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// A missing dialog is ignored, so extra hide calls do nothing.
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
		}, 0);
	}

	protected final void sendEmail(final File path) {
		// Dismisses any showing progress dialog on the UI thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (mProgressDialog != null) {
					mProgressDialog.dismiss();
					mProgressDialog = null;
				}
			}
		}, 0);
	}

}
