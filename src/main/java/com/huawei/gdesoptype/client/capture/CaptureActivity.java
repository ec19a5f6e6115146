/*
 * Runs a barcode scanning screen. The camera preview opens once its surface exists, and a
 * CaptureActivityHandler then drives decoding. Each decoded result freezes the viewfinder on the
 * decoded bitmap, plays a beep and vibrates before reaching the subclass's onDecodeResult.
 * hasSurface links the surface callbacks to onResume, so the camera is opened by whichever of the
 * two happens second. onPause stops the handler and closes the camera, and onResume rebuilds both;
 * pinch gestures on the activity zoom the camera.
 */
package com.huawei.gdesoptype.client.capture;

import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.Window;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.gdesoptype.LayoutRes;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.client.common.zxing.view.ViewfinderView;
import com.huawei.gdesoptype.client.core.capture.camera.CameraManager;
import com.huawei.gdesoptype.client.core.capture.decode.CaptureActivityHandler;
import com.huawei.gdesoptype.client.core.capture.decode.InactivityTimer;

import java.io.IOException;
import java.util.Vector;

/**
 * This activity opens the camera preview, draws a viewfinder to help the user
 * place the barcode correctly, and hands a successful scan to the subclass.
 */
public abstract class CaptureActivity extends BaseActivity2 
implements SurfaceHolder.Callback {

	/**
	 * Created by initCamera only after the camera opens successfully. It is null while paused or
	 * after a failed open, so getHandler can return null.
	 */
	private CaptureActivityHandler captureHandler;

	/**
	 * True between surfaceCreated and surfaceDestroyed; tells onResume whether it can open the
	 * camera now or must wait for the callback.
	 */
	private boolean hasSurface;
	/**
	 * Both this field and characterSet are reset to null on every resume and passed as they are to
	 * the handler in initCamera.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	private InactivityTimer inactivityTimer;
	private MediaPlayer mediaPlayer;
	/**
	 * Recomputed on every resume from the ringer mode, while vibrate is always set true there.
	 */
	private boolean playBeep;
	private boolean vibrate;
	private ScaleGestureDetector scaleDetector;
	private ViewfinderView viewfinderView;

	/**
	 * Turns pinch gestures into zoom calls by comparing each span with the span seen at the
	 * previous callback, so each onScale call triggers exactly one zoomIn or zoomOut.
	 */
	private static class ScaleListener implements ScaleGestureDetector.OnScaleGestureListener{
		
		private float previousSpan;

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// A growing span (fingers spreading) zooms in, and a shrinking or equal span zooms
			// out. Example: 300 then 320 zooms in, 320 then 310 zooms out.
			if(previousSpan < detector.getCurrentSpan()){
				CameraManager.get().zoomIn();
			}else{
				CameraManager.get().zoomOut();
			}
			previousSpan = detector.getCurrentSpan();
			// Returning false tells the detector the event was not consumed; the comparison relies
			// only on previousSpan kept here.
			return false;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			// Seeds previousSpan so the first onScale compares against this gesture's starting
			// span, not a value left from an earlier pinch.
			previousSpan = detector.getCurrentSpan();
			return true;
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			previousSpan = detector.getCurrentSpan();
		}
	}


	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private final OnCompletionListener beepListener = new OnCompletionListener() {
		public void onCompletion(MediaPlayer mediaPlayer) {
			mediaPlayer.seekTo(0);
		}
	};
	private void playBeepAndVibrate() {
		// mediaPlayer is null when beeping is off, the beep resource is missing, or preparing
		// failed, and in those cases only vibration happens.
		if (playBeep && mediaPlayer != null) {
			mediaPlayer.start();
		}
		if (vibrate) {
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			// Vibrates for 200 ms.
			vibrator.vibrate(200);
		}
	}

	/**
	 * Prepares the beep sound on the music stream if beeping is enabled.
	 */
	private void initBeepSound() {
		if (playBeep && mediaPlayer == null) {
			// Looks the sound up by name among raw resources. A result of 0 means there is no such
			// resource, so the method returns, leaving mediaPlayer null and the beep silent.
			int resource_id = getResources().getIdentifier("beep", "raw",
					getPackageName());

			if (resource_id == 0) {
				return;
			}

			// Makes the hardware volume keys adjust the same music stream the beep plays on.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setOnCompletionListener(beepListener);

			AssetFileDescriptor file = getResources().openRawResourceFd(
					resource_id);
			try {
				mediaPlayer.setDataSource(file.getFileDescriptor(),
						file.getStartOffset(), file.getLength());

				// The descriptor is closed right after setDataSource on success; on failure the
				// catch closes it instead.
				file.close();
				// Plays at 10% of stream volume on both channels.
				mediaPlayer.setVolume(0.10f, 0.10f);
				mediaPlayer.prepare();
			} catch (IOException e) {
				// Any IO failure discards the player, so playBeepAndVibrate skips the beep.
				mediaPlayer.release();
				mediaPlayer = null;
				try {
					file.close();
				} catch (IOException closeError) {
				}
			}
		}
	}

	private void initViews(){
		viewfinderView = 
			(ViewfinderView)findViewById(ViewIds.viewfinder_view);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		// Must come before setContentView, because window features cannot be requested once
		// content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.zxing_capture);

		initViews();

		// Initialize the CameraManager
		CameraManager.init(getApplication());


		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);

		scaleDetector = new ScaleGestureDetector(this,
				new ScaleListener());

	}

	@Override
	protected void onDestroy() {
		// Frees the timer and the beep player; nulling mediaPlayer lets a later initBeepSound
		// build a new one.
		inactivityTimer.shutdown();
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();

		SurfaceView surfaceView = (SurfaceView)
			findViewById(ViewIds.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		// If the surface survived the pause, the camera opens now; otherwise surfaceCreated opens
		// it once the surface exists.
		if (hasSurface) {
			initCamera(surfaceHolder);
		} else {
			surfaceHolder.addCallback(this);
			// Push-buffer type is what camera preview needs on older platform versions; newer
			// versions ignore it.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}
		decodeFormats = null;
		characterSet = null;

		playBeep = true;
		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		// Silent or vibrate ringer mode turns the beep off; vibration stays enabled regardless.
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}
		initBeepSound();
		vibrate = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Stops the decode handler before the camera closes, and nulls it so the next initCamera
		// creates a fresh one.
		if (captureHandler != null) {
			captureHandler.quitSynchronously();
			captureHandler = null;
		}
		CameraManager.get().closeDriver();
	}

	/**
	 * Clears the result bitmap that handleDecode placed on the viewfinder.
	 */
	public void drawViewfinder() {
		viewfinderView.clearResultBitmap();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Pinch events go to the detector first, and the event still reaches the default handler.
		if(scaleDetector != null){
			scaleDetector.onTouchEvent(event);
		}
		return super.onTouchEvent(event);
	}
	/**
	 * A valid barcode has been found, so give an indication of success and show
	 * the results.
	 * 
	 * @param rawResult
	 *            The contents of the barcode.
	 * @param barcode
	 *            A greyscale bitmap of the camera data which was decoded.
	 */
	public void handleDecode(Result rawResult, Bitmap barcode) {
		// Order matters: reset the inactivity timer, freeze the viewfinder on the decoded image,
		// give feedback, and only then hand off to the subclass.
		inactivityTimer.onActivity();
		viewfinderView.setResultBitmap(barcode);
		playBeepAndVibrate();
		onDecodeResult(rawResult, barcode);
	}

	/**
	 * Receives each decoded result after the viewfinder update and feedback have happened.
	 */
	protected abstract void onDecodeResult(Result rawResult, Bitmap barcode);

	private void initCamera(SurfaceHolder surfaceHolder) {
		// An open failure of either kind returns without creating a handler, so scanning does not
		// start and getHandler stays null.
		try {
			CameraManager.get()
					.openDriver(surfaceHolder);
		} catch (IOException ioe) {
			return;
		} catch (RuntimeException e) {
			return;
		}
		// Keeps the existing handler if the camera is reopened while one is still set.
		if (captureHandler == null) {
			captureHandler = new CaptureActivityHandler(this,
					decodeFormats, characterSet);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		// Ignores a repeated creation callback while the flag is already set.
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		// Only clears the flag; the camera itself is closed in onPause.
		hasSurface = false;

	}

	public Handler getHandler() {
		return captureHandler;
	}

	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}
}
