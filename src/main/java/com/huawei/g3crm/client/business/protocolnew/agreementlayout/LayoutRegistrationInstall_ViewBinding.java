/*
 * Binds the views of a LayoutRegistrationInstall: the constructor looks up twelve required views
 * by id in the source and assigns each to the target's matching field, typed as a platform widget
 * or one of the layout classes AgreementTitleLayout and BottomSignLayout. unbind sets all twelve
 * fields and the stored target back to null.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class LayoutRegistrationInstall_ViewBinding<T extends LayoutRegistrationInstall> implements Unbinder {
  protected T target;

  public LayoutRegistrationInstall_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field description goes into the exception ButterKnife throws when an id is
    // missing or its view has another type, so binding a layout that lacks any of these ids fails
    // here.
    target.tvRegistrationDateTitle = Utils.findRequiredViewAsType(source, R.id.tv_registration_date_title, "field 'tvRegistrationDateTitle'", TextView.class);
    target.tvRegistrationDate = Utils.findRequiredViewAsType(source, R.id.tv_registration_date, "field 'tvRegistrationDate'", TextView.class);
    target.webviewRegistration = Utils.findRequiredViewAsType(source, R.id.webview_registration, "field 'webviewRegistration'", WebView.class);
    target.tvAcceptPersonRegistration = Utils.findRequiredViewAsType(source, R.id.tv_accept_person_registration, "field 'tvAcceptPersonRegistration'", TextView.class);
    target.tvAcceptUnitRegistration = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit_registration, "field 'tvAcceptUnitRegistration'", TextView.class);
    target.ivStampRegistration = Utils.findRequiredViewAsType(source, R.id.iv_stamp_registration, "field 'ivStampRegistration'", ImageView.class);
    target.tvRegistrationDateBottom = Utils.findRequiredViewAsType(source, R.id.tv_registration_date_bottom, "field 'tvRegistrationDateBottom'", TextView.class);
    target.tvRegistrationLogoTop = Utils.findRequiredViewAsType(source, R.id.tv_registration_logo_top, "field 'tvRegistrationLogoTop'", TextView.class);
    target.tvRegistrationLogoBottom = Utils.findRequiredViewAsType(source, R.id.tv_registration_logo_bottom, "field 'tvRegistrationLogoBottom'", TextView.class);
    // The two layout classes are checked like the platform widgets, so these ids must name views
    // of exactly those types.
    target.llyAgreementTitle = Utils.findRequiredViewAsType(source, R.id.lly_agreement_title, "field 'llyAgreementTitle'", AgreementTitleLayout.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    target.bottomSignLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sign_layout, "field 'bottomSignLayout'", BottomSignLayout.class);
  }

  @Override
  public void unbind() {
    T t = this.target;
    // target is set to null at the end, so a second unbind throws rather than clearing twice.
    if (t == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    t.tvRegistrationDateTitle = null;
    t.tvRegistrationDate = null;
    t.webviewRegistration = null;
    t.tvAcceptPersonRegistration = null;
    t.tvAcceptUnitRegistration = null;
    t.ivStampRegistration = null;
    t.tvRegistrationDateBottom = null;
    t.tvRegistrationLogoTop = null;
    t.tvRegistrationLogoBottom = null;
    t.llyAgreementTitle = null;
    t.webContent = null;
    t.bottomSignLayout = null;
    this.target = null;
  }
}
