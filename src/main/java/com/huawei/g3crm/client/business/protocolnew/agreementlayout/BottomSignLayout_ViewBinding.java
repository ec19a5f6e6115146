/*
 * Binds the five signature and date views of a BottomSignLayout by id, each required and
 * type-checked. `unbind` nulls all five fields and drops the target. `unbind` can run only once,
 * and a second call throws IllegalStateException.
 */
package com.huawei.g3crm.client.business.protocolnew.agreementlayout;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.huawei.hebplatformmix.R;

public class BottomSignLayout_ViewBinding<T extends BottomSignLayout> implements Unbinder {
    protected T target;

    /**
     * The lookups run in the order A sign, A date, B sign, B stamp, B date; a failure stops at the
     * first id that is missing.
     */
    public BottomSignLayout_ViewBinding(T target, View source) {
        this.target = target;
        target.ivPartyaSign = Utils.findRequiredViewAsType(source, R.id.iv_partya_sign, "field 'ivPartyaSign'", ImageView.class);
        target.tvPartyaDate = Utils.findRequiredViewAsType(source, R.id.tv_partya_date, "field 'tvPartyaDate'", TextView.class);
        target.tvPartybSign = Utils.findRequiredViewAsType(source, R.id.tv_partyb_sign, "field 'tvPartybSign'", TextView.class);
        target.ivPartybSign = Utils.findRequiredViewAsType(source, R.id.iv_partyb_sign, "field 'ivPartybSign'", ImageView.class);
        target.tvPartybDate = Utils.findRequiredViewAsType(source, R.id.tv_partyb_date, "field 'tvPartybDate'", TextView.class);
    }

    @Override
    public void unbind() {
        T t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        t.ivPartyaSign = null;
        t.tvPartyaDate = null;
        t.tvPartybSign = null;
        t.ivPartybSign = null;
        t.tvPartybDate = null;
        // Nulling the target last lets the guard above detect repeated `unbind` calls.
        this.target = null;
    }
}
