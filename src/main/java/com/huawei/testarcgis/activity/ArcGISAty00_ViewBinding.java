/*
 * On construction, looks up the EditText ed_region in the source view and assigns it to the
 * target's edRegion field; unbind clears that field and the stored target.
 */
package com.huawei.testarcgis.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

/**
 * Binds the region input of the test page.
 */
public class ArcGISAty00_ViewBinding<T extends ArcGISAty00> implements Unbinder {
  protected T target;

  public ArcGISAty00_ViewBinding(T target, View source) {
    this.target = target;
    target.edRegion = Utils.findRequiredViewAsType(source, R.id.ed_region, "field 'edRegion'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.edRegion = null;
    this.target = null;
  }
}
