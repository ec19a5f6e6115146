/*
 * Binds an activity's title-bar search controls: back, clear, the auto-complete field, a popup
 * button and a right-hand text. The Context constructor casts to Activity, finds the views by ID
 * and wires default listeners; the no-argument constructor leaves every view null. Tapping the
 * field opens SearchActivity for a result only while popupShown is true, passing the top
 * activity's class name and the current text.
 */
package com.huawei.gdesoptype.client.common.widget.search;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.gdesoptype.ViewIds;

import java.util.List;

public class CustomSearchHelper {

	private Button backButton;
	
	private AutoCompleteTextView searchEdit;

	private ImageView clearImage;

	private Button popButton;
	
	private TextView rightText;

	private boolean popupShown = false;

	private Activity activity;

	public CustomSearchHelper() {
	}

	private void initViews(Activity activity) {
		backButton = (Button)activity.findViewById(ViewIds.btn_title_left);
		clearImage = (ImageView)activity.findViewById(ViewIds.search_btn_clear);
		searchEdit = (AutoCompleteTextView)activity.findViewById(ViewIds.autoCompleteTextView);
		searchEdit.requestFocus();
		popButton = (Button)activity.findViewById(ViewIds.search_pop);
		rightText = (TextView)activity.findViewById(ViewIds.btn_title_right);
		this.setListeners(activity);
	}
	
	private void setListeners(final Activity activity) {
		backButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});
		// Default clear behaviour; setIvClearOnClickListener replaces it.
		clearImage.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				searchEdit.setText("");
			}
		});
		searchEdit.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (isPopupShown()) {
					// getRunningTasks(1) returns at most the front task; its top activity's class
					// name becomes the history key in SearchActivity.
					ActivityManager am = (ActivityManager)activity.getSystemService("activity");
					List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
					if (taskInfo != null) {
						// 获取当前Activity的类名
						String currentActivityName = taskInfo.get(0).topActivity.getClassName();

						Intent searchIntent = new Intent(activity, SearchActivity.class);
						searchIntent.putExtra("activity", currentActivityName);
						searchIntent.putExtra("key", searchEdit.getText().toString());
						// Request code 1; the chosen term comes back to this activity's
						// onActivityResult under "key".
						activity.startActivityForResult(searchIntent, 1);
					}
				}
			}
		});
	}

	public ImageView getClearImage() {
		return clearImage;
	}

	public AutoCompleteTextView getSearchEdit() {
		return searchEdit;
	}

	public boolean isPopupShown(){  
        return popupShown;  
    }

	public void setSearchText(String text){
		searchEdit.setText(text);
	}

	public void setIvClearOnClickListener(OnClickListener listener) {
		// A null listener is ignored and the current one stays.
		if (listener == null) {
			return;
		}
		clearImage.setOnClickListener(listener);
	}

	public void setRightTvOnClickListener(OnClickListener listener) {
		if (listener == null) {
			return;
		}
		rightText.setOnClickListener(listener);
	}


	public CustomSearchHelper(Context context) {
		// The context must be an Activity or the cast throws ClassCastException; a null context
		// leaves every view unbound.
		this.activity = (Activity) context;
		if (activity != null) {
			initViews(activity);
		}
	}
}
