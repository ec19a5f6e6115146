/*
 * Binds the title, party A and party B TextViews of an AgreementTitleLayout by id, failing if any
 * is absent or of the wrong class. `unbind` nulls the three fields and drops the target. A second
 * `unbind` throws IllegalStateException.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class AgreementTitleLayout_ViewBinding<T extends AgreementTitleLayout> implements Unbinder {
    protected T target;

    public AgreementTitleLayout_ViewBinding(T target, View source) {
        this.target = target;
        target.tvAgreementTitle = Utils.findRequiredViewAsType(source, R.id.tvAgreementTitle, "field 'tvAgreementTitle'", TextView.class);
        target.tvPartyA = Utils.findRequiredViewAsType(source, R.id.tvPartyA, "field 'tvPartyA'", TextView.class);
        target.tvPartyB = Utils.findRequiredViewAsType(source, R.id.tvPartyB, "field 'tvPartyB'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.tvAgreementTitle = null;
        t.tvPartyA = null;
        t.tvPartyB = null;
        // Cleared last, so the null check above rejects any later `unbind` call.
        this.target = null;
    }
}
