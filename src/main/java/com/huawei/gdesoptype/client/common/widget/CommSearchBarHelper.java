/*
 * Wires up a search bar that is already in the given activity's layout. The clear icon shows only
 * while the input has text, and tapping it empties the input. The go button runs whatever listener
 * setSubmitListener supplies. The context must be an Activity, or the cast in the constructor
 * throws.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.widget.watcher.SimpleTextWatcher;

import java.util.ArrayList;

/**
 * 搜索栏Helper。<br>
 * 
 * 
 */

public class CommSearchBarHelper {
	private EditText searchInput;
	private ImageView clearButton;
	private Button goButton;

	@SuppressWarnings("unused")
	private LinearLayout parentLayout;
	@SuppressWarnings("unused")
	private Button moreButton;

	public CommSearchBarHelper(Context context) {
		new ArrayList<>();
		// The views are looked up in the activity's current content, so the constructor must run
		// after that layout is set.
		Activity activity = (Activity) context;

		parentLayout = (LinearLayout) activity.findViewById(ViewIds.search_ll_parent);
		moreButton = (Button) activity.findViewById(ViewIds.search_btn_more);

		searchInput = (EditText) activity.findViewById(ViewIds.search_et_input);
		clearButton = (ImageView) activity.findViewById(ViewIds.search_btn_clear);
		goButton = (Button) activity.findViewById(ViewIds.search_btn_go);

		searchInput.addTextChangedListener(new SimpleTextWatcher() {
			@Override
			public void afterTextChanged(Editable editable) {
				// INVISIBLE rather than GONE keeps the icon's space, so the bar's layout stays the
				// same as text comes and goes.
				if (editable.length() > 0) {
					clearButton.setVisibility(View.VISIBLE);
				} else {
					clearButton.setVisibility(View.INVISIBLE);
				}
			}
		});

		clearButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Clearing the text fires the watcher above, which hides the clear icon again.
				searchInput.setText("");
			}
		});
	}

	/**
	 * Replaces any earlier listener on the go button. Until this is called, the go button has no
	 * listener from this helper.
	 */
	public void setSubmitListener(OnClickListener listener) {
		goButton.setOnClickListener(listener);
	}

}
