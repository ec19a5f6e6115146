/*
 * Drives a title bar in an activity's window. It can install the bar's layout as the custom title,
 * finds the bar's views by id, and switches which side buttons show through setStyle, which the
 * constructor calls with style 1. The context must be an Activity, and the views must exist by the
 * end of the constructor, because setStyle uses them at once.
 */
package com.huawei.hebplatform.common.view;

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
    private FrameLayout leftButton;

    private FrameLayout titleParent;

    private FrameLayout rightButton;

    private TextView titleText;

    private ImageView leftIcon;

    private ImageView rightIcon;

    private TextView rightText;

    private Activity activity;

    private int style;

    public CustomTitle(Context context) {
        this(context, true);
    }

    /**
     * When isNeedCustomTitle is false, no layout is installed and the views are looked up in what
     * the activity already shows; findViewById returns null for ids that are not there.
     */
    public CustomTitle(Context context, boolean isNeedCustomTitle) {
        style = 0;
        activity = (Activity) context;
        if (isNeedCustomTitle) {
            activity.getWindow().setFeatureInt(Window.FEATURE_CUSTOM_TITLE,
                    R.layout.layout_custom_title2);
        }
        leftButton = (FrameLayout) activity.findViewById(R.id.btn_title_left);
        titleParent = (FrameLayout) activity.findViewById(R.id.title_fl_parent);
        rightButton = (FrameLayout) activity.findViewById(R.id.btn_title_right);
        titleText = (TextView) activity.findViewById(R.id.tv_title_text);
        leftIcon = (ImageView) activity.findViewById(R.id.btn_title_left_icon);
        rightIcon = (ImageView) activity.findViewById(R.id.btn_title_right_icon);
        rightText = (TextView) activity.findViewById(R.id.btn_title_right_text);
        setStyle(1);
    }

    /**
     * INVISIBLE rather than GONE keeps the button's space, so the title does not shift between
     * styles.
     */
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

    /**
     * Shows and sets only the icon; whether the right button is visible still depends on the
     * style.
     */
    public void setRightIcon(int resId) {
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(resId);
    }

    /**
     * Style 0 shows neither button, 1 only the left, 2 both and 3 only the right. The title text
     * is shown in all four, and any other value throws.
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
                throw new IllegalArgumentException(
                        "Custom title bar: no such style");
        }
    }

    /**
     * null or empty becomes a single space; other text is trimmed, so a string of only spaces ends
     * up empty.
     */
    public void setTitle(String title) {
        if ("".equals(title) || title == null) {
            title = " ";
        } else {
            title = title.trim();
        }
        titleText.setText(title);
    }

    /**
     * The listener goes on the button's FrameLayout rather than on its icon.
     */
    public void setLeftButton(View.OnClickListener onClickListener) {
        leftButton.setOnClickListener(onClickListener);
    }

    public void setRightButton(View.OnClickListener onClickListener) {
        rightButton.setOnClickListener(onClickListener);
    }

}
