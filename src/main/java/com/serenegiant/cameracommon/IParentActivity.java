package com.serenegiant.cameracommon;

/**
 * Host of the camera fragments: holds the settings and places the tool bar.
 */
public interface IParentActivity {
	ISettings getSettings();

	int getToolbarMargin();

	void fixedScreenOrientation(boolean fixed);

	void updateScreenRotation();
}
