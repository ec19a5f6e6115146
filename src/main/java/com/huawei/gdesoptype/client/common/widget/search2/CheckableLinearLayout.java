/*
 * A LinearLayout that acts as a checkable item: each click flips its checked flag, the flag is
 * exposed to drawables as state_checked, and a listener hears of real changes. Its first child is
 * used as the text label.
 */
package com.huawei.gdesoptype.client.common.widget.search2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CheckableLinearLayout extends LinearLayout implements Checkable,
		View.OnClickListener {

	private static final int[] CHECKED_STATE_SET = { android.R.attr.state_checked };

	private boolean checked = false;

	private CompoundButton.OnCheckedChangeListener checkedChangeListener;

	TextView textView;

	public CheckableLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setOnClickListener(this);
	}

	@Override
	public boolean isChecked() {
		return checked;
	}

	@Override
	public void onClick(View v) {
		toggle();
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		// One extra slot is requested so the checked state fits when merged in.
		final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
		if (isChecked()) {
			mergeDrawableStates(drawableState, CHECKED_STATE_SET);
		}
		return drawableState;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// The first child must be a TextView, and setText works only after inflation has finished.
		textView = (TextView) getChildAt(0);
	}

	@Override
	public void setChecked(boolean checked) {
		// Setting the current value again does nothing, so there is no redraw and no listener
		// call.
		if (checked != this.checked) {
			this.checked = checked;
			refreshDrawableState();
			if (checkedChangeListener != null) {

				// The listener gets a newly built CheckBox rather than this layout, so only the
				// boolean argument tells it what happened.
				checkedChangeListener.onCheckedChanged(new CheckBox(
						getContext()), this.checked);
			}
		}
	}

	public void setOnCheckedChangeListener(
			CompoundButton.OnCheckedChangeListener listener) {
		this.checkedChangeListener = listener;
	}

	public final void setText(CharSequence text) {
		textView.setText(text);
	}

	@Override
	public void toggle() {
		setChecked(!checked);
	}

}
