/*
 * Wires CheckAccountPwdActivity's views by ID into its fields and routes taps on the confirm
 * button to onViewClicked. unbind clears those fields and the click listener, and may be called
 * only once.
 */
package com.huawei.hebplatform.business.gesturepwd;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.huawei.hebplatform.business.login.LoginInputView;
import com.huawei.hebplatformmix.R;

public class CheckAccountPwdActivity_ViewBinding<T extends CheckAccountPwdActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener set here.
   */
  private View viewBtnSure;

  public CheckAccountPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.tvAccount4a = Utils.findRequiredViewAsType(source, R.id.tv_account4a, "field 'tvAccount4a'", LoginInputView.class);
    target.edtAccount4aPwd = Utils.findRequiredViewAsType(source, R.id.edt_account4a_pwd, "field 'edtAccount4aPwd'", LoginInputView.class);
    // The findRequired lookups fail with an error naming the field when the layout lacks that view
    // ID.
    View view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    viewBtnSure = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive before it re-enables itself,
    // so a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.etLoginGraphicsCode = Utils.findRequiredViewAsType(source, R.id.et_login_graphics_code, "field 'etLoginGraphicsCode'", LoginInputView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvAccount4a = null;
    target.edtAccount4aPwd = null;
    target.btnSure = null;
    target.etLoginGraphicsCode = null;

    viewBtnSure.setOnClickListener(null);
    viewBtnSure = null;

    this.target = null;
  }
}
