/*
 * Binds the views of a custom window title bar: a left button, a right button with an optional
 * icon and text, and a title text. The constructor casts the context to an Activity and can
 * install a title layout through setFeatureInt. It then finds the views by id and applies style 1.
 * After that, setStyle chooses which buttons show, and callers attach click listeners, text and
 * colour.
 */
package com.huawei.g3crm.client.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.hebplatformmix.R;

import java.io.Serializable;

public class CustomTitle implements Serializable {
	private FrameLayout leftButton, rightButton;
	private ImageView leftIcon, rightIcon;
	private TextView rightText;
	private TextView titleText;
	private Activity activity;
	private int style = 0;

	/**
	 * @param activity
	 *            活动页
	 */
	public CustomTitle(Context activity) {
		this(activity, true);
	}

	public CustomTitle(Context activity, boolean noTitleFlag) {
		this(activity, noTitleFlag, R.layout.layout_custom_title2);
	}

	public CustomTitle(Context context, boolean noTitleFlag, int layoutId) {
		// A context that is not an Activity makes this cast throw ClassCastException.
		this.activity = (Activity) context;
		// When noTitleFlag is false, the views must already be in the activity's layout, or the
		// lookups below return null.
		if (noTitleFlag) {
			this.activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
					layoutId);
		}
		leftButton = (FrameLayout) this.activity.findViewById(R.id.btn_title_left);
		rightButton = (FrameLayout) this.activity.findViewById(R.id.btn_title_right);
		titleText = (TextView) this.activity.findViewById(R.id.tv_title_text);
		leftIcon = (ImageView) this.activity.findViewById(R.id.btn_title_left_icon);
		rightIcon = (ImageView) this.activity.findViewById(R.id.btn_title_right_icon);
		rightText = (TextView) this.activity.findViewById(R.id.btn_title_right_text);
		// The default style shows the left button and hides the right one.
		setStyle(1);
	}

	private void hideLeftButton() {
		leftButton.setVisibility(View.INVISIBLE);// 不显示但任然占用布局
	}

	private void hideRightButton() {
		rightButton.setVisibility(View.INVISIBLE);
	}

	private void showLeftButton() {
		leftButton.setVisibility(View.VISIBLE);
	}

	private void showRightButton() {
		rightButton.setVisibility(View.VISIBLE);
	}

	public FrameLayout getRightButton() {
		return rightButton;
	}

	public void setTitleBarColor(int bgColor) {
		// The method quietly does nothing without an activity or a view with this container id.
		if (activity != null) {
			FrameLayout frameLayout = (FrameLayout) activity
					.findViewById(R.id.title_fl_parent);
			if (frameLayout != null) {
				frameLayout.setBackgroundColor(bgColor);
			}
		}
	}

	/**
	 * The icon shows only while the right button itself is visible, which means style 2 or 3.
	 */
	public void setRightIcon(int iconId) {
		rightIcon.setVisibility(View.VISIBLE);
		rightIcon.setImageResource(iconId);
	}

	public void setRightText(String text) {
		rightText.setVisibility(View.VISIBLE);
		rightText.setText(text);
	}

	/**
	 * Values 0 to 3 map to left and right button visibility: 0 shows neither, 1 only left, 2 both,
	 * 3 only right. The title stays visible in each. Any other value throws
	 * IllegalArgumentException.
	 */
	public final void setStyle(int style) {
		this.style = style;
		switch (style) {
		case 0:
			hideLeftButton();
			hideRightButton();
			titleText.setVisibility(View.VISIBLE);
			break;

		case 1:
			showLeftButton();
			hideRightButton();
			titleText.setVisibility(View.VISIBLE);
			break;
		case 2:
			showLeftButton();
			showRightButton();
			titleText.setVisibility(View.VISIBLE);
			break;
		case 3:
			hideLeftButton();
			showRightButton();
			titleText.setVisibility(View.VISIBLE);
			break;

		default:
			throw new IllegalArgumentException("Custom title bar: no such style");
		}
	}

	public void setTitle(String title) {
		// Null or empty text becomes a single space. Other text is trimmed, so "  Home " becomes
		// "Home" and "   " becomes "".
		if (("".equals(title)) || (title == null)) {
			title = " ";
		} else {
			title = title.trim();
		}
		titleText.setText(title);
	}

	public void setLeftButton(View.OnClickListener onClickListener) {
		leftButton.setOnClickListener(onClickListener);
	}

	public void setRightButton(View.OnClickListener onClickListener) {
		rightButton.setOnClickListener(onClickListener);
	}
}
