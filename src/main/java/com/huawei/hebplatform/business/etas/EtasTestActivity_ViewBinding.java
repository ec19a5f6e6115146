/*
 * Connects EtasTestActivity to its layout. The constructor finds the three buttons and the message
 * TextView in the source view and stores them in the activity's fields. It attaches debounced
 * click listeners that call the matching handler methods. unbind reverses this by clearing the
 * fields and listeners, and it may run only once per binding.
 */
package com.huawei.hebplatform.business.etas;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class EtasTestActivity_ViewBinding<T extends EtasTestActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  protected T target;

  /**
   * Kept so unbind can detach the listener from the same view after the activity's field has been
   * cleared.
   */
  private View viewBtnRegister;

  private View viewBtnCheckRegister;

  private View viewBtnauthor;

  public EtasTestActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the layout. The description string names
    // the field and method for that error.
    view = Utils.findRequiredView(source, R.id.btnRegister, "field 'btnRegister' and method 'onBtnRegisterClicked'");
    target.btnRegister = Utils.castView(view, R.id.btnRegister, "field 'btnRegister'", Button.class);
    viewBtnRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCheckRegister, "field 'btnCheckRegister' and method 'onBtnCheckRegisterClicked'");
    target.btnCheckRegister = Utils.castView(view, R.id.btnCheckRegister, "field 'btnCheckRegister'", Button.class);
    viewBtnCheckRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnCheckRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnauthor, "field 'btnauthor' and method 'onBtnauthorClicked'");
    target.btnauthor = Utils.castView(view, R.id.btnauthor, "field 'btnauthor'", Button.class);
    viewBtnauthor = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnauthorClicked();
      }
    });
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRegister = null;
    target.btnCheckRegister = null;
    target.btnauthor = null;
    target.tvMsg = null;

    // Listeners are removed so the buttons no longer reach back into the activity after unbinding.
    viewBtnRegister.setOnClickListener(null);
    viewBtnRegister = null;
    viewBtnCheckRegister.setOnClickListener(null);
    viewBtnCheckRegister = null;
    viewBtnauthor.setOnClickListener(null);
    viewBtnauthor = null;
  }
}
