/*
 * Binds the seven agreement-screen views into the fields of a BaseAgreementActivity and clears
 * them again later. The constructor looks up each view under `source` by resource id through
 * `Utils.findRequiredViewAsType`, which fails at once if a view is absent or of the wrong class.
 * `unbind` reverses this by nulling every field and dropping the target. `unbind` may run only
 * once per binding.
 */
package com.huawei.g3crm.client.business.protocolnew.agreement;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.g3crm.client.business.protocolnew.agreementlayout.AgreementTitleLayout;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.BottomBtnLayout;
import com.huawei.g3crm.client.business.protocolnew.agreementlayout.BottomSignLayout;
import com.huawei.hebplatformmix.R;

public class BaseAgreementActivity_ViewBinding<T extends BaseAgreementActivity> implements Unbinder {
    /**
     * Held only until `unbind`, and its null state marks the binding as cleared.
     */
    protected T target;

    /**
     * `source` must be the inflated root holding all seven ids, because each lookup is required
     * rather than optional.
     */
    public BaseAgreementActivity_ViewBinding(T target, View source) {
        this.target = target;
        target.btnTitleLeftIcon = Utils.findRequiredViewAsType(source, R.id.btn_title_left_icon, "field 'btnTitleLeftIcon'", ImageView.class);
        target.llyAgreementTitle = Utils.findRequiredViewAsType(source, R.id.lly_agreement_title, "field 'llyAgreementTitle'", AgreementTitleLayout.class);
        target.llyAgreementContent = Utils.findRequiredViewAsType(source, R.id.lly_agreement_content, "field 'llyAgreementContent'", LinearLayout.class);
        target.bottomSignLayout = Utils.findRequiredViewAsType(source, R.id.bottom_sign_layout, "field 'bottomSignLayout'", BottomSignLayout.class);
        // The field named `signView` is filled from the `scrollview_content` id, so it is the
        // scrolling container, not a signature view.
        target.signView = Utils.findRequiredViewAsType(source, R.id.scrollview_content, "field 'signView'", ScrollView.class);
        target.bottomBtn = Utils.findRequiredViewAsType(source, R.id.bottomBtn, "field 'bottomBtn'", BottomBtnLayout.class);
        target.webContent = Utils.findRequiredViewAsType(source, R.id.web_content, "field 'webContent'", WebView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        // A second `unbind` finds the target already null and throws instead of silently nulling
        // fields on a released activity.
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.btnTitleLeftIcon = null;
        t.llyAgreementTitle = null;
        t.llyAgreementContent = null;
        t.bottomSignLayout = null;
        t.signView = null;
        t.bottomBtn = null;
        t.webContent = null;
        // Cleared last so that the null check above catches any further `unbind` call.
        this.target = null;
    }
}
