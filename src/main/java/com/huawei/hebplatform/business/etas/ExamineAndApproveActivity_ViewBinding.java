/*
 * Connects ExamineAndApproveActivity to its layout. It finds the RecyclerView and the submit
 * button, stores them in the activity, and sends debounced clicks on the button to onViewClicked.
 * unbind clears these fields and the listener, and it throws if called a second time.
 */
package com.huawei.hebplatform.business.etas;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class ExamineAndApproveActivity_ViewBinding<T extends ExamineAndApproveActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener after the activity's field is nulled.
   */
  private View viewBtnExamineAndApprove;

  public ExamineAndApproveActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Only the list and the button are bound here; initView looks up the refresh layout itself.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_examine_and_approve, "field 'btnExamineAndApprove' and method 'onViewClicked'");
    target.btnExamineAndApprove = Utils.castView(view, R.id.btn_examine_and_approve, "field 'btnExamineAndApprove'", Button.class);
    viewBtnExamineAndApprove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.btnExamineAndApprove = null;

    viewBtnExamineAndApprove.setOnClickListener(null);
    viewBtnExamineAndApprove = null;
  }
}
