/*
 * Holds process-wide camera frame-rate limits and a backend switch as static fields; only maxFps
 * and useOldBackend can change.
 */
package com.serenegiant.cameracommon;

public class CameraConfig {
	/** カメラ毎の最小フレームレート */
	public static final int FPS_MIN = 1;
	/** カメラ毎の最大フレームレート */
	public static final int FPS_MAX = 30;
	/** デフォルトの最大フレームレート */
	public static int maxFps = FPS_MAX;
	/** デフォルトの最小フレームレート */
	public static final int minFps = FPS_MIN;
	/** 古いUVCCameraのバックエンドを使うかどうか */
	public static boolean useOldBackend = true;
}
