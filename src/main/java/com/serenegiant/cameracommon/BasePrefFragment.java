/*
 * Base preference screen that loads a subclass-supplied XML into the app's named shared
 * preferences file, shows the chosen entry of known list preferences as their summaries, and
 * reacts to edits. onCreate loads the preferences and sets picker ranges, and onResume and onPause
 * attach and detach one change listener. That listener refreshes summaries, asks the settings
 * fragment to reload, and handles a few keys specially, such as copying the autostart flag into
 * the "UsbMonitorService" preferences file.
 */
package com.serenegiant.cameracommon;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.huawei.hebplatformmix.R;
import com.serenegiant.widget.ItemPickerPreference;

public abstract class BasePrefFragment extends PreferenceFragment {
	public static final String KEY_AUTOSTART_ON_CONNECT = "AUTOSTART_ON_CONNECT";
	public static final String KEY_AUTOSTART_ON_CONNECT_STREAMER = "AUTOSTART_ON_CONNECT_STREAMER";
	public static final String KEY_AUTOSTART_ON_CONNECT_PRO = "AUTOSTART_ON_CONNECT_PRO";

	/**
	 * Filled in onCreate; it decides which autostart key the change listener writes to the
	 * "UsbMonitorService" file.
	 */
	public boolean isProVersion;

	/**
	 * Looks up the fragment tagged "SETTINGS" in the activity and returns null while the activity
	 * is absent or finishing; the cast fails if that tag belongs to a fragment that does not
	 * implement ISettings.
	 */
	protected ISettings getSettings() {
		final Activity activity = getActivity();
		if ((activity != null) && !activity.isFinishing()) 
			return (ISettings)getActivity().getFragmentManager().findFragmentByTag("SETTINGS");
		else
			return null; 
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		final Activity activity = getActivity();
		isProVersion = AppConfig.isProVersion(activity);
		// The file name must be set before addPreferencesFromResource, otherwise the preferences
		// would read and write the default shared preferences instead.
		getPreferenceManager().setSharedPreferencesName(AppConfig.getPrefName(activity));
		addPreferencesFromResource(getPreferenceXml());
		// Runs once after loading so summaries show the stored values before any change event
		// arrives.
		updateSummary();

		// Pickers missing from a given XML are skipped; for example, FPS_MAX is limited to 1..30
		// and VIDEO_FPS to 1..25.
		ItemPickerPreference pref;
		pref = (ItemPickerPreference)findPreference("FPS_MAX");
		if (pref != null) {
			pref.setRange(1, 30);
		}
		pref = (ItemPickerPreference)findPreference("VIDEO_FPS");
		if (pref != null) {
			pref.setRange(1, 25);
		}
		pref = (ItemPickerPreference)findPreference("REPEAT_COUNT");
		if (pref != null) {
			pref.setRange(1, 100);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View rootView = super.onCreateView(inflater, container, savedInstanceState);
		// Top padding grows by ad_height so the list starts below that space.
		rootView.setBackgroundResource(R.color.blue_1C99CD);
		rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop() + getResources().getDimensionPixelSize(R.dimen.ad_height),
			rootView.getPaddingRight(), rootView.getPaddingBottom());
		return rootView;
	}

	@Override
	public void onPause() {
		// Unregisters the same listener instance added in onResume, so changes are handled only
		// while the fragment is resumed.
		getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(onPreferenceChangeListenter);
		super.onPause();	
	}

	@Override
	public void onResume() {
		super.onResume();
		getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(onPreferenceChangeListenter);
	}

	private final SharedPreferences.OnSharedPreferenceChangeListener onPreferenceChangeListenter
		= new SharedPreferences.OnSharedPreferenceChangeListener() {
		@Override
		public void onSharedPreferenceChanged(
				SharedPreferences prefs, String key) {
			// Any exception from reload, including the one raised when getSettings returns null,
			// is swallowed so the key handling below still runs.
			updateSummary();
			try {
				getSettings().reload();
			} catch (final Exception e) {
			}
			if (key.equalsIgnoreCase("SCREEN_ROTATION")) {
				try {
					((IParentActivity)getActivity()).updateScreenRotation();
				} catch (Exception e) {
				}
			} else if (key.equalsIgnoreCase("USEALWAYS")) {
				// Turning USEALWAYS off clears USEALWAYS_KEY; that write fires this listener again
				// with key USEALWAYS_KEY, which matches no branch.
				if (!prefs.getBoolean(key, false)) {
					prefs.edit().putString("USEALWAYS_KEY", null).apply();
				}
			} else if (key.equalsIgnoreCase(KEY_AUTOSTART_ON_CONNECT)) {
				// Copies the new flag (default true) into the "UsbMonitorService" file under the
				// pro or normal key, depending on isProVersion; commit writes synchronously.
				getActivity().getSharedPreferences("UsbMonitorService", Context.MODE_PRIVATE).edit()
					.putBoolean(isProVersion ? KEY_AUTOSTART_ON_CONNECT_PRO : KEY_AUTOSTART_ON_CONNECT, prefs.getBoolean(key, true))
					.commit();
			}
		}
	};

	/**
	 * Sets each listed ListPreference summary to the display text of its current value; keys
	 * absent from the loaded XML are skipped.
	 */
	protected void updateSummary() {
		ListPreference previewPref;
		previewPref = (ListPreference)findPreference("BRIGHTNESS_TIMEOUT");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
		previewPref = (ListPreference)findPreference("SCREEN_ROTATION");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 

		previewPref = (ListPreference)findPreference("VIDEO_SIZE");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
		previewPref = (ListPreference)findPreference("MAX_DURATION");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
		previewPref = (ListPreference)findPreference("REPEAT_INTERVAL");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
		previewPref = (ListPreference)findPreference("AUDIO_SOURCE");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 

		previewPref = (ListPreference)findPreference("PREVIEW_QUALITY");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
		previewPref = (ListPreference)findPreference("POWERLINE_FREQENCY");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
		previewPref = (ListPreference)findPreference("PREFER_VIDEO_MODE");
		if (previewPref != null) previewPref.setSummary(previewPref.getEntry()); 
	}

	/**
	 * Resource id of the preference XML, read once in onCreate.
	 */
	protected abstract int getPreferenceXml();

}
