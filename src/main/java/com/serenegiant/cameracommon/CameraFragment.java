/*
 * Camera screen that starts, cancels and repeats movie or still captures and returns the captured
 * file path to the launching activity. doRecord toggles capture under mCameraSync. checkRepeat
 * runs after each capture and either schedules the next one or, outside repeat mode, finishes the
 * activity with the result. clearRepeat stops the cycle on pause or when a limit is reached.
 */
package com.serenegiant.cameracommon;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.huawei.hebplatformmix.R;
import com.serenegiant.video.MediaAVRecorder;
import com.serenegiant.video.Recorder;
import com.serenegiant.video.VideoConfig;

public abstract class CameraFragment extends BaseFragment {

	private static final String TAG = "CameraFragment";

	/**
	 * True while captures should keep repeating; it is set from doRecord's argument when a capture
	 * starts.
	 */
	private boolean mRepeatMode = false;
	/**
	 * Captures completed in the current repeat run, compared against VideoConfig.maxRepeats.
	 */
	private int mRepeatCounts;

	/**
	 * UIイベント関係
	 */
	@Override
	protected void onClick(final View view) {
	}

	@Override
	protected boolean onLongClick(final View view) {
		boolean handled = false;
		switch (view.getId()) {
		case R.id.record_button:
			((Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20);
			doRecord(true);	// 録画開始
			handled = true;
			break;
		}
		return handled;
	}

	@Override
	public void onPause() {
		// Stops any repeat run and movie capture before the fragment leaves the foreground.
		clearRepeat();	// リピートモード解除
		super.onPause();
	}

	/**
	 * 録画・静止画撮影関係
	 */
	@Override
	protected final void doRecord(final boolean checkRepeat) {
		synchronized (mCameraSync) {
			// Acts only when mCameraState equals 4. Each call cancels a running capture, or else
			// ends a repeat run, or else starts a new capture.
			if (mCameraState == 4) {
				if (isCapturing()) {
					// 撮影中の時はキャンセル要求する
					mCapturing = false;
					mRequestMovieCapture = false;
					mCameraHandler.stopMovieCapture();
				} else if (mRepeatMode) {
					clearRepeat();
				} else {
					mRepeatMode = checkRepeat;
					if (isMovie()) {
						// ビデオ撮影
						mRequestMovieCapture = true;
						mCameraHandler.startMovieCapture(0);
					} else {
						// 静止画撮影
						mCameraHandler.captureStill(0);
					}
				}
			}
		}
		// Refreshes the items whether or not the state allowed an action.
		updateItems();
	}

	@Override
	protected final void clearRepeat() {
		synchronized (mCameraSync) {
			mRepeatMode = false;
			mRequestMovieCapture = false;
			mRepeatCounts = 0;
			if (mCameraHandler != null)
				mCameraHandler.stopMovieCapture();
		}
	}

	@Override
	protected boolean  inRepeatMode() {
		// Free space is checked on every call, and a long toast is posted when it runs out, which
		// also ends the repeat run.
		final boolean haspace = MediaAVRecorder.checkFreeSpace(getActivity(), mPreferSD);
		if (!haspace) {
			final Activity activity = getActivity();
			if ((activity != null) && !activity.isFinishing()) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(getActivity(), R.string.freespace_limit, Toast.LENGTH_LONG).show();
					}
				}, 0);
			}
		}
		// A negative maxRepeats means no count limit. With maxRepeats 3, counts 1 and 2 continue
		// and count 3 stops, giving three captures in total.
		if (mRepeatMode
				&& ((VideoConfig.maxRepeats < 0)
						|| (mRepeatCounts < VideoConfig.maxRepeats))
						&& haspace) {
			return true;
		}
		return false;
	}

	/**
	 * 再撮影が必要かどうかをチェックする
	 * リピートモードでなければ撮影結果を呼び出し元へ返す
	 * @param isMovie
	 */
	@Override
	protected final void checkRepeat(final boolean isMovie) {
		// Clears repeat mode without returning a result when the activity is gone or finishing.
		if ((getActivity() == null) || getActivity().isFinishing()) {
			clearRepeat();
			return;
		}
		if (mRepeatMode) {
			// Counted before inRepeatMode so the capture that just finished counts toward the
			// limit.
			mRepeatCounts++;
			if (inRepeatMode()) {
				if (isMovie) {
					// The next capture is requested with VideoConfig.repeatInterval as its
					// argument.
					mCameraHandler.startMovieCapture(VideoConfig.repeatInterval);
				} else {
					mCameraHandler.captureStill(VideoConfig.repeatInterval);
				}
				return;
			} else {
				// When a repeat run ends, the fragment stays open and no result is returned.
				clearRepeat();
			}
		}
		else {
			// Outside repeat mode the result is returned after a 2000 ms delay, and the activity
			// is checked again since it may have finished meanwhile.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					final Activity activity = getActivity();
					if ((activity != null) && !activity.isFinishing()) {
						goBackToBusiness();
					}
				}
			}, 2000);
		}
		updateItems();
	}

	/**
	 * 撮影したファイルのパスを呼び出し元へ返してアクティビティを終了する
	 */
	private void goBackToBusiness() {
		// Sends the caller's "callbackmethod" and "id" extras back with "photoPath", the id as text
		// (callers put it as a number). Either is null if the launching intent lacked it.
		final String callbackmethod = getActivity().getIntent().getStringExtra("callbackmethod");
		final Object idExtra = getActivity().getIntent().getExtras() != null ? getActivity().getIntent().getExtras().get("id") : null;
		final String id = idExtra != null ? idExtra.toString() : null;
		Intent filePathIntent = new Intent();
		filePathIntent.putExtra("photoPath", localFilePath);
		filePathIntent.putExtra("callbackmethod",
				callbackmethod);
		filePathIntent.putExtra("id",
				id);
		// RESULT_OK is sent even when localFilePath or the extras are null.
		getActivity().setResult(Activity.RESULT_OK, filePathIntent);
		getActivity().finish();
	}

	/**
	 * 録画・静止画撮影関係のコールバック
	 */
	@Override
	protected void onRecorderStarted(final Recorder recorder) {

	}

	@Override
	protected void onRecorderStopped(final Recorder recorder) {

	}

	@Override
	protected void onRecorderPrepared(final Recorder recorder) {
	}

	@Override
	protected void onRecorderError(final Exception e) {
	}

	@Override
	protected void onUpdateItems(final boolean isRecording, final boolean isMovie) {

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initView receives the inflated layout, which supplies the record_button handled by
		// onLongClick.
		final View rootView = inflater.inflate(R.layout.fragment_cameraview, container, false);
		initView(rootView);
		return rootView;
	}

}
