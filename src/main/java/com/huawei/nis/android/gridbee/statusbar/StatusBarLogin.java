/*
 * A LinearLayout sized to the system status bar height, without a background. The height is read
 * from the platform's status_bar_height dimension and is 0 below API 19 or when that resource is
 * not found. With layoutMode 0, the measured height is that value. With layoutMode 1, the value
 * becomes the top padding.
 */
package com.huawei.nis.android.gridbee.statusbar;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class StatusBarLogin extends LinearLayout {

  private int statusBarHeight;

  private int layoutMode;

  public StatusBarLogin(Context context, AttributeSet attrs) {
    super(context, attrs);
    applyStatusBarHeight(attrs);
  }

  public StatusBarLogin(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    applyStatusBarHeight(attrs);
  }

  private void applyStatusBarHeight(AttributeSet attrs) {
    int result = 0;
    // A result of 0 means the resource was not found, and the height then stays 0.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");

    if (Build.VERSION.SDK_INT >= 19) {
      if (resourceId > 0) {
        result = getResources().getDimensionPixelSize(resourceId);
      }
      this.statusBarHeight = result;
    } else {
      this.statusBarHeight = 0;
    }

    if (layoutMode == 1) { //修改padding
      this.setPadding(this.getPaddingLeft(), this.statusBarHeight, this.getPaddingRight(), this.getPaddingBottom());
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    if (this.layoutMode == 0) {
      // Children are not measured here. The width comes from the parent spec, and the height is
      // the bar height.
      this.setMeasuredDimension(LinearLayout.getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec),
        this.statusBarHeight);

    } else {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
  }
}
