/*
 * Connects the two buttons of CheckAccountActivity to its fields and click handlers, and undoes
 * that on unbind. For each button, the constructor finds the required view in source, casts it to
 * Button, stores it in the target field and in a private field, and attaches a debouncing listener
 * that calls the matching handler. unbind clears the fields and listeners and works once only.
 */
package com.huawei.hebplatform.business.etas;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class CheckAccountActivity_ViewBinding<T extends CheckAccountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept separately so unbind can remove the listener after the target field has been cleared.
   */
  private View viewBtnGesture;

  private View viewBtnExamineAndApprove;

  public CheckAccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description text goes into the error raised if the view is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_gesture, "field 'btnGesture' and method 'onBtnGestureClicked'");
    target.btnGesture = Utils.castView(view, R.id.btn_gesture, "field 'btnGesture'", Button.class);
    viewBtnGesture = view;
    // The debouncing listener filters out rapid repeated clicks before calling the handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnGestureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_examine_and_approve, "field 'btnExamineAndApprove' and method 'onBtnExamineAndApproveClicked'");
    target.btnExamineAndApprove = Utils.castView(view, R.id.btn_examine_and_approve, "field 'btnExamineAndApprove'", Button.class);
    viewBtnExamineAndApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBtnExamineAndApproveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.btnGesture = null;
    target.btnExamineAndApprove = null;

    viewBtnGesture.setOnClickListener(null);
    viewBtnGesture = null;
    viewBtnExamineAndApprove.setOnClickListener(null);
    viewBtnExamineAndApprove = null;

    this.target = null;
  }
}
