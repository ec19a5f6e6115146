/*
 * Looks up the gesture tip text and the pattern view by ID into Gesture4aSettingActivity's fields.
 * unbind nulls them and may be called only once; a second call throws.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.belnovio.android.certhelperlibrary.gesture.PatternLockerView;

import com.huawei.hebplatformmix.R;

public class Gesture4aSettingActivity_ViewBinding<T extends Gesture4aSettingActivity> implements Unbinder {
  protected T target;

  public Gesture4aSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view ID fails here with an error naming the field.
    target.tvTopTips = Utils.findRequiredViewAsType(source, R.id.tv_top_tips, "field 'tvTopTips'", TextView.class);
    target.patternLockerView = Utils.findRequiredViewAsType(source, R.id.gesture_setting, "field 'patternLockerView'", PatternLockerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTopTips = null;
    target.patternLockerView = null;

    this.target = null;
  }
}
