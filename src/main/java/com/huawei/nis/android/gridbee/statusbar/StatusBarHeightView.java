/*
 * A LinearLayout sized to the system status bar height and given a gradient title background. The
 * height comes from the platform's status_bar_height dimension and is 0 below API 19 or if that
 * resource is not found. With layoutMode 0, onMeasure makes the view exactly that tall. With
 * layoutMode 1, the height goes into the top padding instead.
 */
package com.huawei.nis.android.gridbee.statusbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.res.dimen.DrawableIds;

public class StatusBarHeightView extends LinearLayout {

  private int statusBarHeight;

  private int layoutMode;

  public StatusBarHeightView(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyStatusBarHeight(attrs);
  }

  public StatusBarHeightView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyStatusBarHeight(attrs);
  }

  private void applyStatusBarHeight(AttributeSet attrs) {
    int result = 0;
    // getIdentifier returns 0 when the resource is absent, so the check below it keeps the height
    // at 0.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

    if (Build.VERSION.SDK_INT >= 19) {
      if (resourceId > 0) {
        result = getResources().getDimensionPixelSize(resourceId);
      }
      this.statusBarHeight = result;
    } else {
      this.statusBarHeight = 0;
    }

    // The top padding is replaced by the bar height, and the other three sides keep their values.
    if (layoutMode == 1) { //修改padding
      this.setPadding(this.getPaddingLeft(), this.statusBarHeight, this.getPaddingRight(), this.getPaddingBottom());
    }
    setBackground(getResources().getDrawable(DrawableIds.title_gradient));
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // super.onMeasure is not called in this branch, so children are not measured. The width
    // follows the parent spec, and the height is fixed.
    if (this.layoutMode == 0) {
      this.setMeasuredDimension(LinearLayout.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec),
        this.statusBarHeight);

    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
