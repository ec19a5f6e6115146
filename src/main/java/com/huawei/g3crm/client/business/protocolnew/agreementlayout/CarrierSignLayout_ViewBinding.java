/*
 * Binds the views of a CarrierSignLayout: the constructor looks up five required views by id in
 * the source view and stores each in the matching field of the target, and unbind sets those
 * fields and the stored target back to null.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class CarrierSignLayout_ViewBinding<T extends CarrierSignLayout> implements Unbinder {
  protected T target;

  public CarrierSignLayout_ViewBinding(T target, View source) {
    this.target = target;

    target.ivPartyaSign = Utils.findRequiredViewAsType(source, R.id.iv_partya_sign, "field 'ivPartyaSign'", ImageView.class);
    target.tvPartyaDate = Utils.findRequiredViewAsType(source, R.id.tv_partya_date, "field 'tvPartyaDate'", TextView.class);
    target.tvPartyDate = Utils.findRequiredViewAsType(source, R.id.tv_partyb_date, "field 'tvPartyDate'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tvcompany, "field 'tvCompanyName'", TextView.class);
    //盖章
    target.imageSign = Utils.findRequiredViewAsType(source, R.id.image_sign, "field 'imageSign'", ImageView.class);
  }

  @Override
  public void unbind() {
    T t = this.target;
    // Since target is set to null at the end of unbind, a second call finds it null and throws
    // instead of clearing again.
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    t.ivPartyaSign = null;
    t.tvPartyaDate = null;
    t.tvPartyDate = null;
    t.tvCompanyName = null;
    t.imageSign = null;
    this.target = null;
  }
}
