/*
 * Controls a title bar found in the given Activity's layout: it applies a visibility style, sets
 * the title text and attaches click handlers to the left, right and center areas. The constructor
 * starts in style 1 with a left button that finishes the activity and a right button that does
 * nothing, and callers replace these afterwards. setDropdown builds on setCenter: tapping the
 * title opens a DictDropdown of the items, and the chosen item's name becomes the new title.
 */
package com.huawei.gdesoptype.client.common.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.huawei.gdesoptype.DrawableIds;
import com.huawei.gdesoptype.ViewIds;
import com.huawei.gdesoptype.client.common.base.BaseActivity2;
import com.huawei.gdesoptype.framework.util.Dictitem;
import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

public class CustomTitleHelper implements Serializable {
	protected Activity activity;

	protected ViewGroup titleBar;
	protected Button leftButton;
	protected Button rightButton;
	protected ImageView rightIcon;
	protected LinearLayout centerLayout;
	protected TextView titleText;

	/**
	 * Holds the last value passed to setStyle. Only 0 to 3 are accepted.
	 */
	protected int style = 0;

	public CustomTitleHelper(Context context) {
		activity = (Activity) context;

		titleBar = (ViewGroup) activity.findViewById(ViewIds.ll_common_title);
		leftButton = (Button) activity.findViewById(ViewIds.btn_title_left);
		centerLayout = (LinearLayout) activity.findViewById(ViewIds.btn_title_center);
		titleText = (TextView) activity.findViewById(ViewIds.tv_title_text);
		rightButton = (Button) activity.findViewById(ViewIds.btn_title_right);
		rightIcon = (ImageView) activity.findViewById(ViewIds.img_title_right);

		// Style 1 shows the left button, so the default back handler set next is reachable.
		setStyle(1);

		// 默认点击返回按钮结束Activity
		setLeftButton(new OnClickListener() {
			@Override
			public void onClick(View v) {
				activity.finish();
			}
		});

		setRightButton(new OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	private void hideLeftButton() {
		leftButton.setVisibility(View.INVISIBLE);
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

	public Button getLeftButton() {
		return leftButton;
	}

	public Button getRightButton() {
		return rightButton;
	}

	public TextView getTitleText() {
		return titleText;
	}

	/*
	 * 样式0：无左，无右，中间 样式1：左，无右，中间 样式2：左，右，中间 样式3：隐藏标题栏
	 */
	public void setStyle(int style) {
		this.style = style;
		// The buttons are hidden with INVISIBLE, so the center keeps its place between them in
		// every style.
		switch (style) {
		case 0:
			titleBar.setVisibility(View.VISIBLE);
			hideLeftButton();
			hideRightButton();
			centerLayout.setVisibility(View.VISIBLE);
			break;
		case 1:
			titleBar.setVisibility(View.VISIBLE);
			showLeftButton();
			hideRightButton();
			centerLayout.setVisibility(View.VISIBLE);
			break;
		case 2:
			titleBar.setVisibility(View.VISIBLE);
			showLeftButton();
			showRightButton();
			centerLayout.setVisibility(View.VISIBLE);
			break;
		case 3:
			// Style 3 hides only the bar and leaves the children as they are. Switching back to
			// styles 0 to 2 sets the buttons again.
			titleBar.setVisibility(View.GONE);
			break;
		default:
			throw new IllegalArgumentException("Custom title bar: no such style");
		}
	}

	public void setTitle(int resID) {
		// Goes through the String overload, so the same empty-or-trim rule applies.
		setTitle(activity.getString(resID));

		// Only this overload makes the center unclickable; setTitle(String) leaves clickability
		// alone, so dropdown selections keep the title tappable.
		centerLayout.setClickable(false);
	}

	public void setTitle(String txt) {
		// Text that StringUtils.isEmpty reports as empty is shown as a single space; any other
		// text is trimmed.
		txt = StringUtils.isEmpty(txt) ? " " : txt.trim();
		titleText.setText(txt);
	}

	public void setDropdown(final List<Dictitem> items, final BaseActivity2.TitlePopupListener listener) {
		setCenter(new OnClickListener() {
			@Override
			public void onClick(final View v) {
				// With no items, a tap does nothing, and no dropdown is created.
				if (items.isEmpty()) {
					return;
				}

				new DictDropdown(v, items) {
					@Override
					protected void onItemSelected(Dictitem item) {
						// The listener may be null; the title still changes to the chosen name.
						if (listener != null) {
							listener.onItemSelected(item);
						}
						CustomTitleHelper.this.setTitle(item.getDictname());
					}

					@Override
					protected void onCancel() {

					}
				}.show();
			}
		});
	}

	public void setCenter(OnClickListener onClick) {
		// The title background is set to title_popup_down in both branches, including when the
		// handler is removed.
		titleText.setBackgroundResource(DrawableIds.title_popup_down);
		if (onClick != null) {
			centerLayout.setClickable(true);
			centerLayout.setOnClickListener(onClick);
		} else {
			// A null handler removes the listener and makes both the text and the center
			// unclickable.
			titleText.setClickable(false);
			centerLayout.setOnClickListener(null);
			centerLayout.setClickable(false);
		}
	}

	public void setLeftButton(OnClickListener onClick) {
		leftButton.setOnClickListener(onClick);
	}

	public void setRightButton(OnClickListener onClick) {
		rightButton.setOnClickListener(onClick);
	}

	/**
	 * Does nothing with onClick, so calling it changes nothing.
	 */
	public void setHomeSearch(OnClickListener onClick) {
	}

}
